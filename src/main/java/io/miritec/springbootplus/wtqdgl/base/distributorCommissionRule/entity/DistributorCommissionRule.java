/*
 * Persistent link between a distributor and a commission rule. Each row holds one distributorId
 * and one commissionRuleId, so a distributor with several rules has several rows, and nothing in
 * this class rejects a duplicate pair.
 */
package io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.entity;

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
 * 渠道商提成规则
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "DistributorCommissionRule对象", description = "渠道商提成规则")
public class DistributorCommissionRule extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * The database assigns this key on insert (IdType.AUTO); the link itself is the id pair below.
     */
    @ApiModelProperty(value = "关键字")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * This id and commissionRuleId are plain Long values with no mapping annotations.
     */
    @ApiModelProperty(value = "渠道商id")
    private Long distributorId;

    @ApiModelProperty(value = "提成规则id")
    private Long commissionRuleId;

    @ApiModelProperty(value = "操作人")
    private Long operator;

    @ApiModelProperty(value = "删除状态")
    private Integer deleted;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;
}
