/*
 * Filters for product listings: name, product type, distributor, role and department, added to
 * those inherited from OrderQueryParam. Fields the caller leaves out stay null.
 */
package io.miritec.springbootplus.wtqdgl.base.product.param;

import io.miritec.springbootplus.common.param.OrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 商品信息查询参数
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "ProductQueryParam对象", description = "商品信息查询参数")
public class ProductQueryParam extends OrderQueryParam {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "名称")
    private String name;

    /**
     * Labelled as the product type, but the property is named fieldValue, so requests must pass it
     * under that name.
     */
    @ApiModelProperty(value = "类型")
    private Integer fieldValue;

    @ApiModelProperty(value = "渠道商")
    private Long distributor;

    /**
     * roleId and departmentId ride along with the filters; this class does not decide how they
     * narrow results.
     */
    @ApiModelProperty(value = "roleId")
    private Long roleId;

    @ApiModelProperty(value = "departmentId")
    private Long departmentId;
}
