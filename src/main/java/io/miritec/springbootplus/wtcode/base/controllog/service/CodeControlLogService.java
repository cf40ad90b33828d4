/*
 * Declares the service contract for code control log records: save and update, two delete
 * operations that blank fields on the record, lookups by record id, segment id or code number,
 * paged and plain list queries, and two queries that hang log rows under a caller-supplied
 * department list. Every method declares Exception, so each caller must handle or propagate it.
 */
package io.miritec.springbootplus.wtcode.base.controllog.service;

import io.miritec.springbootplus.common.service.BaseService;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.system.entity.SysDepartment;
import io.miritec.springbootplus.wtcode.base.controllog.entity.CodeControlLog;
import io.miritec.springbootplus.wtcode.base.controllog.param.CodeControlLogQueryParam;
import io.miritec.springbootplus.wtcode.base.controllog.vo.CodeControlLogQueryVo;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseService, so the generic operations of the base service are available next to the
 * named methods below.
 */
public interface CodeControlLogService extends BaseService<CodeControlLog> {

    /**
    * 添加CodeControlLog
    */
    boolean saveCodeControlLog(CodeControlLog codeControlLog) throws Exception;

    /**
    * 修改CodeControlLog
    */
    boolean updateCodeControlLog(CodeControlLog codeControlLog)throws Exception;

    /**
    * 删除CodeControlLog
    */
    boolean deleteCodeControlLog(CodeControlLog codeControlLog) throws Exception;

    /**
     * 还原删除CodeControlLog
     */
     boolean deleteCodeControlLogForRevert(CodeControlLog codeControlLog) throws Exception;

    /**
    * 查询CodeControlLog
    */
    CodeControlLogQueryVo getCodeControlLogById(Serializable id) throws Exception;

    /**
     * 根据码段ID 查询CodeControlLog
     */
    CodeControlLogQueryVo getCodeControlLogByNumberId(Serializable id) throws Exception;

    /**
     * 查询CodeControlLog  通过编号
     */
    CodeControlLogQueryVo getCodeControlLogByCodeNo(String codeNo) throws Exception;

    /**
    * 分页查询CodeControlLog
    */
    Paging<CodeControlLogQueryVo> getCodeControlLogPageList(CodeControlLogQueryParam codeControlLogQueryParam) throws Exception;

    /**
     * 分页查询 获取列表 （删除还原）
     */
    Paging<CodeControlLogQueryVo> getCodeControlLogPageListForRevert(CodeControlLogQueryParam codeControlLogQueryParam) throws Exception;

    /**
    * 获取CodeControlLog列表
    */
    List<CodeControlLogQueryVo> getCodeControlLogList(CodeControlLogQueryParam codeControlLogQueryParam) throws Exception;

    /**
     * 获取 CodeControlLog 码控状态表
     */
    List<CodeControlLogQueryVo> getCodeStatusList(CodeControlLogQueryParam codeControlLogQueryParam,List<SysDepartment> departmentList) throws Exception;

    /**
     * 获取CodeControlLog 码控日志表
     */
    List<CodeControlLogQueryVo> getCodeLogList(CodeControlLogQueryParam codeControlLogQueryParam,List<SysDepartment> departmentList) throws Exception;

    /**
     * 获取CodeControlLog  码段为空的(空白码段)
     */
    List<CodeControlLogQueryVo> getCodeControlLogListForEmpty(CodeControlLogQueryParam codeControlLogQueryParam) throws Exception;

    /**
     * Paged log query that takes no department list; it returns one Paging of rows instead of
     * per-department groups as getCodeLogList does.
     */
    Paging<CodeControlLogQueryVo> getCodeLogListWX(CodeControlLogQueryParam codeControlLogQueryParam)throws Exception;

    /**
     * Paged status query that takes no department list; it returns flat pages where
     * getCodeStatusList returns a department tree.
     */
    Paging<CodeControlLogQueryVo> getCodeStatusListWX(CodeControlLogQueryParam codeControlLogQueryParam)throws Exception;
}
