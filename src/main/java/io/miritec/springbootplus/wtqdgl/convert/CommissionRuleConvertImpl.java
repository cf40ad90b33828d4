/*
 * Implements the rule conversions with a plain loop and field copies. The list method returns a
 * new list of the same VO objects, and the entity method copies each rule field, turning the sales
 * volume into a BigDecimal.
 */
package io.miritec.springbootplus.wtqdgl.convert;

import io.miritec.springbootplus.wtqdgl.base.commissionRule.entity.CommissionRule;
import io.miritec.springbootplus.wtqdgl.base.commissionRule.vo.CommissionRuleQueryVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CommissionRuleConvertImpl implements CommissionRuleConvert {

    @Override
    public List<CommissionRuleQueryVo> listToTreeVoList(List<CommissionRuleQueryVo> list) {
        if ( list == null ) {
            return null;
        }

        // The new list is presized to the input, and each element is added as the same reference
        // in the same order. No parent-child nesting is built here, and a change to an element
        // shows in both lists.
        List<CommissionRuleQueryVo> list1 = new ArrayList<CommissionRuleQueryVo>( list.size() );
        for ( CommissionRuleQueryVo commissionRuleQueryVo : list ) {
            list1.add( commissionRuleQueryVo );
        }

        return list1;
    }

    @Override
    public CommissionRule CommissionRuleQueryVoToCommissionRule(CommissionRuleQueryVo commissionRuleQueryVo) {
        if ( commissionRuleQueryVo == null ) {
            return null;
        }

        CommissionRule commissionRule = new CommissionRule();

        commissionRule.setId( commissionRuleQueryVo.getId() );
        commissionRule.setNo( commissionRuleQueryVo.getNo() );
        commissionRule.setName( commissionRuleQueryVo.getName() );
        commissionRule.setState( commissionRuleQueryVo.getState() );
        commissionRule.setProductType( commissionRuleQueryVo.getProductType() );
        // A null sales volume leaves the entity field unset. Otherwise longValue drops any
        // fractional part before BigDecimal.valueOf, so a value such as 99.9 would become 99.
        if ( commissionRuleQueryVo.getSalesVolume() != null ) {
            commissionRule.setSalesVolume( BigDecimal.valueOf( commissionRuleQueryVo.getSalesVolume().longValue() ) );
        }
        commissionRule.setScale( commissionRuleQueryVo.getScale() );
        commissionRule.setOperator( commissionRuleQueryVo.getOperator() );
        commissionRule.setCreateTime( commissionRuleQueryVo.getCreateTime() );
        commissionRule.setUpdateTime( commissionRuleQueryVo.getUpdateTime() );
        commissionRule.setDeleted( commissionRuleQueryVo.getDeleted() );

        return commissionRule;
    }
}
