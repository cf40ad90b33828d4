/*
 * Product service: create, update and delete go through the MyBatis-Plus base service inside
 * transactions, while the detail and paged lookups call ProductMapper's own queries. The paged
 * lookup turns optional filters from ProductQueryParam into a QueryWrapper, hands it to the mapper
 * with the page, and wraps the returned page in Paging.
 */
package io.miritec.springbootplus.wtqdgl.base.product.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.common.service.impl.BaseServiceImpl;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.base.product.entity.Product;
import io.miritec.springbootplus.wtqdgl.base.product.mapper.ProductMapper;
import io.miritec.springbootplus.wtqdgl.base.product.param.ProductQueryParam;
import io.miritec.springbootplus.wtqdgl.base.product.service.ProductService;
import io.miritec.springbootplus.wtqdgl.base.product.vo.ProductQueryVo;

import java.io.Serializable;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 商品信息; 服务实现类
 * </p>
 *
 */
@Service
public class ProductServiceImpl extends BaseServiceImpl<ProductMapper, Product> implements ProductService {
    private static final Logger log = LoggerFactory.getLogger(ProductServiceImpl.class);

    /**
     * This is the same mapper the base class is typed on. It is injected here to reach
     * getProductById and getProductPageList, which BaseMapper does not have.
     */
    @Autowired
    private ProductMapper productMapper;

    /**
     * rollbackFor = Exception.class rolls the transaction back on checked exceptions as well as
     * runtime ones; update and delete below do the same.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveProduct(Product product) throws Exception {
        return super.save(product);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean updateProduct(Product product) throws Exception {
        return super.updateById(product);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteProduct(Long id) throws Exception {
        return super.removeById(id);
    }

    @Override
    public ProductQueryVo getProductById(Serializable id) throws Exception {
        return productMapper.getProductById(id);
    }

    @Override
    public Paging<ProductQueryVo> getProductPageList(ProductQueryParam productQueryParam) throws Exception {
        // setPageParam builds the page from the query param and is passed ascending order on p.no.
        Page page = setPageParam(productQueryParam, OrderItem.asc("p.no"));
        QueryWrapper<Map<String, Object>> queryWrapper = new QueryWrapper<>();

        String name = productQueryParam.getName();
        Integer fieldValue = productQueryParam.getFieldValue();
        Long distributor = productQueryParam.getDistributor();

        // The columns carry the aliases p and a, so these conditions only fit a mapper query that
        // uses those aliases. isNotEmpty skips both null and "", and like matches anywhere in the
        // name, so "tea" finds "green tea".
        if (StringUtils.isNotEmpty(name)) {
            queryWrapper.like("p.name",name);
        }
        if (fieldValue != null) {
            queryWrapper.eq("a.field_value",fieldValue);
        }
        if (distributor != null) {
            queryWrapper.eq("p.distributor",distributor);
        }
        //数据权限：角色 3 且有部门时，仅可见该部门及其下级经销商的商品
        Long roleId = productQueryParam.getRoleId();
        Long departmentId = productQueryParam.getDepartmentId();
        if((roleId == 3) && (departmentId != null)){
            // FIND_IN_SET keeps a row only when p.distributor appears in the comma-separated list
            // that the database function queryChildrenDistributorInfo returns for this department
            // id.
            queryWrapper.apply("FIND_IN_SET(p.distributor,queryChildrenDistributorInfo(" + departmentId + "))");
        }
        // The wrapper is bound under the name ew, which is where the mapper's SQL picks up these
        // conditions.
        IPage<ProductQueryVo> iPage = productMapper.getProductPageList(page, queryWrapper);
        return new Paging<ProductQueryVo>(iPage);
    }
}
