/*
 * Carries one row of commission statistics out of the API. Lombok's @Data makes the getters,
 * setters, equals, hashCode and toString, and @Accessors(chain = true) makes each setter return
 * the object so that calls can be chained. Distributor, product type and region each come as an id
 * plus a display name. The Swagger annotations give each field its label in the API docs.
 */
package io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 佣金统计查询结果
 * </p>
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "CommissionStatisticsQueryVo对象", description = "佣金统计查询结果")
public class CommissionStatisticsQueryVo implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "关键字")
    private Long id;

    @ApiModelProperty(value = "统计类型")
    private String statisticsType;

    @ApiModelProperty(value = "渠道商id")
    private Long distributorId;

    @ApiModelProperty(value = "渠道商")
    private String distributor;

    @ApiModelProperty(value = "产品类型id")
    private Long productId;

    @ApiModelProperty(value = "产品类型")
    private String product;

    @ApiModelProperty(value = "地区id")
    private Long regionId;

    @ApiModelProperty(value = "地区")
    private String region;

    @ApiModelProperty(value = "佣金总额")
    private Double commissionTotal;

    @ApiModelProperty(value = "统计时间")
    private Date statisticsTime;

    /**
     * Text form held alongside the Date in statisticsTime; both carry the same Swagger label.
     */
    @ApiModelProperty(value = "统计时间")
    private String statisticsTimes;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;

    @ApiModelProperty(value = "删除状态")
    private Integer deleted;
}
