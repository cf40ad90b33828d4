/*
 * REST controller under /distributorCommissionRule that exposes add, update, delete, single-record
 * lookup and paged listing of commission rules. Each handler only forwards its input to the
 * injected service and wraps the result in ApiResult; it holds no state of its own besides that
 * service reference. Write operations turn the service's boolean into a response through
 * ApiResult.result, while reads hand their data to ApiResult.ok. Request bodies marked @Valid are
 * checked by Spring before the handler body runs, so an invalid body never reaches the service.
 */
package io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.controller;

import io.miritec.springbootplus.common.api.ApiResult;
import io.miritec.springbootplus.common.controller.BaseController;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.entity.DistributorCommissionRule;
import io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.param.DistributorCommissionRuleQueryParam;
import io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.service.DistributorCommissionRuleService;
import io.miritec.springbootplus.wtqdgl.base.distributorCommissionRule.vo.DistributorCommissionRuleQueryVo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/distributorCommissionRule")
@Api(" API")
@Slf4j
public class DistributorCommissionRuleController extends BaseController {

    /**
     * Filled by Spring field injection, so a DistributorCommissionRuleService bean must exist for
     * this controller to start.
     */
    @Autowired
    private DistributorCommissionRuleService distributorCommissionRuleService;

    /**
     * 添加DistributorCommissionRule
     */
    @PostMapping("/add")
    @ApiOperation(value = "添加DistributorCommissionRule对象", notes = "添加", response = ApiResult.class)
    public ApiResult<Boolean> addDistributorCommissionRule(@Valid @RequestBody DistributorCommissionRule distributorCommissionRule) throws Exception {
        // The service reports success as a boolean, and ApiResult.result builds the response from
        // that flag; any exception from the service propagates through the declared throws
        // Exception.
        boolean flag = distributorCommissionRuleService.saveDistributorCommissionRule(distributorCommissionRule);
        return ApiResult.result(flag);
    }

    /**
     * 修改DistributorCommissionRule
     */
    @PostMapping("/update")
    @ApiOperation(value = "修改DistributorCommissionRule对象", notes = "修改", response = ApiResult.class)
    public ApiResult<Boolean> updateDistributorCommissionRule(@Valid @RequestBody DistributorCommissionRule distributorCommissionRule) throws Exception {
        // Which record is changed is decided by the entity in the body, not by the path, so the
        // client must send the identifying field inside the JSON.
        boolean flag = distributorCommissionRuleService.updateDistributorCommissionRule(distributorCommissionRule);
        return ApiResult.result(flag);
    }

    /**
     * 删除DistributorCommissionRule
     */
    @PostMapping("/delete/{id}")
    @ApiOperation(value = "删除DistributorCommissionRule对象", notes = "删除", response = ApiResult.class)
    public ApiResult<Boolean> deleteDistributorCommissionRule(@PathVariable("id") Long id) throws Exception {
        // Deletion is reached with POST, and the id comes from the path: POST
        // /distributorCommissionRule/delete/5 passes 5L to the service.
        boolean flag = distributorCommissionRuleService.deleteDistributorCommissionRule(id);
        return ApiResult.result(flag);
    }

    /**
     * 获取DistributorCommissionRule
     */
    @GetMapping("/info/{id}")
    @ApiOperation(value = "获取DistributorCommissionRule对象详情", notes = "查看", response = DistributorCommissionRuleQueryVo.class)
    public ApiResult<DistributorCommissionRuleQueryVo> getDistributorCommissionRule(@PathVariable("id") Long id) throws Exception {
        // GET /distributorCommissionRule/info/5 looks up record 5, and the returned view object is
        // passed straight to ApiResult.ok.
        DistributorCommissionRuleQueryVo distributorCommissionRuleQueryVo = distributorCommissionRuleService.getDistributorCommissionRuleById(id);
        return ApiResult.ok(distributorCommissionRuleQueryVo);
    }

    /**
     * DistributorCommissionRule分页列表
     */
    @PostMapping("/getPageList")
    @ApiOperation(value = "获取DistributorCommissionRule分页列表", notes = "分页列表", response = DistributorCommissionRuleQueryVo.class)
    public ApiResult<Paging<DistributorCommissionRuleQueryVo>> getDistributorCommissionRulePageList(@Valid @RequestBody DistributorCommissionRuleQueryParam distributorCommissionRuleQueryParam) throws Exception {
        // Paging criteria travel in a validated POST body rather than query parameters, and the
        // service's Paging result is returned as is inside ApiResult.ok.
        Paging<DistributorCommissionRuleQueryVo> paging = distributorCommissionRuleService.getDistributorCommissionRulePageList(distributorCommissionRuleQueryParam);
        return ApiResult.ok(paging);
    }

}
