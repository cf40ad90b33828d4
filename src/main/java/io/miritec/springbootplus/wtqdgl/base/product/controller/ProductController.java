/*
 * Exposes REST endpoints under /product to add, update, delete, view and page through products.
 * Each handler makes one call to ProductService and wraps the result in ApiResult. Write endpoints
 * pass the service's boolean to ApiResult.result, and read endpoints pass data to ApiResult.ok.
 * Shiro permissions guard add, update, delete and the page list, but the detail endpoint has none.
 */
package io.miritec.springbootplus.wtqdgl.base.product.controller;

import io.miritec.springbootplus.common.api.ApiResult;
import io.miritec.springbootplus.common.controller.BaseController;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.base.product.entity.Product;
import io.miritec.springbootplus.wtqdgl.base.product.param.ProductQueryParam;
import io.miritec.springbootplus.wtqdgl.base.product.service.ProductService;
import io.miritec.springbootplus.wtqdgl.base.product.vo.ProductQueryVo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.apache.shiro.authz.annotation.RequiresPermissions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 商品名称表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/product")
@Api(" API")
public class ProductController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(ProductController.class);

    @Autowired
    private ProductService productService;

    /**
     * 添加Product
     *
     * @param product
     * @return
     * @throws Exception
     */
    @PostMapping("/add")
    @RequiresPermissions("base:product:add")
    @ApiOperation(value = "添加Product对象", notes = "添加", response = ApiResult.class)
    public ApiResult<Boolean> addProduct(@Valid @RequestBody Product product) throws Exception {
        // The JSON body binds directly to the Product entity and is checked by @Valid before this
        // line runs. Validation failures never reach the service.
        boolean flag = productService.saveProduct(product);
        return ApiResult.result(flag);
    }

    /**
     * 修改Product
     *
     * @param product
     * @return
     * @throws Exception
     */
    @PostMapping("/update")
    @RequiresPermissions("base:product:update")
    @ApiOperation(value = "修改Product对象", notes = "修改", response = ApiResult.class)
    public ApiResult<Boolean> updateProduct(@Valid @RequestBody Product product) throws Exception {
        // Update takes the same validated entity body as add. Which row changes is decided inside
        // ProductService.updateProduct.
        boolean flag = productService.updateProduct(product);
        return ApiResult.result(flag);
    }

    /**
     * 根据ID删除Product
     *
     * @param id
     * @return
     * @throws Exception
     */
    @PostMapping("/delete/{id}")
    @RequiresPermissions("base:product:delete")
    @ApiOperation(value = "删除Product对象", notes = "删除", response = ApiResult.class)
    public ApiResult<Boolean> deleteProduct(@PathVariable("id") Long id) throws Exception {
        // Deletion is a POST whose target id comes from the URL path rather than the body. It
        // requires the base:product:delete permission.
        boolean flag = productService.deleteProduct(id);
        return ApiResult.result(flag);
    }

    /**
     * Product详情
     *
     * @param id
     * @return
     * @throws Exception
     */
    @GetMapping("/info/{id}")
    @ApiOperation(value = "获取Product对象详情", notes = "查看", response = ProductQueryVo.class)
    public ApiResult<ProductQueryVo> getProduct(@PathVariable("id") Long id) throws Exception {
        // This handler is the only one without a @RequiresPermissions annotation, so any caller
        // reaching it can read a product by its path id.
        ProductQueryVo productQueryVo = productService.getProductById(id);
        return ApiResult.ok(productQueryVo);
    }

    /**
     * Product分页列表
     *
     * @return
     * @throws Exception
     */
    @PostMapping("/getPageList")
    @RequiresPermissions("base:product:page")
    @ApiOperation(value = "获取Product分页列表", notes = "分页列表", response = ProductQueryVo.class)
    public ApiResult<Paging<ProductQueryVo>> getProductPageList(@Valid @RequestBody ProductQueryParam productQueryParam) throws Exception {
        // Filter and paging fields travel in a validated JSON body, which is why a read operation
        // is mapped to POST. The Paging result is returned as the ApiResult payload.
        Paging<ProductQueryVo> paging = productService.getProductPageList(productQueryParam);
        return ApiResult.ok(paging);
    }
}
