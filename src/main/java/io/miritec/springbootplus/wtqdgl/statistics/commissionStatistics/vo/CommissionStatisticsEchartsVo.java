/*
 * One chart series of commission statistics: a series id and name, a list of time labels and a
 * list of commission totals. Several of these objects together make up a chart.
 */
package io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 佣金统计图表数据
 * </p>
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "CommissionStatisticsEchartsVo对象", description = "佣金统计图表数据")
public class CommissionStatisticsEchartsVo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The description gives -1 for the summary series, so -1 marks the total rather than a single
     * series.
     */
    @ApiModelProperty(value = "系列id，汇总为-1")
    private Long id;

    @ApiModelProperty(value = "系列名称")
    private String text;

    /**
     * Nothing ties this list's length to data, so code that pairs labels with values by index has
     * to keep both lists the same length.
     */
    @ApiModelProperty(value = "统计时间")
    private List<String> xData;

    @ApiModelProperty(value = "佣金总额")
    private List<Double> data;
}
