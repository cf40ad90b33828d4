package io.miritec.springbootplus.wtqdgl.base.commissionRule.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.wtqdgl.base.commissionRule.entity.CommissionRule;
import io.miritec.springbootplus.wtqdgl.base.commissionRule.vo.CommissionRuleQueryVo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
@Repository
public interface CommissionRuleMapper extends BaseMapper<CommissionRule> {

    /**
     * 获取实体类详情
     *
     * @param id 实体类id
     * @return 实体类详情
     */
    CommissionRuleQueryVo getCommissionRuleById(Serializable id);

    /**
     * 获取分页列表
     *
     * @param page             分页参数
     * @param queryWrapper 查询条件
     * @return 实体类分页结果
     */
    IPage<CommissionRuleQueryVo> getCommissionRulePageList(@Param("page") Page page, @Param("ew") Wrapper<Map<String, Object>> queryWrapper);

    /**
     * 按删除状态和规则状态获取列表
     *
     * @param deleted 删除状态
     * @param state 规则状态
     * @return 实体类列表
     */
    @Select("select cr.*,dd.field_desc as productTypeName from commission_rule cr left join data_dict dd on " +
            "cr.product_type = dd.field_value and dd.deleted = 0 and dd.table_name = 'commission_rule' and dd.field_name='porduct_type' " +
            "where cr.deleted = #{deleted} and cr.state = #{state} order by dd.field_value asc;")
    List<CommissionRuleQueryVo> getCommissionRuleList(@Param("deleted") int deleted, @Param("state") int state);

}
