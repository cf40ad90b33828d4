package io.miritec.springbootplus.system.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import io.miritec.springbootplus.common.service.BaseService;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.system.entity.SysDepartment;
import io.miritec.springbootplus.system.param.SysDepartmentQueryParam;
import io.miritec.springbootplus.system.vo.SysDepartmentQueryVo;
import io.miritec.springbootplus.system.vo.SysDepartmentTreeByNoVo;
import io.miritec.springbootplus.system.vo.SysDepartmentTreeVo;
import io.miritec.springbootplus.wtcode.base.number.param.CodeNumberQueryParam;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * 部门管理 服务类
 * </pre>
 */
public interface SysDepartmentService extends BaseService<SysDepartment> {

    /**
     * 保存部门管理
     *
     * @param sysDepartment 部门管理
     * @return true/false
     * @throws Exception 异常
     */
    boolean saveSysDepartment(SysDepartment sysDepartment) throws Exception;

    /**
     * 更新部门管理
     *
     * @param sysDepartment 部门管理
     * @return true/false
     * @throws Exception 异常
     */
    boolean updateSysDepartment(SysDepartment sysDepartment) throws Exception;

    /**
     * 删除部门管理
     *
     * @param id 部门管理id
     * @return true/false
     * @throws Exception 异常
     */
    boolean deleteSysDepartment(Long id) throws Exception;

    /**
     * 获取部门管理详情
     *
     * @param id 部门管理id
     * @return SysDepartment 部门管理
     * @throws Exception 异常
     */
    SysDepartmentQueryVo getSysDepartmentById(Serializable id) throws Exception;

    /**
     * 根据department名称获取详情
     *
     * @param name 部门名称
     * @return SysDepartment 部门管理
     */
    SysDepartmentQueryVo getSysDepartmentByName(String name) throws Exception;

    /**
     * 获取部门管理分页列表
     *
     * @param sysDepartmentQueryParam department查询参数
     * @return Paging
     * @throws Exception 异常
     */
    Paging<SysDepartmentQueryVo> getSysDepartmentPageList(SysDepartmentQueryParam sysDepartmentQueryParam) throws Exception;

    /**
     * 根据id检查是否已启用
     *
     * @param id 部门管理id
     * @return true:已启用，false:未启用
     * @throws Exception 异常
     */
    boolean isEnableSysDepartment(Long id) throws Exception;

    /**
     * 获取所有部门非分页列表
     *
     * @param sysDepartmentQueryParam
     * @return
     */
    List<SysDepartment> getAllDepartmentList(SysDepartmentQueryParam sysDepartmentQueryParam);

    /**
     * 获取部门,及级联的事业部、子公司、供应商、客户数据
     *
     * @param queryWrapper
     * @return
     */
    List<SysDepartmentTreeByNoVo> getAllDepartmentListByNo(QueryWrapper<Map<String, Object>> queryWrapper);

    /**
     * 获取所有部门树数据
     *
     * @param sysDepartmentQueryParam
     * @return
     */
    List<SysDepartmentTreeVo> getAllDepartmentTree(SysDepartmentQueryParam sysDepartmentQueryParam);

    /**
     * 获取部门,及级联的事业部、子公司、供应商、客户 树数据
     *
     * @param codeNumberQueryParam
     * @return
     */
    List<SysDepartmentTreeByNoVo> getAllDepartmentTreeByNo(CodeNumberQueryParam codeNumberQueryParam);

    /**
     * 获取指定department的树数据
     *
     * @param sysDepartmentQueryParam
     * @return
     */

    List<SysDepartmentTreeVo> getAllDepartmentTreeById(SysDepartmentQueryParam sysDepartmentQueryParam) throws Exception;

    /**
     * 获取部门分页列表
     *
     * @param sysDepartmentQueryParam
     * @return
     */
    List<SysDepartment> getAllDepartmentListByPage(SysDepartmentQueryParam sysDepartmentQueryParam);

}
