package io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.service;

import io.miritec.springbootplus.common.service.BaseService;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.entity.CommissionStatistics;
import io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.param.CommissionStatisticsQueryParam;
import io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.vo.CommissionStatisticsEchartsVo;
import io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.vo.CommissionStatisticsQueryVo;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 佣金统计 服务类
 * </p>
 *
 */
public interface CommissionStatisticsService  extends BaseService<CommissionStatistics> {

    /**
     * 保存佣金统计
     *
     * @param commissionStatistics
     * @return
     * @throws Exception
     */
    boolean saveCommissionStatistics(CommissionStatistics commissionStatistics) throws Exception;

    /**
     * 更新佣金统计
     *
     * @param commissionStatistics
     * @return
     * @throws Exception
     */
    boolean updateCommissionStatistics(CommissionStatistics commissionStatistics) throws Exception;

    /**
     * 删除佣金统计
     * @param id
     * @return
     * @throws Exception
     */
    boolean deleteCommissionStatistics(Long id) throws Exception;

    /**
     * 获取佣金统计
     *
     * @param id
     * @return
     * @throws Exception
     */
    CommissionStatisticsQueryVo getCommissionStatisticsById(Serializable id) throws Exception;

    /**
     * 佣金统计分页列表
     *
     * @param commissionStatisticsQueryParam
     * @return
     * @throws Exception
     */
    Paging<CommissionStatisticsQueryVo> getCommissionStatisticsPageList(CommissionStatisticsQueryParam commissionStatisticsQueryParam) throws Exception;

    /**
     * 佣金统计图表数据
     *
     * @param commissionStatisticsQueryParam
     * @return
     * @throws Exception
     */
    List<CommissionStatisticsEchartsVo> getCommissionStatisticsList(CommissionStatisticsQueryParam commissionStatisticsQueryParam) throws Exception;
}
