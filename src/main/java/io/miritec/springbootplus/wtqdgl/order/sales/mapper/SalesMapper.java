/*
 * Adds two read queries to the generic MyBatis-Plus CRUD for Sales; their SQL is defined outside
 * the interface, and both return SalesQueryVo views.
 */
package io.miritec.springbootplus.wtqdgl.order.sales.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.wtqdgl.order.sales.entity.Sales;
import io.miritec.springbootplus.wtqdgl.order.sales.vo.SalesQueryVo;

import java.io.Serializable;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * Sales Mapper 接口
 * </p>
 *
 */
@Repository
public interface SalesMapper extends BaseMapper<Sales> {

    SalesQueryVo getSalesById(Serializable id);

    /**
     * The names page and ew bind the paginator and the condition wrapper, so the SQL must use the
     * table alias d that the service's conditions refer to.
     */
    IPage<SalesQueryVo> getSalesPageList(@Param("page") Page page, @Param("ew") Wrapper<Map<String, Object>> queryWrapper);

}
