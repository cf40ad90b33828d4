/*
 * Declares the MyBatis-Plus data access for orders. The inherited BaseMapper gives single-table
 * CRUD on Order, and two methods return order view objects, one by id and one paged with a
 * condition wrapper. One annotated query lists an order's products.
 */
package io.miritec.springbootplus.wtqdgl.order.order.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.wtqdgl.base.product.vo.ProductQueryVo;
import io.miritec.springbootplus.wtqdgl.order.order.entity.Order;
import io.miritec.springbootplus.wtqdgl.order.order.vo.OrderQueryVo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

@Repository
public interface OrderMapper extends BaseMapper<Order> {

    /**
     * 获取 订单 详情
     *
     * @param id
     * @return
     */
    OrderQueryVo getOrderById(Serializable id);


    /**
     * 获取订单 分页列表
     *
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<OrderQueryVo> getOrderPageList(@Param("page") Page page, @Param("ew") Wrapper<Map<String, Object>> queryWrapper);

    /**
     * Starts from the order_product rows of the given order that are not deleted, sorted by
     * product no. The left joins keep a product even when no dictionary entry or distributor
     * matches, which leaves typeName or distributorName null. The dictionary join only reads
     * entries tagged with table_name commission_rule.
     */
    @Select("select p.*,dd.field_desc as typeName,dt.name as distributorName from order_product op \n" +
            "left join `order` o on op.order_id=o.id and o.deleted=0 \n" +
            "left join product p on op.product_id=p.id\n" +
            "left join data_dict dd on p.type=dd.field_value  and dd.table_name='commission_rule' and dd.field_name='porduct_type' and dd.deleted = 0\n" +
            "left join distributor dt on p.distributor = dt.id and dt.deleted = 0 where op.order_id= #{orderId} and op.deleted=0 order by p.no")
    List<ProductQueryVo> getOrderProductList(@Param("orderId") Long id);

}
