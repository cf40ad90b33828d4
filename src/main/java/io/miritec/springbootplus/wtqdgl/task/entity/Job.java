/*
 * Describes a scheduled job by its name, group, class name and cron expression. Bean validation
 * rejects any of these four when it is null, empty or only whitespace. Lombok generates accessors
 * with chained setters.
 */
package io.miritec.springbootplus.wtqdgl.task.entity;

import io.miritec.springbootplus.common.entity.BaseEntity;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotBlank;

/**
 * <p>
 * JobVo对象
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value="JobVo对象", description="查询参数")
public class Job extends BaseEntity {

    private static final long serialVersionUID = 1L;

        @NotBlank(message = "任务名称不能为空")
        private String jobName;

        @NotBlank(message = "工作组名称不能为空")
        private String jobGroup;

        @NotBlank(message = "工作类不能为空")
        private String jobClassName;

        @NotBlank(message = "时间表达式不能为空")
        private String cronExpression;

        /**
         * Status and trigger state carry no validation, so either may be null.
         */
        private String jobStatus;

        private String triggerState;

        private String jobData;

        private String description;


}
