package io.miritec.springbootplus.wtqdgl;

import static org.assertj.core.api.Assertions.assertThat;

import io.miritec.springbootplus.ApiTest;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Tests commission rules and their links to distributors. Each rule's distributorId list is
 * written to distributor_commission_rule on add and rebuilt on update. Rule info reads that list
 * back, along with the product type name looked up in data_dict. Delete is soft for the rule but
 * leaves it with no links, and the last test drives the link table's own endpoints.
 */
class CommissionRuleTest extends ApiTest {

    @BeforeEach
    void productType() throws Exception {
        // Names product type 1 as 软件 under the field name porduct_type; rules of type 2 get no
        // name.
        post("/dataDict/add", "{'tableName':'commission_rule','fieldName':'porduct_type','fieldValue':1,'fieldDesc':'软件'}");
    }

    private List<Integer> linkedDistributors(int ruleId) throws Exception {
        // Reads the distributor ids linked to the rule, as a list.
        return get("/commissionRule/info/" + ruleId).read("$.data.distributorId");
    }

    @Test
    void addWritesLinksAndUpdateRebuildsThem() throws Exception {
        // Rule id 1 links distributors 1 and 2.
        post("/commissionRule/add", "{'no':'R1','name':'规则1','state':2,'productType':1,'salesVolume':100,'scale':0.1,'distributorId':[1,2]}");
        assertThat(linkedDistributors(1)).containsExactly(1, 2);
        assertThat(get("/commissionRule/info/1").read("$.data.productTypeName", String.class)).isEqualTo("软件");

        // Sending [3] replaces the links rather than adding to them.
        post("/commissionRule/update", "{'id':1,'no':'R1','name':'规则1改','distributorId':[3]}");
        assertThat(linkedDistributors(1)).containsExactly(3);
        // One row in total shows the old links were removed from the table, not kept.
        assertThat(jdbc.queryForObject("select count(*) from distributor_commission_rule", Integer.class)).isEqualTo(1);
    }

    @Test
    void deleteIsSoftAndLeavesNoActiveLinks() throws Exception {
        post("/commissionRule/add", "{'no':'R1','name':'规则1','state':2,'productType':1,'distributorId':[1,2]}");
        post("/commissionRule/add", "{'no':'R2','name':'规则2','state':2,'productType':1}");

        // Rule 2 has no links and still deletes.
        assertThat(post("/commissionRule/delete/1", "").read("$.success", Boolean.class)).isTrue();
        assertThat(post("/commissionRule/delete/2", "").read("$.success", Boolean.class)).isTrue();
        // The row stays with deleted = 1 and still resolves by id.
        assertThat(get("/commissionRule/info/1").read("$.data.deleted", Integer.class)).isEqualTo(1);
        assertThat(linkedDistributors(1)).isEmpty();
        // Deleted rules drop out of the page list.
        assertThat(post("/commissionRule/getPageList", "{}").read("$.data.total", Integer.class)).isZero();
    }

    @Test
    void pageListFiltersAndActiveListHoldsState2() throws Exception {
        post("/commissionRule/add", "{'no':'R1','name':'甲规则','state':2,'productType':1}");
        post("/commissionRule/add", "{'no':'R2','name':'乙规则','state':1,'productType':1}");
        post("/commissionRule/add", "{'no':'R3','name':'甲方案','state':2,'productType':2}");

        // The name filter matches part of a name: 甲 finds R1 and R3.
        assertThat(post("/commissionRule/getPageList", "{'name':'甲'}").read("$.data.records[*].no", List.class)).containsExactly("R1", "R3");
        assertThat(post("/commissionRule/getPageList", "{'state':1}").read("$.data.records[*].no", List.class)).containsExactly("R2");
        assertThat(post("/commissionRule/getPageList", "{'productType':2}").read("$.data.records[*].no", List.class)).containsExactly("R3");
        // getList holds the state 2 rules R1 and R3; R3 comes first with a null name, because type
        // 2 has no dictionary entry.
        assertThat(post("/commissionRule/getList", "").read("$.data[*].productTypeName", List.class)).containsExactly(null, "软件");
    }

    @Test
    void linkEndpoints() throws Exception {
        post("/distributorCommissionRule/add", "{'distributorId':1,'commissionRuleId':1}");
        post("/distributorCommissionRule/add", "{'distributorId':2,'commissionRuleId':1}");
        // Update changes only the rule on link 2.
        post("/distributorCommissionRule/update", "{'id':2,'commissionRuleId':5}");
        assertThat(post("/distributorCommissionRule/delete/1", "").read("$.success", Boolean.class)).isTrue();

        assertThat(get("/distributorCommissionRule/info/2").read("$.data.commissionRuleId", Integer.class)).isEqualTo(5);
        // Link 1 was deleted, leaving link 2 with rule 5.
        assertThat(post("/distributorCommissionRule/getPageList", "{}").read("$.data.records[*].id", List.class)).containsExactly(2);
    }
}
