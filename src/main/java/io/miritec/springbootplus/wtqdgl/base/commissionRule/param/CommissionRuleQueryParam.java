/*
 * Filters for listing commission rules by name, state and product type, added to the fields
 * inherited from OrderQueryParam. A filter the caller leaves out stays null, and Lombok's chained
 * setters let it be built in one expression.
 */
package io.miritec.springbootplus.wtqdgl.base.commissionRule.param;

import io.miritec.springbootplus.common.param.OrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 提成规则查询参数
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "CommissionRuleQueryParam对象", description = "提成规则查询参数")
public class CommissionRuleQueryParam extends OrderQueryParam {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "状态")
    private Integer state;

    @ApiModelProperty(value = "产品类型")
    private Integer productType;
}
