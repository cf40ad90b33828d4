/*
 * Query parameter for distributor-rule links. It declares no filters, so any request fields come
 * from OrderQueryParam, and Lombok provides chained setters and equality that includes the
 * parent's fields.
 */
package io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.param;

import io.miritec.springbootplus.common.param.OrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 渠道商提成规则查询参数
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "DistributorCommissionRuleQueryParam对象", description = "渠道商提成规则查询参数")
public class DistributorCommissionRuleQueryParam extends OrderQueryParam {
    private static final long serialVersionUID = 1L;

}
