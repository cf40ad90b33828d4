package io.miritec.springbootplus.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.system.entity.SysPermission;
import io.miritec.springbootplus.system.entity.SysRolePermission;
import io.miritec.springbootplus.system.param.SysRolePermissionQueryParam;
import io.miritec.springbootplus.system.vo.SysRolePermissionQueryVo;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * <pre>
 * 角色权限映射 Mapper 接口
 * </pre>
 *
 */
@Repository
public interface SysRolePermissionMapper extends BaseMapper<SysRolePermission> {

    /**
     * 根据id获取角色权限映射
     *
     * @param id 主键id
     * @return 角色权限映射
     */
    SysRolePermissionQueryVo getSysRolePermissionById(Serializable id);

    /**
     * 获取角色权限映射分页列表
     *
     * @param page                      分页对象
     * @param sysRolePermissionQueryParam 查询参数
     * @return Paging
     */
    IPage<SysRolePermissionQueryVo> getSysRolePermissionPageList(@Param("page") Page page, @Param("param") SysRolePermissionQueryParam sysRolePermissionQueryParam);

    /**
     * 根据角色id获取权限编号
     *
     * @param roleId
     * @return
     */
    @Select("select p.code from sys_role r inner join sys_role_permission rp on r.id = rp.role_id inner join sys_permission p on rp.permission_id = p.id " +
            " where r.state = 1 and rp.state = 1 and p.state = 1 and p.type = 2 and r.id = #{roleId};")
    Set<String> getPermissionCodesByRoleId(@Param("roleId") Long roleId);

    /**
     * 根据角色id获取权限列表
     *
     * @param roleId
     * @return
     */
    @Select("select p.* from sys_role r inner join sys_role_permission rp on r.id = rp.role_id inner join sys_permission p on rp.permission_id = p.id " +
            " where r.state = 1 and rp.state = 1 and p.state = 1 and r.id = #{roleId} order by p.sort asc;")
    List<SysPermission> getPermissionListByRoleId(@Param("roleId") Long roleId);

    /**
     * 通过角色id 获取权限集合
     *
     * @param roleId 角色id
     * @return
     */
    @Select("SELECT rp.* FROM `sys_role_permission` rp left join sys_permission p on p.id = rp.permission_id where rp.role_id = #{roleId} and p.`level`=3;")
    List<SysRolePermission> getPermissionsByRoleId(@Param("roleId") Long roleId);

}
