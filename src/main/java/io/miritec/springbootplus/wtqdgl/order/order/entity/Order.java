/*
 * Persistent order record with a code, name, total, customer name and phone, and a trade date. The
 * table name is quoted because ORDER is an SQL keyword, and the product lines of an order live in
 * separate OrderProduct rows keyed by orderId.
 */
package io.miritec.springbootplus.wtqdgl.order.order.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.miritec.springbootplus.common.entity.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * <p>
 * 订单
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("`order`")
@ApiModel(value = "Order对象", description = "订单")
public class Order extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "关键字")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "订单编号")
    private String no;

    @ApiModelProperty(value = "订单名字")
    private String name;

    /**
     * A whole Long number under the name salseVolume, which is the property name callers and JSON
     * must use.
     */
    @ApiModelProperty(value = "订单总额")
    private Long salseVolume;

    @ApiModelProperty(value = "客户名称")
    private String customName;

    @ApiModelProperty(value = "客户电话")
    private String customPhone;

    /**
     * Trade date kept apart from createTime, so an order can record a trade date other than its
     * insert time.
     */
    @ApiModelProperty(value = "交易日期")
    private Date tradeTime;

    @ApiModelProperty(value = "删除状态")
    private Integer deleted;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;
}
