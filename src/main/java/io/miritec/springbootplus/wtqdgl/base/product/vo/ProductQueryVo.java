/*
 * Serializable product row that queries return to clients. It repeats the Product columns and adds
 * readable names for the type code and the distributor id. Order results embed it as their product
 * list.
 */
package io.miritec.springbootplus.wtqdgl.base.product.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 商品信息查询结果
 * </p>
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "ProductQueryVo对象", description = "商品信息查询结果")
public class ProductQueryVo implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "关键字")
    private Long id;

    @ApiModelProperty(value = "编号")
    private String no;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "类型")
    private Integer type;

    /**
     * typeName and distributorName have no field in Product, so they stay null unless the code
     * building this result sets them.
     */
    @ApiModelProperty(value = "类型名称")
    private String typeName;

    @ApiModelProperty(value = "渠道商")
    private Long distributor;

    @ApiModelProperty(value = "渠道商名称")
    private String distributorName;

    /**
     * Whole Long numbers like the entity's prices; this class fixes no unit.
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
