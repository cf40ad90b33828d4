/*
 * Carries a job's identity, class, cron expression and data into JobImpl, and back out in listings
 * with status filled in from the scheduler; setters chain.
 */
package io.miritec.springbootplus.wtqdgl.task.vo;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.springframework.scheduling.quartz.QuartzJobBean;

@ApiModel(value = "JobVo对象", description = "查询参数")
@Data
@EqualsAndHashCode
@Accessors(chain = true)
public class JobVo implements Serializable {
    private static final long serialVersionUID = 1L;
    @NotBlank(message = "任务名称不能为空")
    private String jobName;
    @NotBlank(message = "工作组名称不能为空")
    private String jobGroup;
    private String jobClassName;
    /**
     * Used when creating a job, while jobClassName holds the short class name shown in listings.
     */
    private Class<? extends QuartzJobBean> jobClass;
    @NotBlank(message = "时间表达式不能为空")
    private String cronExpression;
    private String jobStatus;
    private String triggerState;
    private String jobData;
    private String description;
}
