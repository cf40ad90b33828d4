package io.miritec.springbootplus.wtcode;

import static org.assertj.core.api.Assertions.assertThat;

import com.jayway.jsonpath.DocumentContext;

import io.miritec.springbootplus.ApiTest;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the code-number control log through its HTTP endpoints: receiving a code, giving it back,
 * undoing either step, and the list views. Each test starts with three codes in the department
 * tree, each with its first log. A code's state is read through /codeNumber/infoNo, where 1 means
 * in use and 0 means free. A give-back writes a fresh blank log that becomes the code's latest, so
 * log ids from 4 on come from those or from explicit adds.
 */
class CodeControlLogTest extends ApiTest {

    /** Departments 100 > 101 > 103 and 100 > 102; codes C1 at 101, C2 at 103, C3 at 102, each with its first log (ids 1 to 3). */
    @BeforeEach
    void codes() throws Exception {
        department(100, "总部", null);
        department(101, "分部A", 100L);
        department(102, "分部B", 100L);
        department(103, "小组", 101L);
        // Each add creates code ids 1 to 3 and their logs 1 to 3 in call order; the helpers below
        // rely on those ids.
        post("/codeNumber/add", "{'no':'C1','orgId':101,'operator':5}");
        post("/codeNumber/add", "{'no':'C2','orgId':103,'operator':5}");
        post("/codeNumber/add", "{'no':'C3','orgId':102,'operator':5}");
    }

    private void receive(int logId, String codeNo) throws Exception {
        // A receive is an update that sets the receiver fields on an existing log.
        post("/codeControlLog/update", "{'id':" + logId + ",'codeNo':'" + codeNo + "','receiveName':'张三','receiveOrg':'单位'}");
    }

    private void giveBack(int logId, String codeNo) throws Exception {
        // A give-back is an update carrying revertLogName; operator 8 lets tests spot the blank
        // log it writes.
        post("/codeControlLog/update", "{'id':" + logId + ",'codeNo':'" + codeNo + "','revertLogName':'李四','operator':8}");
    }

    private int state(String codeNo) throws Exception {
        return get("/codeNumber/infoNo/" + codeNo).read("$.data.state", Integer.class);
    }

    @Test
    void addSavesTheLogAlone() throws Exception {
        // A direct add only stores the row: it becomes log 4 after the three from setup, and C1
        // stays free.
        assertThat(post("/codeControlLog/add", "{'codeId':1,'codeNo':'C1','codeOrg':101,'receiveName':'王五'}")
                .read("$.success", Boolean.class)).isTrue();

        assertThat(get("/codeControlLog/info/4").read("$.data.receiveName", String.class)).isEqualTo("王五");
        assertThat(state("C1")).isZero();
    }

    @Test
    void receiveKeepsTheCodeInUseAndReturnFreesItWithABlankLog() throws Exception {
        receive(1, "C1");
        // Receiving sets the code's state to 1.
        assertThat(state("C1")).isEqualTo(1);

        giveBack(1, "C1");
        assertThat(state("C1")).isZero();
        // Giving back frees C1 and adds log 4, which is now C1's latest by code number.
        assertThat(get("/codeControlLog/infoByCodeNo/C1").read("$.data.id", Integer.class)).isEqualTo(4);
        DocumentContext blank = get("/codeControlLog/info/4");
        assertThat(blank.read("$.data.receiveName", String.class)).isEmpty();
        // The blank log has an empty receiver and takes its operator from the give-back.
        assertThat(blank.read("$.data.operator", Long.class)).isEqualTo(8L);
    }

    @Test
    void aReturnOrItsUndoWithoutItsCodeNumberFailsAndChangesNothing() throws Exception {
        receive(1, "C1");
        // No code C9 exists, so the update fails and log 1 keeps an empty revertLogName.
        assertThat(post("/codeControlLog/update", "{'id':1,'codeNo':'C9','revertLogName':'李四'}").read("$.success", Boolean.class)).isFalse();
        assertThat(get("/codeControlLog/info/1").read("$.data.revertLogName", String.class)).isEmpty();

        giveBack(1, "C1");
        // Points log 1 at a code id that does not exist, so deleteRevert cannot find the code to
        // put back in use.
        jdbc.update("update code_control_log set code_id = 9 where id = 1");
        assertThat(post("/codeControlLog/deleteRevert", "{'id':1,'operator':9}").read("$.success", Boolean.class)).isFalse();
        // The refused undo leaves the give-back on log 1 untouched.
        assertThat(get("/codeControlLog/info/1").read("$.data.revertLogName", String.class)).isEqualTo("李四");
    }

    @Test
    void deleteClearsTheReceiveAndFreesTheCode() throws Exception {
        receive(1, "C1");

        // Deleting a receive clears its receiver fields on the same log and frees the code.
        assertThat(post("/codeControlLog/delete", "{'id':1,'operator':9}").read("$.success", Boolean.class)).isTrue();
        assertThat(state("C1")).isZero();
        DocumentContext cleared = get("/codeControlLog/info/1");
        assertThat(cleared.read("$.data.receiveName", String.class)).isEmpty();
        assertThat(cleared.read("$.data.receiveOrg", String.class)).isEmpty();
    }

    @Test
    void deleteRevertPutsTheCodeBackInUseAndFlagsTheBlankLogs() throws Exception {
        receive(1, "C1");
        giveBack(1, "C1");

        // Undoing the return sets C1 back to 1, clears revertLogName on log 1 and keeps its
        // receiver.
        assertThat(post("/codeControlLog/deleteRevert", "{'id':1,'operator':9}").read("$.success", Boolean.class)).isTrue();
        assertThat(state("C1")).isEqualTo(1);
        // Log 1 stays live, while the blank log 4 written by the give-back gets deleted = 1.
        assertThat(jdbc.queryForList("select deleted from code_control_log where code_id = 1 order by id", Integer.class)).containsExactly(0, 1);
        DocumentContext received = get("/codeControlLog/info/1");
        assertThat(received.read("$.data.revertLogName", String.class)).isEmpty();
        assertThat(received.read("$.data.receiveName", String.class)).isEqualTo("张三");
    }

    @Test
    void pageListsShowOpenReceivesAndTheLatestReceivePerCode() throws Exception {
        receive(1, "C1");
        receive(2, "C2");
        giveBack(2, "C2");

        // Only open receives match: C2 was given back, so only C1 remains under the name filter 张.
        assertThat(post("/codeControlLog/getPageList", "{'receiveName':'张'}").read("$.data.records[*].codeNo", List.class))
                .containsExactly("C1");
        // The revert list holds both received logs, 1 and 2, whether or not they were given back.
        assertThat(post("/codeControlLog/getPageListForRevert", "{}").read("$.data.records[*].id", List.class)).containsExactlyInAnyOrder(1, 2);
        // Code 2 lists its received log 2 and the blank log 4 from its give-back.
        assertThat(post("/codeControlLog/getList", "{'codeId':2}").read("$.data[*].id", List.class)).containsExactly(2, 4);
        // latest return first
        jdbc.update("update code_control_log set revert_time = case id when 2 then '2026-01-01' else '2026-06-01' end where code_id = 2");
        // Once log 4's revert_time is later than log 2's, log 4 comes first.
        assertThat(post("/codeControlLog/getList", "{'codeId':2}").read("$.data[*].id", List.class)).containsExactly(4, 2);
    }

    @Test
    void statusAndLogListsFollowTheDepartments() throws Exception {
        receive(2, "C2");

        // department tree: each department's code logs first, then its sub-departments
        DocumentContext status = post("/codeControlLog/getStatusList", "{'departmentId':101}");
        // Department 101 is the only root; its children are C1's log and the sub-department 小组,
        // whose name sits in codeNo.
        assertThat(status.read("$.data[0].children[*].codeNo", List.class)).containsExactly("C1", "小组");
        // C2 under 小组 shows state 1 after its receive.
        assertThat(status.read("$.data[0].children[1].children[0].state", Integer.class)).isEqualTo(1);
        // departments paged, each with its own logs
        assertThat(post("/codeControlLog/getLogList", "{'departmentId':100,'size':2}").read("$.data[*].codeNo", List.class))
                .containsExactly("总部", "分部A");
        // With size 2, only 总部 and 分部A appear, as department rows named in codeNo; for 101, the
        // second row, 小组, carries C2's log.
        assertThat(post("/codeControlLog/getLogList", "{'departmentId':101}").read("$.data[1].children[*].codeNo", List.class))
                .containsExactly("C2");
        // The paged log list covers the whole subtree of 101: C1 there and C2 in 小组.
        assertThat(post("/codeControlLog/getLogPageList", "{'departmentId':101}").read("$.data.records[*].codeNo", List.class))
                .containsExactly("C1", "C2");
        // State 1 within 100's subtree leaves only the received C2.
        assertThat(post("/codeControlLog/getStatusPageList", "{'departmentId':100,'state':1}").read("$.data.records[*].codeNo", List.class))
                .containsExactly("C2");
        // codeOrg picks the codes of department 102 alone.
        assertThat(post("/codeControlLog/getStatusPageList", "{'codeOrg':102}").read("$.data.records[*].codeNo", List.class))
                .containsExactly("C3");
    }
}
