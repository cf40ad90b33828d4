package io.miritec.springbootplus.wtqdgl;

import static org.assertj.core.api.Assertions.assertThat;

import io.miritec.springbootplus.ApiTest;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Adds, updates and deletes regions through the HTTP endpoints, then checks lookup, paging and the
 * province list.
 */
class CnRegionInfoTest extends ApiTest {

    @Test
    void regionsAreKeptAndProvincesListed() throws Exception {
        // Rows get ids 1 to 3 in call order; level '1' rows are the ones getList returns.
        post("/cnRegionInfo/add", "{'criCode':'110000','criName':'北京市','criShortName':'北京','criLevel':'1','criGmtCreate':'2026-01-01 00:00:00'}");
        post("/cnRegionInfo/add", "{'criCode':'110100','criName':'城区','criShortName':'城区','criLevel':'2','criGmtCreate':'2026-01-02 00:00:00'}");
        post("/cnRegionInfo/add", "{'criCode':'120000','criName':'天津市','criShortName':'天津','criLevel':'1','criGmtCreate':'2026-01-03 00:00:00'}");
        // Renames region 2 from 城区 to 北京城区.
        post("/cnRegionInfo/update", "{'criId':2,'criCode':'110100','criName':'北京城区','criShortName':'城区'}");
        assertThat(post("/cnRegionInfo/delete/3", "").read("$.success", Boolean.class)).isTrue();

        assertThat(get("/cnRegionInfo/info/2").read("$.data.criName", String.class)).isEqualTo("北京城区");
        // newest first, by the creation time
        assertThat(post("/cnRegionInfo/getPageList", "{}").read("$.data.records[*].criCode", List.class)).containsExactly("110100", "110000");
        // The only level '1' row left is 北京市, because 天津市 is deleted.
        assertThat(post("/cnRegionInfo/getList", "").read("$.data[*].criName", List.class)).containsExactly("北京市");
    }
}
