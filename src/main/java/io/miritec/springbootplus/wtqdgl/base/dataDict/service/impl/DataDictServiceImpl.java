/*
 * Implements DataDictService on top of BaseServiceImpl and DataDictMapper. Writes go through the
 * inherited save, updateById and removeById inside transactions that roll back on any exception.
 * The by-id read and the paged read call the mapper's custom statements, and the paged read takes
 * its page settings from BaseServiceImpl.setPageParam. Each lookup builds a fresh QueryWrapper
 * with the same three conditions and runs selectList, so no query state is shared between calls.
 */
package io.miritec.springbootplus.wtqdgl.base.dataDict.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.common.service.impl.BaseServiceImpl;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.base.dataDict.entity.DataDict;
import io.miritec.springbootplus.wtqdgl.base.dataDict.mapper.DataDictMapper;
import io.miritec.springbootplus.wtqdgl.base.dataDict.param.DataDictQueryParam;
import io.miritec.springbootplus.wtqdgl.base.dataDict.service.DataDictService;
import io.miritec.springbootplus.wtqdgl.base.dataDict.vo.DataDictQueryVo;

import java.io.Serializable;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * DataDict 服务实现类
 *
 */
@Service
public class DataDictServiceImpl extends BaseServiceImpl<DataDictMapper, DataDict> implements DataDictService {

    private static final Logger log = LoggerFactory.getLogger(DataDictServiceImpl.class);

    /**
     * This is the same mapper type BaseServiceImpl is parameterised with; it is injected
     * separately so the custom statements can be called directly.
     */
    @Autowired
    private DataDictMapper dataDictMapper;

    /**
     * 保存 DataDict
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean saveDataDict(DataDict dataDict) throws Exception {
        // rollbackFor = Exception.class also rolls back on checked exceptions, unlike Spring's
        // default of unchecked only. The transaction applies only when the call enters through the
        // Spring proxy, so a call from another method of this class would bypass it.
        return super.save(dataDict);
    }

    /**
     * 修改 DataDict
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean updateDataDict(DataDict dataDict) throws Exception {
        // Null fields in the entity are normally skipped by MyBatis-Plus updateById, so a partial
        // body leaves those columns unchanged.
        return super.updateById(dataDict);
    }

    /**
     * 删除 DataDict
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean deleteDataDict(Long id) throws Exception {
        // removeById returns true only when a row was affected; a missing id returns false.
        return super.removeById(id);
    }

    /**
     * 获取 DataDict
     */
    @Override
    public DataDictQueryVo getDataDictById(Serializable id) throws Exception {
        // Runs outside any transaction annotation, as a plain read.
        return dataDictMapper.getDataDictById(id);
    }

    /**
     * 获取 DataDict 分页列表
     */
    @Override
    public Paging<DataDictQueryVo> getDataDictPageList(DataDictQueryParam dataDictQueryParam) throws Exception {
        // create_time descending is passed as the default ordering together with the query
        // parameter's paging values.
        Page page = setPageParam(dataDictQueryParam,OrderItem.desc("create_time"));
        // The same parameter object is passed again so the statement can use its filter fields
        // alongside the page.
        IPage<DataDictQueryVo> iPage = dataDictMapper.getDataDictPageList(page, dataDictQueryParam);
        return new Paging<DataDictQueryVo>(iPage);
    }

    /**
     * The generated SQL is roughly deleted <> 1 AND table_name = 'distributor' AND field_name =
     * 'grade'. Because <> is not true for NULL, a row whose deleted column is NULL is excluded as
     * well as rows with 1.
     */
    @Override
    public List<DataDict> getDataDictGradeList() throws Exception {
        QueryWrapper<DataDict> queryWrapper=new QueryWrapper<DataDict>();
        // Column names are raw strings, so renaming a column in the table requires updating every
        // lookup in this class.
        queryWrapper.ne("deleted",1);
        queryWrapper.eq("table_name","distributor");
        queryWrapper.eq("field_name","grade");
        return this.dataDictMapper.selectList(queryWrapper);
    }

    @Override
    public List<DataDict> getDataDictBusinessStateList() throws Exception {
        QueryWrapper<DataDict> queryWrapper=new QueryWrapper<DataDict>();
        queryWrapper.ne("deleted",1);
        queryWrapper.eq("table_name","distributor");
        queryWrapper.eq("field_name","business_state");
        // Identical to the grade lookup except for the field_name value.
        return this.dataDictMapper.selectList(queryWrapper);
    }

    @Override
    public List<DataDict> getDataDictOutVerifyTypeList() throws Exception {
        QueryWrapper<DataDict> queryWrapper=new QueryWrapper<DataDict>();
        queryWrapper.ne("deleted",1);
        queryWrapper.eq("table_name","distributor");
        queryWrapper.eq("field_name","out_verify_type");
        return this.dataDictMapper.selectList(queryWrapper);
    }


    @Override
    public List<DataDict> getDataDictBusinessTypeList() throws Exception {
        QueryWrapper<DataDict> queryWrapper=new QueryWrapper<DataDict>();
        queryWrapper.ne("deleted",1);
        queryWrapper.eq("table_name","distributor");
        queryWrapper.eq("field_name","business_type");
        return this.dataDictMapper.selectList(queryWrapper);
    }

    @Override
    public List<DataDict> getDataProdStateList() throws Exception {
        QueryWrapper<DataDict> queryWrapper=new QueryWrapper<DataDict>();
        queryWrapper.ne("deleted",1);
        // The commission lookups use the same three-condition filter with a different table_name.
        queryWrapper.eq("table_name","commission_rule");
        queryWrapper.eq("field_name","state");
        return this.dataDictMapper.selectList(queryWrapper);
    }

    @Override
    public List<DataDict> getDataProdPorductTypeList() throws Exception {
        QueryWrapper<DataDict> queryWrapper=new QueryWrapper<DataDict>();
        queryWrapper.ne("deleted",1);
        queryWrapper.eq("table_name","commission_rule");
        queryWrapper.eq("field_name","porduct_type");
        return this.dataDictMapper.selectList(queryWrapper);
    }

    @Override
    public List<DataDict> getDataCommissionLogTypeList() throws Exception {
        QueryWrapper<DataDict> queryWrapper=new QueryWrapper<DataDict>();
        queryWrapper.ne("deleted",1);
        // commission_log shares the field name state with commission_rule, so the table_name
        // condition is what keeps the two state lists apart.
        queryWrapper.eq("table_name","commission_log");
        queryWrapper.eq("field_name","state");
        return this.dataDictMapper.selectList(queryWrapper);
    }
}
