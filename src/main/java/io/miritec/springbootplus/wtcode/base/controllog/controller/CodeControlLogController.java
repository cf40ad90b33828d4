/*
 * Exposes REST endpoints over code control log rows and keeps the state of each referenced code
 * number in step with them. Update, delete and delete-revert first change the log through the log
 * service, then look up the code number and set its state. Update may also add a log row, and
 * delete-revert may soft-delete some. Any false result throws DaoException, so the surrounding
 * transaction rolls back every write made so far. The department-based list endpoints resolve a
 * department id, fetch departments through the department service and hand them to the log service
 * with the query.
 */
package io.miritec.springbootplus.wtcode.base.controllog.controller;

import io.miritec.springbootplus.common.api.ApiResult;
import io.miritec.springbootplus.common.controller.BaseController;
import io.miritec.springbootplus.common.exception.DaoException;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.system.entity.SysDepartment;
import io.miritec.springbootplus.system.param.SysDepartmentQueryParam;
import io.miritec.springbootplus.system.service.SysDepartmentService;
import io.miritec.springbootplus.wtcode.base.controllog.entity.CodeControlLog;
import io.miritec.springbootplus.wtcode.base.controllog.param.CodeControlLogQueryParam;
import io.miritec.springbootplus.wtcode.base.controllog.service.CodeControlLogService;
import io.miritec.springbootplus.wtcode.base.controllog.vo.CodeControlLogQueryVo;
import io.miritec.springbootplus.wtcode.base.number.entity.CodeNumber;
import io.miritec.springbootplus.wtcode.base.number.service.CodeNumberService;
import io.miritec.springbootplus.wtcode.base.number.vo.CodeNumberQueryVo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 码号领用历史记录表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/codeControlLog")
@Api(value = "码号领用历史记录表 API")
public class CodeControlLogController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(CodeControlLogController.class);

    /**
     * Three services are injected by field; the department one is used only by the status and log
     * list endpoints.
     */
    @Autowired
    private SysDepartmentService sysDepartmentService;
    @Autowired
    private CodeControlLogService codeControlLogService;
    @Autowired
    private CodeNumberService codeNumberService;

    /**
     * Saves the log as given and returns the service's boolean; unlike the endpoints below it
     * neither throws on false nor touches the code number.
     */
    @ApiOperation(value = "添加CodeControlLog对象", notes = "添加码号领用历史记录表", response = ApiResult.class)
    @PostMapping("/add")
    public ApiResult<Boolean> addCodeControlLog(@Valid @RequestBody CodeControlLog codeControlLog) throws Exception {
        boolean flag = codeControlLogService.saveCodeControlLog(codeControlLog);
        return ApiResult.result(flag);
    }

    @ApiOperation(value = "修改CodeControlLog对象", notes = "修改码号领用历史记录表", response = ApiResult.class)
    @PostMapping("/update")
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateCodeControlLog(@Valid @RequestBody CodeControlLog codeControlLog) throws Exception {
        // The log row is written first; the code number is then found by the code no carried in
        // the request body, not by a stored id.
        boolean flag = codeControlLogService.updateCodeControlLog(codeControlLog);
        if(flag){
            CodeNumberQueryVo codeNumberQueryVo = codeNumberService.getCodeNumberByNo(codeControlLog.getCodeNo());
            if(codeNumberQueryVo != null){
                CodeNumber codeNumber = new CodeNumber();
                codeNumber.setId(codeNumberQueryVo.getId());
                // A body without revertLogName sets the code number to state 1, one with it sets
                // state 0; for example, revertLogName set and a number found gives state 0 and
                // then a new log row below.
                if(codeControlLog.getRevertLogName() == null)
                    codeNumber.setState(1);
                else codeNumber.setState(0);
                flag = codeNumberService.updateCodeNumber(codeNumber);
            } else if(codeControlLog.getRevertLogName() != null){
                // A return needs the code number for its fresh log row, so without one it fails.
                flag = false;
            }
            // On a successful return codeNumberQueryVo is non-null here, because the missing case
            // set flag false above; the new row sets only the number's id, no and org plus the
            // operator.
            if(flag && codeControlLog.getRevertLogName() != null){
                CodeControlLog blankLog = new CodeControlLog();
                blankLog.setCodeId(codeNumberQueryVo.getId())
                        .setCodeNo(codeNumberQueryVo.getNo())
                        .setCodeOrg(codeNumberQueryVo.getOrgId())
                        .setOperator(codeControlLog.getOperator());
                flag = codeControlLogService.saveCodeControlLog(blankLog);
            }
        }
        // Throwing rather than returning false lets rollbackFor = Exception undo the log update
        // and any state change already made.
        if (!flag) {
            throw new DaoException("数据操作失败");
        }
        return ApiResult.result(flag);
    }

    @ApiOperation(value = "删除CodeControlLog对象", notes = "删除码号领用历史记录表", response = ApiResult.class)
    @PostMapping("/delete")
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deleteCodeControlLog(@Valid @RequestBody CodeControlLog codeControlLog) throws Exception {
        // The service deletes using the whole body, and the code number is then found by the
        // codeId from that same body.
        boolean flag = codeControlLogService.deleteCodeControlLog(codeControlLog);
        if(flag){
            CodeNumberQueryVo codeNumberQueryVo = codeNumberService.getCodeNumberById(codeControlLog.getCodeId());
            // A missing code number leaves flag true, so the delete still succeeds without a state
            // change; a found one is set to state 0.
            if(codeNumberQueryVo != null){
                CodeNumber codeNumber = new CodeNumber();
                codeNumber.setId(codeNumberQueryVo.getId());
                codeNumber.setState(0);
                flag = codeNumberService.updateCodeNumber(codeNumber);
            }
        }
        if (!flag) {
            throw new DaoException("数据操作失败");
        }
        return ApiResult.result(flag);
    }

    @ApiOperation(value = "删除CodeControlLog对象", notes = "删除码号领用历史记录表", response = ApiResult.class)
    @PostMapping("/deleteRevert")
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deleteCodeControlLogForRevert(@Valid @RequestBody CodeControlLog codeControlLog) throws Exception {
        // Undoes a return: the service call on the body runs first, then the code number goes back
        // to state 1, then log rows with an empty receiveName for that number are soft-deleted.
        boolean flag = codeControlLogService.deleteCodeControlLogForRevert(codeControlLog);
        CodeNumberQueryVo codeNumberQueryVo = null;
        if(flag){
            codeNumberQueryVo = codeNumberService.getCodeNumberById(codeControlLog.getCodeId());
            if(codeNumberQueryVo != null){
                CodeNumber codeNumber = new CodeNumber();
                codeNumber.setState(1);
                codeNumber.setId(codeNumberQueryVo.getId());
                flag = codeNumberService.updateCodeNumber(codeNumber);
            } else {
                // Without its code number the return can't be undone, so it fails.
                flag = false;
            }
        }

        // Whenever flag is true here codeNumberQueryVo is non-null, since the not-found branch
        // above forces flag to false.
        if(flag){
            CodeControlLogQueryParam codeControlLogQueryParam = new CodeControlLogQueryParam();
            codeControlLogQueryParam.setCodeId(codeNumberQueryVo.getId());

            // Rows come from the service's list for this code id; each whose receiveName is empty
            // is marked deleted = 1 by id rather than removed.
            List<CodeControlLogQueryVo> codeControlLogQueryVos = codeControlLogService.getCodeControlLogListForEmpty(codeControlLogQueryParam);
            for(int i = 0; i < codeControlLogQueryVos.size(); i++){
                CodeControlLogQueryVo codeControlLogQueryVo = codeControlLogQueryVos.get(i);
                String receiveName = codeControlLogQueryVo.getReceiveName();
                // Only rows whose receiveName is the empty string pass; the entity sent carries
                // just the id and deleted = 1 through the ordinary update method.
                if(receiveName.isEmpty()) {
                    CodeControlLog blankLog = new CodeControlLog();
                    blankLog.setId(codeControlLogQueryVo.getId())
                            .setDeleted(1);
                    flag = codeControlLogService.updateCodeControlLog(blankLog);
                }
            }
        }
        // The throw makes the transaction undo the revert deletion, the state change and any
        // soft-deletes already done.
        if (!flag) {
            throw new DaoException("数据操作失败");
        }
        return ApiResult.result(flag);
    }

    @ApiOperation(value = "获取CodeControlLog对象详情", notes = "查看码号领用历史记录表", response = CodeControlLogQueryVo.class)
    @GetMapping("/info/{id}")
    public ApiResult<CodeControlLogQueryVo> getCodeControlLog(@PathVariable("id") Long id) throws Exception {
        // Wraps whatever the service returns for the id in ok, with no null check here.
        CodeControlLogQueryVo codeControlLogQueryVo = codeControlLogService.getCodeControlLogById(id);
        return ApiResult.ok(codeControlLogQueryVo);
    }

    @ApiOperation(value = "获取CodeControlLog对象详情", notes = "查看码号领用历史记录表", response = CodeControlLogQueryVo.class)
    @GetMapping("/infoByCodeNo/{codeNo}")
    public ApiResult<CodeControlLogQueryVo> getCodeControlLog(@PathVariable("codeNo") String codeNo) throws Exception {
        // Same as the id lookup but keyed by code no; the service result is wrapped in ok
        // unchanged.
        CodeControlLogQueryVo codeControlLogQueryVo = codeControlLogService.getCodeControlLogByCodeNo(codeNo);
        return ApiResult.ok(codeControlLogQueryVo);
    }

    @ApiOperation(value = "获取CodeControlLog分页列表", notes = "码号领用历史记录表分页列表", response = CodeControlLogQueryVo.class)
    @PostMapping("/getPageList")
    public ApiResult<Paging<CodeControlLogQueryVo>> getCodeControlLogPageList(@Valid @RequestBody CodeControlLogQueryParam codeControlLogQueryParam) throws Exception {
        // Paging is done entirely by the service from the fields of the query.
        Paging<CodeControlLogQueryVo> paging = codeControlLogService.getCodeControlLogPageList(codeControlLogQueryParam);
        return ApiResult.ok(paging);
    }

    @ApiOperation(value = "获取CodeControlLog分页列表", notes = "码号归还历史记录表分页列表", response = CodeControlLogQueryVo.class)
    @PostMapping("/getPageListForRevert")
    public ApiResult<Paging<CodeControlLogQueryVo>> getCodeControlLogPageListForRevert(@Valid @RequestBody CodeControlLogQueryParam codeControlLogQueryParam) throws Exception {
        // Same shape as getPageList but served by the service's revert-specific paging method.
        Paging<CodeControlLogQueryVo> paging = codeControlLogService.getCodeControlLogPageListForRevert(codeControlLogQueryParam);
        return ApiResult.ok(paging);
    }

    @ApiOperation(value = "获取CodeControlLog分页列表", notes = "码号领用历史记录表分页列表", response = CodeControlLogQueryVo.class)
    @PostMapping("/getList")
    public ApiResult<Paging<CodeControlLogQueryVo>> getCodeControlLogList(@Valid @RequestBody CodeControlLogQueryParam codeControlLogQueryParam) throws Exception {
        // Returns the service's full list without paging, although the query type also carries
        // size and current.
        List<CodeControlLogQueryVo> list = codeControlLogService.getCodeControlLogList(codeControlLogQueryParam);
        return ApiResult.ok(list);
    }

    @ApiOperation(value = "获取CodeNumber列表", notes = "码号表列表", response = CodeNumberQueryVo.class)
    @PostMapping("/getStatusList")
    public ApiResult<Paging<CodeControlLogQueryVo>> getCodeStatusList(@Valid @RequestBody CodeControlLogQueryParam codeControlLogQueryParam) throws Exception {
        // codeOrg wins over departmentId: codeOrg 5 and departmentId 9 gives 5; a null codeOrg
        // falls back to departmentId, which may itself be null.
        Long departmentId = codeControlLogQueryParam.getCodeOrg() != null ? codeControlLogQueryParam.getCodeOrg() : codeControlLogQueryParam.getDepartmentId();
        // The department list fetched for that id is passed, with the unchanged query, to the
        // status lookup.
        List<SysDepartment> departmentList = sysDepartmentService.getAllDepartmentList(new SysDepartmentQueryParam().setDepartmentId(departmentId));
        List<CodeControlLogQueryVo> list = codeControlLogService.getCodeStatusList(codeControlLogQueryParam, departmentList);
        return ApiResult.ok(list);
    }

    @ApiOperation(value = "获取CodeNumber列表", notes = "码号表列表", response = CodeNumberQueryVo.class)
    @PostMapping("/getLogList")
    public ApiResult<Paging<CodeControlLogQueryVo>> getCodeLogList(@Valid @RequestBody CodeControlLogQueryParam codeControlLogQueryParam) throws Exception {
        Long departmentId = codeControlLogQueryParam.getCodeOrg() != null ? codeControlLogQueryParam.getCodeOrg() : codeControlLogQueryParam.getDepartmentId();
        SysDepartmentQueryParam sysDepartmentQueryParam = new SysDepartmentQueryParam();
        sysDepartmentQueryParam.setDepartmentId(departmentId);
        // Paging is applied to the department lookup, so the log query's size and current select a
        // page of departments before logs are gathered for them; size 10 with current 2 asks for
        // the second ten departments.
        sysDepartmentQueryParam.setSize(codeControlLogQueryParam.getSize());
        sysDepartmentQueryParam.setCurrent(codeControlLogQueryParam.getCurrent());
        List<SysDepartment> departmentList = sysDepartmentService.getAllDepartmentListByPage(sysDepartmentQueryParam);
        List<CodeControlLogQueryVo> list = codeControlLogService.getCodeLogList(codeControlLogQueryParam, departmentList);
        return ApiResult.ok(list);
    }

    @ApiOperation(value = "获取CodeControlLog分页列表", notes = "码号领用历史记录表分页列表", response = CodeControlLogQueryVo.class)
    @PostMapping("/getLogPageList")
    public ApiResult<Paging<CodeControlLogQueryVo>> getCodeLogListWX(@Valid @RequestBody CodeControlLogQueryParam codeControlLogQueryParam) throws Exception {
        // Unlike getLogList, no department is resolved here; the query goes straight to the
        // service, which returns a page.
        Paging<CodeControlLogQueryVo> paging = codeControlLogService.getCodeLogListWX(codeControlLogQueryParam);
        return ApiResult.ok(paging);
    }

    @ApiOperation(value = "获取CodeControlLog分页列表", notes = "码号领用历史记录表分页列表", response = CodeControlLogQueryVo.class)
    @PostMapping("/getStatusPageList")
    public ApiResult<Paging<CodeControlLogQueryVo>> getCodeStatusListWX(@Valid @RequestBody CodeControlLogQueryParam codeControlLogQueryParam) throws Exception {
        // Like getLogPageList, this passes the query directly to the service's paged status method
        // with no department lookup.
        Paging<CodeControlLogQueryVo> paging = codeControlLogService.getCodeStatusListWX(codeControlLogQueryParam);
        return ApiResult.ok(paging);
    }

}
