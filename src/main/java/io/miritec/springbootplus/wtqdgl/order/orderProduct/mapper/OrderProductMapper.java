/*
 * Defines MyBatis-Plus data access for order-product records. BaseMapper supplies plain CRUD on
 * OrderProduct, and two added queries return OrderProductQueryVo views: one by id, and one paged
 * with conditions the caller builds.
 */
package io.miritec.springbootplus.wtqdgl.order.orderProduct.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.wtqdgl.order.orderProduct.entity.OrderProduct;
import io.miritec.springbootplus.wtqdgl.order.orderProduct.vo.OrderProductQueryVo;

import java.io.Serializable;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OrderProductMapper extends BaseMapper<OrderProduct>{

    OrderProductQueryVo getOrderProductById(Serializable id);
    /**
     * The wrapper is bound under the name ew, which MyBatis-Plus SQL uses to splice in the
     * caller's conditions.
     */
    IPage<OrderProductQueryVo> getOrderProductPageList(@Param("page") Page page, @Param("ew") Wrapper<Map<String, Object>> ew);
}
