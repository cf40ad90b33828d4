/*
 * Implements the code control log service on MyBatis-Plus. Writes go through the base service's
 * save, updateById and update. List and page reads build a QueryWrapper of column conditions and
 * pass it to a CodeControlLogMapper method, whose SQL supplies the table aliases (cl, cn, tb) that
 * the column names refer to. The two delete methods do not remove rows: they re-read the record
 * and blank its receive and/or revert fields. The two tree methods turn a department list into
 * nodes and fill each node with log rows from one query per department, writing codeOrg into the
 * caller's parameter object as they go.
 */
package io.miritec.springbootplus.wtcode.base.controllog.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.common.service.impl.BaseServiceImpl;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.system.entity.SysDepartment;
import io.miritec.springbootplus.wtcode.base.controllog.convert.CodeControlLogConvert;
import io.miritec.springbootplus.wtcode.base.controllog.entity.CodeControlLog;
import io.miritec.springbootplus.wtcode.base.controllog.mapper.CodeControlLogMapper;
import io.miritec.springbootplus.wtcode.base.controllog.param.CodeControlLogQueryParam;
import io.miritec.springbootplus.wtcode.base.controllog.service.CodeControlLogService;
import io.miritec.springbootplus.wtcode.base.controllog.vo.CodeControlLogQueryVo;
import io.miritec.springbootplus.wtcode.base.number.service.CodeNumberService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Write methods run in a transaction that rolls back on any Exception, checked ones included; read
 * methods declare no transaction of their own.
 */
@Service
public class CodeControlLogServiceImpl extends BaseServiceImpl<CodeControlLogMapper, CodeControlLog> implements CodeControlLogService {
    private static final Logger log = LoggerFactory.getLogger(CodeControlLogServiceImpl.class);
    /**
     * Record lookups and all wrapper-based queries go through this mapper; the alias prefixes used
     * below must match the aliases in its SQL.
     */
    @Autowired
    private CodeControlLogMapper codeControlLogMapper;

    @Autowired
    private CodeNumberService codeNumberService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveCodeControlLog(CodeControlLog codeControlLog) throws Exception{

        return super.save(codeControlLog);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean updateCodeControlLog(CodeControlLog codeControlLog) throws Exception{
        return super.updateById(codeControlLog);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteCodeControlLog(CodeControlLog codeControlLog) throws Exception{
        // Loads the stored record first, so codeId and codeNo are rewritten from the database
        // rather than taken from the caller; an unknown id returns false and nothing is updated.
        CodeControlLogQueryVo codeControlLogQueryVo = codeControlLogMapper.getCodeControlLogById(codeControlLog.getId());
        if (codeControlLogQueryVo == null){
            return false;
        }
        // After the call, the caller's object carries the stored codeId.
        codeControlLog.setCodeId(codeControlLogQueryVo.getCodeId());

        // Matches the row by id and explicitly sets the receive and revert columns to an empty
        // string or null, with operator taken from the caller; set() writes each column even when
        // its value is null.
        LambdaUpdateWrapper<CodeControlLog> wrapper = new LambdaUpdateWrapper<>();
        wrapper.eq(CodeControlLog::getId,codeControlLogQueryVo.getId());
        wrapper.set(CodeControlLog::getCodeId,codeControlLogQueryVo.getCodeId())
                .set(CodeControlLog::getCodeNo,codeControlLogQueryVo.getCodeNo())
                .set(CodeControlLog::getOperator,codeControlLog.getOperator())
                .set(CodeControlLog::getReceiveLogName,"")
                .set(CodeControlLog::getReceiveName,"")
                .set(CodeControlLog::getReceiveOrg,"")
                .set(CodeControlLog::getReceivePaperNo,"")
                .set(CodeControlLog::getReceivePaperType,null)
                .set(CodeControlLog::getReceivePhone,"")
                .set(CodeControlLog::getReceiveTime,null)
                .set(CodeControlLog::getRevertLogName,"")
                .set(CodeControlLog::getRevertTime,null);
        return super.update(wrapper);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteCodeControlLogForRevert(CodeControlLog codeControlLog) throws Exception{
        // Same lookup-then-update pattern as deleteCodeControlLog, returning false for an unknown
        // id.
        CodeControlLogQueryVo codeControlLogQueryVo = codeControlLogMapper.getCodeControlLogById(codeControlLog.getId());
        if (codeControlLogQueryVo == null){
            return false;
        }
        codeControlLog.setCodeId(codeControlLogQueryVo.getCodeId());

        LambdaUpdateWrapper<CodeControlLog> wrapper = new LambdaUpdateWrapper<>();
        wrapper.eq(CodeControlLog::getId,codeControlLogQueryVo.getId());
        // Clears only the revert name and time and leaves the receive fields as they are.
        wrapper.set(CodeControlLog::getCodeId,codeControlLogQueryVo.getCodeId())
                .set(CodeControlLog::getCodeNo,codeControlLogQueryVo.getCodeNo())
                .set(CodeControlLog::getOperator,codeControlLog.getOperator())
                .set(CodeControlLog::getRevertLogName,"")
                .set(CodeControlLog::getRevertTime,null);
        return super.update(wrapper);
    }

    @Override
    public CodeControlLogQueryVo getCodeControlLogById(Serializable id) throws Exception{
        return codeControlLogMapper.getCodeControlLogById(id);
    }

    @Override
    public CodeControlLogQueryVo getCodeControlLogByNumberId(Serializable id) throws Exception {
        return codeControlLogMapper.getCodeControlLogByNumberId(id);
    }

    @Override
    public CodeControlLogQueryVo getCodeControlLogByCodeNo(String codeNo) throws Exception {
        return codeControlLogMapper.getCodeControlLogByCodeNo(codeNo);
    }

    @Override
    public Paging<CodeControlLogQueryVo> getCodeControlLogPageList(CodeControlLogQueryParam codeControlLogQueryParam) throws Exception{
        // Default order is newest create_time first; only rows with deleted 0 and an empty
        // revert_log_name are listed, so rows with a revert name drop out of this list.
        Page page =setPageParam(codeControlLogQueryParam, OrderItem.desc("create_time"));
        QueryWrapper<Map<String, Object>> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("deleted",0);
        queryWrapper.eq("revert_log_name","");

        String receiveName = codeControlLogQueryParam.getReceiveName();
        String codeNo = codeControlLogQueryParam.getCodeNo();
        String receiveOrg = codeControlLogQueryParam.getReceiveOrg();
        Long codeOrg = codeControlLogQueryParam.getCodeOrg();
        // Text filters are partial LIKE matches added only when non-empty; codeOrg is matched
        // exactly and only when positive, so 0 or null means no organisation filter.
        if (StringUtils.isNotEmpty(receiveName) ){
            queryWrapper.like("receive_name",receiveName);
        }
        if (StringUtils.isNotEmpty(codeNo)){
            queryWrapper.like("code_no",codeNo);
        }
        if (StringUtils.isNotEmpty(receiveOrg)){
            queryWrapper.like("receive_org",receiveOrg);
        }
        if (codeOrg != null && codeOrg > 0){
            queryWrapper.eq("code_org",codeOrg);
        }
        IPage<CodeControlLogQueryVo> iPage = codeControlLogMapper.getCodeControlLogPageList(page,queryWrapper);
        return new Paging<CodeControlLogQueryVo>(iPage);
    }

    @Override
    public Paging<CodeControlLogQueryVo> getCodeControlLogPageListForRevert(CodeControlLogQueryParam codeControlLogQueryParam) throws Exception {
        // Same filters as getCodeControlLogPageList, but the columns carry the tb prefix of the
        // mapper's revert query, and no deleted or revert_log_name condition is added here.
        Page page =setPageParam(codeControlLogQueryParam, OrderItem.desc("tb.create_time"));
        QueryWrapper<Map<String, Object>> queryWrapper = new QueryWrapper<>();

        String receiveName = codeControlLogQueryParam.getReceiveName();
        String codeNo = codeControlLogQueryParam.getCodeNo();
        String receiveOrg = codeControlLogQueryParam.getReceiveOrg();
        Long codeOrg = codeControlLogQueryParam.getCodeOrg();
        if (StringUtils.isNotEmpty(receiveName) ){
            queryWrapper.like("tb.receive_name",receiveName);
        }
        if (StringUtils.isNotEmpty(codeNo)){
            queryWrapper.like("tb.code_no",codeNo);
        }
        if (StringUtils.isNotEmpty(receiveOrg)){
            queryWrapper.like("tb.receive_org",receiveOrg);
        }
        if (codeOrg != null && codeOrg > 0){
            queryWrapper.eq("tb.code_org",codeOrg);
        }
        IPage<CodeControlLogQueryVo> iPage = codeControlLogMapper.getCodeControlLogPageListForRevert(page,queryWrapper);
        return new Paging<CodeControlLogQueryVo>(iPage);
    }



    @Override
    public List<CodeControlLogQueryVo> getCodeControlLogListForEmpty(CodeControlLogQueryParam codeControlLogQueryParam) throws Exception {
        QueryWrapper<Map<String, Object>> queryWrapper = new QueryWrapper<>();
        // Keeps only rows with deleted 0; codeId and codeOrg each filter only when positive.
        queryWrapper.eq("cl.deleted",0);
        Long codeOrg = codeControlLogQueryParam.getCodeOrg();
        Long codeId = codeControlLogQueryParam.getCodeId();
        if (codeId != null && codeId > 0){
            queryWrapper.eq("cl.code_id",codeId);
        }
        if (codeOrg != null && codeOrg > 0){
            queryWrapper.eq("cl.code_org",codeOrg);
        }
        return codeControlLogMapper.getCodeControlLogListForEmpty(queryWrapper);
    }

    @Override
    public List<CodeControlLogQueryVo> getCodeControlLogList(CodeControlLogQueryParam codeControlLogQueryParam) throws Exception {
        QueryWrapper<Map<String, Object>> queryWrapper = new QueryWrapper<>();
        // Excludes rows with deleted equal to 1. codeId filters whenever it is non-null, 0
        // included, while codeOrg must be positive.
        queryWrapper.ne("cl.deleted",1);
        Long codeOrg = codeControlLogQueryParam.getCodeOrg();
        if (codeControlLogQueryParam.getCodeId() != null) {
            queryWrapper.eq("cl.code_id",codeControlLogQueryParam.getCodeId());
        }
        if (codeOrg != null && codeOrg > 0){
            queryWrapper.eq("cl.code_org",codeOrg);
        }
        if (codeControlLogQueryParam.getState() != null){
            // state is read from the cn alias of the mapper query, not from cl.
            queryWrapper.eq("cn.state",codeControlLogQueryParam.getState());
        }
        if (StringUtils.isNotEmpty(codeControlLogQueryParam.getCodeNo())){
            queryWrapper.like("cl.code_no",codeControlLogQueryParam.getCodeNo());
        }
        //还原时间、最近操作时间
        queryWrapper.orderByDesc("cl.revert_time", "cl.update_time");
        return codeControlLogMapper.getCodeControlLogList(queryWrapper);
    }

    @Override
    public List<CodeControlLogQueryVo> getCodeStatusList(CodeControlLogQueryParam codeControlLogQueryParam,List<SysDepartment> departmentList) throws Exception {
        // orgId is captured before the loop because the loop overwrites codeOrg on the same
        // parameter object with each department id.
        Long orgId = codeControlLogQueryParam.getCodeOrg();
        // One node per department; findChildren treats each node's codeOrg as the id of its parent
        // node.
        List<CodeControlLogQueryVo> list = CodeControlLogConvert.INSTANCE.listToTreeVoList(departmentList);
        for (int i = 0 ; i< list.size() ; i++){
            // Runs one status query per department; after the loop the parameter's codeOrg holds
            // the last department's id.
            codeControlLogQueryParam.setCodeOrg(list.get(i).getId());
            List<CodeControlLogQueryVo> children = getCodeControlLogListByStatus(codeControlLogQueryParam);
            // A null result becomes an empty list so findChildren can append to it.
            list.get(i).setChildren(children != null ? children : new ArrayList<>());
        }
        List<CodeControlLogQueryVo> treeVos = new ArrayList<>();
        // A node becomes a root when it is the requested organisation, has no parent, or matches
        // the requested departmentId, and findChildren then nests its sub-departments. Example: A
        // (id 1, no parent) and B (id 2, parent 1) with no orgId give one root A, whose children
        // are A's log rows followed by B; B keeps its own log rows.
        for (CodeControlLogQueryVo treeVo : list) {
            // Department nodes get state -1; the log rows beneath them keep the state returned by
            // the query.
            treeVo.setState(-1);

            if (treeVo.getId().equals(orgId)) {
                //通过条件查询出来的机构为第一节点
                treeVos.add(findChildren(treeVo, list));
            } else if (treeVo.getCodeOrg() == null) {
                //没有父级的为第一节点
                treeVos.add(findChildren(treeVo, list));
            } else if (codeControlLogQueryParam.getDepartmentId() != null && codeControlLogQueryParam.getDepartmentId().equals(treeVo.getId())) {
                //传入的部门ID 为条件查询出来部门的为第一节点
                treeVos.add(findChildren(treeVo, list));
            }
        }
        return treeVos;
    }

    @Override
    public List<CodeControlLogQueryVo> getCodeLogList(CodeControlLogQueryParam codeControlLogQueryParam, List<SysDepartment> departmentList) throws Exception {
        // Departments stay a flat list here: each node gets state -1 and its log rows as children,
        // with no nesting by parent.
        List<CodeControlLogQueryVo> list = CodeControlLogConvert.INSTANCE.listToTreeVoList(departmentList);

        for (int i = 0 ; i< list.size() ; i++){
            list.get(i).setState(-1);
            codeControlLogQueryParam.setCodeOrg(list.get(i).getId());
            // Overwrites the parameter's codeOrg for each department, as getCodeStatusList does,
            // so the filters of getCodeControlLogListByLog apply to each department in turn.
            List<CodeControlLogQueryVo> children = getCodeControlLogListByLog(codeControlLogQueryParam);
            list.get(i).setChildren(children != null ? children : new ArrayList<>());
        }
        return list;
    }

    /**
     * Depth-first. For every node whose codeOrg equals tree's id, it builds that node's subtree
     * recursively and appends it to tree's children, creating the list when it is absent. It scans
     * the whole list at each level, and the parent links must contain no cycle, since a cycle
     * would recurse without end.
     */
    public CodeControlLogQueryVo findChildren(CodeControlLogQueryVo tree, List<CodeControlLogQueryVo> list) throws Exception{
        for (CodeControlLogQueryVo vo : list) {
            if (tree.getId().equals(vo.getCodeOrg())){
                tree.setState(-1);
                if (tree.getChildren() == null){
                    tree.setChildren(new ArrayList<>());
                }
                tree.getChildren().add(findChildren(vo,list));
            }
        }
       return tree;
    }

    /**
     * Per-department status query for getCodeStatusList, sorted by code number ascending and, for
     * equal code numbers, by id descending.
     */
    public List<CodeControlLogQueryVo> getCodeControlLogListByStatus(CodeControlLogQueryParam codeControlLogQueryParam) throws Exception{
        QueryWrapper<Map<String, Object>> queryWrapper = new QueryWrapper<>();
        queryWrapper.ne("cl.deleted",1);
        Long codeOrg = codeControlLogQueryParam.getCodeOrg();
        if (codeControlLogQueryParam.getState() != null) {
            queryWrapper.eq("cn.state",codeControlLogQueryParam.getState());
        }
        if (codeOrg != null && codeOrg > 0){
            queryWrapper.eq("cl.code_org",codeOrg);
        }
        if (StringUtils.isNotEmpty(codeControlLogQueryParam.getCodeNo())){
            queryWrapper.like("cl.code_no",codeControlLogQueryParam.getCodeNo());
        }
        queryWrapper.orderByAsc("cl.code_no");
        queryWrapper.orderByDesc("cl.id");
        // Uses the mapper's status query, whose SQL provides the cn alias referenced above.
        return codeControlLogMapper.getCodeControlLogListByStatus(queryWrapper);
    }

    /**
     * Per-department log query for getCodeLogList; it uses the mapper's general list query, not
     * the status one.
     */
    public List<CodeControlLogQueryVo> getCodeControlLogListByLog(CodeControlLogQueryParam codeControlLogQueryParam) throws Exception {
        QueryWrapper<Map<String, Object>> queryWrapper = new QueryWrapper<>();
        queryWrapper.ne("cl.deleted",1);
        Long codeOrg = codeControlLogQueryParam.getCodeOrg();
        if (codeOrg != null && codeOrg > 0){
            queryWrapper.eq("cl.code_org",codeOrg);
        }
        if (StringUtils.isNotEmpty(codeControlLogQueryParam.getReceiveOrg())){
            queryWrapper.like("cl.receive_org",codeControlLogQueryParam.getReceiveOrg());
        }
        // receiveName is an exact match applied whenever it is non-null, so an empty string keeps
        // only rows whose receive_name is empty, unlike the LIKE filters around it.
        if (codeControlLogQueryParam.getReceiveName() != null){
            queryWrapper.eq("cl.receive_name",codeControlLogQueryParam.getReceiveName());
        }
        if (StringUtils.isNotEmpty(codeControlLogQueryParam.getCodeNo())){
            queryWrapper.like("cl.code_no",codeControlLogQueryParam.getCodeNo());
        }
        queryWrapper.orderByAsc("cl.code_no");
        queryWrapper.orderByDesc("cl.id");
        return codeControlLogMapper.getCodeControlLogList(queryWrapper);
    }

    @Override
    public Paging<CodeControlLogQueryVo> getCodeLogListWX(CodeControlLogQueryParam codeControlLogQueryParam) throws Exception {
        // The default order is passed as a single OrderItem whose column text names both
        // revert_time and update_time.
        Page page =setPageParam(codeControlLogQueryParam,OrderItem.desc("cl.revert_time,cl.update_time"));
        QueryWrapper<Map<String, Object>> queryWrapper = new QueryWrapper<>();
        queryWrapper.ne("cl.deleted",1);

        String receiveName = codeControlLogQueryParam.getReceiveName();
        String codeNo = codeControlLogQueryParam.getCodeNo();
        String receiveOrg = codeControlLogQueryParam.getReceiveOrg();

        if (StringUtils.isNotEmpty(receiveName) ){
            queryWrapper.like("cl.receive_name",receiveName);
        }
        if (StringUtils.isNotEmpty(codeNo)){
            queryWrapper.like("cl.code_no",codeNo);
        }
        if (StringUtils.isNotEmpty(receiveOrg)){
            queryWrapper.like("cl.receive_org",receiveOrg);
        }

        //传入的部门ID  查询部门及子部门所有记录
        if (codeControlLogQueryParam.getDepartmentId() != null) {
            // FIND_IN_SET keeps rows whose code_org appears in the comma-separated string returned
            // by the database function queryChildrenDepartmentInfo; {0} binds departmentId as a
            // parameter rather than concatenating it into the SQL.
            queryWrapper.apply("FIND_IN_SET(cl.code_org,queryChildrenDepartmentInfo({0}))", codeControlLogQueryParam.getDepartmentId());
        }
        // Sorts by code number ascending, then by id descending, as the tree queries do.
        queryWrapper.orderByAsc("cl.code_no");
        queryWrapper.orderByDesc("cl.id");
        IPage<CodeControlLogQueryVo> iPage = codeControlLogMapper.getCodeLogListWXPageList(page,queryWrapper);
        return new Paging<CodeControlLogQueryVo>(iPage);
    }

    @Override
    public Paging<CodeControlLogQueryVo> getCodeStatusListWX(CodeControlLogQueryParam codeControlLogQueryParam) throws Exception {
        // Same paging setup as getCodeLogListWX, but it filters on segment id, cn.state and code
        // number and uses the mapper's status page query.
        Page page =setPageParam(codeControlLogQueryParam,OrderItem.desc("cl.revert_time,cl.update_time"));
        QueryWrapper<Map<String, Object>> queryWrapper = new QueryWrapper<>();
        queryWrapper.ne("cl.deleted",1);

        Long codeOrg = codeControlLogQueryParam.getCodeOrg();

        if (codeControlLogQueryParam.getCodeId() != null) {
            queryWrapper.eq("cl.code_id",codeControlLogQueryParam.getCodeId());
        }
        //码控状态
        if (codeControlLogQueryParam.getState() != null){
            queryWrapper.eq("cn.state",codeControlLogQueryParam.getState());
        }

        if (StringUtils.isNotEmpty(codeControlLogQueryParam.getCodeNo())){
            queryWrapper.like("cl.code_no",codeControlLogQueryParam.getCodeNo());
        }

        // A positive codeOrg takes precedence: the department subtree filter applies only when
        // codeOrg is null or not positive. Example: codeOrg 5 with departmentId 2 filters to
        // code_org 5 alone.
        if(codeOrg != null && codeOrg > 0){
            queryWrapper.eq("cl.code_org",codeOrg);
        }else if (codeControlLogQueryParam.getDepartmentId() != null) {
            //传入的部门ID  查询部门及子部门所有记录
            queryWrapper.apply("FIND_IN_SET(cl.code_org,queryChildrenDepartmentInfo({0}))", codeControlLogQueryParam.getDepartmentId());
        }

        queryWrapper.orderByAsc("cl.code_no");
        queryWrapper.orderByDesc("cl.id");
        IPage<CodeControlLogQueryVo> iPage = codeControlLogMapper.getCodeControlLogListByStatusWX(page,queryWrapper);
        return new Paging<CodeControlLogQueryVo>(iPage);
    }
}
