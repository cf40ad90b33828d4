package io.miritec.springbootplus.wtqdgl;

import static org.assertj.core.api.Assertions.assertThat;

import io.miritec.springbootplus.ApiTest;

import org.junit.jupiter.api.Test;

class DataDictTest extends ApiTest {

    @Test
    void addedGradeComesBackInGradeList() throws Exception {
        assertThat(post("/dataDict/add", "{'tableName':'distributor','fieldName':'grade','fieldValue':1,'fieldDesc':'一级'}")
                .read("$.success", Boolean.class)).isTrue();
        post("/dataDict/add", "{'tableName':'distributor','fieldName':'business_state','fieldValue':1,'fieldDesc':'正常'}");

        assertThat(post("/dataDict/getGradeList", "").read("$.data[*].fieldDesc", String[].class)).containsExactly("一级");
    }
}
