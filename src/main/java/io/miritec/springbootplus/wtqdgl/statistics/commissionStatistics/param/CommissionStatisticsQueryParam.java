/*
 * Carries the filters for commission statistics queries. Lombok generates the accessors, and the
 * setters return the object, so several filters can be set in one chained expression. Equality and
 * hash code also cover the fields inherited from the parent query class.
 */
package io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.param;

import io.miritec.springbootplus.common.param.OrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 佣金统计查询参数
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value="CommissionStatisticsQueryParam对象", description="查询参数")
public class CommissionStatisticsQueryParam extends OrderQueryParam {

    private static final long serialVersionUID = 1L;

        @ApiModelProperty(value = "roleId")
        private Long roleId;

        @ApiModelProperty(value = "departmentId")
        private Long departmentId;

        @ApiModelProperty(value = "statisticsType")
        private String statisticsType;

        @ApiModelProperty(value = "statisticsId")
        private Long statisticsId;

        @ApiModelProperty(value = "dateType")
        private String dateType;

        /**
         * Start and end times are plain strings, so binding checks no date format.
         */
        @ApiModelProperty(value = "startTime")
        private String startTime;

        @ApiModelProperty(value = "endTime")
        private String endTime;


}
