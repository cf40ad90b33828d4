/*
 * Stores commission rules together with their distributor links through
 * DistributorCommissionRuleService, keeping both inside one transaction per write. Save inserts
 * the rule first so its generated id can key the links. Update calls the link service's delete for
 * the rule, saves the supplied distributor list, then updates the rule row. Every false write
 * result becomes a DaoException, and rollbackFor = Exception.class rolls back all writes of the
 * call. Reads add distributor ids to the detail view, build optional filters for paging, or return
 * a fixed-state list.
 */
package io.miritec.springbootplus.wtqdgl.base.commissionRule.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.common.exception.DaoException;
import io.miritec.springbootplus.common.service.impl.BaseServiceImpl;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.base.commissionRule.entity.CommissionRule;
import io.miritec.springbootplus.wtqdgl.base.commissionRule.mapper.CommissionRuleMapper;
import io.miritec.springbootplus.wtqdgl.base.commissionRule.param.CommissionRuleQueryParam;
import io.miritec.springbootplus.wtqdgl.base.commissionRule.service.CommissionRuleService;
import io.miritec.springbootplus.wtqdgl.base.commissionRule.vo.CommissionRuleQueryVo;
import io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.service.DistributorCommissionRuleService;
import io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.vo.DistributorCommissionRuleQueryVo;
import io.miritec.springbootplus.wtqdgl.convert.CommissionRuleConvert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class CommissionRuleServiceImpl extends BaseServiceImpl<CommissionRuleMapper, CommissionRule> implements CommissionRuleService {

    private static final Logger log = LoggerFactory.getLogger(CommissionRuleServiceImpl.class);
    @Autowired
    private CommissionRuleMapper commissionRuleMapper;

    @Autowired
    private DistributorCommissionRuleService distributorCommissionRuleService;

    /**
     * 保存CommissionRule
     * @param commissionRuleQueryVo
     * @return
     * @throws Exception
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveCommissionRule(CommissionRuleQueryVo commissionRuleQueryVo) throws Exception {
        // Converted before saving so the id that super.save writes back lands on this entity and
        // can be read afterwards.
        CommissionRule commissionRule = CommissionRuleConvert.INSTANCE.CommissionRuleQueryVoToCommissionRule(commissionRuleQueryVo);
        boolean saveCommissionRule = super.save(commissionRule);
        if (!saveCommissionRule){
            throw new DaoException("保存佣金规则失败");
        }

        Long commissionId = commissionRule.getId();
        // New links are always written as not deleted.
        int  deleted = 0;
        Long operator = commissionRuleQueryVo.getOperator();
        // A null distributor list becomes empty, so the link service never gets null and a rule
        // may be saved with no distributors.
        List<Long> distributorIds = commissionRuleQueryVo.getDistributorId() == null? new ArrayList<>() : commissionRuleQueryVo.getDistributorId();

        boolean saveDistributorCommissionRuleResult = distributorCommissionRuleService.saveDistributorCommissionRulesByCom(commissionId,operator,deleted,distributorIds);
        if (!saveDistributorCommissionRuleResult){
            throw new DaoException("保存规则关联渠道商失败");
        }

        return true;
    }

    /**
     * 修改CommissionRule
     * @param commissionRuleQueryVo
     * @return
     * @throws Exception
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean updateCommissionRule(CommissionRuleQueryVo commissionRuleQueryVo) throws Exception {
        CommissionRule commissionRule = CommissionRuleConvert.INSTANCE.CommissionRuleQueryVoToCommissionRule(commissionRuleQueryVo);

        // Old links are handed to the link service's delete before the request's list is saved. A
        // rule linked to 3 and 5 and updated with [5, 7] gets saveDistributorCommissionRulesByCom
        // called with [5, 7] only.
        boolean deleteDistributorCommissionRuleResult = distributorCommissionRuleService.deleteDistributorCommissionRuleByCom(commissionRuleQueryVo.getId());
        if (!deleteDistributorCommissionRuleResult){
            throw new DaoException("删除规则关联渠道商失败");
        }

        Long commissionId = commissionRule.getId();
        // Link rows follow the rule's deleted flag: a null flag, as in an ordinary edit, gives 0,
        // while the controller's soft delete sets 1, so its empty link list is saved with deleted
        // 1.
        int  deleted = commissionRule.getDeleted() == null? 0 : commissionRule.getDeleted();
        Long operator = commissionRuleQueryVo.getOperator();
        // Omitting distributorId on update leaves an empty list after the delete rather than
        // keeping the old links.
        List<Long> distributorIds = commissionRuleQueryVo.getDistributorId() == null? new ArrayList<>() : commissionRuleQueryVo.getDistributorId();

        boolean saveDistributorCommissionRuleResult = distributorCommissionRuleService.saveDistributorCommissionRulesByCom(commissionId,operator,deleted,distributorIds);
        if (!saveDistributorCommissionRuleResult){
            throw new DaoException("保存规则关联渠道商失败");
        }

        // The rule row is written last; when no row is updated, the exception rolls the link
        // changes back too.
        if (!super.updateById(commissionRule)){
            throw new DaoException("修改佣金规则失败");
        }
        return true;
    }

    /**
     * 删除CommissionRule
     * @param id
     * @return
     * @throws Exception
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteCommissionRule(Long id) throws Exception {
        // Physical removal by id through the base service; the distributor links are not touched
        // here.
        return super.removeById(id);
    }

    /**
     * 获取CommissionRule详情
     * @param id
     * @return
     * @throws Exception
     */
    @Override
    public CommissionRuleQueryVo getCommissionRuleById(Serializable id) throws Exception {
        CommissionRuleQueryVo commissionRuleQueryVo = commissionRuleMapper.getCommissionRuleById(id);
        // A missing id answers null.
        if (commissionRuleQueryVo == null) {
            return null;
        }
        // Collects the distributor ids in the order the link service returns the links; a rule
        // with no links gets an empty list, never null.
        List<DistributorCommissionRuleQueryVo> distributorCommissionRule = distributorCommissionRuleService.getDistributorCommissionRuleListByCom(commissionRuleQueryVo.getId());
        List<Long> distributorId = new ArrayList<>();
        for (int i=0; i < distributorCommissionRule.size(); i++) {
            distributorId.add(distributorCommissionRule.get(i).getDistributorId());
        }
        commissionRuleQueryVo.setDistributorId(distributorId);
        return commissionRuleQueryVo;
    }

    /**
     * 获取CommissionRule分页
     * @param commissionRuleQueryParam
     * @return
     * @throws Exception
     */
    @Override
    public Paging<CommissionRuleQueryVo> getCommissionRulePageList(CommissionRuleQueryParam commissionRuleQueryParam) throws Exception {
        // cr.no ascending is passed as the default order item together with the query param's
        // paging fields.
        Page page = setPageParam(commissionRuleQueryParam, OrderItem.asc("cr.no"));
        QueryWrapper<Map<String, Object>> queryWrapper = new QueryWrapper<>();
        // Excludes only rows marked 1; any other deleted value, including 0, stays visible.
        queryWrapper.ne("cr.deleted", 1);
        String name = commissionRuleQueryParam.getName();
        Integer state = commissionRuleQueryParam.getState();
        Integer productType = commissionRuleQueryParam.getProductType();
        // A null or empty name adds no filter; otherwise like matches anywhere in cr.name, so name
        // "East" gives cr.name LIKE '%East%'.
        if(StringUtils.isNotEmpty(name)){
            queryWrapper.like("cr.name", name);
        }
        // A null state or product type means no filter on that column.
        if(state != null){
            queryWrapper.eq("cr.state", state);
        }
        if(productType != null){
            queryWrapper.eq("cr.product_type", productType);
        }
        // The page and the wrapper travel under the @Param names page and ew declared on the
        // mapper method.
        IPage<CommissionRuleQueryVo> iPage = commissionRuleMapper.getCommissionRulePageList(page, queryWrapper);
        return new Paging<CommissionRuleQueryVo>(iPage);
    }

    /**
     * 获取所有的列表
     * @return
     * @throws Exception
     */
    @Override
    public List<CommissionRuleQueryVo> getCommissionRuleList() throws Exception {
        // Fixed filter values for the full list, not deleted and state 2; callers cannot change
        // them.
        int  deleted = 0;
        int state = 2;
        return commissionRuleMapper.getCommissionRuleList(deleted, state);
    }

}
