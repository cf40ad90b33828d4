package io.miritec.springbootplus.wtcode;

import static org.assertj.core.api.Assertions.assertThat;

import io.miritec.springbootplus.ApiTest;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Tests the code-person endpoints: add, partial update, lookups by id and paper number, delete,
 * and lists filtered by name, phone and department subtree. Setup adds three people in three
 * nested departments, with ids 1 to 3 in call order.
 */
class CodePersonTest extends ApiTest {

    /** Departments 100 > 101 > 103; managers 赵六 at 101 (id 1), 钱七 at 103, 孙八 at 100. */
    @BeforeEach
    void people() throws Exception {
        department(100, "总部", null);
        department(101, "分部A", 100L);
        department(103, "小组", 101L);
        post("/codePerson/add", "{'name':'赵六','phone':'13800000001','paperNo':'P1','orgId':101}");
        post("/codePerson/add", "{'name':'钱七','phone':'13800000002','paperNo':'P2','orgId':103}");
        post("/codePerson/add", "{'name':'孙八','phone':'13900000003','paperNo':'P3','orgId':100}");
    }

    @Test
    void addUpdateAndLookups() throws Exception {
        // Sending only id and name changes the name.
        assertThat(post("/codePerson/update", "{'id':1,'name':'赵六六'}").read("$.success", Boolean.class)).isTrue();

        assertThat(get("/codePerson/info/1").read("$.data.name", String.class)).isEqualTo("赵六六");
        assertThat(get("/codePerson/infoPaperNo/P2").read("$.data.name", String.class)).isEqualTo("钱七");
    }

    @Test
    void deleteIsRefusedWhileAnAccountHasThePerson() throws Exception {
        // An account row pointing at person 1 blocks that person's delete.
        jdbc.update("insert into sys_user (username, person_id) values ('zhao', 1)");

        assertThat(post("/codePerson/delete/1", "").read("$.success", Boolean.class)).isFalse();
        assertThat(post("/codePerson/delete/2", "").read("$.success", Boolean.class)).isTrue();
        // The deleted 钱七 drops out of the full list, and the rest stay in id order.
        assertThat(post("/codePerson/getAllPerson", "{}").read("$.data[*].name", List.class)).containsExactly("赵六", "孙八");
        // Lookup by paper number no longer finds the deleted person.
        assertThat(get("/codePerson/infoPaperNo/P2").read("$.data", Object.class)).isNull();
    }

    @Test
    void listsFilterByNamePhoneAndDepartmentSubtree() throws Exception {
        // 101's subtree holds 赵六 and, in 103, 钱七; 钱七 (id 2) is listed before 赵六 (id 1), and 孙八 at
        // 100 is outside.
        assertThat(post("/codePerson/getPageList", "{'departmentId':101}").read("$.data.records[*].name", List.class))
                .containsExactly("钱七", "赵六");
        // The phone filter '139' matches only 孙八's number.
        assertThat(post("/codePerson/getPageList", "{'phone':'139'}").read("$.data.records[*].name", List.class)).containsExactly("孙八");
        assertThat(post("/codePerson/getPageList", "{'name':'钱'}").read("$.data.total", Integer.class)).isEqualTo(1);
        // Department 103 has no sub-departments here, so only 钱七 is returned.
        assertThat(post("/codePerson/getAllPerson", "{'departmentId':103}").read("$.data[*].name", List.class)).containsExactly("钱七");
    }
}
