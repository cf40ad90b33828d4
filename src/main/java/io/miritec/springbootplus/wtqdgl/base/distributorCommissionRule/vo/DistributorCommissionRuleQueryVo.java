/*
 * Serializable link row returned by queries. It has the same fields as DistributorCommissionRule
 * and no table mapping, and it carries only the two raw ids with no distributor or rule names.
 */
package io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 渠道商提成规则查询结果
 * </p>
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "DistributorCommissionRuleQueryVo对象", description = "渠道商提成规则查询结果")
public class DistributorCommissionRuleQueryVo implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "关键字")
    private Long id;

    /**
     * Raw ids only; a client needing names has to look them up through the distributor and rule
     * queries.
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
