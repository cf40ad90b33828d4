/*
 * Manages Quartz jobs through the injected Scheduler and lists them through JobMapper. Each job
 * and its cron trigger share one name and group, so every method rebuilds its keys from a JobVo's
 * jobName and jobGroup. addJob and rescheduleJob leave the trigger paused, so a job only fires
 * after resumeJob. Scheduler failures are logged and answered with false, while other exceptions,
 * such as a bad cron expression, reach the caller.
 */
package io.miritec.springbootplus.wtqdgl.task.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.common.service.impl.BaseServiceImpl;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.task.entity.Job;
import io.miritec.springbootplus.wtqdgl.task.mapper.JobMapper;
import io.miritec.springbootplus.wtqdgl.task.param.JobQueryParam;
import io.miritec.springbootplus.wtqdgl.task.service.JobService;
import io.miritec.springbootplus.wtqdgl.task.vo.JobVo;

import java.util.List;
import java.util.Map;

import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.JobBuilder;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.scheduling.quartz.QuartzJobBean;

@Service
public class JobImpl extends BaseServiceImpl<JobMapper, Job> implements JobService {

    @Autowired
    private JobMapper jobMapper;

    @Autowired
    private Scheduler scheduler;

    /**
     * 新增定时任务
     *
     * @param jobVo
     * @return
     */
    @Override
    public boolean addJob(JobVo jobVo) throws Exception {
        // When jobData is empty the job keeps an empty map, which getJobPageList checks before
        // reading the data entry.
        JobDataMap map = new JobDataMap();
        if (StringUtils.isNotEmpty(jobVo.getJobData())) {
            // Quotes may arrive encoded as &quot; and are restored before parsing, e.g.
            // {&quot;k&quot;:1} becomes {"k":1}; the parsed object is stored under "data", the key
            // the listing reads back.
            String data = jobVo.getJobData().replaceAll("&quot;", "\"");
            map.put("data", JSONObject.parseObject(data, Feature.DisableSpecialKeyDetect));
        }
        // Rejects a class outside the QuartzJobBean hierarchy before anything is scheduled; a null
        // class is not checked here.
        if (jobVo.getJobClass() != null && !QuartzJobBean.class.isAssignableFrom(jobVo.getJobClass())) {
            throw new IllegalArgumentException("jobClass must extend QuartzJobBean: " + jobVo.getJobClass().getName());
        }
        JobDetail jobDetail = JobBuilder.newJob(jobVo.getJobClass())
                .withIdentity(jobVo.getJobName(), jobVo.getJobGroup())
                .withDescription(jobVo.getDescription())
                .setJobData(map)
                .build();
        // Outside the try, so an unparsable cron expression is thrown rather than answered with
        // false, and nothing is scheduled.
        CronScheduleBuilder scheduleBuilder = CronScheduleBuilder.cronSchedule(jobVo.getCronExpression());
        // The trigger takes the job's own name and group, which lets rescheduleJob and deleteJob
        // find it from the JobVo alone.
        CronTrigger trigger = TriggerBuilder.newTrigger().withIdentity(jobVo.getJobName(), jobVo.getJobGroup())
                .withSchedule(scheduleBuilder)
                .build();
        try {
            scheduler.scheduleJob(jobDetail, trigger);
            // Pausing right after scheduling keeps the new job from firing until resumeJob is
            // called.
            scheduler.pauseTrigger(trigger.getKey());
            return true;
        } catch (SchedulerException e) {
            log.error("创建定时任务失败" + e);
            return false;
        }
    }

    /**
     * 更新定时任务
     *
     * @param jobVo
     * @return
     */
    @Override
    public boolean rescheduleJob(JobVo jobVo) throws Exception {
        try {
            TriggerKey triggerKey = TriggerKey.triggerKey(jobVo.getJobName(), jobVo.getJobGroup());
            // Only SchedulerException is caught, so a malformed expression here still propagates.
            CronScheduleBuilder scheduleBuilder = CronScheduleBuilder.cronSchedule(jobVo.getCronExpression());
            // The existing trigger is rebuilt from its own builder so its other settings carry
            // over and only the schedule changes; a missing trigger answers false.
            CronTrigger trigger = (CronTrigger) scheduler.getTrigger(triggerKey);
            if (trigger == null) {
                return false;
            }
            trigger = trigger.getTriggerBuilder().withIdentity(triggerKey)
                    .withSchedule(scheduleBuilder)
                    .build();
            scheduler.rescheduleJob(triggerKey, trigger);
            // The replaced trigger is paused again, so rescheduling leaves the job idle until
            // resumeJob.
            scheduler.pauseTrigger(trigger.getKey());
            return true;
        } catch (SchedulerException e) {
            log.error("更新定时任务失败" + e);
            return false;
        }
    }

    /**
     * 删除定时任务
     *
     * @param jobVo
     * @return
     */
    @Override
    public boolean deleteJob(JobVo jobVo) throws Exception {
        try {
            // The trigger is paused and unscheduled before the job is deleted; a failure partway
            // leaves the earlier steps done and answers false.
            scheduler.pauseTrigger(TriggerKey.triggerKey(jobVo.getJobName(), jobVo.getJobGroup()));
            scheduler.unscheduleJob(TriggerKey.triggerKey(jobVo.getJobName(), jobVo.getJobGroup()));
            scheduler.deleteJob(JobKey.jobKey(jobVo.getJobName(), jobVo.getJobGroup()));
            return true;
        } catch (SchedulerException e) {
            log.error("删除定时任务失败" + e);
            return false;
        }
    }

    /**
     * 重启定时任务
     *
     * @param jobVo
     * @return
     */
    @Override
    public boolean resumeJob(JobVo jobVo) throws Exception {
        try {
            // Resumes every trigger of the job, undoing the pause that addJob and rescheduleJob
            // apply.
            scheduler.resumeJob(JobKey.jobKey(jobVo.getJobName(), jobVo.getJobGroup()));
            return true;
        } catch (SchedulerException e) {
            log.error("重启定时任务失败" + e);
            return false;
        }
    }

    /**
     * 暂停定时任务
     *
     * @param jobVo
     * @return
     */
    @Override
    public boolean pauseJob(JobVo jobVo) throws Exception {
        try {
            // Pauses all triggers of the job key rather than a single trigger.
            scheduler.pauseJob(JobKey.jobKey(jobVo.getJobName(), jobVo.getJobGroup()));
            return true;
        } catch (SchedulerException e) {
            log.error("暂停定时任务失败" + e);
            return false;
        }
    }

    /**
     * 获取任务分页信息
     *
     * @param jobQueryParam
     * @return
     * @throws Exception
     */
    @Override
    public Paging<JobVo> getJobPageList(JobQueryParam jobQueryParam) throws Exception {
        // Rows sort by trigger state, then group, then name; the tr and jd prefixes must match the
        // table aliases in the mapper's query.
        Page page = setPageParam(jobQueryParam, OrderItem.asc("tr.TRIGGER_STATE,jd.JOB_GROUP,jd.JOB_NAME"));
        QueryWrapper<Map<String, Object>> queryWrapper = new QueryWrapper<>();
        String jobName = jobQueryParam.getJobName();
        if (StringUtils.isNotEmpty(jobName)) {
            // Substring match on the job name, skipped when the name is empty.
            queryWrapper.like("jd.JOB_NAME", jobName);
        }
        IPage<JobVo> iPage = jobMapper.getJobPageList(page, queryWrapper);
        List<JobVo> list = iPage.getRecords();
        for (int i = 0; i < list.size(); i++) {
            // Keeps only the simple class name, e.g. a.b.HelloJob becomes HelloJob.
            String[] className = list.get(i).getJobClassName().split("\\.");
            list.get(i).setJobClassName(className[className.length - 1]);
            JobKey jobKey = new JobKey(list.get(i).getJobName(), list.get(i).getJobGroup());
            List<? extends Trigger> triggers = scheduler.getTriggersOfJob(jobKey);
            JobDetail jobDetail = scheduler.getJobDetail(jobKey);
            for (Trigger trigger : triggers) {
                // Runs once per trigger, so with several triggers the last one's state wins and
                // with none the row keeps the mapper's values; double quotes in data become
                // single, e.g. {"k":1} shows as {'k':1}.
                if (jobDetail.getJobDataMap().size() != 0) {
                    list.get(i).setJobData(jobDetail.getJobDataMap().get("data").toString().replaceAll("\"", "\'"));
                }
                Trigger.TriggerState triggerState = scheduler.getTriggerState(trigger.getKey());
                list.get(i).setJobStatus(triggerState.name());
            }
        }
        iPage.setRecords(list);
        return new Paging<JobVo>(iPage);
    }
}
