/*
 * Declares the person-record service on top of the generic BaseService for CodePerson. Writes
 * return a success flag, single lookups return a query view object, and list queries take a
 * CodePersonQueryParam for filtering. Every method declares Exception, so callers must handle or
 * pass it on.
 */
package io.miritec.springbootplus.wtcode.base.person.service;

import io.miritec.springbootplus.common.service.BaseService;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtcode.base.person.entity.CodePerson;
import io.miritec.springbootplus.wtcode.base.person.param.CodePersonQueryParam;
import io.miritec.springbootplus.wtcode.base.person.vo.CodePersonQueryVo;

import java.io.Serializable;
import java.util.List;

/**
 * person管理 Service
 *
 */
public interface CodePersonService extends BaseService<CodePerson> {

    /**
    * 添加person管理
    */
    boolean saveCodePerson(CodePerson codePerson) throws Exception;

    /**
    * 修改person管理
    */
    boolean updateCodePerson(CodePerson codePerson) throws Exception;

    /**
    * 删除person管理
    */
    boolean deleteCodePerson(Long id) throws Exception;

    /**
    * 查看person管理
    */
    CodePersonQueryVo getCodePersonById(Serializable id) throws Exception;

    /**
     * Looks up one person view by paper number instead of by id; the implementation hands the
     * string straight to the mapper.
     */
    CodePersonQueryVo getCodePersonByPaperNo(String paperNo) throws Exception;

    /**
    * person管理分页列表
    */
    Paging<CodePersonQueryVo> getCodePersonPageList(CodePersonQueryParam codePersonQueryParam) throws Exception;

    /**
     * Unlike the paged list, this returns raw entities with no paging, so every matching row is
     * loaded in one call.
     */
    List<CodePerson> getAllPerson(CodePersonQueryParam codePersonQueryParam) throws Exception;
    

}
