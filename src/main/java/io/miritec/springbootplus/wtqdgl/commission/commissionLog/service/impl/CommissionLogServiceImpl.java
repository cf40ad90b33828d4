/*
 * Stores and reads commission payout requests for distributors. A new request is converted from
 * its VO through CommissionLogConvert and stamped with the ask time and operator. Depending on
 * outVerifyType, it is then either marked verified at once or left pending before the base class
 * saves it. Update and delete go straight to the base CRUD methods by id. Both paged lists build a
 * QueryWrapper over cl.-prefixed columns and run the same mapper query, differing only in sort
 * order and in the distributor filter.
 */
package io.miritec.springbootplus.wtqdgl.commission.commissionLog.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.common.service.impl.BaseServiceImpl;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.commission.commissionLog.entity.CommissionLog;
import io.miritec.springbootplus.wtqdgl.commission.commissionLog.mapper.CommissionLogMapper;
import io.miritec.springbootplus.wtqdgl.commission.commissionLog.param.CommissionLogQueryParam;
import io.miritec.springbootplus.wtqdgl.commission.commissionLog.service.CommissionLogService;
import io.miritec.springbootplus.wtqdgl.commission.commissionLog.vo.CommissionLogQueryVo;
import io.miritec.springbootplus.wtqdgl.convert.CommissionLogConvert;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 佣金出库记录 服务实现类
 * </p>
 *
 */
@Service
public class CommissionLogServiceImpl extends BaseServiceImpl<CommissionLogMapper, CommissionLog> implements CommissionLogService {

    private static final Logger log = LoggerFactory.getLogger(CommissionLogServiceImpl.class);

    /**
     * Used for the custom query methods; the write methods go through the base class instead.
     */
    @Autowired
    private CommissionLogMapper commissionLogMapper;

    /**
     * Runs in a transaction that rolls back on checked exceptions as well as runtime ones.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveCommissionLog(CommissionLogQueryVo commissionLogQueryVo) throws Exception {
        CommissionLog commissionLog = CommissionLogConvert.INSTANCE.CommissionLogQueryVoToCommissionLog(commissionLogQueryVo);
        // Replaces any askTime copied from the VO with the server clock, and takes operator from
        // askOperator rather than from the VO's own operator.
        commissionLog.setAskTime(new Date());
        commissionLog.setOperator(commissionLogQueryVo.getAskOperator());
        // outVerifyType 1 means the request skips manual review: verify time, desc and operator
        // are filled in now, and the state goes straight to 2.
        if (commissionLogQueryVo.getOutVerifyType() == 1){
            //自动审核
            commissionLog.setVerifyTime(new Date());
            commissionLog.setVerifyDesc("自动审核");
            // -1 marks that no user performed the verification.
            commissionLog.setVerifyOperator(-1L);
            commissionLog.setState(2);
        }else {
            // Any other outVerifyType leaves the request in state 1, awaiting review, with the
            // verify fields as copied from the VO.
            commissionLog.setState(1);
        }
        return super.save(commissionLog);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean updateCommissionLog(CommissionLog commissionLog) throws Exception {
        return super.updateById(commissionLog);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteCommissionLog(Long id) throws Exception {
        return super.removeById(id);
    }

    @Override
    public CommissionLogQueryVo getCommissionLogById(Serializable id) throws Exception {
        return commissionLogMapper.getCommissionLogById(id);
    }

    @Override
    public List<CommissionLogQueryVo> getCommissionLogByDistributorId(Long distributorId) throws Exception {
        return commissionLogMapper.getCommissionLogByDistributorId(distributorId);
    }

    @Override
    public Paging<CommissionLogQueryVo> getCommissionLogPageList(CommissionLogQueryParam commissionLogQueryParam) throws Exception {
        // Newest requests come first, because the order item passed in is create_time descending.
        Page page = setPageParam(commissionLogQueryParam, OrderItem.desc("cl.create_time"));
        QueryWrapper<Map<String,Object>> queryWrapper = new QueryWrapper<>();
        // The cl. prefix has to match the table alias in the mapper's SQL; rows whose deleted
        // value is not 0 are left out.
        queryWrapper.eq("cl.deleted", 0);
        // The distributor filter reads the param's departmentId, and unlike the filters below it
        // is added even when that value is null.
        Long distributorId = commissionLogQueryParam.getDepartmentId();
        queryWrapper.eq("cl.distributor_id",distributorId);
        Integer state = commissionLogQueryParam.getState();
        Date startTime = commissionLogQueryParam.getStartTime();
        Date endTime = commissionLogQueryParam.getEndTime();
        if (state != null){
            queryWrapper.eq("cl.state",state);
        }
        // Both time bounds are inclusive (ge and le), so a row created exactly at startTime or
        // endTime is kept; either bound may be given alone.
        if (startTime != null){
            queryWrapper.ge("cl.create_time",startTime);
        }
        if (endTime != null){
            queryWrapper.le("cl.create_time",endTime);
        }
        IPage<CommissionLogQueryVo> iPage = commissionLogMapper.getCommissionLogPageList(page,queryWrapper);
        return new Paging<>(iPage);
    }

    @Override
    public Paging<CommissionLogQueryVo> getCommissionLogVerifyPageList(CommissionLogQueryParam commissionLogQueryParam) throws Exception {
        // Sorting by state ascending puts pending state-1 requests ahead of state-2 ones, so items
        // awaiting review come first.
        Page page = setPageParam(commissionLogQueryParam, OrderItem.asc("cl.state"));
        QueryWrapper<Map<String,Object>> queryWrapper = new QueryWrapper<>();
        // Same filters as the distributor list but with no distributor condition, so requests from
        // every distributor are listed.
        queryWrapper.eq("cl.deleted", 0);
        Integer state = commissionLogQueryParam.getState();
        Date startTime = commissionLogQueryParam.getStartTime();
        Date endTime = commissionLogQueryParam.getEndTime();
        if (state != null){
            queryWrapper.eq("cl.state",state);
        }
        if (startTime != null){
            queryWrapper.ge("cl.create_time",startTime);
        }
        if (endTime != null){
            queryWrapper.le("cl.create_time",endTime);
        }
        IPage<CommissionLogQueryVo> iPage = commissionLogMapper.getCommissionLogPageList(page,queryWrapper);
        return new Paging<>(iPage);
    }
}
