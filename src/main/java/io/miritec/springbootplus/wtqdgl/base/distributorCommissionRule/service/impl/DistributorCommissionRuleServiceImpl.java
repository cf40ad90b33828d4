/*
 * Manages distributor-to-commission-rule link rows for the service interface. Batch saves turn a
 * list of ids into one entity per id. Deletes match on one side of the link. Single-row save,
 * update and delete go through the inherited BaseServiceImpl methods, while reads and the keyed
 * deletes call the injected mapper. Every write method is transactional and rolls back on any
 * Exception; the read methods are not.
 */
package io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.common.service.impl.BaseServiceImpl;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.entity.DistributorCommissionRule;
import io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.mapper.DistributorCommissionRuleMapper;
import io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.param.DistributorCommissionRuleQueryParam;
import io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.service.DistributorCommissionRuleService;
import io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.vo.DistributorCommissionRuleQueryVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 分销商佣金规则 服务实现类
 * </p>
 *
 */
@Service
public class DistributorCommissionRuleServiceImpl extends BaseServiceImpl<DistributorCommissionRuleMapper, DistributorCommissionRule> implements DistributorCommissionRuleService {

    private static final Logger log = LoggerFactory.getLogger(DistributorCommissionRuleServiceImpl.class);

    @Autowired
    private DistributorCommissionRuleMapper distributorCommissionRuleMapper;

    /**
     * Links one distributor to many rules. Each rule id becomes an entity sharing the same
     * distributor, operator and deleted flag. A null list throws on forEach, and nothing here
     * removes duplicate ids, so a repeated id yields a repeated row.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveDistributorCommissionRulesByDis(Long distributorId, Long operator, int deleted, List<Long> commissionRuleIds) throws Exception {
        List<DistributorCommissionRule> list = new ArrayList<>();
        commissionRuleIds.forEach(commissionRuleId -> {
            // The setters chain, so each call returns the same entity and the builder expression
            // produces one fully populated row.
            DistributorCommissionRule distributorCommissionRule=new DistributorCommissionRule()
                    .setDistributorId(distributorId)
                    .setCommissionRuleId(commissionRuleId)
                    .setOperator(operator)
                    .setDeleted(deleted);
            list.add(distributorCommissionRule);
        });
        // The second argument is the batch size. For example, 45 ids are written as batches of 20,
        // 20 and 5, and because the method is transactional, a failure in the last batch also
        // undoes the first two.
        return saveBatch(list,20);
    }

    /**
     * Builds the same rows as saveDistributorCommissionRulesByDis from the opposite side: one
     * commission rule fixed, one row per distributor id, saved in batches of 20.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveDistributorCommissionRulesByCom(Long commissionId, Long operator, int deleted, List<Long> distributorIds) throws Exception {
        List<DistributorCommissionRule> list = new ArrayList<>();
        distributorIds.forEach(distributorId -> {
            DistributorCommissionRule distributorCommissionRule=new DistributorCommissionRule()
                    .setDistributorId(distributorId)
                    .setCommissionRuleId(commissionId)
                    .setOperator(operator)
                    .setDeleted(deleted);
            list.add(distributorCommissionRule);
        });
        return saveBatch(list,20);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveDistributorCommissionRule(DistributorCommissionRule distributorCommissionRule) throws Exception {
        return super.save(distributorCommissionRule);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteDistributorCommissionRuleByDis(Long id) throws Exception {
        QueryWrapper<DistributorCommissionRule> queryWrapper = new QueryWrapper<>();
        // Only rows whose deleted flag is 0 are matched, so rows already flagged are left as they
        // are.
        queryWrapper.eq("deleted",0);
        queryWrapper.eq("distributor_id",id);
        int num = distributorCommissionRuleMapper.delete(queryWrapper);
        // The count of removed rows is never negative, so this returns true whenever delete does
        // not throw, including when no row matched. Failures surface only as exceptions.
        return num>=0;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteDistributorCommissionRuleByCom(Long id) throws Exception {
        QueryWrapper<DistributorCommissionRule> queryWrapper = new QueryWrapper<>();
        // Uses the same deleted=0 filter as the distributor-keyed delete, but keys on
        // commission_rule_id. It returns true under the same condition.
        queryWrapper.eq("deleted",0);
        queryWrapper.eq("commission_rule_id",id);
        int num = distributorCommissionRuleMapper.delete(queryWrapper);
        return num>=0;
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean updateDistributorCommissionRule(DistributorCommissionRule distributorCommissionRule) throws Exception {
        // Updates the row whose primary key is set on the passed entity.
        return super.updateById(distributorCommissionRule);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteDistributorCommissionRule(Long id) throws Exception {
        return super.removeById(id);
    }

    @Override
    public DistributorCommissionRuleQueryVo getDistributorCommissionRuleById(Serializable id) throws Exception {
        return distributorCommissionRuleMapper.getDistributorCommissionRuleById(id);
    }

    @Override
    public Paging<DistributorCommissionRuleQueryVo> getDistributorCommissionRulePageList(DistributorCommissionRuleQueryParam distributorCommissionRuleQueryParam) throws Exception {
        // Builds the page from the query parameter and passes create_time descending as the order
        // item.
        Page page = setPageParam(distributorCommissionRuleQueryParam, OrderItem.desc("create_time"));
        // The Page object goes to the mapper under the name "page", and the resulting IPage is
        // wrapped into the Paging response type.
        IPage<DistributorCommissionRuleQueryVo> iPage = distributorCommissionRuleMapper.getDistributorCommissionRulePageList(page, distributorCommissionRuleQueryParam);
        return new Paging<DistributorCommissionRuleQueryVo>(iPage);
    }
    @Override
    public List<DistributorCommissionRuleQueryVo> getDistributorCommissionRuleListByDis(Long distributorId) throws Exception {
        return distributorCommissionRuleMapper.getDistributorCommissionRuleListByDis(distributorId);
    }

    @Override
    public List<DistributorCommissionRuleQueryVo> getDistributorCommissionRuleListByCom(Long commissionRuleId) throws Exception {
        return distributorCommissionRuleMapper.getDistributorCommissionRuleListByCom(commissionRuleId);
    }

}
