/*
 * Serves HTTP endpoints for code number records and keeps a matching control-log row in step with
 * each write. Add, update and delete each run in one transaction. The code number change goes
 * through CodeNumberService first, and only when it succeeds is the log row created, rewritten or
 * flagged deleted through CodeControlLogService. A false result from either step raises
 * DaoException so that both writes roll back. Reads fetch one record, attaching its log entries
 * when looked up by id, or pass query parameters to the service's paging methods or to the
 * department service's tree builder.
 */
package io.miritec.springbootplus.wtcode.base.number.controller;

import io.miritec.springbootplus.common.api.ApiResult;
import io.miritec.springbootplus.common.controller.BaseController;
import io.miritec.springbootplus.common.exception.DaoException;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.system.service.SysDepartmentService;
import io.miritec.springbootplus.system.vo.SysDepartmentTreeByNoVo;
import io.miritec.springbootplus.wtcode.base.controllog.entity.CodeControlLog;
import io.miritec.springbootplus.wtcode.base.controllog.param.CodeControlLogQueryParam;
import io.miritec.springbootplus.wtcode.base.controllog.service.CodeControlLogService;
import io.miritec.springbootplus.wtcode.base.controllog.vo.CodeControlLogQueryVo;
import io.miritec.springbootplus.wtcode.base.number.entity.CodeNumber;
import io.miritec.springbootplus.wtcode.base.number.param.CodeNumberQueryParam;
import io.miritec.springbootplus.wtcode.base.number.service.CodeNumberService;
import io.miritec.springbootplus.wtcode.base.number.vo.CodeNumberQueryVo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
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
 * 码号表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/codeNumber")
@Api(value = "码号表 API")
public class CodeNumberController extends BaseController {
    private static final Logger log = LoggerFactory.getLogger(CodeNumberController.class);

    /**
     * Performs the code number reads and writes, and each write handler calls it before touching
     * the log.
     */
    @Autowired
    private CodeNumberService codeNumberService;
    @Autowired
    private SysDepartmentService sysDepartmentService;
    /**
     * Holds the control-log rows that mirror code numbers, linked to them through codeId.
     */
    @Autowired
    private CodeControlLogService codeControlLogService;

    /**
     * 添加CodeNumber对象
     *
     * @param codeNumber
     * @return
     * @throws Exception
     */
    @PostMapping("/add")
    @ApiOperation(value = "添加CodeNumber对象", notes = "添加码号表", response = ApiResult.class)
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> addCodeNumber(@Valid @RequestBody CodeNumber codeNumber) throws Exception {
        // The log row is built only when the save reports success, and its codeId, codeNo,
        // operator and codeOrg are read from codeNumber after the save call.
        boolean flag = codeNumberService.saveCodeNumber(codeNumber);
        if(flag){
        	CodeControlLog codeControlLog = new CodeControlLog();
        	codeControlLog.setCodeId(codeNumber.getId());
        	codeControlLog.setCodeNo(codeNumber.getNo());
        	codeControlLog.setOperator(codeNumber.getOperator());
        	codeControlLog.setCodeOrg(codeNumber.getOrgId());
        	flag = codeControlLogService.saveCodeControlLog(codeControlLog);
        }
        // A false result from either the save or the log insert ends here. Throwing instead of
        // returning false makes the rollbackFor = Exception transaction undo the code number
        // insert as well.
        if (!flag) {
            throw new DaoException("数据操作失败");
        }
        return ApiResult.result(flag);
    }

    /**
     * 修改CodeNumber对象
     *
     * @param codeNumber
     * @return
     * @throws Exception
     */
    @PostMapping("/update")
    @ApiOperation(value = "修改CodeNumber对象", notes = "修改码号表", response = ApiResult.class)
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateCodeNumber(@Valid @RequestBody CodeNumber codeNumber) throws Exception {
        boolean flag = codeNumberService.updateCodeNumber(codeNumber);
        if(flag){
        	// The lookup yields at most one log row per code number id, so the rewrite targets
        	// that single row. When no row exists, flag stays true from the code number update and
        	// the request succeeds.
        	CodeControlLogQueryVo codeControlLogQueryVo = codeControlLogService.getCodeControlLogByNumberId(codeNumber.getId());
        	if(codeControlLogQueryVo!=null){//有此记录就覆盖没有就不管
        		CodeControlLog codeControlLog = new CodeControlLog();
                // Carrying over the found row's id makes the update address that existing log row.
                codeControlLog.setId(codeControlLogQueryVo.getId());
                codeControlLog.setCodeId(codeNumber.getId());
                codeControlLog.setCodeNo(codeNumber.getNo());
                codeControlLog.setOperator(codeNumber.getOperator());
                codeControlLog.setCodeOrg(codeNumber.getOrgId());
                flag =  codeControlLogService.updateCodeControlLog(codeControlLog);
        	}
        }
        // For example, if the code number update returns true and the log update returns false,
        // DaoException is thrown and the code number change is rolled back.
        if (!flag) {
            throw new DaoException("数据操作失败");
        }
        return ApiResult.result(flag);
    }

    /**
     * 删除CodeNumber对象
     *
     * @param codeNumber
     * @return
     * @throws Exception
     */
    @PostMapping("/delete")
    @ApiOperation(value = "删除CodeNumber对象", notes = "删除码号表", response = ApiResult.class)
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deleteCodeNumber(@Valid @RequestBody CodeNumber codeNumber) throws Exception {
        // Only the id of the posted body drives the delete, and its operator is copied into the
        // log below.
        boolean flag = codeNumberService.deleteCodeNumber(codeNumber.getId());
        if(flag){
        	CodeControlLogQueryVo codeControlLogQueryVo = codeControlLogService.getCodeControlLogByNumberId(codeNumber.getId());
        	if(codeControlLogQueryVo!=null){//有此记录就覆盖没有就不管
        		CodeControlLog codeControlLog = new CodeControlLog();
                codeControlLog.setId(codeControlLogQueryVo.getId());
                // The log row is flagged with deleted = 1 and the deleting operator; only id,
                // deleted and operator are set on this log object.
                codeControlLog.setDeleted(1);
                codeControlLog.setOperator(codeNumber.getOperator());
                flag =  codeControlLogService.updateCodeControlLog(codeControlLog);
        	}
        }
        // As in add and update, a failed log write after a successful delete throws, so the delete
        // is rolled back too.
        if (!flag) {
            throw new DaoException("数据操作失败");
        }
        return ApiResult.result(flag);
    }

    /**
     * 获取CodeNumber详情
     *
     * @param id
     * @return
     * @throws Exception
     */
    @GetMapping("/info/{id}")
    @ApiOperation(value = "获取CodeNumber对象详情", notes = "查看码号表", response = CodeNumberQueryVo.class)
    public ApiResult<CodeNumberQueryVo> getCodeNumber(@PathVariable("id") Long id) throws Exception {
        // An unknown id answers with no data.
        CodeNumberQueryVo codeNumberQueryVo = codeNumberService.getCodeNumberById(id);
        if (codeNumberQueryVo == null) {
            return ApiResult.ok(null);
        }
        // Log entries are fetched by codeId. A null list is replaced by an empty one, so the
        // response carries an empty logList rather than null.
        List<CodeControlLogQueryVo> codeControlLogList = codeControlLogService.getCodeControlLogList(new CodeControlLogQueryParam().setCodeId(id));
        codeNumberQueryVo.setLogList(codeControlLogList == null ? new ArrayList<>() : codeControlLogList);
        return ApiResult.ok(codeNumberQueryVo);
    }
    
    /**
     * 获取CodeNumber详情
     *
     * @param no
     * @return
     * @throws Exception
     */
    @GetMapping("/infoNo/{no}")
    @ApiOperation(value = "获取CodeNumber对象详情", notes = "查看码号表", response = CodeNumberQueryVo.class)
    public ApiResult<CodeNumberQueryVo> getCodeNumber(@PathVariable("no") String no) throws Exception {
        // Unlike the lookup by id, no log entries are attached, and whatever the service returns,
        // including null, is wrapped as ok.
        CodeNumberQueryVo codeNumberQueryVo = codeNumberService.getCodeNumberByNo(no);
        return ApiResult.ok(codeNumberQueryVo);
    }

    /**
     * CodeNumber分页列表
     *
     * @param codeNumberQueryParam
     * @return
     * @throws Exception
     */
    @PostMapping("/getPageList")
    @ApiOperation(value = "获取CodeNumber分页列表", notes = "码号表分页列表", response = CodeNumberQueryVo.class)
    public ApiResult<Paging<CodeNumberQueryVo>> getCodeNumberPageList(@Valid @RequestBody CodeNumberQueryParam codeNumberQueryParam) throws Exception {
        // The query parameters go straight to the service, which builds the page.
        Paging<CodeNumberQueryVo> paging = codeNumberService.getCodeNumberPageList(codeNumberQueryParam);
        return ApiResult.ok(paging);
    }
    @PostMapping("/getPageListByDis")
    @ApiOperation(value = "获取CodeNumber分页列表", notes = "码号表分页列表", response = CodeNumberQueryVo.class)
    public ApiResult<Paging<CodeNumberQueryVo>> getCodeNumberPageListByDis(@Valid @RequestBody CodeNumberQueryParam codeNumberQueryParam) throws Exception {
        // Takes the same parameters as getPageList, and any difference in which rows are returned
        // lies in the service method called.
        Paging<CodeNumberQueryVo> paging = codeNumberService.getCodeNumberPageListByDis(codeNumberQueryParam);
        return ApiResult.ok(paging);
    }
    @PostMapping("/getPageListByRecovery")
    @ApiOperation(value = "获取CodeNumber分页列表", notes = "码号表分页列表", response = CodeNumberQueryVo.class)
    public ApiResult<Paging<CodeNumberQueryVo>> getCodeNumberPageListByRecovery(@Valid @RequestBody CodeNumberQueryParam codeNumberQueryParam) throws Exception {
        // Also shares getPageList's parameters and differs only in the service method it calls.
        Paging<CodeNumberQueryVo> paging = codeNumberService.getCodeNumberPageListByRecovery(codeNumberQueryParam);
        return ApiResult.ok(paging);
    }
    
    /**
     * 按部门树返回码号列表
     */
    @PostMapping("/getList")
    @ApiOperation(value = "获取CodeNumber列表", notes = "码号表列表", response = CodeNumberQueryVo.class)
    public ApiResult<Paging<SysDepartmentTreeByNoVo>> getCodeNumberList(@Valid @RequestBody CodeNumberQueryParam codeNumberQueryParam) throws Exception {
    	// The body is a list of department tree nodes that the department service builds from the
    	// code number query parameters. It is not a page from codeNumberService.
    	List<SysDepartmentTreeByNoVo> list = sysDepartmentService.getAllDepartmentTreeByNo(codeNumberQueryParam);
        return ApiResult.ok(list);
    }

}
