package io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.entity.CommissionStatistics;
import io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.param.CommissionStatisticsQueryParam;
import io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.vo.CommissionStatisticsQueryVo;

import java.io.Serializable;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 佣金统计 Mapper 接口
 * </p>
 *
 */
@Repository
public interface CommissionStatisticsMapper extends BaseMapper<CommissionStatistics> {

    /**
     * 获取佣金统计
     *
     * @param id
     * @return
     */
    CommissionStatisticsQueryVo getCommissionStatisticsById(Serializable id);

    /**
     * 佣金统计分页列表
     *
     * @param page
     * @param commissionStatisticsQueryParam
     * @return
     */
    IPage<CommissionStatisticsQueryVo> getCommissionStatisticsPageList(@Param("page") Page page, @Param("param") CommissionStatisticsQueryParam commissionStatisticsQueryParam);

    /**
     * 分销商及其下级分销商的佣金统计列表
     *
     * @param distributorId
     * @param statisticsType
     * @return
     */
    @Select("select * from commission_statistics where statistics_type=#{statisticsType} and FIND_IN_SET(distributor_id,queryChildrenDistributorInfo(#{distributorId})) and deleted=0 order by distributor_id;")
    List<CommissionStatisticsQueryVo> getCommissionStatisticsList(@Param("distributorId")Long distributorId, @Param("statisticsType")String statisticsType);

}
