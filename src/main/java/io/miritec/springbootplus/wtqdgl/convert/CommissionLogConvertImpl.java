/*
 * Builds a CommissionLog from a CommissionLogQueryVo by copying each field through its getter and
 * setter. Values are assigned as references, and no field is converted or checked on the way.
 */
package io.miritec.springbootplus.wtqdgl.convert;

import io.miritec.springbootplus.wtqdgl.commission.commissionLog.entity.CommissionLog;
import io.miritec.springbootplus.wtqdgl.commission.commissionLog.vo.CommissionLogQueryVo;

public class CommissionLogConvertImpl implements CommissionLogConvert {

    @Override
    public CommissionLog CommissionLogQueryVoToCommissionLog(CommissionLogQueryVo commissionLogQueryVo) {
        // A null VO yields null rather than an empty entity, so a caller that dereferences the
        // result has to pass a non-null VO.
        if ( commissionLogQueryVo == null ) {
            return null;
        }

        CommissionLog commissionLog = new CommissionLog();

        commissionLog.setId( commissionLogQueryVo.getId() );
        commissionLog.setDistributorId( commissionLogQueryVo.getDistributorId() );
        commissionLog.setAskVolume( commissionLogQueryVo.getAskVolume() );
        commissionLog.setAskTime( commissionLogQueryVo.getAskTime() );
        commissionLog.setAskOperator( commissionLogQueryVo.getAskOperator() );
        commissionLog.setAskDesc( commissionLogQueryVo.getAskDesc() );
        commissionLog.setVerifyTime( commissionLogQueryVo.getVerifyTime() );
        commissionLog.setVerifyOperator( commissionLogQueryVo.getVerifyOperator() );
        commissionLog.setVerifyDesc( commissionLogQueryVo.getVerifyDesc() );
        commissionLog.setPayValume( commissionLogQueryVo.getPayValume() );
        commissionLog.setPayTime( commissionLogQueryVo.getPayTime() );
        commissionLog.setPayDesc( commissionLogQueryVo.getPayDesc() );
        // State, verify and time fields are copied as given; saveCommissionLog then overwrites
        // askTime, operator and state on the result.
        commissionLog.setState( commissionLogQueryVo.getState() );
        commissionLog.setCreateTime( commissionLogQueryVo.getCreateTime() );
        commissionLog.setUpdateTime( commissionLogQueryVo.getUpdateTime() );
        commissionLog.setDeleted( commissionLogQueryVo.getDeleted() );
        commissionLog.setOperator( commissionLogQueryVo.getOperator() );

        return commissionLog;
    }
}
