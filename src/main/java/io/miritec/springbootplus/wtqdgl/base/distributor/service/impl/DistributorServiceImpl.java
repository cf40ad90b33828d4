/*
 * Keeps each distributor row in step with three linked records: a department node that shares the
 * distributor's id, a login user placed in that department, and a set of commission rule links.
 * Save inserts the distributor first to obtain its id, then creates the department, the user and
 * the rule links under that id. Update rewrites the department, replaces the rule links and writes
 * the distributor row last. Delete removes the links, user and department before the row. Reads go
 * through the mapper's joined queries, and the tree view is built in memory from the flat list by
 * recursive parent matching.
 */
package io.miritec.springbootplus.wtqdgl.base.distributor.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.common.exception.DaoException;
import io.miritec.springbootplus.common.service.impl.BaseServiceImpl;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.enums.StateEnum;
import io.miritec.springbootplus.system.entity.SysDepartment;
import io.miritec.springbootplus.system.entity.SysUser;
import io.miritec.springbootplus.system.service.SysDepartmentService;
import io.miritec.springbootplus.system.service.SysUserService;
import io.miritec.springbootplus.wtqdgl.base.distributor.entity.Distributor;
import io.miritec.springbootplus.wtqdgl.base.distributor.mapper.DistributorMapper;
import io.miritec.springbootplus.wtqdgl.base.distributor.param.DistributorQueryParam;
import io.miritec.springbootplus.wtqdgl.base.distributor.service.DistributorService;
import io.miritec.springbootplus.wtqdgl.base.distributor.vo.DistributorQueryVo;
import io.miritec.springbootplus.wtqdgl.base.distributor.vo.DistributorTreeVo;
import io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.service.DistributorCommissionRuleService;
import io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.vo.DistributorCommissionRuleQueryVo;
import io.miritec.springbootplus.wtqdgl.convert.DistributorConvert;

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
 * <p>
 * 渠道商表
 * 服务实现类
 * </p>
 *
 */
@Service
public class DistributorServiceImpl extends BaseServiceImpl<DistributorMapper, Distributor> implements DistributorService {

    private static final Logger log = LoggerFactory.getLogger(DistributorServiceImpl.class);

    /**
     * Used for the joined queries; plain insert, update and remove calls go through the base class
     * via super instead.
     */
    @Autowired
    private DistributorMapper distributorMapper;

    /**
     * Holds the links between a distributor id and commission rule ids; save, update, delete and
     * getDistributorById all go through it.
     */
    @Autowired
    private DistributorCommissionRuleService distributorCommissionRuleService;

    /**
     * Department nodes are created with the distributor's own id, so one number addresses both
     * records.
     */
    @Autowired
    private SysDepartmentService sysDepartmentService;

    /**
     * Users are tied to a distributor only through departmentId, which deleteDistributor matches
     * on.
     */
    @Autowired
    private SysUserService sysUserService;

    /**
     * 保存
     *
     * @param distributorQueryVo
     * @return
     * @throws Exception
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveDistributor(DistributorQueryVo distributorQueryVo) throws Exception {
        Distributor distributor = DistributorConvert.INSTANCE.DistributorQueryVoToDistributor(distributorQueryVo);
        // The id is read only after this save so that it holds whatever id the insert left on the
        // entity; a false result throws, and rollbackFor = Exception undoes the insert.
        boolean saveDistributor = super.save(distributor);
        if (!saveDistributor) {
            throw new DaoException("保存渠道商失败");
        }
        // 保存组织
        Long distributorId = distributor.getId();
        SysDepartment sysDepartment = new SysDepartment();
        // Reusing the distributor id as the department id lets deleteDistributor and
        // getCommissionInfo treat a department id as a distributor id.
        sysDepartment.setId(distributorId);
        sysDepartment.setLevel(distributor.getGrade());
        // For example, number "A01" and name "East" give the department name "A01 East".
        sysDepartment.setName(distributor.getNo() + " " + distributor.getName());
        // An upId of -1 marks a top-level distributor, so its department is left without a parent.
        if (distributor.getUpId() != -1L) {
            sysDepartment.setParentId(distributor.getUpId());
        }
        sysDepartment.setState(StateEnum.ENABLE.getCode());
        // The sort value is the id, so departments sort in id order.
        sysDepartment.setSort(distributorId);
        boolean saveSysDepartment = sysDepartmentService.saveSysDepartment(sysDepartment);
        if (!saveSysDepartment) {
            throw new DaoException("创建渠道商组织失败");
        }
        // 保存用户
        SysUser sysUser = new SysUser();
        String contactPhone = distributor.getContactPhone();
        sysUser.setUsername(contactPhone);
        sysUser.setNickname(distributor.getName());
        // The initial password is the last six characters of the contact phone, e.g. "13800001234"
        // gives "001234"; the phone is also the username.
        sysUser.setPassword(contactPhone.substring(contactPhone.length() - 6));
        sysUser.setPhone(distributor.getContactPhone());
        sysUser.setState(StateEnum.ENABLE.getCode());
        // The user joins the department just created; this department_id is how deleteDistributor
        // later finds the account.
        sysUser.setDepartmentId(sysDepartment.getId());
        // 渠道商角色
        sysUser.setRoleId(3L);
        boolean saveSysUser = sysUserService.saveSysUser(sysUser);
        if (!saveSysUser) {
            throw new DaoException("创建渠道商账号失败");
        }
        // 保存渠道商规则
        int deleted = 0;
        // New rule links are saved with deleted 0, and a null rule list is sent as an empty list
        // so the rule service always gets a list.
        Long operator = distributorQueryVo.getOperator();
        List<Long> commissionRuleIds = distributorQueryVo.getCommissionRuleId() == null ? new ArrayList<>() : distributorQueryVo.getCommissionRuleId();
        boolean saveDistributorCommissionRuleResult = distributorCommissionRuleService.saveDistributorCommissionRulesByDis(distributorId, operator, deleted, commissionRuleIds);
        if (!saveDistributorCommissionRuleResult) {
            throw new DaoException("保存渠道商规则失败");
        }
        return true;
    }

    /**
     * 更新
     *
     * @param distributorQueryVo
     * @return
     * @throws Exception
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean updateDistributor(DistributorQueryVo distributorQueryVo) throws Exception {
        Distributor distributor = DistributorConvert.INSTANCE.DistributorQueryVoToDistributor(distributorQueryVo);
        // 更新组织
        Long distributorId = distributor.getId();
        SysDepartment sysDepartment = new SysDepartment();
        // The department fields are rebuilt exactly as in saveDistributor, so the department's
        // name, level and parent follow the edited distributor.
        sysDepartment.setId(distributorId);
        sysDepartment.setLevel(distributor.getGrade());
        sysDepartment.setName(distributor.getNo() + " " + distributor.getName());
        if (distributor.getUpId() != -1L) {
            sysDepartment.setParentId(distributor.getUpId());
        }
        sysDepartment.setState(StateEnum.ENABLE.getCode());
        sysDepartment.setSort(distributorId);
        boolean updateSysDepartment = sysDepartmentService.updateSysDepartment(sysDepartment);
        if (!updateSysDepartment) {
            throw new DaoException("修改渠道商组织失败");
        }
        // 删除渠道商规则
        boolean deleteDistributorCommissionRuleResult = distributorCommissionRuleService.deleteDistributorCommissionRuleByDis(distributorQueryVo.getId());
        // Rule links are replaced whole: every old link for this id is deleted, then the submitted
        // list is saved; a false delete aborts the update.
        if (!deleteDistributorCommissionRuleResult) {
            throw new DaoException("删除渠道商规则失败");
        }
        // 保存渠道商规则
        int deleted = distributor.getDeleted() == null ? 0 : distributor.getDeleted();
        // Links are saved with the distributor's own deleted flag, or 0 when the vo carries none,
        // and an absent rule list is saved as empty.
        Long operator = distributorQueryVo.getOperator();
        List<Long> commissionRuleIds = distributorQueryVo.getCommissionRuleId() == null ? new ArrayList<>() : distributorQueryVo.getCommissionRuleId();
        boolean saveDistributorCommissionRuleResult = distributorCommissionRuleService.saveDistributorCommissionRulesByDis(distributorId, operator, deleted, commissionRuleIds);
        if (!saveDistributorCommissionRuleResult) {
            throw new DaoException("保存渠道商规则失败");
        }
        // The distributor row is written last, so a failure in the department or rules step throws
        // and rolls back before it changes; so does a distributor row that is not updated.
        if (!super.updateById(distributor)) {
            throw new DaoException("修改渠道商失败");
        }
        return true;
    }

    /**
     * 根据渠道商ID删除
     *
     * @param id
     * @return
     * @throws Exception
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteDistributor(Long id) throws Exception {
        // Removes the distributor row with the rules, user and department saved with it.
        distributorCommissionRuleService.deleteDistributorCommissionRuleByDis(id);
        // Users are matched on department_id equal to the distributor id, the value
        // saveDistributor gave them.
        sysUserService.remove(new QueryWrapper<SysUser>().eq("department_id", id));
        sysDepartmentService.deleteSysDepartment(id);
        // Only the result of removing the distributor row is returned; the three earlier calls'
        // results are not checked.
        return super.removeById(id);
    }

    /**
     * 渠道商详情
     *
     * @param id
     * @return
     * @throws Exception
     */
    @Override
    public DistributorQueryVo getDistributorById(Serializable id) throws Exception {
        // The mapper returns null when no row matches, and null is passed straight back to the
        // caller.
        DistributorQueryVo distributorQueryVo = distributorMapper.getDistributorById(id);
        if (distributorQueryVo != null) {
            // The commission rule ids are collected from the link rows in the order the rule
            // service returns them and set on the vo.
            List<DistributorCommissionRuleQueryVo> distributorCommissionRule = distributorCommissionRuleService.getDistributorCommissionRuleListByDis(distributorQueryVo.getId());
            List<Long> commissionRuleId = new ArrayList<>();
            for (int i = 0; i < distributorCommissionRule.size(); i++) {
                commissionRuleId.add(distributorCommissionRule.get(i).getCommissionRuleId());
            }
            distributorQueryVo.setCommissionRuleId(commissionRuleId);
        }
        return distributorQueryVo;
    }

    /**
     * 获取渠道商提点信息
     *
     * @param distributorQueryParam
     * @return
     * @throws Exception
     */
    @Override
    public DistributorQueryVo getCommissionInfo(DistributorQueryParam distributorQueryParam) throws Exception {
        // The department id is used as the distributor id, which matches because saveDistributor
        // gives both the same id; unlike getDistributorById, no rule ids are filled in.
        return distributorMapper.getDistributorById(distributorQueryParam.getDepartmentId());
    }

    /**
     * 渠道商分页列表
     *
     * @param distributorQueryParam
     * @return
     * @throws Exception
     */
    @Override
    public Paging<DistributorQueryVo> getDistributorPageList(DistributorQueryParam distributorQueryParam) throws Exception {
        // d.no ascending is handed to setPageParam as the order item for this page.
        Page page = setPageParam(distributorQueryParam, OrderItem.asc("d.no"));
        QueryWrapper<Map<String, Object>> queryWrapper = new QueryWrapper<>();
        // Rows whose deleted flag is 1 are always excluded; the other filters below are added only
        // when their parameter is set.
        queryWrapper.ne("d.deleted", 1);
        String name = distributorQueryParam.getName();
        Integer grade = distributorQueryParam.getGrade();
        Integer isRegionManager = distributorQueryParam.getIsRegionManager();
        Integer regionId = distributorQueryParam.getRegionId();
        Integer businessType = distributorQueryParam.getBusinessType();
        Integer businessState = distributorQueryParam.getBusinessState();
        Long roleId = distributorQueryParam.getRoleId();
        Long departmentId = distributorQueryParam.getDepartmentId();
        if (StringUtils.isNotEmpty(name)) {
            // MyBatis-Plus like matches the name anywhere in d.name.
            queryWrapper.like("d.name", name);
        }
        if (grade != null) {
            queryWrapper.eq("d.grade", grade);
        }
        if (isRegionManager != null) {
            queryWrapper.eq("d.is_region_manager", isRegionManager);
        }
        if (regionId != null) {
            queryWrapper.eq("d.region_id", regionId);
        }
        if (businessType != null) {
            queryWrapper.eq("d.business_type", businessType);
        }
        if (businessState != null) {
            queryWrapper.eq("d.business_state", businessState);
        }
        // For role 3 with a department id, only rows whose id appears in the comma-separated list
        // from queryChildrenDistributorInfo for that id are kept, as FIND_IN_SET checks membership
        // in such a list.
        if (roleId == 3 && departmentId != null) {
            queryWrapper.apply("FIND_IN_SET(d.id,queryChildrenDistributorInfo(" + departmentId + "))");
        }
        // The wrapper's conditions are applied by the mapper's page query, and Paging wraps the
        // resulting page.
        IPage<DistributorQueryVo> iPage = distributorMapper.getDistributorPageList(page, queryWrapper);
        return new Paging<DistributorQueryVo>(iPage);
    }

    /**
     * 所有渠道商列表
     *
     * @return
     * @throws Exception
     */
    @Override
    public List<DistributorQueryVo> getDistributorList() throws Exception {
        // The mapper is asked only for rows with deleted 0.
        int deleted = 0;
        return distributorMapper.getDistributorList(deleted);
    }


    /**
     * 查询自己和自己下级
     *
     * @param distributorQueryParam
     * @return
     * @throws Exception
     */
    @Override
    public List<DistributorQueryVo> getDistributorListByDistributorId(DistributorQueryParam distributorQueryParam) throws Exception {
        Long roleId = distributorQueryParam.getRoleId();
        Long departmentId = distributorQueryParam.getDepartmentId();
        // Role 3 callers with a department pass their own id to the mapper; every other caller
        // passes -1.
        Long distributorId = -1L;
        if (roleId == 3 && departmentId != null) {
            distributorId = departmentId;
        }
        return distributorMapper.getDistributorListByDistributorId(distributorId);
    }

    /**
     * 获取渠道商树 - 将对象转为树形结构
     *
     * @return
     * @throws Exception
     */
    @Override
    public List<DistributorTreeVo> getDistributorTree() throws Exception {
        // 查询所有渠道商
        List<DistributorQueryVo> distributorList = getDistributorList();
        // An empty list throws instead of yielding an empty tree.
        if(CollectionUtils.isEmpty(distributorList)){
            throw new IllegalArgumentException("渠道商列表不能为空");
        }
        // Roots are picked from the flat list, and each is filled in by findChildren scanning the
        // same full list.
        List<DistributorTreeVo> list = DistributorConvert.INSTANCE.listToTreeVoList(distributorList);
        List<DistributorTreeVo> treeVos = new ArrayList<>();
        for (DistributorTreeVo treeVo : list) {
            // Nodes with a null upId or -1, the top-level marker of save and update, become roots.
            if (treeVo.getUpId() == null || treeVo.getUpId() == -1L) {
                treeVos.add(findChildren(treeVo, list));
            }
        }
        return treeVos;
    }

    /**
     * 递归查询所有节点
     *
     * @param tree
     * @param treeNodes
     * @return
     */
    public DistributorTreeVo findChildren(DistributorTreeVo tree, List<DistributorTreeVo> treeNodes) {
        // Each node whose upId equals this node's id is built recursively and appended, so every
        // descendant is attached, e.g. A(id 1, up -1), B(id 2, up 1), C(id 3, up 2) gives A→B→C. A
        // node whose upId names no listed id is never reached from a root. The whole list is
        // scanned once per node.
        for (DistributorTreeVo vo : treeNodes) {
            // equals is called on this node's id, so each node passed in must have a non-null id.
            if (tree.getId().equals(vo.getUpId())) {
                // The list is created only when a first child is found, so leaf nodes keep null
                // children.
                if (tree.getChildren() == null) {
                    tree.setChildren(new ArrayList<DistributorTreeVo>());
                }
                tree.getChildren().add(findChildren(vo, treeNodes));
            }
        }
        return tree;
    }

}
