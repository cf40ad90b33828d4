package io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.service;

import io.miritec.springbootplus.common.service.BaseService;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.entity.DistributorCommissionRule;
import io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.param.DistributorCommissionRuleQueryParam;
import io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.vo.DistributorCommissionRuleQueryVo;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 分销商佣金规则 服务类
 * </p>
 *
 */
public interface DistributorCommissionRuleService extends BaseService<DistributorCommissionRule> {

    /**
     * Creates one link row per commission rule id, all sharing the given distributor, operator and
     * deleted value. Duplicate ids in the list produce duplicate rows, and existing links are not
     * checked first.
     */
    boolean saveDistributorCommissionRulesByDis(Long distributorId, Long operator, int deleted, List<Long> commissionRuleIds) throws Exception;

    /**
     * Mirror of the method above keyed on one commission rule: one row per distributor id in the
     * list, each with the same operator and deleted value.
     */
    boolean saveDistributorCommissionRulesByCom(Long commissionId, Long operator, int deleted, List<Long> distributorId) throws Exception;

    /**
     * 保存DistributorCommissionRule
     *
     * @param distributorCommissionRule
     * @return
     * @throws Exception
     */
    boolean saveDistributorCommissionRule(DistributorCommissionRule distributorCommissionRule) throws Exception;

    /**
     * 根据Id删除DistributorCommissionRule
     *
     * @param id
     * @return
     * @throws Exception
     */
    boolean deleteDistributorCommissionRuleByCom(Long id) throws Exception;

    /**
     * 修改DistributorCommissionRule
     *
     * @param distributorCommissionRule
     * @return
     * @throws Exception
     */
    boolean updateDistributorCommissionRule(DistributorCommissionRule distributorCommissionRule) throws Exception;

    /**
     * 根据id删除DistributorCommissionRule
     *
     * @param id
     * @return
     * @throws Exception
     */
    boolean deleteDistributorCommissionRuleByDis(Long id) throws Exception;

    /**
     * 根据Id删除DistributorCommissionRule
     *
     * @param id
     * @return
     * @throws Exception
     */
    boolean deleteDistributorCommissionRule(Long id) throws Exception;

    /**
     * 获取 分销商佣金规则 详情
     *
     * @param id
     * @return
     */
    DistributorCommissionRuleQueryVo getDistributorCommissionRuleById(Serializable id) throws Exception;

    /**
     * 获取 分销商佣金规则 分页
     *
     * @param distributorCommissionRuleQueryParam
     * @return
     */
    Paging<DistributorCommissionRuleQueryVo> getDistributorCommissionRulePageList(DistributorCommissionRuleQueryParam distributorCommissionRuleQueryParam) throws Exception;
    /**
     * 获取 分销商佣金规则 列表
     *
     * @param -
     * @return
     */
    List<DistributorCommissionRuleQueryVo> getDistributorCommissionRuleListByDis(Long distributorId) throws Exception;

    /**
     * 获取 分销商佣金规则 列表
     *
     * @param -
     * @return
     */
    List<DistributorCommissionRuleQueryVo> getDistributorCommissionRuleListByCom(Long commissionRuleId) throws Exception;

}
