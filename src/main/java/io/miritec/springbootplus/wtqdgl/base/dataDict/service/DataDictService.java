/*
 * Defines the service contract for data-dictionary rows on top of BaseService's generic
 * operations. It has write methods returning success flags, a by-id read and a paged read
 * returning view objects, and seven no-argument lookups returning raw DataDict entities. Every
 * method declares throws Exception, so callers must propagate or handle checked failures.
 */
package io.miritec.springbootplus.wtqdgl.base.dataDict.service;

import io.miritec.springbootplus.common.service.BaseService;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.base.dataDict.entity.DataDict;
import io.miritec.springbootplus.wtqdgl.base.dataDict.param.DataDictQueryParam;
import io.miritec.springbootplus.wtqdgl.base.dataDict.vo.DataDictQueryVo;

import java.io.Serializable;
import java.util.List;

/**
 * DataDict 服务类
 *
 */

public interface DataDictService extends BaseService<DataDict> {

    /**
     * Returns false instead of throwing when nothing is inserted.
     */
    boolean saveDataDict(DataDict dataDict)throws Exception;

    boolean updateDataDict(DataDict dataDict)throws Exception;

    boolean deleteDataDict(Long id)throws Exception;

    /**
     * Returns the view object, not the entity, and may return null for an unknown id.
     */
    DataDictQueryVo getDataDictById(Serializable id)throws Exception;

    /**
     * Wraps the page in Paging, which carries both the records and the totals taken from the
     * underlying IPage.
     */
    Paging<DataDictQueryVo> getDataDictPageList(DataDictQueryParam dataDictQueryParam)throws Exception;

    /**
     * Each lookup below returns the rows for one fixed table and field pair, with soft-deleted
     * rows left out; an empty list means no matching entries.
     */
    List<DataDict> getDataDictGradeList()throws Exception;
    List<DataDict> getDataDictBusinessStateList()throws Exception;
    List<DataDict> getDataDictOutVerifyTypeList()throws Exception;
    List<DataDict> getDataDictBusinessTypeList()throws Exception;
    List<DataDict> getDataProdStateList()throws Exception;
    List<DataDict> getDataProdPorductTypeList()throws Exception;
    List<DataDict> getDataCommissionLogTypeList()throws Exception;
}
