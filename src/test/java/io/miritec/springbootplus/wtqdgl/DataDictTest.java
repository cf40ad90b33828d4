/*
 * Checks the data dictionary endpoints. Rows are added with a table name, field name, value and
 * description, then read back three ways: through fixed list endpoints each tied to one table and
 * field, through CRUD, and through paging.
 */
package io.miritec.springbootplus.wtqdgl;

import static org.assertj.core.api.Assertions.assertThat;

import io.miritec.springbootplus.ApiTest;

import java.util.List;

import org.junit.jupiter.api.Test;

class DataDictTest extends ApiTest {

    @Test
    void addedGradeComesBackInGradeList() throws Exception {
        assertThat(post("/dataDict/add", "{'tableName':'distributor','fieldName':'grade','fieldValue':1,'fieldDesc':'一级'}")
                .read("$.success", Boolean.class)).isTrue();
        // A different field of the same table, added so the grade list can be shown to leave it
        // out.
        post("/dataDict/add", "{'tableName':'distributor','fieldName':'business_state','fieldValue':1,'fieldDesc':'正常'}");

        assertThat(post("/dataDict/getGradeList", "").read("$.data[*].fieldDesc", String[].class)).containsExactly("一级");
    }

    @Test
    void eachFixedListReadsItsTableAndField() throws Exception {
        // Each entry is endpoint, table, field. The stored description is the endpoint name, so
        // each list proves it returns its own row and no other.
        String[][] lists = {{"getBusinessStateList", "distributor", "business_state"}, {"getBusinessTypeList", "distributor", "business_type"},
                {"getOutVerifyTypeList", "distributor", "out_verify_type"}, {"getStateList", "commission_rule", "state"},
                {"getPorductTypeList", "commission_rule", "porduct_type"}, {"getCommissionLogTypeList", "commission_log", "state"}};
        for (String[] list : lists) {
            post("/dataDict/add", "{'tableName':'" + list[1] + "','fieldName':'" + list[2] + "','fieldValue':1,'fieldDesc':'" + list[0] + "'}");
        }
        // Reads run after all the adds, so a list that matched the wrong field or table would show
        // extra descriptions.
        for (String[] list : lists) {
            assertThat(post("/dataDict/" + list[0], "").read("$.data[*].fieldDesc", List.class)).containsExactly(list[0]);
        }
    }

    @Test
    void updateDeleteInfoAndPageList() throws Exception {
        post("/dataDict/add", "{'tableName':'distributor','fieldName':'grade','fieldValue':1,'fieldDesc':'一级'}");
        post("/dataDict/add", "{'tableName':'distributor','fieldName':'grade','fieldValue':2,'fieldDesc':'二级'}");
        // Renames row 1 and removes row 2, so the page list ends with id 1 alone.
        post("/dataDict/update", "{'id':1,'fieldDesc':'一级渠道'}");
        post("/dataDict/delete/2", "");

        assertThat(get("/dataDict/info/1").read("$.data.fieldDesc", String.class)).isEqualTo("一级渠道");
        assertThat(post("/dataDict/getPageList", "{}").read("$.data.records[*].id", List.class)).containsExactly(1);
    }
}
