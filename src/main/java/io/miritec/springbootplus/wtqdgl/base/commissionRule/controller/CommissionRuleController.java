/*
 * Exposes commission rule create, update, soft delete, detail, paged list and full list over HTTP.
 * Each endpoint is guarded by a Shiro permission and hands its work to CommissionRuleService.
 * Writes take a CommissionRuleQueryVo body checked with @Valid and answer a Boolean result. Delete
 * reuses the update path rather than a separate removal. Reads wrap the service's VO, Paging or
 * list in ApiResult.ok.
 */
package io.miritec.springbootplus.wtqdgl.base.commissionRule.controller;

import io.miritec.springbootplus.common.api.ApiResult;
import io.miritec.springbootplus.common.controller.BaseController;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.system.entity.SysDepartment;
import io.miritec.springbootplus.wtqdgl.base.commissionRule.param.CommissionRuleQueryParam;
import io.miritec.springbootplus.wtqdgl.base.commissionRule.service.CommissionRuleService;
import io.miritec.springbootplus.wtqdgl.base.commissionRule.vo.CommissionRuleQueryVo;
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
 *  前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/commissionRule")
@Api(value = " API")
public class CommissionRuleController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(CommissionRuleController.class);

    /**
     * Injected by Spring; the controller keeps no per-request state besides this and the logger,
     * so one instance serves all requests.
     */
    @Autowired
    private CommissionRuleService commissionRuleService;

    /**
     * 添加CommissionRule对象
     *
     * @param commissionRuleQueryVo
     * @return
     * @throws Exception
     */
    @PostMapping("/add")
    @RequiresPermissions("base:commissionrule:add")
    @ApiOperation(value = "添加CommissionRule对象", notes = "添加", response = ApiResult.class)
    public ApiResult<Boolean> addCommissionRule(@Valid @RequestBody CommissionRuleQueryVo commissionRuleQueryVo) throws Exception {
        // The service throws DaoException when the rule or its distributor links fail to save, so
        // any flag that comes back is true and failures surface as exceptions.
        boolean flag = commissionRuleService.saveCommissionRule(commissionRuleQueryVo);
        return ApiResult.result(flag);
    }

    /**
     * 修改CommissionRule对象
     *
     * @param commissionRuleQueryVo
     * @return
     * @throws Exception
     */
    @PostMapping("/update")
    @RequiresPermissions("base:commissionrule:update")
    @ApiOperation(value = "修改CommissionRule对象", notes = "修改", response = ApiResult.class)
    public ApiResult<Boolean> updateCommissionRule(@Valid @RequestBody CommissionRuleQueryVo commissionRuleQueryVo) throws Exception {
        // The whole body goes through, including distributorId; an omitted distributor list is
        // passed on as empty, so the rule's links are re-saved with no distributors.
        boolean flag = commissionRuleService.updateCommissionRule(commissionRuleQueryVo);
        return ApiResult.result(flag);
    }



    /**
     * 删除CommissionRule对象
     *
     * @param id
     * @return
     * @throws Exception
     */
    @PostMapping("/delete/{id}")
    @RequiresPermissions("base:commissionrule:delete")
    @ApiOperation(value = "删除CommissionRule对象", notes = "删除", response = ApiResult.class)
    public ApiResult<Boolean> deleteCommissionRule(@PathVariable("id") Long id) throws Exception {
        // Soft delete: only id and deleted=1 are set, and the object runs through
        // updateCommissionRule. The same transaction therefore calls the link service's delete for
        // this rule and re-saves an empty distributor list with deleted 1.
        CommissionRuleQueryVo commissionRule = new CommissionRuleQueryVo();
        commissionRule.setId(id);
        commissionRule.setDeleted(1);
        boolean flag = commissionRuleService.updateCommissionRule(commissionRule);
        return ApiResult.result(flag);
    }

    /**
     * 获取CommissionRule对象详情
     *
     * @param id
     * @return
     * @throws Exception
     */
    @GetMapping("/info/{id}")
    @RequiresPermissions("base:commissionrule:info")
    @ApiOperation(value = "获取CommissionRule对象详情", notes = "查看", response = CommissionRuleQueryVo.class)
    public ApiResult<CommissionRuleQueryVo> getCommissionRule(@PathVariable("id") Long id) throws Exception {
        // An unknown id answers ok with null data.
        CommissionRuleQueryVo commissionRuleQueryVo = commissionRuleService.getCommissionRuleById(id);
        return ApiResult.ok(commissionRuleQueryVo);
    }

    /**
     * 获取CommissionRule分页列表
     *
     * @param commissionRuleQueryParam
     * @return
     * @throws Exception
     */
    @PostMapping("/getPageList")
    @RequiresPermissions("base:commissionrule:page")
    @ApiOperation(value = "获取CommissionRule分页列表", notes = "分页列表", response = CommissionRuleQueryVo.class)
    public ApiResult<Paging<CommissionRuleQueryVo>> getCommissionRulePageList(@Valid @RequestBody CommissionRuleQueryParam commissionRuleQueryParam) throws Exception {
        // Name (substring match), state and product type are each optional filters; rows with
        // deleted 1 are left out and cr.no ascending is the default order.
        Paging<CommissionRuleQueryVo> paging = commissionRuleService.getCommissionRulePageList(commissionRuleQueryParam);
        return ApiResult.ok(paging);
    }

    @PostMapping("/getList")
    @RequiresPermissions("base:distributor:state:list")
    @ApiOperation(value = "获取所有的列表", notes = "获取所有的列表", response = SysDepartment.class)
    public ApiResult<Paging<CommissionRuleQueryVo>> getCommissionRuleList() throws Exception {
        // Unpaged: returns rules with deleted 0 and state 2, each with productTypeName from a left
        // join on the data dictionary, ordered by the dictionary value; a rule with no matching
        // dictionary row still appears, with a null name.
        List<CommissionRuleQueryVo> list = commissionRuleService.getCommissionRuleList();
        return ApiResult.ok(list);
    }



}
