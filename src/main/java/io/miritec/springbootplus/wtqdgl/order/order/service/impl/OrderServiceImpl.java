/*
 * Implements the order service on top of BaseServiceImpl. Create, update and delete delegate to
 * the inherited single-table methods inside transactions, while the read methods use OrderMapper's
 * custom queries. The detail read makes two queries: it loads the order, then attaches its product
 * list. The paged read turns the query parameters into a condition wrapper whose column names
 * assume the aliases od and op in the mapper's statement.
 */
package io.miritec.springbootplus.wtqdgl.order.order.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.common.service.impl.BaseServiceImpl;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.base.product.vo.ProductQueryVo;
import io.miritec.springbootplus.wtqdgl.order.order.entity.Order;
import io.miritec.springbootplus.wtqdgl.order.order.mapper.OrderMapper;
import io.miritec.springbootplus.wtqdgl.order.order.param.OrdersQueryParam;
import io.miritec.springbootplus.wtqdgl.order.order.service.OrderService;
import io.miritec.springbootplus.wtqdgl.order.order.vo.OrderQueryVo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *  订单 服务实现类
 */
@Service
public class OrderServiceImpl extends BaseServiceImpl<OrderMapper, Order> implements OrderService {

    private static final Logger log = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Autowired
    private OrderMapper orderMapper;


    /**
     * rollbackFor = Exception.class makes checked exceptions roll back too, not only the runtime
     * ones that Spring rolls back by default.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveOrder(Order order) throws Exception {
        // The boolean from the inherited save is handed back unchanged to the controller.
        return super.save(order);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean updateOrder(Order order) throws Exception {
        // updateById matches on the entity's id, so an id with no row yields false rather than an
        // exception.
        return super.updateById(order);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteOrder(Long id) throws Exception {
        // An id that matches no row likewise gives false.
        return super.removeById(id);
    }

    @Override
    public OrderQueryVo getOrderById(Serializable id) throws Exception {
        OrderQueryVo orderQueryVo = orderMapper.getOrderById(id);
        // If the order is not found, the method returns null at once, which skips the product
        // query and avoids calling getId on null.
        if (orderQueryVo == null) {
            return null;
        }
        // This second query uses the id read back from the loaded row. The list it returns is
        // empty, not null, when the order has no product lines.
        List<ProductQueryVo> products = orderMapper.getOrderProductList(orderQueryVo.getId());
        orderQueryVo.setProducts(products);
        return orderQueryVo;
    }

    @Override
    public Paging<OrderQueryVo> getOrderPageList(OrdersQueryParam orderQueryParam) throws Exception {
        // Paging and sorting come from the parameter, with od.no ascending passed as the default
        // order.
        Page page = setPageParam(orderQueryParam, OrderItem.asc("od.no"));
        QueryWrapper<Map<String, Object>> queryWrapper = new QueryWrapper<>();
        // Rows marked deleted are always excluded, and each filter below is joined to this
        // condition with AND.
        queryWrapper.eq("od.deleted", 0);
        String name = orderQueryParam.getName();
        String no = orderQueryParam.getNo();
        String customName = orderQueryParam.getCustomName();
        // isNotEmpty skips null and "", so an absent filter adds nothing. like produces a contains
        // match: for example, name "abc" becomes od.name LIKE '%abc%'.
        if (StringUtils.isNotEmpty(name)) {
            queryWrapper.like("od.name", name);
        }
        if (StringUtils.isNotEmpty(no)) {
            queryWrapper.like("od.no", no);
        }
        if (StringUtils.isNotEmpty(customName)) {
            queryWrapper.like("od.custom_name", customName);
        }
        // roleId is compared after unboxing, which is why the null checks come first. A null
        // roleId or departmentId leaves the list unrestricted.
        Long roleId = orderQueryParam.getRoleId();
        Long departmentId = orderQueryParam.getDepartmentId();
        // 限定为该部门下属分销商的订单
        if (roleId != null && roleId == 3L && departmentId != null) {
            // The department id is inserted as a number: for example, 12 gives
            // FIND_IN_SET(op.distributor,queryChildrenDistributorInfo(12)). MySQL's FIND_IN_SET
            // then keeps the rows whose distributor appears in the comma-separated list that this
            // database function returns.
            queryWrapper.apply("FIND_IN_SET(op.distributor,queryChildrenDistributorInfo(" + departmentId + "))");
        }
        IPage<OrderQueryVo> iPage = orderMapper.getOrderPageList(page, queryWrapper);
        // The IPage filled by the mapper is wrapped in Paging for the response.
        return new Paging<OrderQueryVo>(iPage);
    }

}
