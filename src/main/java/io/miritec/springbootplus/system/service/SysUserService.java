package io.miritec.springbootplus.system.service;

import io.miritec.springbootplus.common.service.BaseService;
import io.miritec.springbootplus.system.entity.SysUser;

/**
 * <p>
 * 系统用户 服务类
 * </p>
 */
public interface SysUserService extends BaseService<SysUser> {

    /**
     * 保存系统用户
     *
     * @param sysUser 系统用户
     * @return true/false
     * @throws Exception 异常
     */
    boolean saveSysUser(SysUser sysUser) throws Exception;

    /**
     * 根据管理人id获取系统用户数量
     *
     * @param personId 管理人id
     * @return 用户数量
     * @throws Exception 异常
     */
    Integer getSysUserCountByPersonId(Long personId) throws Exception;

}
