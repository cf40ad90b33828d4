/*
 * Holds one order-product row for query results, placing the link's own ids beside product fields
 * and the parent order's fields in one flat object. Lombok generates accessors, equals, hashCode
 * and toString, and chained setters return this, so new
 * OrderProductQueryVo().setId(1L).setOrderId(2L) builds an instance in one expression.
 */
package io.miritec.springbootplus.wtqdgl.order.orderProduct.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * OrderProductQueryVo对象
 * </p>
 */
@Data
@Accessors(chain = true)
@ApiModel(value="OrderProductQueryVo对象", description="查询参数")
public class OrderProductQueryVo implements Serializable {

    /**
     * A fixed serial version keeps older serialized instances readable; changing it breaks
     * deserializing them.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    private Long orderId;
    private Long productId;
    private String usage;
    private Integer deleted;

    @ApiModelProperty(value = "编号")
    private String productNo;
    @ApiModelProperty(value = "名称")
    private String productName;
    @ApiModelProperty(value = "类型")
    private Integer productType;
    /**
     * Shares its label with productType, and nothing here keeps the Integer and String consistent.
     */
    @ApiModelProperty(value = "类型")
    private String productTypeName;
    @ApiModelProperty(value = "渠道商")
    private Long productDistributor;
    @ApiModelProperty(value = "渠道商")
    private String productDistributorName;
    /**
     * Prices and the order total are whole-number Long values; any unit scaling is left to whoever
     * fills them.
     */
    @ApiModelProperty(value = "定价")
    private Long productFixedPrice;
    @ApiModelProperty(value = "售价")
    private Long productSellingPrice;
    @ApiModelProperty(value = "订单编号")
    private String orderNo;
    @ApiModelProperty(value = "订单名字")
    private String orderName;
    @ApiModelProperty(value = "订单总额")
    private Long orderSalseVolume;
    @ApiModelProperty(value = "客户名称")
    private String orderCustomName;
    @ApiModelProperty(value = "客户电话")
    private String orderCustomPhone;
    /**
     * Date is mutable and the generated getter returns the same reference, so changing it alters
     * this object.
     */
    @ApiModelProperty(value = "交易日期")
    private Date orderTradeTime;
}
