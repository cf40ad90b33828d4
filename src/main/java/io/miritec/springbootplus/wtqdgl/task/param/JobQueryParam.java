/*
 * Query input for listing scheduled jobs: it adds a job-name filter to whatever fields
 * OrderQueryParam brings, and callSuper makes equals and hashCode include the parent's fields.
 */
package io.miritec.springbootplus.wtqdgl.task.param;

import io.miritec.springbootplus.common.param.OrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 定时任务查询参数
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "JobQueryParam对象", description = "定时任务查询参数")
public class JobQueryParam extends OrderQueryParam {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "任务名称")
    private String jobName;
}
