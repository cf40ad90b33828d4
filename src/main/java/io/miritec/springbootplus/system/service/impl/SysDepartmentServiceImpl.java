/*
 * Handles department records. Inserts, updates and deletes go through the base service, and
 * lookups and lists go through the mapper's queries. Trees are built three ways.
 * getAllDepartmentTree links a filtered flat list in memory. getAllDepartmentTreeByNo does the
 * same with a union of department and code-number rows. getAllDepartmentTreeById runs one database
 * query per level. Filters combine enabled state, a name match and FIND_IN_SET over database
 * functions. The per-level path briefly changes departmentId on the caller's parameter object
 * while it recurses.
 */
package io.miritec.springbootplus.system.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.common.service.impl.BaseServiceImpl;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.enums.StateEnum;
import io.miritec.springbootplus.system.convert.SysDepartmentConvert;
import io.miritec.springbootplus.system.entity.SysDepartment;
import io.miritec.springbootplus.system.mapper.SysDepartmentMapper;
import io.miritec.springbootplus.system.param.SysDepartmentQueryParam;
import io.miritec.springbootplus.system.service.SysDepartmentService;
import io.miritec.springbootplus.system.vo.SysDepartmentQueryVo;
import io.miritec.springbootplus.system.vo.SysDepartmentTreeByNoVo;
import io.miritec.springbootplus.system.vo.SysDepartmentTreeVo;
import io.miritec.springbootplus.wtcode.base.number.param.CodeNumberQueryParam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <pre>
 * 部门管理 服务实现类
 * </pre>
 *
 */
@Service
public class SysDepartmentServiceImpl extends BaseServiceImpl<SysDepartmentMapper, SysDepartment> implements SysDepartmentService {
    private static final Logger log = LoggerFactory.getLogger(SysDepartmentServiceImpl.class);
    @Autowired
    private SysDepartmentMapper sysDepartmentMapper;

    /**
     * 保存部门管理
     *
     * @param sysDepartment 部门管理
     * @return true/false
     * @throws Exception 异常
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveSysDepartment(SysDepartment sysDepartment) throws Exception {
        // Any Exception, checked ones included, rolls the transaction back.
        return super.save(sysDepartment);
    }

    /**
     * 更新部门管理
     *
     * @param sysDepartment 部门管理
     * @return true/false
     * @throws Exception 异常
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean updateSysDepartment(SysDepartment sysDepartment) throws Exception {
        // A lookup by id decides between insert and update. A null id matches no row, because id =
        // NULL is never true in SQL, so such a department is inserted.
        SysDepartmentQueryVo sysDepartmentQueryVo = sysDepartmentMapper.getSysDepartmentById(sysDepartment.getId());
        if (sysDepartmentQueryVo == null) {
            return super.save(sysDepartment);
        } else {
            return super.updateById(sysDepartment);
        }
    }

    /**
     * 删除部门管理
     *
     * @param id 部门管理id
     * @return true/false
     * @throws Exception 异常
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteSysDepartment(Long id) throws Exception {
        return super.removeById(id);
    }

    /**
     * 获取department管理详情
     *
     * @param id 部门管理id
     * @return SysDepartment 部门管理
     * @throws Exception 异常
     */
    @Override
    public SysDepartmentQueryVo getSysDepartmentById(Serializable id) throws Exception {
        return sysDepartmentMapper.getSysDepartmentById(id);
    }

    /**
     * 获取department管理详情
     *
     * @param name 部门名称
     * @return SysDepartment 部门管理
     * @throws Exception 异常
     */
    @Override
    public SysDepartmentQueryVo getSysDepartmentByName(String name) throws Exception {
        return sysDepartmentMapper.getSysDepartmentByName(name);
    }

    /**
     * 获取department管理分页列表
     *
     * @param sysDepartmentQueryParam department管理查询参数
     * @return Paging
     * @throws Exception 异常
     */
    @Override
    public Paging<SysDepartmentQueryVo> getSysDepartmentPageList(SysDepartmentQueryParam sysDepartmentQueryParam) throws Exception {
        // create_time descending is handed to setPageParam as the order item for this page.
        Page page = setPageParam(sysDepartmentQueryParam, OrderItem.desc("create_time"));
        IPage<SysDepartmentQueryVo> iPage = sysDepartmentMapper.getSysDepartmentPageList(page, sysDepartmentQueryParam);
        return new Paging<SysDepartmentQueryVo>(iPage);
    }

    /**
     * 根据id检查是否已启用
     *
     * @param id 部门管理id
     * @return true:已启用，false:未启用
     * @throws Exception 异常
     */
    @Override
    public boolean isEnableSysDepartment(Long id) throws Exception {
        // Non-null fields of the entity become equality conditions of the wrapper. The count is
        // therefore of rows with this id and the enabled state, and 0 means the row is missing or
        // disabled.
        SysDepartment sysDepartment = new SysDepartment().setId(id).setState(StateEnum.ENABLE.getCode());
        int count = sysDepartmentMapper.selectCount(new QueryWrapper<SysDepartment>(sysDepartment));
        return count > 0;
    }

    /**
     * 获取所有department非分页列表
     *
     * @param sysDepartmentQueryParam
     * @return
     */
    @Override
    public List<SysDepartment> getAllDepartmentList(SysDepartmentQueryParam sysDepartmentQueryParam) {
        QueryWrapper<Map<String, Object>> queryWrapper = new QueryWrapper<Map<String, Object>>();
        // Only enabled departments are listed.
        queryWrapper.eq("state", StateEnum.ENABLE.getCode());
        if (StringUtils.isNotEmpty(sysDepartmentQueryParam.getName())) {
            // like wraps the name in % on both sides, so a substring anywhere in the name matches.
            queryWrapper.like("name", sysDepartmentQueryParam.getName());
        }
        if (sysDepartmentQueryParam.getDepartmentId() != null) {
            // FIND_IN_SET keeps rows whose id is an element of the comma-separated string that
            // queryChildrenDepartmentInfo returns for this id. The id is a Long, so only digits
            // enter the SQL text.
            queryWrapper.apply("FIND_IN_SET(id,queryChildrenDepartmentInfo(" + sysDepartmentQueryParam.getDepartmentId() + "))");
        }
        // Children are appended in list order, so parent_id then id decides sibling order in the
        // tree.
        queryWrapper.orderByAsc("parent_id,id");
        return sysDepartmentMapper.getAllDepartmentList(queryWrapper);
    }

    /**
     * 获取所有department树数据
     *
     * @param sysDepartmentQueryParam
     * @return
     */
    @Override
    public List<SysDepartmentTreeVo> getAllDepartmentTree(SysDepartmentQueryParam sysDepartmentQueryParam) {
        List<SysDepartment> sysDepartmentList = getAllDepartmentList(sysDepartmentQueryParam);
        if (CollectionUtils.isEmpty(sysDepartmentList)) {
            return new ArrayList<>();
        }
        List<SysDepartmentTreeVo> list = SysDepartmentConvert.INSTANCE.listToTreeVoList(sysDepartmentList);
        List<SysDepartmentTreeVo> treeVos = new ArrayList<>();
        for (SysDepartmentTreeVo sysDepartment : list) {
            // With a name filter every row becomes a root, so a match whose parent was filtered
            // out still shows. Without a filter, parentless rows and the requested department are
            // roots. Example: A(id 1, no parent) and B(id 2, parent 1) with no filters give one
            // root A holding B; with a name filter, A and B both become roots.
            if (StringUtils.isNotEmpty(sysDepartmentQueryParam.getName()) || sysDepartment.getParentId() == null ||
                    (sysDepartmentQueryParam.getDepartmentId() != null && sysDepartmentQueryParam.getDepartmentId().equals(sysDepartment.getId()))) {
                treeVos.add(this.findChildren(sysDepartment, list));
            }
        }
        return treeVos;
    }

    /**
     * Fills children in place by scanning the whole flat list for each node, so n nodes cost about
     * n squared comparisons. Leaves keep a null children list, and a node filled again under a
     * second root starts from no children. Parent links must not form a cycle, or the recursion
     * never ends.
     */
    public SysDepartmentTreeVo findChildren(SysDepartmentTreeVo tree, List<SysDepartmentTreeVo> list) {
        tree.setChildren(null);
        for (SysDepartmentTreeVo t : list) {
            if (tree.getId().equals(t.getParentId())) {
                if (tree.getChildren() == null) {
                    tree.setChildren(new ArrayList<SysDepartmentTreeVo>());
                }
                tree.getChildren().add(this.findChildren(t, list));
            }
        }
        return tree;
    }

    /**
     * 获取所有部门树数据,并级联的事业部、子公司、供应商、客户树数据
     *
     * @param queryWrapper
     * @return
     */
    @Override
    public List<SysDepartmentTreeByNoVo> getAllDepartmentListByNo(QueryWrapper<Map<String, Object>> queryWrapper) {
        // The wrapper is passed as ew, which ${ew.customSqlSegment} reads, so its conditions and
        // ordering follow the union's alias ni.
        return sysDepartmentMapper.selectDepartmentListByNo(queryWrapper);
    }

    /**
     * 获取所有树
     *
     * @param codeNumberQueryParam
     * @return
     */
    @Override
    public List<SysDepartmentTreeByNoVo> getAllDepartmentTreeByNo(CodeNumberQueryParam codeNumberQueryParam) {
        QueryWrapper<Map<String, Object>> queryWrapper = new QueryWrapper<Map<String, Object>>();
        // In the union, department rows carry name -1 and state -1, while code-number rows carry
        // their no and real state. The name=-1 branch keeps every department row, so matched
        // numbers keep their parents.
        if (StringUtils.isNotEmpty(codeNumberQueryParam.getNo()))
            queryWrapper.apply("(ni.name like {0} or ni.name=-1)", "%" + codeNumberQueryParam.getNo() + "%");
        if (codeNumberQueryParam.getState() != null) {
            // The -1 in the list lets department rows through; code-number rows must have the
            // requested state.
            queryWrapper.apply("ni.state in (-1," + codeNumberQueryParam.getState() + ") ");
        }
        if (codeNumberQueryParam.getDepartmentId() != null) {
            // Keeps rows whose id is in the comma-separated string that queryChildrenNumberInfo
            // returns for the department id.
            queryWrapper.apply("FIND_IN_SET(id,queryChildrenNumberInfo(" + codeNumberQueryParam.getDepartmentId() + "))");
        }
        // Rows sort by state descending, then by parentId and id; children are appended in that
        // order.
        queryWrapper.orderByDesc("ni.state");
        queryWrapper.orderByAsc("ni.parentId,ni.id");
        List<SysDepartmentTreeByNoVo> list = this.getAllDepartmentListByNo(queryWrapper);
        if (CollectionUtils.isEmpty(list)) {
            return new ArrayList<>();
        }
        List<SysDepartmentTreeByNoVo> treeVos = new ArrayList<>();
        for (SysDepartmentTreeByNoVo sysDepartment : list) {
            // Roots are the requested department and rows with no parentId.
            if ((codeNumberQueryParam.getDepartmentId() != null && codeNumberQueryParam.getDepartmentId().equals(sysDepartment.getId()))
                    || sysDepartment.getParentId() == null) {
                treeVos.add(this.findChildrenByNo(sysDepartment, list));
            }
        }
        return treeVos;
    }

    /**
     * Only a node whose state is -1, as the union gives every department row, gets children, so
     * other rows come back as leaves. Each call scans the whole list and appends to whatever
     * children list the node already holds.
     */
    public SysDepartmentTreeByNoVo findChildrenByNo(SysDepartmentTreeByNoVo tree, List<SysDepartmentTreeByNoVo> list) {
        for (SysDepartmentTreeByNoVo t : list) {
            if (tree.getState() == -1) {
                if (tree.getId().equals(t.getParentId())) {
                    if (tree.getChildren() == null) {
                        tree.setChildren(new ArrayList<SysDepartmentTreeByNoVo>());
                    }
                    tree.getChildren().add(this.findChildrenByNo(t, list));
                }
            }
        }
        return tree;
    }

    /**
     * 获取指定department的树数据
     *
     * @param sysDepartmentQueryParam
     * @return
     */
    @Override
    public List<SysDepartmentTreeVo> getAllDepartmentTreeById(SysDepartmentQueryParam sysDepartmentQueryParam) throws Exception {
        // With a departmentId the query returns at most that one enabled row; without one, it
        // returns every enabled department.
        List<SysDepartment> sysDepartmentList = this.getSysDepartmentListById(sysDepartmentQueryParam);
        List<SysDepartmentTreeVo> list = SysDepartmentConvert.INSTANCE.listToTreeVoList(sysDepartmentList);
        for (int i = 0; i < list.size(); i++) {
            SysDepartmentTreeVo treeVo = list.get(i);
            // Only the requested department and parentless rows are expanded. The method still
            // returns every row of the first query, not just these roots.
            if ((sysDepartmentQueryParam.getDepartmentId() != null && sysDepartmentQueryParam.getDepartmentId().equals(treeVo.getId()))
                    || treeVo.getParentId() == null) {

                treeVo.setChildren(this.findChildrenById(treeVo, sysDepartmentQueryParam));
            }
        }
        return list;
    }

    /**
     * Builds one level per database query: it fetches the children of tree by parent_id, then
     * expands each child the same way. A tree of n nodes therefore costs n queries. Parent links
     * must not form a cycle, or the recursion never ends.
     */
    public List<SysDepartmentTreeVo> findChildrenById(SysDepartmentTreeVo tree,
                                                      SysDepartmentQueryParam sysDepartmentQueryParam) throws Exception {
        // departmentId on the caller's parameter object names this node for the query, then gets
        // its value back, so the caller's root checks still see the value passed in.
        Long departmentId = sysDepartmentQueryParam.getDepartmentId();
        sysDepartmentQueryParam.setDepartmentId(tree.getId());
        // With tree's id set, only rows whose parent_id equals it are returned. A null id would
        // drop that filter and return every enabled department.
        List<SysDepartment> sysDepartmentList = this.getSysDepartmentListByParentId(sysDepartmentQueryParam);
        sysDepartmentQueryParam.setDepartmentId(departmentId);
        List<SysDepartmentTreeVo> list = SysDepartmentConvert.INSTANCE.listToTreeVoList(sysDepartmentList);
        List<SysDepartmentTreeVo> treeVos = new ArrayList<>();
        for (SysDepartmentTreeVo treeVo : list) {
            // The restored parameter goes down, so each nested call saves and restores the same
            // value.
            treeVo.setChildren(this.findChildrenById(treeVo, sysDepartmentQueryParam));
            treeVos.add(treeVo);
        }
        return treeVos;
    }

    /**
     * 获取department
     *
     * @return
     */
    public List<SysDepartment> getSysDepartmentListById(SysDepartmentQueryParam sysDepartmentQueryParam) throws Exception {
        QueryWrapper<SysDepartment> queryWrapper = new QueryWrapper<SysDepartment>();
        queryWrapper.eq("state", StateEnum.ENABLE.getCode());
        if (sysDepartmentQueryParam.getDepartmentId() != null) {
            queryWrapper.eq("id", sysDepartmentQueryParam.getDepartmentId());
        }
        // sort then id decides child order at each level of the per-query tree.
        queryWrapper.orderByAsc("sort,id");
        return sysDepartmentMapper.selectList(queryWrapper);
    }

    /**
     * 获取department
     *
     * @return
     */
    public List<SysDepartment> getSysDepartmentListByParentId(SysDepartmentQueryParam sysDepartmentQueryParam) throws Exception {
        QueryWrapper<SysDepartment> queryWrapper = new QueryWrapper<SysDepartment>();
        queryWrapper.eq("state", StateEnum.ENABLE.getCode());
        // A null departmentId leaves out the parent filter, and every enabled department is
        // returned.
        if (sysDepartmentQueryParam.getDepartmentId() != null) {
            queryWrapper.eq("parent_id", sysDepartmentQueryParam.getDepartmentId());
        }
        queryWrapper.orderByAsc("sort,id");
        return sysDepartmentMapper.selectList(queryWrapper);
    }

    /**
     * 获取department分页列表
     *
     * @param sysDepartmentQueryParam 查询条件
     * @return
     */
    @Override
    public List<SysDepartment> getAllDepartmentListByPage(SysDepartmentQueryParam sysDepartmentQueryParam) {
        // sort ascending is given to setPageParam and is also ordered in the wrapper below.
        Page page = setPageParam(sysDepartmentQueryParam, OrderItem.asc("sort"));
        QueryWrapper<Map<String, Object>> queryWrapper = new QueryWrapper<Map<String, Object>>();
        queryWrapper.eq("state", StateEnum.ENABLE.getCode());
        if (StringUtils.isNotEmpty(sysDepartmentQueryParam.getName())) {
            queryWrapper.like("name", sysDepartmentQueryParam.getName());
        }
        if (sysDepartmentQueryParam.getDepartmentId() != null) {
            // Same restriction as in getAllDepartmentList: the ids in the string
            // queryChildrenDepartmentInfo returns for this id.
            queryWrapper.apply("FIND_IN_SET(id,queryChildrenDepartmentInfo(" + sysDepartmentQueryParam.getDepartmentId() + "))");
        }
        queryWrapper.orderByAsc("sort");
        // The page object goes with the wrapper to the mapper's query, which selects from
        // sys_department with the wrapper's conditions appended.
        return sysDepartmentMapper.getAllDepartmentListByPage(page, queryWrapper);
    }

}
