/*
 * Saves system users through the inherited MyBatis-Plus service, and counts users by person id
 * through the injected mapper.
 */
package io.miritec.springbootplus.system.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import io.miritec.springbootplus.common.service.impl.BaseServiceImpl;
import io.miritec.springbootplus.system.entity.SysUser;
import io.miritec.springbootplus.system.mapper.SysUserMapper;
import io.miritec.springbootplus.system.service.SysUserService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 系统用户 服务实现类
 * </p>
 */
@Service
public class SysUserServiceImpl extends BaseServiceImpl<SysUserMapper, SysUser> implements SysUserService {

    @Autowired
    private SysUserMapper sysUserMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveSysUser(SysUser sysUser) throws Exception {
        return super.save(sysUser);
    }

    @Override
    public Integer getSysUserCountByPersonId(Long personId) throws Exception {
        QueryWrapper<SysUser> queryWrapper = new QueryWrapper<>();
        // The string is the column name, so renaming the column breaks this query with no
        // compile-time error.
        queryWrapper.eq("person_id", personId);
        return sysUserMapper.selectCount(queryWrapper);
    }

}
