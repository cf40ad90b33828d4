/*
 * Checks the job service with real scheduled jobs. A job is added paused, fires on its cron only
 * after resume, and stops on pause. HelloJob's firings show up as saved commission rules, found
 * through the rule page list. NewJob's firings show up as console output, captured by
 * OutputCaptureExtension. Other tests read the job page list for status, class name, cron and
 * data, and check reschedule, delete and a bad cron.
 */
package io.miritec.springbootplus.wtqdgl;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import io.miritec.springbootplus.ApiTest;
import io.miritec.springbootplus.wtqdgl.task.job.HelloJob;
import io.miritec.springbootplus.wtqdgl.task.job.NewJob;
import io.miritec.springbootplus.wtqdgl.task.param.JobQueryParam;
import io.miritec.springbootplus.wtqdgl.task.service.JobService;
import io.miritec.springbootplus.wtqdgl.task.vo.JobVo;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class JobServiceTest extends ApiTest {

    @Autowired
    private JobService jobService;

    /**
     * The cron * * * * * ? fires every second; the last test changes this instance through its
     * setter.
     */
    private final JobVo hello = new JobVo().setJobName("hello").setJobGroup("test").setJobClass(HelloJob.class)
            .setCronExpression("* * * * * ?").setDescription("每秒保存规则");

    @AfterEach
    void deleteJobs() throws Exception {
        jobService.deleteJob(hello);
        jobService.deleteJob(new JobVo().setJobName("new").setJobGroup("test"));
    }

    private List<String> firedRules() throws Exception {
        // Numbers of the rules named test002, which are what HelloJob's firings leave behind.
        return post("/commissionRule/getPageList", "{'name':'test002'}").read("$.data.records[*].no");
    }

    private JobVo listed(String name) throws Exception {
        return jobService.getJobPageList((JobQueryParam) new JobQueryParam().setJobName(name)).getRecords().get(0);
    }

    @Test
    void helloJobSavesARuleEachFiringOnlyWhileResumed() throws Exception {
        assertThat(jobService.addJob(hello)).isTrue();
        // The job is added but not yet resumed, so after 1.5 seconds no rule has been saved.
        Thread.sleep(1500);
        assertThat(firedRules()).isEmpty();

        assertThat(jobService.resumeJob(hello)).isTrue();
        // Polls every 100 ms, for up to about 10 seconds, until two firings have saved rules, each
        // numbered test001.
        for (int i = 0; i < 100 && firedRules().size() < 2; i++) {
            Thread.sleep(100);
        }
        assertThat(firedRules()).hasSizeGreaterThanOrEqualTo(2).containsOnly("test001");

        assertThat(jobService.pauseJob(hello)).isTrue();
        // The half second lets a firing already under way finish before the count is taken; 1.5
        // seconds later the count must be unchanged.
        Thread.sleep(500);
        int count = firedRules().size();
        Thread.sleep(1500);
        assertThat(firedRules()).hasSize(count);
    }

    @Test
    void newJobLogsEachFiring(CapturedOutput output) throws Exception {
        JobVo job = new JobVo().setJobName("new").setJobGroup("test").setJobClass(NewJob.class).setCronExpression("* * * * * ?");
        jobService.addJob(job);
        jobService.resumeJob(job);
        // Polls the captured output for up to about 5 seconds.
        for (int i = 0; i < 50 && !output.getOut().contains("New Job执行时间"); i++) {
            Thread.sleep(100);
        }
        assertThat(output.getOut()).contains("New Job执行时间");
    }

    @Test
    void pageListShowsTheJobPausedAndRescheduleKeepsItPaused() throws Exception {
        // A daily cron keeps the job from firing during the test; the data holds HTML-escaped
        // quotes.
        jobService.addJob(new JobVo().setJobName("new").setJobGroup("test").setJobClass(NewJob.class)
                .setCronExpression("0 0 1 * * ?").setJobData("{&quot;key&quot;:&quot;value&quot;}"));

        // listed returns the first page-list record named new. Its class name has no package, its
        // status is PAUSED because added jobs start paused, and the escaped quotes read back as
        // single quotes.
        JobVo job = listed("new");
        assertThat(job.getJobClassName()).isEqualTo("NewJob");
        assertThat(job.getCronExpression()).isEqualTo("0 0 1 * * ?");
        assertThat(job.getJobStatus()).isEqualTo("PAUSED");
        assertThat(job.getJobData()).isEqualTo("{'key':'value'}");

        jobService.resumeJob(job);
        assertThat(listed("new").getJobStatus()).isEqualTo("NORMAL");
        // Rescheduling swaps the cron and leaves the job PAUSED, even though it was NORMAL before.
        assertThat(jobService.rescheduleJob(job.setCronExpression("0 0 2 * * ?"))).isTrue();
        assertThat(listed("new").getCronExpression()).isEqualTo("0 0 2 * * ?");
        assertThat(listed("new").getJobStatus()).isEqualTo("PAUSED");

        assertThat(jobService.deleteJob(job)).isTrue();
        assertThat(jobService.getJobPageList(new JobQueryParam()).getRecords()).isEmpty();
    }

    @Test
    void aBadCronExpressionReachesTheCaller() {
        // A cron the scheduler can't parse comes back from addJob as a RuntimeException.
        assertThatThrownBy(() -> jobService.addJob(hello.setCronExpression("every second"))).isInstanceOf(RuntimeException.class);
    }
}
