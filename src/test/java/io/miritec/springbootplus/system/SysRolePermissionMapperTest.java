package io.miritec.springbootplus.system;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.ApiTest;
import io.miritec.springbootplus.system.entity.SysPermission;
import io.miritec.springbootplus.system.entity.SysRolePermission;
import io.miritec.springbootplus.system.mapper.SysRolePermissionMapper;
import io.miritec.springbootplus.system.param.SysRolePermissionQueryParam;

import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Calls SysRolePermissionMapper queries against two roles and four permissions inserted with plain
 * SQL. The first test shows which of role, link and permission state each query checks. The second
 * covers lookup by link id and paging.
 */
class SysRolePermissionMapperTest extends ApiTest {

    @Autowired
    private SysRolePermissionMapper sysRolePermissionMapper;

    /** Role 1 enabled, role 2 disabled; permissions: 1 menu level 1, 2 and 3 buttons level 3, 4 a disabled button. */
    @BeforeEach
    void permissions() {
        jdbc.update("insert into sys_role (id, name, state) values (1, 'admin', 1), (2, 'old', 0)");
        jdbc.update("insert into sys_permission (id, name, code, type, level, sort, state) values (1, '菜单', 'base', 1, 1, 3, 1),"
                + " (2, '添加', 'base:add', 2, 3, 2, 1), (3, '删除', 'base:delete', 2, 3, 1, 1), (4, '停用', 'base:off', 2, 3, 0, 0)");
        // Links get ids 1 to 5 in this order; role 1's link to permission 3 is disabled, and its
        // link to 4 points at a disabled permission.
        jdbc.update("insert into sys_role_permission (role_id, permission_id, state) values (1, 1, 1), (1, 2, 1), (1, 3, 0), (1, 4, 1), (2, 2, 1)");
    }

    @Test
    void onlyEnabledRolesLinksAndPermissionsCount() {
        // Only 'base:add' passes: the menu 'base' is left out, 'base:delete' has a disabled link
        // and 'base:off' a disabled permission.
        assertThat(sysRolePermissionMapper.getPermissionCodesByRoleId(1L)).containsExactly("base:add");
        // Role 2 has an enabled link to permission 2 but is itself disabled, so nothing comes
        // back.
        assertThat(sysRolePermissionMapper.getPermissionCodesByRoleId(2L)).isEmpty();
        // The full list keeps the menu too; 'base:add' (sort 2, level 3) comes before 'base' (sort
        // 3, level 1).
        assertThat(sysRolePermissionMapper.getPermissionListByRoleId(1L).stream().map(SysPermission::getCode).collect(Collectors.toList()))
                .containsExactly("base:add", "base");
        // Link rows 2, 3 and 4 come back whatever their own state or their permission's state, but
        // the menu link 1 is not among them.
        assertThat(sysRolePermissionMapper.getPermissionsByRoleId(1L).stream().map(SysRolePermission::getPermissionId).collect(Collectors.toList()))
                .containsExactlyInAnyOrder(2L, 3L, 4L);
    }

    @Test
    void lookupAndPageList() {
        // Link 5 is the last inserted row, role 2 to permission 2.
        assertThat(sysRolePermissionMapper.getSysRolePermissionById(5).getPermissionId()).isEqualTo(2L);
        // The total counts all five links even though the page holds two.
        assertThat(sysRolePermissionMapper.getSysRolePermissionPageList(new Page<>(1, 2), new SysRolePermissionQueryParam()).getTotal()).isEqualTo(5);
    }
}
