package io.miritec.springbootplus.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import io.miritec.springbootplus.system.entity.SysUser;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 系统用户 Mapper 接口
 * </p>
 */
@Repository
public interface SysUserMapper extends BaseMapper<SysUser> {

}
