package io.miritec.springbootplus.wtcode.base.number.service;

import io.miritec.springbootplus.common.service.BaseService;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtcode.base.number.entity.CodeNumber;
import io.miritec.springbootplus.wtcode.base.number.param.CodeNumberQueryParam;
import io.miritec.springbootplus.wtcode.base.number.vo.CodeNumberQueryVo;

import java.io.Serializable;

/**
 * <p>
 * 码号表 服务接口
 * </p>
 *
 */
public interface CodeNumberService extends BaseService<CodeNumber> {


    /**
     * 添加码号表
     *
     * @param codeNumber
     * @return
     * @throws Exception
     */
    boolean saveCodeNumber(CodeNumber codeNumber) throws Exception;

    /**
     * 修改码号表
     *
     * @param codeNumber
     * @return
     * @throws Exception
     */
    boolean updateCodeNumber(CodeNumber codeNumber) throws Exception;

    /**
     * 删除码号表
     *
     * @param id
     * @return
     * @throws Exception
     */
    boolean deleteCodeNumber(Long id) throws Exception;

    /**
     * 获取码号表详情
     *
     * @param id
     * @return
     * @throws Exception
     */
    CodeNumberQueryVo getCodeNumberById(Serializable id) throws Exception;
    
    /**
     * 获取码号表详情
     *
     * @param no
     * @return
     * @throws Exception
     */
    CodeNumberQueryVo getCodeNumberByNo(String no) throws Exception;

    /**
     * 码号表分页列表
     *
     * @param codeNumberQueryParam
     * @return
     * @throws Exception
     */
    Paging<CodeNumberQueryVo> getCodeNumberPageList(CodeNumberQueryParam codeNumberQueryParam) throws Exception;
    /**
     * Takes the same parameter type as getCodeNumberPageList and returns the same page type,
     * backing the /getPageListByDis endpoint.
     */
    Paging<CodeNumberQueryVo> getCodeNumberPageListByDis(CodeNumberQueryParam codeNumberQueryParam) throws Exception;
    /**
     * Takes the same parameter type as getCodeNumberPageList and returns the same page type,
     * backing the /getPageListByRecovery endpoint.
     */
    Paging<CodeNumberQueryVo> getCodeNumberPageListByRecovery(CodeNumberQueryParam codeNumberQueryParam) throws Exception;

}
