/*
 * Filters for order listings by name, code and customer name, plus role and department ids, added
 * to those inherited from its superclass. Note that this class is OrdersQueryParam, while the
 * superclass it extends is the shared OrderQueryParam.
 */
package io.miritec.springbootplus.wtqdgl.order.order.param;

import io.miritec.springbootplus.common.param.OrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 订单查询参数
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "OrdersQueryParam对象", description = "订单查询参数")
public class OrdersQueryParam extends OrderQueryParam {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "订单名字")
    private String name;

    @ApiModelProperty(value = "订单编号")
    private String no;

    @ApiModelProperty(value = "客户名称")
    private String customName;

    /**
     * roleId and departmentId travel with the filters; how they restrict the orders returned is
     * decided where this parameter is consumed.
     */
    @ApiModelProperty(value = "roleId")
    private Long roleId;

    @ApiModelProperty(value = "departmentId")
    private Long departmentId;
}
