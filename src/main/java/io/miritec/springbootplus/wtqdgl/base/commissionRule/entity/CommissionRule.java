/*
 * Persistent commission rule record, mapped to a table by MyBatis-Plus, that ties a product type
 * and a sales amount to a commission ratio. Lombok generates getters, setters that return this so
 * calls can be chained, toString, and equals/hashCode that also compare the BaseEntity fields.
 */
package io.miritec.springbootplus.wtqdgl.base.commissionRule.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import io.miritec.springbootplus.common.entity.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 提成规则
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "CommissionRule对象", description = "提成规则")
public class CommissionRule extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Leave this unset when inserting: IdType.AUTO makes the database's auto-increment value the
     * key.
     */
    @ApiModelProperty(value = "关键字")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "编号")
    private String no;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "状态")
    private Integer state;

    @ApiModelProperty(value = "产品类型")
    private Integer productType;

    /**
     * BigDecimal keeps the sales threshold exact, with no binary rounding of decimal amounts.
     */
    @ApiModelProperty(value = "销售额")
    private BigDecimal salesVolume;

    /**
     * A float ratio, so the value it holds is a binary approximation of any decimal it was set
     * from.
     */
    @ApiModelProperty(value = "提成比例")
    private Float scale;

    @ApiModelProperty(value = "操作人")
    private Long operator;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;

    /**
     * An Integer flag column; this class attaches no logical-delete annotation to it, so its
     * meaning rests on the code that reads and writes it.
     */
    @ApiModelProperty(value = "删除状态")
    private Integer deleted;
}
