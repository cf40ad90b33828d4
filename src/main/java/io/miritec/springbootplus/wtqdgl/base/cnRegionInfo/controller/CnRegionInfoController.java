/*
 * Exposes the region records over REST under /cnRegionInfo. Writes are POST endpoints that return
 * the service's boolean as an ApiResult. Reads return a view object or a page. Request bodies
 * marked @Valid are checked against the entity's and query param's bean-validation rules before
 * the service is called, so for example a body with a blank region code is rejected without
 * touching the service.
 */
package io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.controller;

import io.miritec.springbootplus.common.api.ApiResult;
import io.miritec.springbootplus.common.controller.BaseController;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.entity.CnRegionInfo;
import io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.param.CnRegionInfoQueryParam;
import io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.service.CnRegionInfoService;
import io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.vo.CnRegionInfoQueryVo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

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
 * 中国地区信息 前端控制器
 *
 */
@RestController
@RequestMapping("/cnRegionInfo")
@Api(value = "中国地区信息 API")
public class CnRegionInfoController extends BaseController {

    /**
     * Declared for this controller, though no endpoint here writes to it.
     */
    private static final Logger log = LoggerFactory.getLogger(CnRegionInfoController.class);

    /**
     * All endpoint logic is delegated to this injected service.
     */
    @Autowired
    private CnRegionInfoService cnRegionInfoService;

    /**
    * 添加CnRegionInfo
    */
    @PostMapping("/add")
    @ApiOperation(value = "添加CnRegionInfo对象", notes = "添加中国地区信息", response = ApiResult.class)
    public ApiResult<Boolean> addCnRegionInfo(@Valid @RequestBody CnRegionInfo cnRegionInfo) throws Exception {
        // Reached only after validation passes, so the code, name and short name are non-blank
        // here.
        boolean flag = cnRegionInfoService.saveCnRegionInfo(cnRegionInfo);
        // The service's success flag decides what result the client receives.
        return ApiResult.result(flag);
    }

    /**
     * 修改CnRegionInfo
     */
    @PostMapping("/update")
    @ApiOperation(value = "修改CnRegionInfo对象", notes = "修改中国地区信息", response = ApiResult.class)
    public ApiResult<Boolean> updateCnRegionInfo(@Valid @RequestBody CnRegionInfo cnRegionInfo) throws Exception {
        // Which record is updated is decided by the id inside the request body.
        boolean flag = cnRegionInfoService.updateCnRegionInfo(cnRegionInfo);
        // Reports the service's update flag in the same way as the add endpoint.
        return ApiResult.result(flag);
    }

    /**
     * 删除CnRegionInfo
     */
    @PostMapping("/delete/{id}")
    @ApiOperation(value = "删除CnRegionInfo对象", notes = "删除中国地区信息", response = ApiResult.class)
    public ApiResult<Boolean> deleteCnRegionInfo(@PathVariable("id") Long id) throws Exception {
        // The id comes from the URL path, not a body, so nothing is validated before deletion.
        boolean flag = cnRegionInfoService.deleteCnRegionInfo(id);
        // A false flag from the service is passed to the client in the same way as a failed add.
        return ApiResult.result(flag);
    }

    /**
     * 获取CnRegionInfo详情
     */
    @GetMapping("/info/{id}")
    @ApiOperation(value = "获取CnRegionInfo对象详情", notes = "查看中国地区信息", response = CnRegionInfoQueryVo.class)
    public ApiResult<CnRegionInfoQueryVo> getCnRegionInfo(@PathVariable("id") Long id) throws Exception {
        // Fetches the view object for the path id.
        CnRegionInfoQueryVo cnRegionInfoQueryVo = cnRegionInfoService.getCnRegionInfoById(id);
        // Wraps whatever the service returned as a successful result, with no separate not-found
        // branch in this method.
        return ApiResult.ok(cnRegionInfoQueryVo);
    }

    /**
     * CnRegionInfo分页列表
     */
    @PostMapping("/getPageList")
    @ApiOperation(value = "获取CnRegionInfo分页列表", notes = "中国地区信息分页列表", response = CnRegionInfoQueryVo.class)
    public ApiResult<Paging<CnRegionInfoQueryVo>> getCnRegionInfoPageList(@Valid @RequestBody CnRegionInfoQueryParam cnRegionInfoQueryParam) throws Exception {
        // Paging and filter criteria come entirely from the validated request body.
        Paging<CnRegionInfoQueryVo> paging = cnRegionInfoService.getCnRegionInfoPageList(cnRegionInfoQueryParam);
        // Returns the service's Paging object inside a successful ApiResult.
        return ApiResult.ok(paging);
    }

    /**
     * CnRegionInfo列表
     */
    @RequiresPermissions("base:distributor:state:list")
    @PostMapping("/getList")
    @ApiOperation(value = "获取CnRegionInfo分页列表", notes = "中国地区信息分页列表", response = CnRegionInfoQueryVo.class)
    public ApiResult<Paging<CnRegionInfo>> getCnRegionInfoList() throws Exception {
        // Shiro checks the permission string on this method before it runs; it is the only
        // endpoint in this controller that carries such an annotation, and it takes no filters, so
        // the service decides which rows come back.
        List<CnRegionInfo> list = cnRegionInfoService.getCnRegionInfoList();
        // Hands the full list from the service to ApiResult.ok.
        return ApiResult.ok(list);
    }



}
