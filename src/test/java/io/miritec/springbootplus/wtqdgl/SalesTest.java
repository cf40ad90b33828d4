/*
 * Checks sales staff records: add, update, soft delete, and page-list filters on name, grade,
 * region manager flag, region, business type and business state.
 */
package io.miritec.springbootplus.wtqdgl;

import static org.assertj.core.api.Assertions.assertThat;

import io.miritec.springbootplus.ApiTest;

import java.util.List;

import org.junit.jupiter.api.Test;

class SalesTest extends ApiTest {

    @Test
    void salesAreFilteredAndSoftDeleted() throws Exception {
        post("/sales/add", "{'no':'S1','name':'销售甲','grade':1,'isRegionManager':1,'regionId':11,'businessType':1,'businessState':1}");
        post("/sales/add", "{'no':'S2','name':'销售乙','grade':2,'isRegionManager':0,'regionId':12,'businessType':2,'businessState':0}");
        post("/sales/add", "{'no':'S3','name':'销售丙','grade':2}");
        post("/sales/update", "{'id':2,'name':'销售乙改'}");
        // S3 is soft deleted: info still returns it with deleted set to 1, but the page list
        // leaves it out, so grade 2 finds only S2.
        assertThat(post("/sales/delete/3", "").read("$.success", Boolean.class)).isTrue();

        assertThat(get("/sales/info/2").read("$.data.name", String.class)).isEqualTo("销售乙改");
        assertThat(get("/sales/info/3").read("$.data.deleted", Integer.class)).isEqualTo(1);
        // Each filter on its own matches only S1, since S2 differs in every one of these fields
        // and S3 is deleted.
        String[] filters = {"'name':'甲'", "'grade':1", "'isRegionManager':1", "'regionId':11", "'businessType':1", "'businessState':1"};
        for (String filter : filters) {
            assertThat(post("/sales/getPageList", "{" + filter + "}").read("$.data.records[*].no", List.class)).containsExactly("S1");
        }
        assertThat(post("/sales/getPageList", "{'grade':2}").read("$.data.records[*].no", List.class)).containsExactly("S2");
    }
}
