package io.miritec.springbootplus.wtqdgl.commission.commissionLog.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.wtqdgl.commission.commissionLog.entity.CommissionLog;
import io.miritec.springbootplus.wtqdgl.commission.commissionLog.vo.CommissionLogQueryVo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 佣金流水; 持久层接口
 * </p>
 *
 */
@Repository
public interface CommissionLogMapper extends BaseMapper<CommissionLog> {
    /**
    * 获取详情
    * @param id
    * @return
    */
    CommissionLogQueryVo getCommissionLogById(Serializable id);
    
    /**
     * 获取状态为 1、2 的提现申请
     * @param distributorId
     * @return
     */
    @Select("select * from commission_log where distributor_id = #{distributorId} and state in (1,2)")
    List<CommissionLogQueryVo> getCommissionLogByDistributorId(Long distributorId);
    /**
    * 获取分页列表
    * @param page
    * @param wrapper
    * @return
    */
    IPage<CommissionLogQueryVo> getCommissionLogPageList(@Param("page") Page page, @Param("ew") Wrapper<Map<String, Object>> wrapper);
}
