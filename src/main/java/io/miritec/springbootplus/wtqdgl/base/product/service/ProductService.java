package io.miritec.springbootplus.wtqdgl.base.product.service;

import io.miritec.springbootplus.common.service.BaseService;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.base.product.entity.Product;
import io.miritec.springbootplus.wtqdgl.base.product.param.ProductQueryParam;
import io.miritec.springbootplus.wtqdgl.base.product.vo.ProductQueryVo;

import java.io.Serializable;

/**
 * <p>
 * 商品信息; 服务类
 * </p>
 *
 */
public interface ProductService extends BaseService<Product> {
    /**
    * 添加
    * @param product
    * @return
    * @throws Exception
    */
    boolean saveProduct(Product product) throws Exception;

    /**
    * 修改
    * @param product
    * @return
    * @throws Exception
    */
    boolean updateProduct(Product product) throws Exception;

    /**
    * 删除
    * @param id
    * @return
    * @throws Exception
    */
    boolean deleteProduct(Long id) throws Exception;

    /**
    * 查看
    * @param id
    * @return
    * @throws Exception
    */
    ProductQueryVo getProductById(Serializable id)throws Exception;

    /**
    * 分页
    * @param productQueryParam
    * @return
    * @throws Exception
    */
    Paging<ProductQueryVo> getProductPageList(ProductQueryParam productQueryParam)throws Exception;
}
