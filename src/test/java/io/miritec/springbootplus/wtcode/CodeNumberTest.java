package io.miritec.springbootplus.wtcode;

import static org.assertj.core.api.Assertions.assertThat;

import com.jayway.jsonpath.DocumentContext;

import io.miritec.springbootplus.ApiTest;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Covers the code-number endpoints: add, update, soft delete, and the list views that filter by
 * number, state and department. Setup builds four departments with one code in each. Each add also
 * writes the code's first log, so codes and logs share ids 1 to 4. Some tests first receive a code
 * through /codeControlLog/update to put it in use (state 1).
 */
class CodeNumberTest extends ApiTest {

    /** Departments 100 > 101 > 103 and 100 > 102; codes C1 at 101 (id 1), C2 at 103, C3 at 102, C0 at 100. */
    @BeforeEach
    void codes() throws Exception {
        department(100, "总部", null);
        department(101, "分部A", 100L);
        department(102, "分部B", 100L);
        department(103, "小组", 101L);
        // Call order fixes the ids: C1 is 1, C2 is 2, C3 is 3 and C0 is 4, with matching log ids.
        post("/codeNumber/add", "{'no':'C1','orgId':101,'operator':5}");
        post("/codeNumber/add", "{'no':'C2','orgId':103,'operator':5}");
        post("/codeNumber/add", "{'no':'C3','orgId':102,'operator':5}");
        post("/codeNumber/add", "{'no':'C0','orgId':100,'operator':5}");
    }

    private List<String> numbers(String url, String body) throws Exception {
        // JsonPath returns the matched numbers as a list, typed by the assignment.
        return post(url, body).read("$.data.records[*].no");
    }

    @Test
    void addWritesTheCodeAndItsFirstLog() throws Exception {
        DocumentContext code = get("/codeNumber/info/1");
        // The code comes back with its log list, whose first log carries the code's number and
        // department.
        assertThat(code.read("$.data.logList[*].codeNo", List.class)).containsExactly("C1");
        assertThat(code.read("$.data.logList[0].codeOrg", Long.class)).isEqualTo(101L);
        // A new code starts at state 0.
        assertThat(get("/codeNumber/infoNo/C1").read("$.data.state", Integer.class)).isZero();
    }

    @Test
    void updateMirrorsNumberOperatorAndOrganisationIntoTheLog() throws Exception {
        // Update changes number, department and operator at once.
        post("/codeNumber/update", "{'id':1,'no':'C1X','orgId':102,'operator':6}");

        assertThat(get("/codeNumber/infoNo/C1X").read("$.data.orgId", Long.class)).isEqualTo(102L);
        DocumentContext log = get("/codeControlLog/infoByCodeNo/C1X");
        assertThat(log.read("$.data.codeOrg", Long.class)).isEqualTo(102L);
        // The code's log picks up the new number, department 102 and operator 6.
        assertThat(log.read("$.data.operator", Long.class)).isEqualTo(6L);
    }

    @Test
    void deleteIsRefusedForACodeInUseElseSoftDeletesAndFlagsItsLog() throws Exception {
        post("/codeControlLog/update", "{'id':1,'codeNo':'C1','receiveName':'张三'}");

        // C1 was received through log 1 and is in use, so the delete is refused.
        assertThat(post("/codeNumber/delete", "{'id':1,'operator':7}").read("$.success", Boolean.class)).isFalse();
        assertThat(post("/codeNumber/delete", "{'id':2,'operator':7}").read("$.success", Boolean.class)).isTrue();
        // Rows stay in the table; only C2 (id 2) gets deleted = 1.
        assertThat(jdbc.queryForList("select deleted from code_number order by id", Integer.class)).containsExactly(0, 1, 0, 0);
        // The deleted code's log is flagged too.
        assertThat(jdbc.queryForObject("select deleted from code_control_log where code_id = 2", Integer.class)).isEqualTo(1);
        // A deleted code no longer resolves by number, so data is null.
        assertThat(get("/codeNumber/infoNo/C2").read("$.data", Object.class)).isNull();
    }

    @Test
    void pageListFiltersByNumberStateAndDepartmentSubtree() throws Exception {
        post("/codeControlLog/update", "{'id':2,'codeNo':'C2','receiveName':'张三'}");

        // Department 101's subtree holds C1 at 101 and C2 at 103, but not C3 at 102 or C0 at 100.
        assertThat(numbers("/codeNumber/getPageList", "{'departmentId':101}")).containsExactly("C1", "C2");
        // Only C2 was received, so it is the one code at state 1.
        assertThat(numbers("/codeNumber/getPageList", "{'state':1}")).containsExactly("C2");
        // The number filter matches part of a number: '3' finds C3.
        assertThat(numbers("/codeNumber/getPageList", "{'no':'3'}")).containsExactly("C3");
    }

    @Test
    void unusedCodesOfADepartmentAndCodesForRecovery() throws Exception {
        post("/codeControlLog/update", "{'id':3,'codeNo':'C3','receiveName':'张三'}");

        // Only codes of 101 itself come back; C2 at 103 is left out.
        assertThat(numbers("/codeNumber/getPageListByDis", "{'departmentId':101}")).containsExactly("C1");
        // user 1 recovers from every other department, others from their direct sub-departments
        assertThat(numbers("/codeNumber/getPageListByRecovery", "{'departmentId':100,'userId':2}")).containsExactly("C1");
        // For user 2 at 100, the direct sub-departments 101 and 102 hold C1 and C3, but C3 is in
        // use; for user 1 at 101, the other departments give C0 and C2, and C3 again drops out as
        // in use.
        assertThat(numbers("/codeNumber/getPageListByRecovery", "{'departmentId':101,'userId':1}")).containsExactly("C0", "C2");
    }

    @Test
    void listIsTheDepartmentTreeWithCodeNumbersAsLeaves() throws Exception {
        // The root is 总部, with its own code C0 first and then its sub-departments, whose names are
        // carried in no.
        assertThat(post("/codeNumber/getList", "{}").read("$.data[0].children[*].no", List.class))
                .containsExactly("C0", "分部A", "分部B");
        DocumentContext subtree = post("/codeNumber/getList", "{'departmentId':101}");
        assertThat(subtree.read("$.data[0].children[*].no", List.class)).containsExactly("C1", "小组");
        // Codes sit beside sub-departments at each level, so 小组 holds C2.
        assertThat(subtree.read("$.data[0].children[1].children[*].no", List.class)).containsExactly("C2");
        // Filtered by C3, every name in the tree is either '-1' or 'C3'.
        assertThat(post("/codeNumber/getList", "{'no':'C3'}").read("$..name", List.class)).containsOnly("-1", "C3");
        // No code matches both 'C' and state 1, so only the '-1' names remain.
        assertThat(post("/codeNumber/getList", "{'no':'C','state':1}").read("$..name", List.class)).containsOnly("-1");
    }
}
