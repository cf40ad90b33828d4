/*
 * MapStruct mapper that turns a commission log query VO into the entity; the service reaches it
 * through INSTANCE, which Mappers.getMapper resolves to CommissionLogConvertImpl in the same
 * package.
 */
package io.miritec.springbootplus.wtqdgl.convert;

import io.miritec.springbootplus.wtqdgl.commission.commissionLog.entity.CommissionLog;
import io.miritec.springbootplus.wtqdgl.commission.commissionLog.vo.CommissionLogQueryVo;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 *
 * 佣金出库记录VO与实体互转
 */
@Mapper
public interface CommissionLogConvert {

    CommissionLogConvert INSTANCE = Mappers.getMapper( CommissionLogConvert.class );


    CommissionLog CommissionLogQueryVoToCommissionLog(CommissionLogQueryVo commissionLogQueryVo);
}
