/*
 * Declares the order-product operations that callers use. Save, update and delete-by-id return
 * whether the write succeeded. The two reads return OrderProductQueryVo views, either a single one
 * by id or a Paging result built from an OrderProductQueryParam whose empty filters are ignored.
 */
package io.miritec.springbootplus.wtqdgl.order.orderProduct.service;

import io.miritec.springbootplus.common.service.BaseService;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.order.orderProduct.entity.OrderProduct;
import io.miritec.springbootplus.wtqdgl.order.orderProduct.param.OrderProductQueryParam;
import io.miritec.springbootplus.wtqdgl.order.orderProduct.vo.OrderProductQueryVo;

import java.io.Serializable;

/**
 *
 * OrderProduct 服务类
 *
 */
public interface OrderProductService extends BaseService<OrderProduct> {

    boolean saveOrderProduct(OrderProduct orderProduct)throws Exception;

    boolean updateOrderProduct(OrderProduct orderProduct)throws Exception;

    boolean deleteOrderProduct(Long id)throws Exception;

    OrderProductQueryVo getOrderProductById(Serializable id)throws Exception;

    Paging<OrderProductQueryVo> getOrderProductPageList(OrderProductQueryParam orderProductQueryParam)throws Exception;

}
