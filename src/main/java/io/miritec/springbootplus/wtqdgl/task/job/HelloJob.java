/*
 * Quartz job that, on each firing, fills a commission rule value object with fixed field values
 * and hands it to the commission rule service to be saved, then logs the firing time.
 */
package io.miritec.springbootplus.wtqdgl.task.job;

import io.miritec.springbootplus.wtqdgl.base.commissionRule.service.CommissionRuleService;
import io.miritec.springbootplus.wtqdgl.base.commissionRule.vo.CommissionRuleQueryVo;

import java.util.Date;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.quartz.QuartzJobBean;

public class HelloJob extends QuartzJobBean {

    private static final Logger log = LoggerFactory.getLogger(HelloJob.class);

    @Autowired
    private CommissionRuleService commissionRuleService;

    @Override
    public void executeInternal(JobExecutionContext context) throws JobExecutionException {
        CommissionRuleQueryVo commissionRuleQueryVo = new CommissionRuleQueryVo();
        commissionRuleQueryVo.setId(null);
        commissionRuleQueryVo.setNo("test001");
        commissionRuleQueryVo.setName("test002");
        commissionRuleQueryVo.setState(1);
        commissionRuleQueryVo.setProductType(1);
        commissionRuleQueryVo.setSalesVolume(1L);
        commissionRuleQueryVo.setScale(1.0F);
        // A failed save is printed, logged and swallowed, so the job never throws
        // JobExecutionException and the time is still logged afterwards.
        try {
            commissionRuleService.saveCommissionRule(commissionRuleQueryVo);
        } catch (Exception e) {
            e.printStackTrace();
            log.error("Hello Job执行错误: " + e);
        }
        log.info("Hello Job执行: " + new Date());
    }
}
