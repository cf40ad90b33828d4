/*
 * Stores and lists code-number records through CodeNumberMapper. Saves and updates go straight to
 * the base class inside a transaction. Delete is soft: it reloads the record, refuses when the
 * record is missing or in state 1, then writes it back marked deleted. The three page queries
 * share one mapper statement and differ only in the conditions they add to the wrapper; each drops
 * deleted rows and sorts by organisation and then number.
 */
package io.miritec.springbootplus.wtcode.base.number.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.common.service.impl.BaseServiceImpl;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtcode.base.controllog.service.CodeControlLogService;
import io.miritec.springbootplus.wtcode.base.number.entity.CodeNumber;
import io.miritec.springbootplus.wtcode.base.number.mapper.CodeNumberMapper;
import io.miritec.springbootplus.wtcode.base.number.param.CodeNumberQueryParam;
import io.miritec.springbootplus.wtcode.base.number.service.CodeNumberService;
import io.miritec.springbootplus.wtcode.base.number.vo.CodeNumberQueryVo;

import java.io.Serializable;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 数码表 服务实现类
 * </p>
 *
 */
@Service
public class CodeNumberServiceImpl extends BaseServiceImpl<CodeNumberMapper, CodeNumber> implements CodeNumberService {

    private static final Logger log = LoggerFactory.getLogger(CodeNumberServiceImpl.class);

    @Autowired
    private CodeNumberMapper codeNumberMapper;

    @Autowired
    private CodeControlLogService codeControlLogService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveCodeNumber(CodeNumber codeNumber) throws Exception{
        return super.save(codeNumber);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean updateCodeNumber(CodeNumber codeNumber) throws Exception {
        return super.updateById(codeNumber);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteCodeNumber(Long id) throws Exception {
        // Reads the stored record first, so the soft delete starts from its current values and can
        // check its state.
        CodeNumberQueryVo codeNumberQueryVo = codeNumberMapper.getCodeNumberById(id);
        // 已使用的无法删除
        if (codeNumberQueryVo == null || codeNumberQueryVo.getState() == 1) {
            // A missing record and a record in state 1 both end here with false, and nothing is
            // written.
            return false;
        }
        CodeNumber codeNumber = new CodeNumber();
        // The mapper returns a query VO, so its matching properties are copied onto a fresh
        // entity, which can then be passed to updateById.
        BeanUtils.copyProperties(codeNumberQueryVo, codeNumber);
        // Marks the row deleted and blanks its number; the page queries below skip rows whose
        // deleted column is 1.
        codeNumber.setDeleted(1).setNo(null);

        // This is a self-call, so it runs inside deleteCodeNumber's transaction rather than
        // through the proxy of updateCodeNumber.
        return this.updateCodeNumber(codeNumber);
    }

    @Override
    public CodeNumberQueryVo getCodeNumberById(Serializable id) throws Exception {
        return codeNumberMapper.getCodeNumberById(id);
    }

    @Override
    public CodeNumberQueryVo getCodeNumberByNo(String no) throws Exception {
        return codeNumberMapper.getCodeNumberByNo(no);
    }

    @Override
    public Paging<CodeNumberQueryVo> getCodeNumberPageList(CodeNumberQueryParam codeNumberQueryParam) throws Exception {
        // Sorts by cn.org_id and then cn.no; the cn and d aliases used in these conditions come
        // from the mapper's page SQL.
        Page page = setPageParam(codeNumberQueryParam, OrderItem.asc("cn.org_id,cn.no"));
        QueryWrapper<Map<String, Object>> queryWrapper = new QueryWrapper<Map<String, Object>>();
        // 没删除的
        queryWrapper.ne("cn.deleted", 1);
        // A blank or null number adds no filter; any other value matches as a substring.
        if(StringUtils.isNotEmpty(codeNumberQueryParam.getNo())){
            queryWrapper.like("cn.no", codeNumberQueryParam.getNo());
        }
        if(codeNumberQueryParam.getState() != null){
            queryWrapper.eq("cn.state", codeNumberQueryParam.getState());
        }
        if(codeNumberQueryParam.getDepartmentId() != null){
            // The {0} placeholder binds the department id as a parameter. FIND_IN_SET keeps rows
            // whose d.id appears in the comma-separated list that queryChildrenNumberInfo returns
            // for that department.
            queryWrapper.apply("FIND_IN_SET(d.id,queryChildrenNumberInfo({0}))", codeNumberQueryParam.getDepartmentId());
        }
        // All three list methods call this same mapper statement; only the wrapper's conditions
        // differ.
        IPage<CodeNumberQueryVo> iPage = codeNumberMapper.getCodeNumberPageList(page, queryWrapper);
        return new Paging<CodeNumberQueryVo>(iPage);
    }

    @Override
    public Paging<CodeNumberQueryVo> getCodeNumberPageListByDis(CodeNumberQueryParam codeNumberQueryParam) throws Exception{
        Page page = setPageParam(codeNumberQueryParam, OrderItem.asc("cn.org_id,cn.no"));
        QueryWrapper<Map<String, Object>> queryWrapper = new QueryWrapper<Map<String, Object>>();
        // 没删除的
        queryWrapper.ne("cn.deleted", 1);
        // Unlike the general list, the state is fixed at 0 here, and any state in the param is
        // ignored.
        queryWrapper.eq("cn.state", 0);
        if(StringUtils.isNotEmpty(codeNumberQueryParam.getNo())){
            queryWrapper.like("cn.no", codeNumberQueryParam.getNo());
        }
        if(codeNumberQueryParam.getDepartmentId() != null){
            // The department filter here is an exact organisation match, with no walk down to
            // child departments.
            queryWrapper.eq("cn.org_id", codeNumberQueryParam.getDepartmentId());
        }
        IPage<CodeNumberQueryVo> iPage = codeNumberMapper.getCodeNumberPageList(page, queryWrapper);
        return new Paging<CodeNumberQueryVo>(iPage);
    }

    @Override
    public Paging<CodeNumberQueryVo> getCodeNumberPageListByRecovery(CodeNumberQueryParam codeNumberQueryParam) throws Exception{
        Page page = setPageParam(codeNumberQueryParam, OrderItem.asc("cn.org_id,cn.no"));
        QueryWrapper<Map<String, Object>> queryWrapper = new QueryWrapper<Map<String, Object>>();
        // 没删除的
        queryWrapper.ne("cn.deleted", 1);
        queryWrapper.eq("cn.state", 0);
        if(StringUtils.isNotEmpty(codeNumberQueryParam.getNo())){
            queryWrapper.like("cn.no", codeNumberQueryParam.getNo());
        }
        if(codeNumberQueryParam.getDepartmentId() != null){
            // apply部分查询下级机构数码
            if(codeNumberQueryParam.getUserId() != 1){
                // For any user id other than 1, the list keeps only direct children of the
                // department. For example, department 5 and user 7 give rows whose org_id has
                // parent_id 5 in sys_department.
                queryWrapper.apply("cn.org_id in (select id from sys_department where parent_id = {0})", codeNumberQueryParam.getDepartmentId());
            }else{
                // For user id 1, the list keeps every organisation except the given one. For
                // example, department 5 gives all rows whose org_id is not 5.
                queryWrapper.ne("cn.org_id", codeNumberQueryParam.getDepartmentId());
            }
        }
        IPage<CodeNumberQueryVo> iPage = codeNumberMapper.getCodeNumberPageList(page, queryWrapper);
        return new Paging<CodeNumberQueryVo>(iPage);
    }
}
