package io.miritec.springbootplus.wtqdgl.order.order.service;

import io.miritec.springbootplus.common.service.BaseService;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.order.order.entity.Order;
import io.miritec.springbootplus.wtqdgl.order.order.param.OrdersQueryParam;
import io.miritec.springbootplus.wtqdgl.order.order.vo.OrderQueryVo;

import java.io.Serializable;

/**
 * 订单 服务类
 */
public interface OrderService extends BaseService<Order> {

    /**
     * 保存订单
     *
     * @param order
     * @return
     * @throws Exception
     */
    boolean saveOrder(Order order) throws Exception;

    /**
     * 修改订单
     *
     * @param order
     * @return
     * @throws Exception
     */
    boolean updateOrder(Order order) throws Exception;

    /**
     * 根据id删除订单
     *
     * @param id
     * @return
     * @throws Exception
     */
    boolean deleteOrder(Long id) throws Exception;

    /**
     * 获取订单详细信息
     *
     * @param id
     * @return
     * @throws Exception
     */
    OrderQueryVo getOrderById(Serializable id) throws Exception;

    /**
     * 分页获取订单信息
     *
     * @param orderQueryParam
     * @return
     * @throws Exception
     */
    Paging<OrderQueryVo> getOrderPageList(OrdersQueryParam orderQueryParam) throws Exception;

}
