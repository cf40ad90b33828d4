/*
 * MyBatis-Plus mapper for Distributor. BaseMapper supplies the generic CRUD, and the extra methods
 * return DistributorQueryVo rows enriched for display. The paged query binds its Wrapper as "ew",
 * the name MyBatis-Plus uses for injecting conditions into custom SQL.
 */
package io.miritec.springbootplus.wtqdgl.base.distributor.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.wtqdgl.base.distributor.entity.Distributor;
import io.miritec.springbootplus.wtqdgl.base.distributor.vo.DistributorQueryVo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * @Title: 渠道商Mapper
 */
@Repository
public interface DistributorMapper extends BaseMapper<Distributor>{

    /*根据渠道商id获取渠道商详情*/
    DistributorQueryVo getDistributorById(Serializable id);

    /*根据条件分页查询*/
    IPage<DistributorQueryVo> getDistributorPageList( @Param("page") Page page,@Param("ew") Wrapper<Map<String,Object>> queryWrapper);

    /**
     * The data_dict filters sit in the ON clause, so a distributor with no matching dictionary row
     * is still returned, with a null gradeName. Only rows with business_state=1 and the given
     * deleted value appear, sorted by grade ascending.
     */
    @Select("select d.*,a.field_desc as gradeName from distributor d left join data_dict a on d.grade=a.field_value and a.deleted = 0 and a.table_name = 'distributor' and a.field_name='grade' where d.deleted = #{deleted} and d.business_state=1 order by d.grade asc;")
    List<DistributorQueryVo> getDistributorList(@Param("deleted") int deleted);

    /**
     * FIND_IN_SET keeps a row only when its id appears in the comma-separated string returned by
     * the database function for the given id. The deleted value is fixed at 0 here.
     */
    @Select("select d.*,a.field_desc as gradeName from distributor d left join data_dict a on d.grade=a.field_value and a.deleted = 0 and a.table_name = 'distributor' and a.field_name='grade' where d.deleted = 0 and d.business_state=1 and FIND_IN_SET(d.id,queryChildrenDistributorInfo(#{distributorId})) order by d.grade asc;")
    List<DistributorQueryVo> getDistributorListByDistributorId(@Param("distributorId") Long distributorId);
}
