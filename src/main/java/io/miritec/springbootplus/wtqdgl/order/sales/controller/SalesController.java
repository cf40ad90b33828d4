/*
 * Exposes HTTP endpoints under /sales, each guarded by a Shiro permission, which hand the request
 * to SalesService and wrap the answer in an ApiResult. Add and update pass the validated body
 * straight through. Delete does not remove the row; it sends a deleted flag through the update
 * path. Info and page list return SalesQueryVo views built by the mapper's own queries rather than
 * entities.
 */
package io.miritec.springbootplus.wtqdgl.order.sales.controller;

import io.miritec.springbootplus.common.api.ApiResult;
import io.miritec.springbootplus.common.controller.BaseController;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.order.sales.entity.Sales;
import io.miritec.springbootplus.wtqdgl.order.sales.param.SalesQueryParam;
import io.miritec.springbootplus.wtqdgl.order.sales.service.SalesService;
import io.miritec.springbootplus.wtqdgl.order.sales.vo.SalesQueryVo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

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
 * Sales 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/sales")
@Api(" API")
public class SalesController extends BaseController{

    private static final Logger log = LoggerFactory.getLogger(SalesController.class);

    @Autowired
    private SalesService salesService;

    /**
    * 添加Sales
    */
    @PostMapping("/add")
    @RequiresPermissions("order:sales:add")
    @ApiOperation(value = "添加Sales对象", notes = "添加", response = ApiResult.class)
    public ApiResult<Boolean> addSales(@Valid @RequestBody Sales sales) throws Exception {
        // The body has already passed bean validation because of @Valid, and the service's boolean
        // becomes the response result.
        boolean flag = salesService.saveSales(sales);
        return ApiResult.result(flag);
    }

    /**
    * 修改Sales
    */
    @PostMapping("/update")
    @RequiresPermissions("order:sales:update")
    @ApiOperation(value = "修改Sales对象", notes = "修改", response = ApiResult.class)
    public ApiResult<Boolean> updateSales(@Valid @RequestBody Sales sales) throws Exception {
        boolean flag = salesService.updateSales(sales);
        return ApiResult.result(flag);
    }

    /**
    * 删除Sales
    */
    @PostMapping("/delete/{id}")
    @RequiresPermissions("order:sales:delete")
    @ApiOperation(value = "删除Sales对象", notes = "删除", response = ApiResult.class)
    public ApiResult<Boolean> deleteSales(@PathVariable("id") Long id) throws Exception {
        // Builds a Sales carrying only the id and deleted=1 and routes it through updateSales, so
        // the record stays in the table, flagged; the page list then leaves it out because it
        // filters on d.deleted not equal to 1.
        Sales sales = new Sales();
        sales.setId(id);
        sales.setDeleted(1);
        boolean flag = salesService.updateSales(sales);
        return ApiResult.result(flag);
    }

    /**
    * Sales详情
    */
    @GetMapping("/info/{id}")
    @RequiresPermissions("order:sales:info")
    @ApiOperation(value = "获取Sales对象详情", notes = "查看", response = SalesQueryVo.class)
    public ApiResult<SalesQueryVo> getSales(@PathVariable("id") Long id) throws Exception {
        // ok is used without checking the lookup, so an id that matches no row still gets an ok
        // response.
        SalesQueryVo salesQueryVo = salesService.getSalesById(id);
        return ApiResult.ok(salesQueryVo);
    }

    /**
    * Sales分页列表
    */
    @PostMapping("/getPageList")
    @RequiresPermissions("order:sales:page")
    @ApiOperation(value = "获取Sales分页列表", notes = "分页列表", response = SalesQueryVo.class)
    public ApiResult<Paging<SalesQueryVo>> getSalesPageList(@Valid @RequestBody SalesQueryParam salesQueryParam) throws Exception {
        // Filters, paging and the role-based department restriction all come from the request
        // body; the service decides how each field becomes a condition.
        Paging<SalesQueryVo> paging = salesService.getSalesPageList(salesQueryParam);
        return ApiResult.ok(paging);
    }


}
