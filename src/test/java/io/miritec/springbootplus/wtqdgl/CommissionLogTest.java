package io.miritec.springbootplus.wtqdgl;

import static org.assertj.core.api.Assertions.assertThat;

import com.jayway.jsonpath.DocumentContext;

import io.miritec.springbootplus.ApiTest;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Tests the commission withdrawal log: asks made through /commissionLog/add, the rule that a
 * distributor can't have two open asks, and the paged lists. ask sends askVolume 10 with operator
 * 7 and returns whether the API accepted it.
 */
class CommissionLogTest extends ApiTest {

    private boolean ask(int distributorId, int outVerifyType) throws Exception {
        return post("/commissionLog/add", "{'distributorId':" + distributorId + ",'askVolume':10,'askOperator':7,'outVerifyType':" + outVerifyType + "}")
                .read("$.success", Boolean.class);
    }

    @Test
    void outVerifyType1IsVerifiedAtOnceElseItWaits() throws Exception {
        ask(1, 1);
        ask(2, 0);

        DocumentContext verified = get("/commissionLog/info/1");
        // outVerifyType 1 skips review: state 2, desc 自动审核, verifier -1, and a verify time set.
        assertThat(verified.read("$.data.state", Integer.class)).isEqualTo(2);
        assertThat(verified.read("$.data.verifyDesc", String.class)).isEqualTo("自动审核");
        assertThat(verified.read("$.data.verifyOperator", Integer.class)).isEqualTo(-1);
        assertThat(verified.read("$.data.verifyTime", String.class)).isNotNull();
        DocumentContext waiting = get("/commissionLog/infos/2");
        // outVerifyType 0 leaves the ask at state 1 and copies askOperator 7 into operator.
        assertThat(waiting.read("$.data.state", Integer.class)).isEqualTo(1);
        assertThat(waiting.read("$.data.operator", Integer.class)).isEqualTo(7);
    }

    @Test
    void aNewAskIsRefusedWhileOneIsOpen() throws Exception {
        ask(1, 0);
        // Log 1 is still at state 1, so the second ask is refused with this message.
        assertThat(post("/commissionLog/add", "{'distributorId':1,'outVerifyType':1}").read("$.msg", String.class)).isEqualTo("当前有提现申请未结束！");

        post("/commissionLog/update", "{'id':1,'state':3}");
        // State 3 closes log 1, so an auto-verified ask is taken as log 2.
        assertThat(ask(1, 1)).isTrue();
        // Log 2 at state 2 still counts as open, so the next ask is refused.
        assertThat(ask(1, 0)).isFalse();
        assertThat(post("/commissionLog/delete/2", "").read("$.success", Boolean.class)).isTrue();
        // Deleting log 2 leaves no open ask, so a new one is accepted.
        assertThat(ask(1, 0)).isTrue();
    }

    @Test
    void pageListsByDistributorStateAndTimeSpan() throws Exception {
        ask(1, 1);
        ask(2, 0);
        // Moves log 2's creation time so the time span below can tell the two logs apart.
        jdbc.update("update commission_log set create_time = '2026-01-05 00:00:00' where id = 2");

        // departmentId filters by distributor here: distributor 1 owns log 1.
        assertThat(post("/commissionLog/getPageList", "{'departmentId':1}").read("$.data.records[*].id", List.class)).containsExactly(1);
        // Distributor 2's only log is at state 1, so state 2 finds none.
        assertThat(post("/commissionLog/getPageList", "{'departmentId':2,'state':2}").read("$.data.total", Integer.class)).isZero();
        // With no filter, both logs are listed, log 2 first.
        assertThat(post("/commissionLog/getVerifyPageList", "{}").read("$.data.records[*].id", List.class)).containsExactly(2, 1);
        // Only log 2's moved creation time falls inside the span.
        assertThat(post("/commissionLog/getVerifyPageList", "{'startTime':'2026-01-01 00:00:00','endTime':'2026-01-31 00:00:00'}")
                .read("$.data.records[*].id", List.class)).containsExactly(2);
        assertThat(post("/commissionLog/getVerifyPageList", "{'state':2}").read("$.data.records[*].id", List.class)).containsExactly(1);
    }
}
