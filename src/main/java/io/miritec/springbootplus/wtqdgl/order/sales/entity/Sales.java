/*
 * Persistent sales record with a code, name and the same five classification codes as Distributor:
 * grade, region manager flag, region, type and state. It has none of Distributor's hierarchy,
 * commission or account fields, and MyBatis-Plus fills its auto-increment key on insert.
 */
package io.miritec.springbootplus.wtqdgl.order.sales.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import io.miritec.springbootplus.common.entity.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * <p>
 * 销售
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "Sales对象", description = "销售")
public class Sales extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "关键字")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "编号")
    private String no;

    @ApiModelProperty(value = "名字")
    private String name;

    /**
     * Integer codes as stored; this class carries no readable names for them.
     */
    @ApiModelProperty(value = "等级")
    private Integer grade;

    /**
     * An Integer flag, not a boolean, so any value the column holds can come back.
     */
    @ApiModelProperty(value = "是否区管")
    private Integer isRegionManager;

    @ApiModelProperty(value = "所属区域")
    private Integer regionId;

    @ApiModelProperty(value = "类型")
    private Integer businessType;

    @ApiModelProperty(value = "状态")
    private Integer businessState;

    @ApiModelProperty(value = "删除状态")
    private Integer deleted;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;
}
