package io.miritec.springbootplus.wtqdgl.base.commissionRule.service;

import io.miritec.springbootplus.common.service.BaseService;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.base.commissionRule.entity.CommissionRule;
import io.miritec.springbootplus.wtqdgl.base.commissionRule.param.CommissionRuleQueryParam;
import io.miritec.springbootplus.wtqdgl.base.commissionRule.vo.CommissionRuleQueryVo;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 *  服务类
 * </p>
 *
 */
public interface CommissionRuleService extends BaseService<CommissionRule> {

    /**
     * 保存CommissionRule
     *
     * @param commissionRuleQueryVo
     * @return
     * @throws Exception
     */
    boolean saveCommissionRule(CommissionRuleQueryVo commissionRuleQueryVo) throws Exception;

    /**
     * 修改CommissionRule
     *
     * @param commissionRuleQueryVo
     * @return
     * @throws Exception
     */
    boolean updateCommissionRule(CommissionRuleQueryVo commissionRuleQueryVo) throws Exception;

    /**
     * 删除CommissionRule
     *
     * @param id
     * @return
     * @throws Exception
     */
    boolean deleteCommissionRule(Long id) throws Exception;

    /**
     * 获取CommissionRule详情
     *
     * @param id
     * @return
     * @throws Exception
     */
    CommissionRuleQueryVo getCommissionRuleById(Serializable id) throws Exception;

    /**
     * 获取CommissionRule分页
     *
     * @param commissionRuleQueryParam
     * @return
     * @throws Exception
     */
    Paging<CommissionRuleQueryVo> getCommissionRulePageList(CommissionRuleQueryParam commissionRuleQueryParam) throws Exception;

    /**
     * 获取所有的列表
     *
     * @return
     * @throws Exception
     */
    List<CommissionRuleQueryVo> getCommissionRuleList() throws Exception;

}
