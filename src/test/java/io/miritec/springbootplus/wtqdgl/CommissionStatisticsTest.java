/*
 * Checks the commission chart endpoint end to end: the setup posts two distributors and five dated
 * distributor rows, and each test reads the chart JSON back with JsonPath. A chart is a list of
 * series. The first is the summary with id -1, and one series follows per distributor, product or
 * region. Each series pairs xdata labels with summed totals. Tests cover day, week and month
 * grouping, time bounds, role 3 scoping, the mapper on its own, and plain CRUD.
 */
package io.miritec.springbootplus.wtqdgl;

import static org.assertj.core.api.Assertions.assertThat;

import com.jayway.jsonpath.DocumentContext;

import io.miritec.springbootplus.ApiTest;
import io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.mapper.CommissionStatisticsMapper;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class CommissionStatisticsTest extends ApiTest {

    /**
     * Called without the endpoint, so the raw rows behind a chart can be checked.
     */
    @Autowired
    private CommissionStatisticsMapper commissionStatisticsMapper;

    /** D1 (id 1) over D2 (id 2). Weeks count from Monday: 11-20 is in week 47, 12-01 and 12-02 in 49, 12-08 in 50. */
    @BeforeEach
    void statistics() throws Exception {
        // Both distributors come first so that ids 1 and 2 exist before rows point at them; upId
        // -1 makes D1 top-level and upId 1 hangs D2 under it.
        post("/distributor/add", "{'no':'D1','name':'总代','upId':-1,'contactPhone':'13800000001'}");
        post("/distributor/add", "{'no':'D2','name':'二代','upId':1,'contactPhone':'13800000002'}");
        // Totals are distinct powers of two, so every sum in the assertions shows which rows it
        // holds: 10 is 2 + 8, and 26 is 2 + 8 + 16.
        row("distributor", 1, "2026-11-20", 1);
        row("distributor", 1, "2026-12-01", 2);
        row("distributor", 1, "2026-12-08", 4);
        row("distributor", 2, "2026-12-01", 8);
        row("distributor", 2, "2026-12-02", 16);
    }

    /** A row of one distributor, whose product and region carry its id too. */
    private void row(String type, int distributor, String day, double total) throws Exception {
        // Builds the JSON by concatenation, so type and day must not contain a quote. For
        // distributor 2 the row reads distributorId 2, distributor D2, productId 2, product P2,
        // regionId 2 and region R2, at midnight of day.
        post("/commissionStatistics/add", "{'statisticsType':'" + type + "','distributorId':" + distributor + ",'distributor':'D" + distributor
                + "','productId':" + distributor + ",'product':'P" + distributor + "','regionId':" + distributor + ",'region':'R" + distributor
                + "','commissionTotal':" + total + ",'statisticsTime':'" + day + " 00:00:00'}");
    }

    private DocumentContext chart(String body) throws Exception {
        // Empty start and end times leave the range open, so every test that comes through here
        // sees all rows; body supplies the other fields and must not start with a comma.
        return post("/commissionStatistics/getCommissionStatisticsList", "{'startTime':'','endTime':''," + body + "}");
    }

    @Test
    void aSummaryFirstThenASeriesPerDistributorForEachDateType() throws Exception {
        // Day grouping: 12-01 sums D1's 2 and D2's 8 into 10, so the summary reads 1, 10, 16, 4,
        // while D1 alone reads 1, 2, 4 over its own three days.
        DocumentContext day = chart("'statisticsType':'distributor','dateType':'day'");
        assertThat(day.read("$.data[*].text", List.class)).containsExactly("汇总", "D1", "D2");
        assertThat(day.read("$.data[0].id", Integer.class)).isEqualTo(-1);
        assertThat(day.read("$.data[0].xdata", List.class)).containsExactly("11-20", "12-01", "12-02", "12-08");
        assertThat(day.read("$.data[0].data", List.class)).containsExactly(1.0, 10.0, 16.0, 4.0);
        assertThat(day.read("$.data[1].data", List.class)).containsExactly(1.0, 2.0, 4.0);

        // Week labels are the year plus a Monday-based week number. Week 49 gathers 2 + 8 + 16 =
        // 26, and D2's series at index 2 holds only that week, 8 + 16 = 24.
        DocumentContext week = chart("'statisticsType':'distributor','dateType':'week'");
        assertThat(week.read("$.data[0].xdata", List.class)).containsExactly("2026-47周", "2026-49周", "2026-50周");
        assertThat(week.read("$.data[0].data", List.class)).containsExactly(1.0, 26.0, 4.0);
        assertThat(week.read("$.data[2].data", List.class)).containsExactly(24.0);

        // Month grouping: D1 has 1 in November and 2 + 4 = 6 in December, while D2 has December
        // only, so its series has a single label.
        DocumentContext month = chart("'statisticsType':'distributor','dateType':'month'");
        assertThat(month.read("$.data[0].xdata", List.class)).containsExactly("2026-11", "2026-12");
        assertThat(month.read("$.data[1].data", List.class)).containsExactly(1.0, 6.0);
        assertThat(month.read("$.data[2].xdata", List.class)).containsExactly("2026-12");
    }

    @Test
    void theDaySummaryKeepsEachYearApartInDateOrder() throws Exception {
        // A 2025 row for D2, with a total no other sum can produce, so it is easy to find.
        row("distributor", 2, "2025-12-01", 32);

        // Day labels carry no year, so the 2025 point shows as a second 12-01 sorted before every
        // 2026 point, instead of merging with 2026's 12-01.
        DocumentContext day = chart("'statisticsType':'distributor','dateType':'day'");
        assertThat(day.read("$.data[0].xdata", List.class)).containsExactly("12-01", "11-20", "12-01", "12-02", "12-08");
        assertThat(day.read("$.data[0].data", List.class)).containsExactly(32.0, 1.0, 10.0, 16.0, 4.0);
    }

    @Test
    void theMapperListsOneTypeForADistributorSubtree() {
        // Distributor 2's subtree is just D2, so only its 8 and 16 come back; no product rows
        // exist yet, so the product list for D1 is empty.
        assertThat(commissionStatisticsMapper.getCommissionStatisticsList(2L, "distributor")).extracting("commissionTotal").containsExactlyInAnyOrder(8.0, 16.0);
        assertThat(commissionStatisticsMapper.getCommissionStatisticsList(1L, "product")).isEmpty();
    }

    @Test
    void startAndEndTimesBoundEachDateType() throws Exception {
        // Day bounds are full timestamps: ending at 23:59:59 takes in all of 12-02, which gives
        // 12-01's 10 and 12-02's 16.
        assertThat(post("/commissionStatistics/getCommissionStatisticsList",
                "{'statisticsType':'distributor','dateType':'day','startTime':'2026-12-01','endTime':'2026-12-02 23:59:59'}")
                .read("$.data[0].data", List.class)).containsExactly(10.0, 16.0);
        // Week bounds use the same year-week label as xdata; 49 to 49 keeps only that week's 26.
        assertThat(post("/commissionStatistics/getCommissionStatisticsList",
                "{'statisticsType':'distributor','dateType':'week','startTime':'2026-49周','endTime':'2026-49周'}")
                .read("$.data[0].data", List.class)).containsExactly(26.0);
        // A month start with an empty end still keeps both distributors, since each has a December
        // row.
        assertThat(post("/commissionStatistics/getCommissionStatisticsList",
                "{'statisticsType':'distributor','dateType':'month','startTime':'2026-12','endTime':''}")
                .read("$.data[*].text", List.class)).containsExactly("汇总", "D1", "D2");
    }

    @Test
    void role3AndAChosenDistributorSeeTheirSubtree() throws Exception {
        // With role 3, departmentId 2 limits the chart to D2's subtree; a statisticsId of 1
        // instead picks D1, whose subtree also holds D2.
        assertThat(chart("'statisticsType':'distributor','dateType':'month','roleId':3,'departmentId':2").read("$.data[*].text", List.class))
                .containsExactly("汇总", "D2");
        assertThat(chart("'statisticsType':'distributor','dateType':'month','statisticsId':1").read("$.data[*].text", List.class))
                .containsExactly("汇总", "D1", "D2");
    }

    @Test
    void productAndRegionSeries() throws Exception {
        // Product rows fall in week 49 (3 + 5 = 8), and the only region row is for id 2, so the
        // region chart has a single R2 series.
        row("product", 1, "2026-12-01", 3);
        row("product", 2, "2026-12-01", 5);
        row("region", 2, "2026-12-03", 7);

        DocumentContext product = chart("'statisticsType':'product','dateType':'week','roleId':1");
        assertThat(product.read("$.data[*].text", List.class)).containsExactly("汇总", "P1", "P2");
        assertThat(product.read("$.data[0].data", List.class)).containsExactly(8.0);
        // As with distributors, role 3 in department 2 sees only P2, the product on D2's row; with
        // statisticsId 1 the P1 series at index 1 holds its 3.
        assertThat(chart("'statisticsType':'product','dateType':'day','roleId':3,'departmentId':2").read("$.data[*].text", List.class))
                .containsExactly("汇总", "P2");
        assertThat(chart("'statisticsType':'product','dateType':'month','roleId':1,'statisticsId':1").read("$.data[1].data", List.class))
                .containsExactly(3.0);
        // Region grouping must list the same series for each date type.
        for (String dateType : new String[] {"day", "week", "month"}) {
            assertThat(chart("'statisticsType':'region','dateType':'" + dateType + "','roleId':1").read("$.data[*].text", List.class))
                    .containsExactly("汇总", "R2");
        }
    }

    @Test
    void crudAndPageList() throws Exception {
        // Changes row 1's total and removes row 2, which leaves four of the five setup rows in the
        // page list.
        post("/commissionStatistics/update", "{'id':1,'commissionTotal':9.5}");
        assertThat(post("/commissionStatistics/delete/2", "").read("$.success", Boolean.class)).isTrue();

        assertThat(get("/commissionStatistics/info/1").read("$.data.commissionTotal", Double.class)).isEqualTo(9.5);
        assertThat(post("/commissionStatistics/getPageList", "{}").read("$.data.total", Integer.class)).isEqualTo(4);
    }
}
