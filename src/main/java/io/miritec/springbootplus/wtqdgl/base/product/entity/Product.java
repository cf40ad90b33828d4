/*
 * Persistent product record with a code, name, numeric type, owning distributor id and two prices.
 * Lombok generates chained setters and equals/hashCode that include BaseEntity's fields, and
 * MyBatis-Plus fills the auto-increment key on insert.
 */
package io.miritec.springbootplus.wtqdgl.base.product.entity;

import com.baomidou.mybatisplus.annotation.IdType;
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
 * 商品信息
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "Product对象", description = "商品信息")
public class Product extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "关键字")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "编号")
    private String no;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "类型")
    private Integer type;

    /**
     * Holds a distributor id, not an object, despite the name.
     */
    @ApiModelProperty(value = "渠道商")
    private Long distributor;

    /**
     * Both prices are whole Long numbers, and this class fixes no unit for them.
     */
    @ApiModelProperty(value = "定价")
    private Long fixedPrice;

    @ApiModelProperty(value = "售价")
    private Long sellingPrice;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;
}
