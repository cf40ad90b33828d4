/*
 * Serializable order row that queries return to clients. It repeats the Order columns and nests
 * the order's products as ProductQueryVo objects, so one result can carry an order together with
 * its product names and prices.
 */
package io.miritec.springbootplus.wtqdgl.order.order.vo;

import io.miritec.springbootplus.wtqdgl.base.product.vo.ProductQueryVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 订单查询结果
 * </p>
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "OrderQueryVo对象", description = "订单查询结果")
public class OrderQueryVo implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "关键字")
    private Long id;

    @ApiModelProperty(value = "订单编号")
    private String no;

    @ApiModelProperty(value = "订单名字")
    private String name;

    /**
     * Spelled salseVolume to match the entity, so copying properties by name carries it across.
     */
    @ApiModelProperty(value = "订单总额")
    private Long salseVolume;

    @ApiModelProperty(value = "客户名称")
    private String customName;

    @ApiModelProperty(value = "客户电话")
    private String customPhone;

    @ApiModelProperty(value = "交易日期")
    private Date tradeTime;

    @ApiModelProperty(value = "删除状态")
    private Integer deleted;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;

    /**
     * The Order entity has no such field, so this stays null until the code building the result
     * assigns it.
     */
    @ApiModelProperty(value = "订单商品")
    private List<ProductQueryVo> products;
}
