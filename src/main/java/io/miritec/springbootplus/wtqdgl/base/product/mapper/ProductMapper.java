package io.miritec.springbootplus.wtqdgl.base.product.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.wtqdgl.base.product.entity.Product;
import io.miritec.springbootplus.wtqdgl.base.product.vo.ProductQueryVo;

import java.io.Serializable;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 商品信息; 持久层接口
 * </p>
 *
 */
@Repository
public interface ProductMapper extends BaseMapper<Product> {
    /**
     * 获取详情
     * @param id
     * @return
     */
    ProductQueryVo getProductById(Serializable id);

    /**
     * 获取分页列表
     * @param page
     * @param wrapper
     * @return
     */
    IPage<ProductQueryVo> getProductPageList(@Param("page") Page page, @Param("ew") Wrapper<Map<String, Object>> wrapper);
}
