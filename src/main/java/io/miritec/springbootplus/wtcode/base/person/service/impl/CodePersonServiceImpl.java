/*
 * Implements the person service by delegating writes to the inherited MyBatis-Plus save, update
 * and remove helpers, each inside a transaction that rolls back on any Exception. Single lookups
 * go to custom mapper queries. The two list methods build a QueryWrapper that hides deleted rows,
 * optionally narrows by name, phone or department subtree, and run it through the injected
 * CodePersonMapper.
 */
package io.miritec.springbootplus.wtcode.base.person.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.common.service.impl.BaseServiceImpl;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtcode.base.person.entity.CodePerson;
import io.miritec.springbootplus.wtcode.base.person.mapper.CodePersonMapper;
import io.miritec.springbootplus.wtcode.base.person.param.CodePersonQueryParam;
import io.miritec.springbootplus.wtcode.base.person.service.CodePersonService;
import io.miritec.springbootplus.wtcode.base.person.vo.CodePersonQueryVo;

import java.io.Serializable;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * person管理 服务实现类
 *
 */
@Service
public class CodePersonServiceImpl extends BaseServiceImpl<CodePersonMapper, CodePerson> implements CodePersonService {

    /**
     * Class-level logger, used only by saveCodePerson to record a failed insert.
     */
    private static final Logger log = LoggerFactory.getLogger(CodePersonServiceImpl.class);

    /**
     * Mapper injected by Spring and used for the custom queries; the inherited base class is given
     * the same mapper type.
     */
    @Autowired
    private CodePersonMapper codePersonMapper;

    /**
     * 添加person管理
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveCodePerson(CodePerson codePerson) throws Exception {
        // Any exception from the save is logged and reported as false.
        try {
            // A true result means the base save reported success; the caught exception below never
            // reaches the transactional proxy, so no rollback is triggered by it.
            return super.save(codePerson);
        } catch (Exception e) {
            // The full stack trace is logged here because the caller only ever sees false.
            log.error("保存person管理失败", e);
            return false;
        }

    }

    /**
     * 修改person管理
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean updateCodePerson(CodePerson codePerson) throws Exception {
        // Updates by the entity's primary key; unlike saving, failures propagate as exceptions and
        // roll back.
        return super.updateById(codePerson);
    }

    /**
     * 删除person管理
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteCodePerson(Long id) throws Exception {
        // Removes by primary key and returns the base helper's result flag.
        return super.removeById(id);
    }

    /**
     * 查看person管理
     */
    @Override
    public CodePersonQueryVo getCodePersonById(Serializable id) throws Exception {
        // No deleted filter is applied here; the rows returned are whatever the mapper's own query
        // selects.
        return codePersonMapper.getCodePersonById(id);
    }

    /**
     * 查看人员管理（通过证件号）
     */
    @Override
    public CodePersonQueryVo getCodePersonByPaperNo(String paperNo) throws Exception {
        // Passes the paper number through unchanged; null or empty handling is left to the mapper
        // query.
        return codePersonMapper.getCodePersonByPaperNo(paperNo);
    }

    /**
     * person管理分页列表
     */
    @Override
    public Paging<CodePersonQueryVo> getCodePersonPageList(CodePersonQueryParam codePersonQueryParam) throws Exception {
        //分页参数
        Page page = setPageParam(codePersonQueryParam, OrderItem.desc("id"));

        //查询条件
        QueryWrapper<CodePerson> queryWrapper = new QueryWrapper<>();
        // Excludes only rows flagged 1, so any other deleted value passes, whereas getAllPerson
        // accepts only 0.
        queryWrapper.ne("deleted",1);
        String name = codePersonQueryParam.getName();
        String phone = codePersonQueryParam.getPhone();
        // Null or empty name skips the filter; otherwise MyBatis-Plus like wraps it as %name%, so
        // "Li" matches "Liang" too.
        if(StringUtils.isNotEmpty(name)) {
            queryWrapper.like("name", name);
        }
        // Same rule as for the name: an empty phone means no phone filter, and a partial number
        // matches anywhere in the column.
        if(StringUtils.isNotEmpty(phone)) {
            queryWrapper.like("phone", phone);
        }

        //添加部门查询
        if(codePersonQueryParam.getDepartmentId() != null){
            // Appends a raw SQL fragment that keeps a row when its org_id appears in the
            // comma-separated string that queryChildrenDepartmentInfo returns for the given
            // department id.
            queryWrapper.apply("FIND_IN_SET(org_id,queryChildrenDepartmentInfo("+codePersonQueryParam.getDepartmentId()+"))");
        }

        //分页查询
        IPage<CodePersonQueryVo> iPage = codePersonMapper.getCodePersonPageList(page, queryWrapper);
        // Wraps the page result, with records and totals, into the project's Paging response type.
        return new Paging<CodePersonQueryVo>(iPage);
    }

    /**
     * Builds an unpaged filter with the same department rule as the page list, but with no name or
     * phone filters and no ordering.
     */
    @Override
    public List<CodePerson> getAllPerson(CodePersonQueryParam codePersonQueryParam) throws Exception {
        //查询条件
        QueryWrapper<CodePerson> queryWrapper = new QueryWrapper<>();
        // Keeps only rows whose deleted column equals exactly 0.
        queryWrapper.eq("deleted",0);
        Long departmentId = codePersonQueryParam.getDepartmentId();
        if(departmentId != null){
            // Department id 7, for example, adds
            // FIND_IN_SET(org_id,queryChildrenDepartmentInfo(7)) to the WHERE clause.
            queryWrapper.apply("FIND_IN_SET(org_id,queryChildrenDepartmentInfo("+departmentId+"))");
        }
        // Uses the mapper's generic selectList, so the result is plain CodePerson entities.
        return  codePersonMapper.selectList(queryWrapper);
    }


}
