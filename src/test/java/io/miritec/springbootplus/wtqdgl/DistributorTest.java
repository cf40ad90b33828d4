/*
 * Checks distributor management through the endpoints, the service and the tables they write. In
 * one save, adding a distributor also creates a department with the same id, a login account whose
 * username is the phone, and links to commission rules; tests read the tables with jdbc to see
 * these. Further tests compare soft delete through the endpoint with full removal through the
 * service, and cover update, role 3 scoping to a subtree and the tree view.
 */
package io.miritec.springbootplus.wtqdgl;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.jayway.jsonpath.DocumentContext;

import io.miritec.springbootplus.ApiTest;
import io.miritec.springbootplus.wtqdgl.base.distributor.service.DistributorService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class DistributorTest extends ApiTest {

    /**
     * Called directly because its delete removes more than the delete endpoint does.
     */
    @Autowired
    private DistributorService distributorService;

    /** D1 (id 1) at the top, D2 (id 2) under it, D3 (id 3) under D2, D4 (id 4) at the top; rule 1 linked to D1. */
    @BeforeEach
    void distributors() throws Exception {
        // Grade 1 and rules 1 and 2 must exist before the distributors that name them.
        post("/dataDict/add", "{'tableName':'distributor','fieldName':'grade','fieldValue':1,'fieldDesc':'一级'}");
        post("/commissionRule/add", "{'no':'R1','name':'规则1','state':2,'productType':1}");
        post("/commissionRule/add", "{'no':'R2','name':'规则2','state':2,'productType':1}");
        // The order of adds fixes ids 1 to 4; only D1 links a rule, so distributor_commission_rule
        // starts with one row.
        add("D1", -1, "13800000001", "[1]");
        add("D2", 1, "13800000002", "[]");
        add("D3", 2, "13800000003", "[]");
        add("D4", -1, "13800000004", "[]");
    }

    /**
     * Returns the success flag; rules is a JSON array written straight into the body, such as [1]
     * or [].
     */
    private boolean add(String no, int upId, String phone, String rules) throws Exception {
        return post("/distributor/add", "{'no':'" + no + "','name':'" + no + "名','upId':" + upId + ",'grade':1,'businessState':1,"
                + "'contactPhone':'" + phone + "','commissionRuleId':" + rules + "}").read("$.success", Boolean.class);
    }

    private List<String> pageNos(String body) throws Exception {
        // Numbers of the page list's records, in the order the endpoint returns them.
        return post("/distributor/getPageList", body).read("$.data.records[*].no");
    }

    @Test
    void addMakesItsDepartmentAccountAndRuleLinks() throws Exception {
        Map<String, Object> department = jdbc.queryForMap("select name, parent_id from sys_department where id = 2");
        // The department name is no, a space, then name. D2's parent is department 1 because its
        // upId is 1, and D1's upId of -1 leaves its parent null.
        assertThat(department).containsEntry("name", "D2 D2名").containsEntry("parent_id", 1L);
        assertThat(jdbc.queryForObject("select parent_id from sys_department where id = 1", Long.class)).isNull();
        // For phone 13800000002 the password is the last six characters, 000002, and the account
        // gets role 3 in the distributor's own department.
        assertThat(jdbc.queryForMap("select password, department_id, role_id from sys_user where username = '13800000002'"))
                .containsEntry("password", "000002").containsEntry("department_id", 2L).containsEntry("role_id", 3L);
        DocumentContext distributor = get("/distributor/info/1");
        assertThat(distributor.read("$.data.commissionRuleId", List.class)).containsExactly(1);
        assertThat(distributor.read("$.data.gradeName", String.class)).isEqualTo("一级");
    }

    @Test
    void aShortPhoneRollsTheWholeSaveBack() throws Exception {
        // A three-digit phone is too short to take six characters from, so the save fails. The
        // counts afterwards still show four distributors, four departments and D1's one rule link,
        // so nothing of D5 stays.
        assertThatThrownBy(() -> add("D5", -1, "123", "[1]")).hasRootCauseInstanceOf(StringIndexOutOfBoundsException.class);

        assertThat(jdbc.queryForObject("select count(*) from distributor", Integer.class)).isEqualTo(4);
        assertThat(jdbc.queryForObject("select count(*) from sys_department", Integer.class)).isEqualTo(4);
        assertThat(jdbc.queryForObject("select count(*) from distributor_commission_rule", Integer.class)).isEqualTo(1);
    }

    @Test
    void updateRenamesTheDepartmentAndRebuildsTheRuleLinks() throws Exception {
        // Sends rules [2] in place of D1's [1]; the old link goes, and the department name follows
        // the new name.
        post("/distributor/update", "{'id':1,'no':'D1','name':'总代','upId':-1,'grade':1,'businessState':1,'commissionRuleId':[2]}");

        assertThat(get("/distributor/info/1").read("$.data.commissionRuleId", List.class)).containsExactly(2);
        assertThat(jdbc.queryForObject("select name from sys_department where id = 1", String.class)).isEqualTo("D1 总代");
    }

    @Test
    void deleteIsSoftAndKeepsTheDepartment() throws Exception {
        // The row stays with deleted set to 1 and its department is unchanged. D2 drops out of the
        // page list and getList, while its child D3 still shows.
        assertThat(post("/distributor/delete/2", "").read("$.success", Boolean.class)).isTrue();

        assertThat(get("/distributor/info/2").read("$.data.deleted", Integer.class)).isEqualTo(1);
        assertThat(jdbc.queryForMap("select name, parent_id from sys_department where id = 2"))
                .containsEntry("name", "D2 D2名").containsEntry("parent_id", 1L);
        assertThat(pageNos("{'roleId':1}")).containsExactly("D1", "D3", "D4");
        assertThat(post("/distributor/getList", "").read("$.data[*].no", List.class)).doesNotContain("D2");
    }

    @Test
    void theServiceDeleteRemovesTheDepartmentAccountAndRuleLinks() throws Exception {
        // Removes D1's row, department, account and rule links; the other three accounts stay, so
        // sys_user falls from four to three.
        assertThat(distributorService.deleteDistributor(1L)).isTrue();

        for (String table : new String[] {"distributor where id", "sys_department where id", "sys_user where department_id",
                "distributor_commission_rule where distributor_id"}) {
            // Each entry is a table with its key column, completed by the "= 1" appended here.
            assertThat(jdbc.queryForObject("select count(*) from " + table + " = 1", Integer.class)).isZero();
        }
        assertThat(jdbc.queryForObject("select count(*) from sys_user", Integer.class)).isEqualTo(3);
    }

    @Test
    void role3SeesItsSubtreeAndOthersSeeAll() throws Exception {
        // Role 3 in department 2 sees D2 and its child D3. Role 1 ignores departmentId and sees
        // all four, and a name filter of D4 leaves just D4.
        assertThat(pageNos("{'roleId':3,'departmentId':2}")).containsExactly("D2", "D3");
        assertThat(pageNos("{'roleId':1,'departmentId':2}")).containsExactly("D1", "D2", "D3", "D4");
        assertThat(pageNos("{'roleId':1,'name':'D4'}")).containsExactly("D4");
        // Department 1 is D1's, so role 3 there gets D1 with its whole subtree, in any order.
        assertThat(post("/distributor/getListByDistributorId", "{'roleId':3,'departmentId':1}").read("$.data[*].no", List.class))
                .containsExactlyInAnyOrder("D1", "D2", "D3");
        assertThat(post("/distributor/getListByDistributorId", "{'roleId':1}").read("$.data", List.class)).hasSize(4);
        // Looks a distributor up by its department id, here 3 for D3.
        assertThat(post("/distributor/commissionInfo", "{'departmentId':3}").read("$.data.no", String.class)).isEqualTo("D3");
    }

    @Test
    void treeRootsAreTheTopLevelDistributors() throws Exception {
        // D1 and D4 have upId -1, so they are the roots; D3 sits two levels down, under D2, which
        // is under D1.
        DocumentContext tree = post("/distributor/getTree", "{}");
        assertThat(tree.read("$.data[*].no", List.class)).containsExactlyInAnyOrder("D1", "D4");
        assertThat(tree.read("$.data[?(@.no == 'D1')].children[0].children[0].no", List.class)).containsExactly("D3");
    }
}
