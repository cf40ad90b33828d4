/*
 * Serves the distributor endpoints under /distributor: create, update, soft delete, detail,
 * commission detail, paged list, two flat lists and a tree. Shiro checks each endpoint's
 * permission string before the handler runs, and bodies marked @Valid are bean-validated first.
 * Each handler passes its input straight to DistributorService and wraps the outcome in ApiResult.
 * Writes return the service's boolean through ApiResult.result, and reads return the data through
 * ApiResult.ok. Delete is a read followed by an update, so it relies on both getDistributorById
 * and updateDistributor.
 */
package io.miritec.springbootplus.wtqdgl.base.distributor.controller;

import io.miritec.springbootplus.common.api.ApiResult;
import io.miritec.springbootplus.common.controller.BaseController;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.system.entity.SysDepartment;
import io.miritec.springbootplus.wtqdgl.base.distributor.param.DistributorQueryParam;
import io.miritec.springbootplus.wtqdgl.base.distributor.service.DistributorService;
import io.miritec.springbootplus.wtqdgl.base.distributor.vo.DistributorQueryVo;
import io.miritec.springbootplus.wtqdgl.base.distributor.vo.DistributorTreeVo;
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

@RestController
@RequestMapping("/distributor")
@Api(value = " API")
public class DistributorController extends BaseController {
    private static final Logger log = LoggerFactory.getLogger(DistributorController.class);
    /**
     * This is the only dependency the handlers use, so every business rule and database call sits
     * behind this service.
     */
    @Autowired
    private DistributorService distributorService;

    /**
     * Creates a distributor from the posted object and passes the service's success flag to
     * ApiResult.result to build the response.
     */
    @PostMapping("/add")
    @RequiresPermissions("base:distributor:add")
    @ApiOperation(value = "添加Distributor对象", notes = "添加", response = ApiResult.class)
    public ApiResult<Boolean> addDistributor(@Valid @RequestBody DistributorQueryVo distributorQueryVo)throws Exception{
        boolean flag = distributorService.saveDistributor(distributorQueryVo);
        return ApiResult.result(flag);
    }

    /**
     * The delete endpoint reuses this service call as well, so any change to updateDistributor
     * also changes how soft deletes behave.
     */
    @PostMapping("/update")
    @RequiresPermissions("base:distributor:update")
    @ApiOperation(value = "修改Distributor对象", notes = "修改", response = ApiResult.class)
    public ApiResult<Boolean> updateDistributor(@Valid @RequestBody DistributorQueryVo distributorQueryVo)throws Exception{
        boolean flag = distributorService.updateDistributor(distributorQueryVo);
        return ApiResult.result(flag);
    }

    @PostMapping("/delete/{id}")
    @RequiresPermissions("base:distributor:delete")
    @ApiOperation(value = "删除Distributor对象", notes = "删除", response = ApiResult.class)
    public ApiResult<Boolean> deleteDistributor(@PathVariable("id") Long id)throws Exception{
        // Delete is a soft delete: the stored distributor, with deleted=1, goes through the normal
        // update path, so the row stays in the table and its department keeps its name and parent.
        DistributorQueryVo distributor = distributorService.getDistributorById(id);
        // The flag is set on the fetched object rather than a new one, so the update carries the
        // current values of every other field.
        distributor.setDeleted(1);
        boolean flag = distributorService.updateDistributor(distributor);
        return ApiResult.result(flag);
    }

    @GetMapping("/info/{id}")
    @RequiresPermissions("base:distributor:info")
    @ApiOperation(value = "获取Distributor对象详情", notes = "查看", response = DistributorQueryVo.class)
    public ApiResult<DistributorQueryVo> getDistributor(@PathVariable("id") Long id)throws Exception{
        DistributorQueryVo distributorQueryVo = distributorService.getDistributorById(id);
        return ApiResult.ok(distributorQueryVo);
    }

    /**
     * Unlike /info, this passes the whole posted query to the service instead of a path id, and it
     * requires the commission permission rather than a base:distributor one.
     */
    @PostMapping("/commissionInfo")
    @RequiresPermissions("commission:commission:info")
    @ApiOperation(value = "获取Distributor对象详情", notes = "查看", response = DistributorQueryVo.class)
    public ApiResult<DistributorQueryVo> getCommissionInfo(@Valid @RequestBody DistributorQueryParam distributorQueryParam)throws Exception{
        DistributorQueryVo distributorQueryVo = distributorService.getCommissionInfo(distributorQueryParam);
        return ApiResult.ok(distributorQueryVo);
    }

    /**
     * Both the filter and the paging fields come from the posted DistributorQueryParam, and the
     * service returns them already wrapped in a Paging.
     */
    @PostMapping("/getPageList")
    @RequiresPermissions("base:distributor:page")
    @ApiOperation(value = "获取Distributor分页列表", notes = "分页列表", response = DistributorQueryVo.class)
    public ApiResult<Paging<DistributorQueryVo>> getDistributorPageList(@Valid @RequestBody DistributorQueryParam distributorQueryParam)throws Exception{
        Paging<DistributorQueryVo> paging = distributorService.getDistributorPageList(distributorQueryParam);
        return ApiResult.ok(paging);
    }

    /**
     * Returns a plain list rather than a page. It shares the base:distributor:state:list
     * permission with /getList.
     */
    @PostMapping("/getListByDistributorId")
    @RequiresPermissions("base:distributor:state:list")
    @ApiOperation(value = "获取所有的列表", notes = "获取所有的列表", response = SysDepartment.class)
    public ApiResult<Paging<DistributorQueryVo>> getDistributorListByDistributorId(@Valid @RequestBody DistributorQueryParam distributorQueryParam)throws Exception{
        List<DistributorQueryVo> list = distributorService.getDistributorListByDistributorId(distributorQueryParam);
        return ApiResult.ok(list);
    }

    /**
     * Takes no request body, and the list comes from the service's no-argument call.
     */
    @PostMapping("/getList")
    @RequiresPermissions("base:distributor:state:list")
    @ApiOperation(value = "获取所有的列表", notes = "获取所有的列表", response = SysDepartment.class)
    public ApiResult<Paging<DistributorQueryVo>> getDistributorList()throws Exception{
        List<DistributorQueryVo> list = distributorService.getDistributorList();
        return ApiResult.ok(list);
    }

    /**
     * Requires the page permission, and the body is validated. However, getDistributorTree takes
     * no arguments, so the body's fields do not shape the tree.
     */
    @PostMapping("/getTree")
    @RequiresPermissions("base:distributor:page")
    @ApiOperation(value = "获取Distributor分页列表", notes = "分页列表", response = DistributorQueryVo.class)
    public ApiResult<Paging<DistributorTreeVo>> getDistributorTree(@Valid @RequestBody DistributorQueryParam distributorQueryParam)throws Exception{
        List<DistributorTreeVo> treeVos = distributorService.getDistributorTree();
        return ApiResult.ok(treeVos);
    }
}
