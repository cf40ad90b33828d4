/*
 * Serves order product records over HTTP under /usage, with endpoints to add, update, delete,
 * fetch one by id and list a page. Each endpoint requires its own Shiro permission under
 * order:usage and only passes its input to OrderProductService, wrapping the answer in ApiResult.
 * Writes return the service's boolean, and reads return the loaded object or page. Bodies are
 * validated before a handler runs, and ids are taken from the path.
 */
package io.miritec.springbootplus.wtqdgl.order.orderProduct.controller;

import io.miritec.springbootplus.common.api.ApiResult;
import io.miritec.springbootplus.common.controller.BaseController;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.order.orderProduct.entity.OrderProduct;
import io.miritec.springbootplus.wtqdgl.order.orderProduct.param.OrderProductQueryParam;
import io.miritec.springbootplus.wtqdgl.order.orderProduct.service.OrderProductService;
import io.miritec.springbootplus.wtqdgl.order.orderProduct.vo.OrderProductQueryVo;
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
 *  产品订单前端控制器
 */
@RestController
@RequestMapping("/usage")
@Api(" API")
public class OrderProductController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(OrderProductController.class);

    /**
     * This service is the controller's only collaborator. Spring injects it, and every handler
     * goes through it.
     */
    @Autowired
    private OrderProductService orderProductService;

    /**
     * 添加产品订单
     *
     * @param orderProduct
     * @return
     * @throws Exception
     */
    @PostMapping("/add")
    @RequiresPermissions("order:usage:add")
    @ApiOperation(value = "添加OrderProduct对象", notes = "添加", response = ApiResult.class)
    public ApiResult<Boolean> addOrderProduct(@Valid @RequestBody OrderProduct orderProduct) throws Exception {
        // By this point Shiro has checked order:usage:add and bean validation has passed on the
        // body. A failure at either step stops the request before the service is called.
        boolean flag = orderProductService.saveOrderProduct(orderProduct);
        // The client learns only whether the save succeeded, not the stored record or its new id.
        return ApiResult.result(flag);
    }

    /**
     * 修改产品订单
     *
     * @param orderProduct
     * @return
     * @throws Exception
     */
    @PostMapping("/update")
    @RequiresPermissions("order:usage:update")
    @ApiOperation(value = "修改OrderProduct对象", notes = "修改", response = ApiResult.class)
    public ApiResult<Boolean> updateOrderProduct(@Valid @RequestBody OrderProduct orderProduct) throws Exception {
        // The id inside the body, not anything in the path, decides which record changes.
        boolean flag = orderProductService.updateOrderProduct(orderProduct);
        return ApiResult.result(flag);
    }

    /**
     * 删除产品订单
     *
     * @param id
     * @return
     * @throws Exception
     */
    @PostMapping("/delete/{id}")
    @RequiresPermissions("order:usage:delete")
    @ApiOperation(value = "删除OrderProduct对象", notes = "删除", response = ApiResult.class)
    public ApiResult<Boolean> deleteOrderProduct(@PathVariable("id") Long id) throws Exception {
        // The path segment is converted to Long first, so /usage/delete/7 gives 7. A non-numeric
        // segment is rejected before this method runs.
        boolean flag = orderProductService.deleteOrderProduct(id);
        return ApiResult.result(flag);
    }

    /**
     * 获取产品订单详细信息
     *
     * @param id
     * @return
     * @throws Exception
     */
    @GetMapping("/info/{id}")
    @RequiresPermissions("order:usage:info")
    @ApiOperation(value = "获取OrderProduct对象详情", notes = "查看", response = OrderProductQueryVo.class)
    public ApiResult<OrderProductQueryVo> getOrderProduct(@PathVariable("id") Long id) throws Exception {
        // Whatever the service returns, including null for an unknown id, is passed as is to
        // ApiResult.ok.
        OrderProductQueryVo orderProductQueryVo = orderProductService.getOrderProductById(id);
        return ApiResult.ok(orderProductQueryVo);
    }

    /**
     * 分页获取产品订单信息
     *
     * @param orderProductQueryParam
     * @return
     * @throws Exception
     */
    @PostMapping("/getPageList")
    @RequiresPermissions("order:usage:page")
    @ApiOperation(value = "获取OrderProduct分页列表", notes = "分页列表", response = OrderProductQueryVo.class)
    public ApiResult<Paging<OrderProductQueryVo>> getOrderProductPageList(@Valid @RequestBody OrderProductQueryParam orderProductQueryParam) throws Exception {
        // Paging and filter fields arrive in the validated body, and the service interprets them.
        Paging<OrderProductQueryVo> paging = orderProductService.getOrderProductPageList(orderProductQueryParam);
        return ApiResult.ok(paging);
    }

}
