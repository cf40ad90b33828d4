/*
 * Checks orders and their order-product lines. Order info lists its products with type name and
 * distributor name, and the order page list filters by name, number and customer. Under role 3, a
 * department sees only orders and lines holding products of its distributor subtree. The setup
 * builds two distributors, two products, three orders and three lines, with ids following the
 * order of the adds.
 */
package io.miritec.springbootplus.wtqdgl;

import static org.assertj.core.api.Assertions.assertThat;

import com.jayway.jsonpath.DocumentContext;

import io.miritec.springbootplus.ApiTest;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OrderTest extends ApiTest {

    /**
     * D1 (id 1) over D2 (id 2); P1 of D1, P2 of D2; order O1 holds P1 and P2 (lines 1, 2), O2 holds P1 (line 3),
     * O3 holds nothing.
     */
    @BeforeEach
    void orders() throws Exception {
        // Type 1 of porduct_type supplies the type name shown on products.
        post("/dataDict/add", "{'tableName':'commission_rule','fieldName':'porduct_type','fieldValue':1,'fieldDesc':'软件'}");
        post("/distributor/add", "{'no':'D1','name':'总代','upId':-1,'contactPhone':'13800000001'}");
        post("/distributor/add", "{'no':'D2','name':'二代','upId':1,'contactPhone':'13800000002'}");
        post("/product/add", "{'no':'P1','name':'产品甲','type':1,'distributor':1,'fixedPrice':100,'sellingPrice':90}");
        post("/product/add", "{'no':'P2','name':'产品乙','type':1,'distributor':2}");
        // Only O1 sets a sales volume and trade time; O3 gets no lines.
        post("/order/add", "{'no':'O1','name':'订单甲','salseVolume':500,'customName':'客户A','customPhone':'139','tradeTime':'2026-12-01 10:00:00'}");
        post("/order/add", "{'no':'O2','name':'订单乙','customName':'客户B'}");
        post("/order/add", "{'no':'O3','name':'订单丙','customName':'客户A'}");
        post("/usage/add", "{'orderId':1,'productId':1,'usage':'自用'}");
        post("/usage/add", "{'orderId':1,'productId':2,'usage':'转售'}");
        post("/usage/add", "{'orderId':2,'productId':1,'usage':'自用'}");
    }

    private List<String> orderNos(String body) throws Exception {
        return post("/order/getPageList", body).read("$.data.records[*].no");
    }

    @Test
    void orderInfoListsItsProductsWithTypeAndDistributor() throws Exception {
        // Only the name changes. Info 1 still lists P1 and P2 in line order, with P2 showing its
        // distributor D2's name and P1 its type name.
        post("/order/update", "{'id':1,'name':'订单甲改'}");

        DocumentContext order = get("/order/info/1");
        assertThat(order.read("$.data.name", String.class)).isEqualTo("订单甲改");
        assertThat(order.read("$.data.products[*].no", List.class)).containsExactly("P1", "P2");
        assertThat(order.read("$.data.products[1].distributorName", String.class)).isEqualTo("二代");
        assertThat(order.read("$.data.products[0].typeName", String.class)).isEqualTo("软件");
        // After O3 is deleted, the page list holds O1 and O2.
        assertThat(post("/order/delete/3", "").read("$.success", Boolean.class)).isTrue();
        assertThat(orderNos("{}")).containsExactly("O1", "O2");
    }

    @Test
    void orderPageListFiltersEachOrderOnceAndRole3SeesItsSubtreeProducts() throws Exception {
        assertThat(orderNos("{}")).containsExactly("O1", "O2", "O3");
        // Filters combine: name and no together leave only O2, the one order whose name holds the
        // given character.
        assertThat(orderNos("{'customName':'客户A'}")).containsExactly("O1", "O3");
        assertThat(orderNos("{'name':'乙','no':'O'}")).containsExactly("O2");
        // In department 2 only O1 holds a product of D2 (P2); department 1 also covers D1's P1,
        // which adds O2. O1 has two matching lines yet appears once, and O3, with no lines, shows
        // in neither role 3 list.
        assertThat(orderNos("{'roleId':3,'departmentId':2}")).containsExactly("O1");
        assertThat(orderNos("{'roleId':3,'departmentId':1}")).containsExactly("O1", "O2");
    }

    @Test
    void orderProductsCarryTheirProductAndOrder() throws Exception {
        post("/usage/update", "{'id':3,'usage':'赠送'}");
        assertThat(post("/usage/delete/2", "").read("$.success", Boolean.class)).isTrue();

        assertThat(get("/usage/info/3").read("$.data.usage", String.class)).isEqualTo("赠送");
        DocumentContext line = get("/usage/info/1");
        assertThat(line.read("$.data.productName", String.class)).isEqualTo("产品甲");
        assertThat(line.read("$.data.productDistributorName", String.class)).isEqualTo("总代");
        assertThat(line.read("$.data.orderCustomName", String.class)).isEqualTo("客户A");
        assertThat(line.read("$.data.orderSalseVolume", Integer.class)).isEqualTo(500);
        assertThat(post("/usage/getPageList", "{'orderNo':'O1'}").read("$.data.records[*].id", List.class)).containsExactly(1);
        // Both remaining lines of P1 match, listed 3 before 1.
        assertThat(post("/usage/getPageList", "{'productName':'甲'}").read("$.data.records[*].id", List.class)).containsExactly(3, 1);
    }

    @Test
    void role3SeesTheOrderProductsOfItsSubtree() throws Exception {
        assertThat(post("/usage/getPageList", "{'roleId':3,'departmentId':2}").read("$.data.records[*].id", List.class)).containsExactly(2);
        assertThat(post("/usage/getPageList", "{'roleId':1,'departmentId':2}").read("$.data.total", Integer.class)).isEqualTo(3);
    }
}
