/*
 * Quartz job whose only action on each firing is logging the current time, written at error level;
 * it reads no job data and uses no other component.
 */
package io.miritec.springbootplus.wtqdgl.task.job;

import java.util.Date;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.quartz.QuartzJobBean;

public class NewJob extends QuartzJobBean {

    private static Logger _log = LoggerFactory.getLogger(NewJob.class);

    @Override
    public void executeInternal(JobExecutionContext context) throws JobExecutionException {
        _log.error("New Job执行时间: " + new Date());
    }

}
