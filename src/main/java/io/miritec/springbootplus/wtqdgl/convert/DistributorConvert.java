/*
 * MapStruct mapper for distributors: it turns a list of query VOs into DistributorTreeVo objects
 * and converts a query VO into the Distributor entity; INSTANCE resolves to DistributorConvertImpl
 * in the same package.
 */
package io.miritec.springbootplus.wtqdgl.convert;

import io.miritec.springbootplus.wtqdgl.base.distributor.entity.Distributor;
import io.miritec.springbootplus.wtqdgl.base.distributor.vo.DistributorQueryVo;
import io.miritec.springbootplus.wtqdgl.base.distributor.vo.DistributorTreeVo;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 *
 * 分销商VO与实体互转
 */
@Mapper
public interface DistributorConvert {

    DistributorConvert INSTANCE = Mappers.getMapper( DistributorConvert.class );

    /**
     * 列表转树
     * @param list
     * @return
     *
     */
    List<DistributorTreeVo> listToTreeVoList(List<DistributorQueryVo> list);

    Distributor DistributorQueryVoToDistributor(DistributorQueryVo distributorQueryVo);
}
