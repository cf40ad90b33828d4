/*
 * Carries the filters for the paged order-product search on top of the inherited paging and
 * sorting fields. Five text fields drive LIKE matches on order and product columns, and roleId and
 * departmentId together narrow the results by distributor.
 */
package io.miritec.springbootplus.wtqdgl.order.orderProduct.param;

import io.miritec.springbootplus.common.param.OrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 *
 * OrderProductQueryParam查询参数
 *
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ApiModel(value="OrderProductQueryParam对象", description="查询参数")
public class OrderProductQueryParam extends OrderQueryParam {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "订单编号")
    private String orderNo;

    @ApiModelProperty(value = "订单名字")
    private String orderName;

    @ApiModelProperty(value = "客户名称")
    private String orderCustomName;

    /**
     * Matched against the product's number column pr.no, not the order's.
     */
    @ApiModelProperty(value = "订单编号")
    private String productNo;

    @ApiModelProperty(value = "订单名字")
    private String productName;

    /**
     * Only the value 3 has an effect, and only when departmentId is also set.
     */
    @ApiModelProperty(value = "roleId")
    private Long roleId;

    @ApiModelProperty(value = "departmentId")
    private Long departmentId;

}
