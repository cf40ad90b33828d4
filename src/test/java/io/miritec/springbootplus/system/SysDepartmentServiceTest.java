package io.miritec.springbootplus.system;

import static org.assertj.core.api.Assertions.assertThat;

import io.miritec.springbootplus.ApiTest;
import io.miritec.springbootplus.system.param.SysDepartmentQueryParam;
import io.miritec.springbootplus.system.service.SysDepartmentService;
import io.miritec.springbootplus.system.vo.SysDepartmentQueryVo;
import io.miritec.springbootplus.system.vo.SysDepartmentTreeVo;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Exercises SysDepartmentService directly against five departments built before each test, with
 * 104 switched off. The tree calls are checked for shape: which names appear as roots, which
 * appear as children, and that the disabled department never appears. The second test covers
 * single lookups, paging, the enabled check and deletion.
 */
class SysDepartmentServiceTest extends ApiTest {

    @Autowired
    private SysDepartmentService sysDepartmentService;

    /** 100 > 101 > 103 and 100 > 102, with 104 under 101 disabled. */
    @BeforeEach
    void departments() {
        department(100, "总部", null);
        department(101, "分部A", 100L);
        department(102, "分部B", 100L);
        department(103, "小组", 101L);
        department(104, "停用组", 101L);
        // State 0 marks 104 as disabled, which the trees and isEnableSysDepartment must honour.
        jdbc.update("update sys_department set state = 0 where id = 104");
    }

    private static List<String> names(List<SysDepartmentTreeVo> list) {
        // Turns a null children list into an empty one so leaf nodes compare cleanly.
        return list == null ? List.of() : list.stream().map(SysDepartmentTreeVo::getName).collect(Collectors.toList());
    }

    @Test
    void treesHoldTheEnabledDepartments() throws Exception {
        List<SysDepartmentTreeVo> all = sysDepartmentService.getAllDepartmentTree(new SysDepartmentQueryParam());
        // With no filter, only the top department, 总部, is a root.
        assertThat(names(all)).containsExactly("总部");
        assertThat(names(all.get(0).getChildren())).containsExactly("分部A", "分部B");
        // 小组 is the only child of 分部A, because its sibling 停用组 has state 0.
        assertThat(names(all.get(0).getChildren().get(0).getChildren())).containsExactly("小组");

        // Filtering on department 101 makes 分部A the sole root.
        assertThat(names(sysDepartmentService.getAllDepartmentTree(new SysDepartmentQueryParam().setDepartmentId(101L)))).containsExactly("分部A");
        // A name filter returns each matching department as a root; 分部 matches 分部A and 分部B but not
        // 总部.
        assertThat(names(sysDepartmentService.getAllDepartmentTree(new SysDepartmentQueryParam().setName("分部")))).containsExactly("分部A", "分部B");

        List<SysDepartmentTreeVo> byId = sysDepartmentService.getAllDepartmentTreeById(new SysDepartmentQueryParam().setDepartmentId(101L));
        assertThat(names(byId)).containsExactly("分部A");
        // The by-id tree keeps only the enabled children under 分部A.
        assertThat(names(byId.get(0).getChildren())).containsExactly("小组");

        // 分部A > 分组 > 分队 all match, and each match is a root too
        department(105, "分组", 101L);
        department(106, "分队", 105L);
        List<SysDepartmentTreeVo> named = sysDepartmentService.getAllDepartmentTree(new SysDepartmentQueryParam().setName("分"));
        // Matching on 分 gives all four as roots, in id order (101, 102, 105, 106), even though 分组
        // and 分队 sit under 分部A.
        assertThat(names(named)).containsExactly("分部A", "分部B", "分组", "分队");
        // The matches are also nested: 分部A's first child, 分组, holds 分队.
        assertThat(names(named.get(0).getChildren().get(0).getChildren())).containsExactly("分队");
    }

    @Test
    void lookupsPageListEnabledCheckAndDelete() throws Exception {
        assertThat(sysDepartmentService.getSysDepartmentById(103).getName()).isEqualTo("小组");
        assertThat(sysDepartmentService.getSysDepartmentByName("分部B").getId()).isEqualTo(102L);
        // Size 2 caps the page at two records.
        List<SysDepartmentQueryVo> page = sysDepartmentService.getSysDepartmentPageList(
                (SysDepartmentQueryParam) new SysDepartmentQueryParam().setDepartmentId(101L).setSize(2L)).getRecords();
        assertThat(page).hasSize(2);
        // Only 总部 contains 总, so the total is 1.
        assertThat(sysDepartmentService.getSysDepartmentPageList(new SysDepartmentQueryParam().setName("总")).getTotal()).isEqualTo(1);

        assertThat(sysDepartmentService.isEnableSysDepartment(103L)).isTrue();
        // 104 exists but has state 0, so it reads as not enabled.
        assertThat(sysDepartmentService.isEnableSysDepartment(104L)).isFalse();
        assertThat(sysDepartmentService.deleteSysDepartment(103L)).isTrue();
        // After deletion, 103 no longer reads as enabled.
        assertThat(sysDepartmentService.isEnableSysDepartment(103L)).isFalse();
    }
}
