/*
 * Declares the database access for rows that link a distributor to a commission rule. The
 * inherited BaseMapper supplies generic insert, update, delete and select by entity, and the four
 * declared methods return DistributorCommissionRuleQueryVo views instead. Only the two list
 * queries carry their SQL inline, and both filter on deleted=0.
 */
package io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.entity.DistributorCommissionRule;
import io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.param.DistributorCommissionRuleQueryParam;
import io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.vo.DistributorCommissionRuleQueryVo;

import java.io.Serializable;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 分销商佣金规则 Mapper 接口
 * </p>
 *
 */
@Repository
public interface DistributorCommissionRuleMapper extends BaseMapper<DistributorCommissionRule> {

    /**
     * 获取 分销商佣金规则 详情
     *
     * @param id
     * @return
     */
    DistributorCommissionRuleQueryVo getDistributorCommissionRuleById(Serializable id);

    /**
     * 获取 分销商佣金规则 分页
     *
     * @param page
     * @param distributorCommissionRuleQueryParam
     * @return
     */
    IPage<DistributorCommissionRuleQueryVo> getDistributorCommissionRulePageList(@Param("page") Page page, @Param("param") DistributorCommissionRuleQueryParam distributorCommissionRuleQueryParam);

    /**
     * Returns every link row of one distributor that is not flagged deleted. The named parameter
     * distributorId binds to #{distributorId}, so renaming one requires renaming the other.
     */
    @Select("select * from distributor_commission_rule where distributor_id = #{distributorId} and deleted=0;")
    List<DistributorCommissionRuleQueryVo> getDistributorCommissionRuleListByDis(@Param("distributorId") Long distributorId);

    /**
     * Mirrors the query above, keyed on commission_rule_id. It lists the distributors attached to
     * one rule and skips rows whose deleted flag is not 0.
     */
    @Select("select * from distributor_commission_rule where commission_rule_id = #{commissionRuleId} and deleted=0;")
    List<DistributorCommissionRuleQueryVo> getDistributorCommissionRuleListByCom(@Param("commissionRuleId") Long commissionRuleId);

}
