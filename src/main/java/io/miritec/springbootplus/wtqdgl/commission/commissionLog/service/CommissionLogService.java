package io.miritec.springbootplus.wtqdgl.commission.commissionLog.service;

import io.miritec.springbootplus.common.service.BaseService;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.commission.commissionLog.entity.CommissionLog;
import io.miritec.springbootplus.wtqdgl.commission.commissionLog.param.CommissionLogQueryParam;
import io.miritec.springbootplus.wtqdgl.commission.commissionLog.vo.CommissionLogQueryVo;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 佣金出库记录 服务类
 * </p>
 *
 */
public interface CommissionLogService extends BaseService<CommissionLog> {
    /**
     * 新增佣金出库申请
     *
     * @param commissionLogQueryVo
     * @return
     */
    boolean saveCommissionLog(CommissionLogQueryVo commissionLogQueryVo) throws Exception;

    /**
     * 修改佣金出库申请
     *
     * @param commissionLog
     * @return
     */
    boolean updateCommissionLog(CommissionLog commissionLog) throws Exception;

    /**
     * 删除佣金出库申请
     *
     * @param id
     * @return
     */
    boolean deleteCommissionLog(Long id) throws Exception ;

    /**
     * 获取佣金出库申请详情
     *
     * @param id
     * @return
     */
    CommissionLogQueryVo getCommissionLogById(Serializable id) throws Exception ;

    /**
     * 获取分销商的提成出库记录
     * @param distributorId
     * @return
     * @throws Exception
     */
    List<CommissionLogQueryVo> getCommissionLogByDistributorId(Long distributorId) throws Exception;

    /**
     * 获取佣金出库申请分页
     *
     * @param commissionLogQueryParam
     * @return
     */
    Paging<CommissionLogQueryVo> getCommissionLogPageList(CommissionLogQueryParam commissionLogQueryParam) throws Exception;

    /**
     * 获取佣金出库申请审核分页
     * @param commissionLogQueryParam
     * @return
     * @throws Exception
     */
    Paging<CommissionLogQueryVo> getCommissionLogVerifyPageList(CommissionLogQueryParam commissionLogQueryParam) throws Exception;
}
