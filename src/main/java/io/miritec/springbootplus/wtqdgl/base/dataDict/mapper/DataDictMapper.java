/*
 * MyBatis-Plus mapper for DataDict. It inherits generic insert, update, delete and wrapper-based
 * selectList from BaseMapper, and declares two custom reads without SQL annotations: a single row
 * by id mapped to DataDictQueryVo, and a paged query driven by DataDictQueryParam.
 */
package io.miritec.springbootplus.wtqdgl.base.dataDict.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.wtqdgl.base.dataDict.entity.DataDict;
import io.miritec.springbootplus.wtqdgl.base.dataDict.param.DataDictQueryParam;
import io.miritec.springbootplus.wtqdgl.base.dataDict.vo.DataDictQueryVo;

import java.io.Serializable;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * DataDict Mapper 接口
 *
 */
@Repository
public interface DataDictMapper extends BaseMapper<DataDict> {

    /**
     * Declared with Serializable so any key type can be passed; the service forwards its id
     * unchanged.
     */
    DataDictQueryVo getDataDictById(Serializable id);

    IPage<DataDictQueryVo> getDataDictPageList(@Param("page") Page page, @Param("param") DataDictQueryParam dataDictQueryParam);

}
