/*
 * Filters for listing commission payout records: an id, a state and a time window, added to the
 * fields inherited from OrderQueryParam. Each filter left unset stays null.
 */
package io.miritec.springbootplus.wtqdgl.commission.commissionLog.param;

import io.miritec.springbootplus.common.param.OrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * <p>
 * 佣金出库记录查询参数
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "CommissionLogQueryParam对象", description = "佣金出库记录查询参数")
public class CommissionLogQueryParam extends OrderQueryParam {
    private static final long serialVersionUID = 1L;

    /**
     * The API label calls this the distributor id, but requests must pass it under the name
     * departmentId.
     */
    @ApiModelProperty(value = "渠道商id")
    private Long departmentId;

    @ApiModelProperty(value = "状态")
    private Integer state;

    /**
     * startTime and endTime bound a time window; which date they compare against and whether the
     * bounds are inclusive is decided by the query that reads them.
     */
    @ApiModelProperty(value = "开始时间")
    private Date startTime;

    @ApiModelProperty(value = "结束时间")
    private Date endTime;
}
