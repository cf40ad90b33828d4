/*
 * Maps one commission statistics record for MyBatis-Plus, with Lombok generating the accessors,
 * setters that return this for chaining, and equals/hashCode that also cover BaseEntity's fields.
 * The database fills the id on insert, and each dimension is held both as an id and as its display
 * name.
 */
package io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import io.miritec.springbootplus.common.entity.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * CommissionStatistics实体类
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "CommissionStatistics对象", description = "")
public class CommissionStatistics extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.AUTO leaves the key to the table's auto-increment column on insert.
     */
    @ApiModelProperty("关键字")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty("统计类型")
    private String statisticsType;

    /**
     * Each id and its matching name are separate fields, and nothing in this class keeps the two
     * in step.
     */
    @ApiModelProperty("渠道商id")
    private Long distributorId;

    @ApiModelProperty("渠道商")
    private String distributor;

    @ApiModelProperty("产品类型id")
    private Long productId;

    @ApiModelProperty("产品类型")
    private String product;

    @ApiModelProperty("地区id")
    private Long regionId;

    @ApiModelProperty("地区")
    private String region;

    @ApiModelProperty("佣金总额")
    private Double commissionTotal;

    @ApiModelProperty("统计时间")
    private Date statisticsTime;

    /**
     * String twin of statisticsTime under the same label; this class never converts one into the
     * other, so each is set on its own.
     */
    @ApiModelProperty("统计时间")
    private String statisticsTimes;

    private Date createTime;

    private Date updateTime;

    private Integer deleted;


}
