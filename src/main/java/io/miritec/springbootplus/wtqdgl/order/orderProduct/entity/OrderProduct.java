/*
 * Persistent order line that links an order to a product and records what the product is used for.
 * Each row pairs one orderId with one productId, so an order with several products has several
 * rows.
 */
package io.miritec.springbootplus.wtqdgl.order.orderProduct.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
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
 * 订单商品
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "OrderProduct对象", description = "订单商品")
public class OrderProduct extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "关键字")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "订单id")
    private Long orderId;

    @ApiModelProperty(value = "商品id")
    private Long productId;

    /**
     * The column name is backtick-quoted so MySQL reads usage as an identifier rather than as a
     * keyword.
     */
    @ApiModelProperty(value = "用途")
    @TableField("`usage`")
    private String usage;

    /**
     * Integer deletion flag with no logical-delete annotation in this class.
     */
    @ApiModelProperty(value = "删除状态")
    private Integer deleted;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;
}
