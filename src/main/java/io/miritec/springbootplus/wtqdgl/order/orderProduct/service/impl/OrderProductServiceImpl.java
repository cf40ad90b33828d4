/*
 * Implements the order-product service on the shared BaseServiceImpl. Writes go through the
 * inherited save, updateById and removeById inside transactions that roll back on any Exception.
 * Reads go to the mapper's custom view queries. The page search turns the query param into a
 * sorted Page plus a QueryWrapper of AND-joined conditions, runs the joined query and wraps the
 * resulting IPage in Paging.
 */
package io.miritec.springbootplus.wtqdgl.order.orderProduct.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.common.service.impl.BaseServiceImpl;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.order.orderProduct.entity.OrderProduct;
import io.miritec.springbootplus.wtqdgl.order.orderProduct.mapper.OrderProductMapper;
import io.miritec.springbootplus.wtqdgl.order.orderProduct.param.OrderProductQueryParam;
import io.miritec.springbootplus.wtqdgl.order.orderProduct.service.OrderProductService;
import io.miritec.springbootplus.wtqdgl.order.orderProduct.vo.OrderProductQueryVo;

import java.io.Serializable;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * OrderProduct 服务实现类
 *
 */
@Service
public class OrderProductServiceImpl extends BaseServiceImpl<OrderProductMapper, OrderProduct> implements OrderProductService {

    private static final Logger log = LoggerFactory.getLogger(OrderProductServiceImpl.class);
    /**
     * Field-injected to reach the two custom view queries that BaseMapper does not declare.
     */
    @Autowired
    private OrderProductMapper orderProductMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveOrderProduct(OrderProduct orderProduct) throws Exception{
        return super.save(orderProduct);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean updateOrderProduct(OrderProduct orderProduct) throws Exception{
        return super.updateById(orderProduct);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteOrderProduct(Long id) throws Exception{
        // Returns false when no row matched the id.
        return super.removeById(id);
    }

    @Override
    public OrderProductQueryVo getOrderProductById(Serializable id) throws Exception{
        // Returns null when no row matches, as MyBatis does for a single-row select with no
        // result.
        return orderProductMapper.getOrderProductById(id);
    }

    @Override
    public Paging<OrderProductQueryVo> getOrderProductPageList(OrderProductQueryParam orderProductQueryParam) throws Exception{
        // Hands op.id descending to the shared page setup as the ordering, so newer ids come
        // first.
        Page page = setPageParam(orderProductQueryParam,  OrderItem.desc("op.id"));
        QueryWrapper<Map<String,Object>> queryWrapper = new QueryWrapper<>();
        // Keeps rows whose deleted value is not 1. In SQL a NULL deleted value fails this test
        // too, so such rows are excluded.
        queryWrapper.ne("op.deleted",1);

        String orderName = orderProductQueryParam.getOrderName();
        String orderNo = orderProductQueryParam.getOrderNo();
        String orderCustomName = orderProductQueryParam.getOrderCustomName();
        String productName = orderProductQueryParam.getProductName();
        String productNo = orderProductQueryParam.getProductNo();
        // isNotEmpty skips only null and zero-length values, so a string of spaces still adds a
        // filter. like wraps the value as %value%, so "abc" matches "xabcx".
        if (StringUtils.isNotEmpty(orderName)){
            queryWrapper.like("od.name",orderName);
        }
        if (StringUtils.isNotEmpty(orderNo)){
            queryWrapper.like("od.no",orderNo);
        }
        if (StringUtils.isNotEmpty(orderCustomName)){
            queryWrapper.like("od.custom_name",orderCustomName);
        }

        if (StringUtils.isNotEmpty(productName)){
            queryWrapper.like("pr.name",productName);
        }
        if (StringUtils.isNotEmpty(productNo)){
            queryWrapper.like("pr.no",productNo);
        }
        Long roleId = orderProductQueryParam.getRoleId();
        Long departmentId = orderProductQueryParam.getDepartmentId();
        // role 3 only sees products of its own distributor subtree
        if (roleId != null && roleId == 3 && departmentId != null){
            // FIND_IN_SET keeps a row when pr.distributor appears in the comma-separated list that
            // queryChildrenDistributorInfo returns for this department id. For example, the list
            // "4,7,9" keeps distributor 7.
            queryWrapper.apply("FIND_IN_SET(pr.distributor,queryChildrenDistributorInfo("+departmentId+"))");
        }
        // The rows come from the query joining op, od and pr, so these aliases must match the SQL
        // behind this mapper method.
        IPage<OrderProductQueryVo> iPage = orderProductMapper.getOrderProductPageList(page,queryWrapper);
        return new Paging<>(iPage);
    }
}
