/*
 * Checks products end to end in one test: the type name from the dictionary, the distributor name,
 * and page-list filters by name, type value, distributor and role 3 department. A third product is
 * updated and deleted first.
 */
package io.miritec.springbootplus.wtqdgl;

import static org.assertj.core.api.Assertions.assertThat;

import com.jayway.jsonpath.DocumentContext;

import io.miritec.springbootplus.ApiTest;

import java.util.List;

import org.junit.jupiter.api.Test;

class ProductTest extends ApiTest {

    @Test
    void productsWithTheirTypeAndDistributorAndTheRole3Scope() throws Exception {
        post("/dataDict/add", "{'tableName':'commission_rule','fieldName':'porduct_type','fieldValue':1,'fieldDesc':'软件'}");
        post("/distributor/add", "{'no':'D1','name':'总代','upId':-1,'contactPhone':'13800000001'}");
        post("/distributor/add", "{'no':'D2','name':'二代','upId':1,'contactPhone':'13800000002'}");
        post("/product/add", "{'no':'P1','name':'产品甲','type':1,'distributor':1,'fixedPrice':100,'sellingPrice':90}");
        post("/product/add", "{'no':'P2','name':'产品乙','type':2,'distributor':2}");
        post("/product/add", "{'no':'P3','name':'产品丙','type':1,'distributor':2}");
        // P3 is renamed and then deleted, so none of the filters below return it, though its type
        // 1 and distributor 2 would otherwise match two of them.
        post("/product/update", "{'id':3,'name':'产品丁'}");
        assertThat(post("/product/delete/3", "").read("$.success", Boolean.class)).isTrue();

        DocumentContext product = get("/product/info/1");
        assertThat(product.read("$.data.typeName", String.class)).isEqualTo("软件");
        assertThat(product.read("$.data.distributorName", String.class)).isEqualTo("总代");
        assertThat(post("/product/getPageList", "{'roleId':1,'name':'产品'}").read("$.data.records[*].no", List.class)).containsExactly("P1", "P2");
        // fieldValue filters on type, so only P1, of type 1, remains. Role 3 in department 2 sees
        // D2's products, which is only P2 once P3 is gone.
        assertThat(post("/product/getPageList", "{'roleId':1,'fieldValue':1}").read("$.data.records[*].no", List.class)).containsExactly("P1");
        assertThat(post("/product/getPageList", "{'roleId':1,'distributor':2}").read("$.data.records[*].no", List.class)).containsExactly("P2");
        assertThat(post("/product/getPageList", "{'roleId':3,'departmentId':2}").read("$.data.records[*].no", List.class)).containsExactly("P2");
    }
}
