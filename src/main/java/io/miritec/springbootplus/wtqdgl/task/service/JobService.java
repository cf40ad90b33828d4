/*
 * Contract for managing Quartz jobs addressed by name and group: each mutating call takes a JobVo
 * and answers true on success, and getJobPageList returns one page of jobs.
 */
package io.miritec.springbootplus.wtqdgl.task.service;

import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.task.param.JobQueryParam;
import io.miritec.springbootplus.wtqdgl.task.vo.JobVo;

public interface JobService {
    boolean addJob(JobVo job) throws Exception;

    boolean rescheduleJob(JobVo job) throws Exception;

    boolean resumeJob(JobVo job) throws Exception;

    boolean pauseJob(JobVo job) throws Exception;

    boolean deleteJob(JobVo job) throws Exception;

    Paging<JobVo> getJobPageList(JobQueryParam jobQueryParam) throws Exception;
}
