/*
 * REST endpoints under /commissionLog for commission log records, each guarded by a Shiro
 * permission string and delegating to CommissionLogService. Adding a record first asks the service
 * for the distributor's open requests and refuses the add if any come back. Update, delete, the
 * two detail lookups and the two paged lists pass their input straight to the service and wrap the
 * result in ApiResult. Bodies marked @Valid go through bean validation before the method runs.
 */
package io.miritec.springbootplus.wtqdgl.commission.commissionLog.controller;

import io.miritec.springbootplus.common.api.ApiResult;
import io.miritec.springbootplus.common.controller.BaseController;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.commission.commissionLog.entity.CommissionLog;
import io.miritec.springbootplus.wtqdgl.commission.commissionLog.param.CommissionLogQueryParam;
import io.miritec.springbootplus.wtqdgl.commission.commissionLog.service.CommissionLogService;
import io.miritec.springbootplus.wtqdgl.commission.commissionLog.vo.CommissionLogQueryVo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.apache.shiro.authz.annotation.RequiresPermissions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 佣金流水; 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/commissionLog")
@Api(" API")
public class CommissionLogController extends BaseController {
    private static final Logger log = LoggerFactory.getLogger(CommissionLogController.class);

    /**
     * Every endpoint delegates to this service, including both the open-request check and the save
     * in add.
     */
    @Autowired
    private CommissionLogService commissionLogService;

    @PostMapping("/add")
    @RequiresPermissions("commission:commissionLog:add")
    @ApiOperation(value = "添加CommissionLog对象", notes = "添加", response = ApiResult.class)
    public ApiResult<Boolean> addCommissionLog(@Valid @RequestBody CommissionLogQueryVo commissionLogQueryVo) throws Exception {
        //查询当前申请人是否有正在提现的申请
        List<CommissionLogQueryVo> commissionLogQueryExist = commissionLogService.getCommissionLogByDistributorId(commissionLogQueryVo.getDistributorId());
        // The mapper query of the same name selects the distributor's rows with state 1 or 2. Any
        // returned row, even a single one, blocks the new request with a failure message, and only
        // an empty list reaches the save.
        if(commissionLogQueryExist.size() > 0){
            return ApiResult.fail("当前有提现申请未结束！");
        }else{
            // The whole VO from the request body is handed to the service, not a CommissionLog
            // entity, and the boolean result is returned wrapped by ApiResult.result.
            boolean flag = commissionLogService.saveCommissionLog(commissionLogQueryVo);
            return ApiResult.result(flag);
        }

    }

    @PostMapping("/update")
    @RequiresPermissions("commission:commissionLog:update")
    @ApiOperation(value = "修改CommissionLog对象", notes = "修改", response = ApiResult.class)
    public ApiResult<Boolean> updateCommissionLog(@Valid @RequestBody CommissionLog commissionLog) throws Exception {
        // Unlike add, update takes the entity itself and runs no open-request check, so it can
        // change a record's state directly.
        boolean flag = commissionLogService.updateCommissionLog(commissionLog);
        return ApiResult.result(flag);
    }

    @PostMapping("/delete/{id}")
    @RequiresPermissions("commission:commissionLog:delete")
    @ApiOperation(value = "删除CommissionLog对象", notes = "删除", response = ApiResult.class)
    public ApiResult<Boolean> deleteCommissionLog(@PathVariable("id") Long id) throws Exception {
        // The id comes from the path, so POST /commissionLog/delete/5 asks the service to delete
        // id 5.
        boolean flag = commissionLogService.deleteCommissionLog(id);
        return ApiResult.result(flag);
    }

    @GetMapping("/info/{id}")
    @RequiresPermissions("commission:commissionLog:info")
    @ApiOperation(value = "获取CommissionLog对象详情", notes = "查看", response = CommissionLogQueryVo.class)
    public ApiResult<CommissionLogQueryVo> getCommissionLog(@PathVariable("id") Long id) throws Exception {
        // The VO is wrapped with ApiResult.ok as it comes back from the service, with no check
        // here for a missing record.
        CommissionLogQueryVo commissionLogQueryVo = commissionLogService.getCommissionLogById(id);
        return ApiResult.ok(commissionLogQueryVo);
    }

    //获取详情
    @GetMapping("/infos/{id}")
    @RequiresPermissions("commission:commissionLog:infos")
    @ApiOperation(value = "获取CommissionLog对象详情", notes = "查看", response = CommissionLogQueryVo.class)
    public ApiResult<CommissionLogQueryVo> getCommissionLogs(@PathVariable("id") Long id) throws Exception {
        // This is the same lookup as /info/{id}, but behind a separate permission,
        // commission:commissionLog:infos, so a role can hold one without the other.
        CommissionLogQueryVo commissionLogQueryVo = commissionLogService.getCommissionLogById(id);
        return ApiResult.ok(commissionLogQueryVo);
    }

    @PostMapping("/getPageList")
    @RequiresPermissions("commission:commissionLog:page")
    @ApiOperation(value = "获取CommissionLog分页列表", notes = "分页列表", response = CommissionLogQueryVo.class)
    public ApiResult<Paging<CommissionLogQueryVo>> getCommissionLogPageList(@Valid @RequestBody CommissionLogQueryParam commissionLogQueryParam) throws Exception {
        // The paging settings and filters both come from the JSON body, which is validated before
        // the service builds the page.
        Paging<CommissionLogQueryVo> paging = commissionLogService.getCommissionLogPageList(commissionLogQueryParam);
        return ApiResult.ok(paging);
    }

    @PostMapping("/getVerifyPageList")
    @RequiresPermissions("commission:commissionLog:verifyPage")
    @ApiOperation(value = "获取CommissionLog分页列表", notes = "分页列表", response = CommissionLogQueryVo.class)
    public ApiResult<Paging<CommissionLogQueryVo>> getCommissionLogVerifyPageList(@Valid @RequestBody CommissionLogQueryParam commissionLogQueryParam) throws Exception {
        // This takes the same body type as /getPageList but calls a different service query and
        // needs the verifyPage permission instead of page.
        Paging<CommissionLogQueryVo> paging = commissionLogService.getCommissionLogVerifyPageList(commissionLogQueryParam);
        return ApiResult.ok(paging);
    }

}
