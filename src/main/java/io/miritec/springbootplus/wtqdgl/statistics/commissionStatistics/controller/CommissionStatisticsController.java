/*
 * Exposes commission statistics over HTTP under /commissionStatistics: add, update, delete, single
 * lookup, a paged list and an unpaged chart list. Each handler carries its own Shiro permission
 * string, checked before the method body runs, and then makes one call to
 * CommissionStatisticsService with no logic of its own. The add, update and delete handlers pass
 * the service's boolean to ApiResult.result, while the read handlers wrap the service's return
 * value with ApiResult.ok. Apart from the injected service, no state is held between requests.
 */
package io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.controller;

import io.miritec.springbootplus.common.api.ApiResult;
import io.miritec.springbootplus.common.controller.BaseController;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.system.entity.SysDepartment;
import io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.entity.CommissionStatistics;
import io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.param.CommissionStatisticsQueryParam;
import io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.service.CommissionStatisticsService;
import io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.vo.CommissionStatisticsEchartsVo;
import io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.vo.CommissionStatisticsQueryVo;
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
 * 佣金统计 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/commissionStatistics")
@Api(" API")
public class CommissionStatisticsController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(CommissionStatisticsController.class);

    /**
     * Field-injected by Spring; every handler forwards to this one service bean, so all
     * persistence and query rules live behind it.
     */
    @Autowired
    private CommissionStatisticsService commissionStatisticsService;

    /**
     * 添加佣金统计
     * @param commissionStatistics
     * @return
     * @throws Exception
     */
    @PostMapping("/add")
    @RequiresPermissions("commission:statistics:add")
    @ApiOperation(value = "添加CommissionStatistics对象", notes = "添加", response = ApiResult.class)
    public ApiResult<Boolean> addCommissionStatistics(@Valid @RequestBody CommissionStatistics commissionStatistics) throws Exception {
        // A body that fails @Valid binding is rejected by Spring before this method runs, so the
        // service only ever receives a bound entity.
        boolean flag = commissionStatisticsService.saveCommissionStatistics(commissionStatistics);
        // Only the service's boolean goes back to the caller, not the stored record or its
        // generated id.
        return ApiResult.result(flag);
    }

    /**
    * 修改
    * @param commissionStatistics
    * @return
    * @throws Exception
    */
    @PostMapping("/update")
    @RequiresPermissions("commission:statistics:update")
    @ApiOperation(value = "修改CommissionStatistics对象", notes = "修改", response = ApiResult.class)
    public ApiResult<Boolean> updateCommissionStatistics(@Valid @RequestBody CommissionStatistics commissionStatistics) throws Exception {
        // Update goes through the same @Valid entity as add; false from the service, as for an
        // unknown id, is turned into a failed result.
        boolean flag = commissionStatisticsService.updateCommissionStatistics(commissionStatistics);
        // Same wrapping as add, so the caller learns success or failure but never the values that
        // were stored.
        return ApiResult.result(flag);
    }

    /**
    * 删除
    * @param id
    * @return
    * @throws Exception
    */
    @PostMapping("/delete/{id}")
    @RequiresPermissions("commission:statistics:delete")
    @ApiOperation(value = "删除CommissionStatistics对象", notes = "删除", response = ApiResult.class)
    public ApiResult<Boolean> deleteCommissionStatistics(@PathVariable("id") Long id) throws Exception {
        // Spring converts the path segment to Long before this call; a non-numeric id fails
        // binding and never reaches the service.
        boolean flag = commissionStatisticsService.deleteCommissionStatistics(id);
        return ApiResult.result(flag);
    }

    /**
     * 佣金统计详情
     * @param id
     * @return
     * @throws Exception
     */
    @GetMapping("/info/{id}")
    @RequiresPermissions("commission:statistics:info")
    @ApiOperation(value = "获取CommissionStatistics对象详情", notes = "查看", response = CommissionStatisticsQueryVo.class)
    public ApiResult<CommissionStatisticsQueryVo> getCommissionStatistics(@PathVariable("id") Long id) throws Exception {
        // There is no null check here, so whatever the service returns for an unknown id is
        // wrapped by ApiResult.ok as it is.
        CommissionStatisticsQueryVo commissionStatisticsQueryVo = commissionStatisticsService.getCommissionStatisticsById(id);
        return ApiResult.ok(commissionStatisticsQueryVo);
    }

    /**
     * 分页列表
     * @param commissionStatisticsQueryParam
     * @return
     * @throws Exception
     */
    @PostMapping("/getPageList")
    @RequiresPermissions("commission:statistics:page")
    @ApiOperation(value = "获取CommissionStatistics分页列表", notes = "分页列表", response = CommissionStatisticsQueryVo.class)
    public ApiResult<Paging<CommissionStatisticsQueryVo>> getCommissionStatisticsPageList(@Valid @RequestBody CommissionStatisticsQueryParam commissionStatisticsQueryParam) throws Exception {
        // The whole validated query param goes to the service, which builds the Paging; the
        // controller returns that object unchanged.
        Paging<CommissionStatisticsQueryVo> paging = commissionStatisticsService.getCommissionStatisticsPageList(commissionStatisticsQueryParam);
        return ApiResult.ok(paging);
    }

    /**
     * 获取所有的佣金统计列表
     * @param commissionStatisticsQueryParam
     * @return
     * @throws Exception
     */
    @PostMapping("/getCommissionStatisticsList")
    @RequiresPermissions("commission:statistics:list")
    @ApiOperation(value = "获取所有的列表", notes = "获取所有的列表", response = SysDepartment.class)
    public ApiResult<Paging<CommissionStatisticsEchartsVo>> getCommissionStatisticsList(@Valid @RequestBody CommissionStatisticsQueryParam commissionStatisticsQueryParam) throws Exception {
        // Takes the same query param as the paged list but gets chart-shaped
        // CommissionStatisticsEchartsVo rows back as one plain List, not a page.
        List<CommissionStatisticsEchartsVo> list = commissionStatisticsService.getCommissionStatisticsList(commissionStatisticsQueryParam);
        return ApiResult.ok(list);
    }
}
