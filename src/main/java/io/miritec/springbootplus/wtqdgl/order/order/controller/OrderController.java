/*
 * Exposes order create, update, delete, detail and paged-list operations as HTTP endpoints under
 * /order, each guarded by its own Shiro permission under order:look. Every handler passes its
 * input straight to OrderService and wraps the outcome in ApiResult. The write endpoints report
 * the service's boolean, and the read endpoints return the loaded data. Request bodies are checked
 * with bean validation before a handler runs, and ids are taken from the URL path.
 */
package io.miritec.springbootplus.wtqdgl.order.order.controller;

import io.miritec.springbootplus.common.api.ApiResult;
import io.miritec.springbootplus.common.controller.BaseController;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.order.order.entity.Order;
import io.miritec.springbootplus.wtqdgl.order.order.param.OrdersQueryParam;
import io.miritec.springbootplus.wtqdgl.order.order.service.OrderService;
import io.miritec.springbootplus.wtqdgl.order.order.vo.OrderQueryVo;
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
 *  订单前端控制器
 */
@RestController
@RequestMapping("/order")
@Api(" API")
public class OrderController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(OrderController.class);

    /**
     * Spring injects this service, and every handler depends on it. The controller keeps no other
     * per-request state.
     */
    @Autowired
    private OrderService orderService;

    /**
     * 添加订单
     *
     * @param order
     * @return
     * @throws Exception
     */
    @PostMapping("/add")
	@RequiresPermissions("order:look:add")
    @ApiOperation(value = "添加Order对象", notes = "添加", response = ApiResult.class)
    public ApiResult<Boolean> addOrder(@Valid @RequestBody Order order) throws Exception {
        // Spring has already bound the JSON body to Order and run bean validation, and Shiro has
        // checked order:look:add. A failure at either step stops the request before the service is
        // called.
        boolean flag = orderService.saveOrder(order);
        // The client receives only the boolean outcome, not the saved order or its generated id.
        return ApiResult.result(flag);
    }

    /**
     * 修改订单
     *
     * @param order
     * @return
     * @throws Exception
     */
    @PostMapping("/update")
	@RequiresPermissions("order:look:update")
    @ApiOperation(value = "修改Order对象", notes = "修改", response = ApiResult.class)
    public ApiResult<Boolean> updateOrder(@Valid @RequestBody Order order) throws Exception {
        // The id inside the submitted body decides which order row is changed.
        boolean flag = orderService.updateOrder(order);
        return ApiResult.result(flag);
    }

    /**
     * 删除订单
     *
     * @param id
     * @return
     * @throws Exception
     */
    @PostMapping("/delete/{id}")
	@RequiresPermissions("order:look:delete")
    @ApiOperation(value = "删除Order对象", notes = "删除", response = ApiResult.class)
    public ApiResult<Boolean> deleteOrder(@PathVariable("id") Long id) throws Exception {
        // The id comes from the path, so POST /order/delete/15 passes 15. A non-numeric segment
        // fails conversion to Long before this method runs.
        boolean flag = orderService.deleteOrder(id);
        return ApiResult.result(flag);
    }

    /**
     * 获取订单详细信息
     *
     * @param id
     * @return
     * @throws Exception
     */
    @GetMapping("/info/{id}")
	@RequiresPermissions("order:look:info")
    @ApiOperation(value = "获取Order对象详情", notes = "查看", response = OrderQueryVo.class)
    public ApiResult<OrderQueryVo> getOrder(@PathVariable("id") Long id) throws Exception {
        // When no order has this id the service returns null, and that null is passed as is to
        // ApiResult.ok.
        OrderQueryVo orderQueryVo = orderService.getOrderById(id);
        return ApiResult.ok(orderQueryVo);
    }

    /**
     * 分页获取订单信息
     *
     * @param orderQueryParam
     * @return
     * @throws Exception
     */
    @PostMapping("/getPageList")
	@RequiresPermissions("order:look:page")
    @ApiOperation(value = "获取Order分页列表", notes = "分页列表", response = OrderQueryVo.class)
    public ApiResult<Paging<OrderQueryVo>> getOrderPageList(@Valid @RequestBody OrdersQueryParam orderQueryParam) throws Exception {
        // Filters, paging values and the caller's role and department all arrive in the validated
        // body, and the service builds the query from them.
        Paging<OrderQueryVo> paging = orderService.getOrderPageList(orderQueryParam);
        return ApiResult.ok(paging);
    }

}
