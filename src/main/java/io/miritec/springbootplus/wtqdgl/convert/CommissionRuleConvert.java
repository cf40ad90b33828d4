/*
 * MapStruct mapper for commission rules: one method returns a list of rule VOs, and the other
 * converts a rule VO into the CommissionRule entity; INSTANCE resolves to
 * CommissionRuleConvertImpl.
 */
package io.miritec.springbootplus.wtqdgl.convert;

import io.miritec.springbootplus.wtqdgl.base.commissionRule.entity.CommissionRule;
import io.miritec.springbootplus.wtqdgl.base.commissionRule.vo.CommissionRuleQueryVo;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 提成规则VO与实体互转
 */
@Mapper
public interface CommissionRuleConvert {

    CommissionRuleConvert INSTANCE = Mappers.getMapper(CommissionRuleConvert.class);
    /**
     * 列表转树
     * @param list
     * @return
     */
    List<CommissionRuleQueryVo> listToTreeVoList(List<CommissionRuleQueryVo> list);

    CommissionRule CommissionRuleQueryVoToCommissionRule(CommissionRuleQueryVo commissionRuleQueryVo);
}
