/*
 * Exposes the data-dictionary HTTP endpoints under /dataDict and hands every request to
 * DataDictService, holding no state except the injected service. Add, update and delete return
 * only a success flag through ApiResult.result. Detail and paged list wrap the service result with
 * ApiResult.ok. Seven POST lookup endpoints take no body and return the undeleted dictionary rows
 * for one fixed table and field pair. Each of those lookups is guarded by a Shiro permission
 * string.
 */
package io.miritec.springbootplus.wtqdgl.base.dataDict.controller;

import io.miritec.springbootplus.common.api.ApiResult;
import io.miritec.springbootplus.common.controller.BaseController;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.base.dataDict.entity.DataDict;
import io.miritec.springbootplus.wtqdgl.base.dataDict.param.DataDictQueryParam;
import io.miritec.springbootplus.wtqdgl.base.dataDict.service.DataDictService;
import io.miritec.springbootplus.wtqdgl.base.dataDict.vo.DataDictQueryVo;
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
 * DataDict 前端控制器
 *
 */
@RestController
@RequestMapping("/dataDict")
@Api(" API")
public class DataDictController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(DataDictController.class);

    /**
     * Injected by Spring; every handler makes exactly one call on this service and builds its
     * response from the value that comes back.
     */
    @Autowired
    private DataDictService dataDictService;

    /**
     * 添加DataDict
     */
    @PostMapping("/add")
    @ApiOperation(value = "添加DataDict对象", notes = "添加", response = ApiResult.class)
    public ApiResult<Boolean> addDataDict(@Valid @RequestBody DataDict dataDict) throws Exception {
        // @Valid makes Spring run bean validation on the body before this line, so an invalid
        // entity never reaches the service. The service returns true when MyBatis-Plus reports at
        // least one inserted row.
        boolean flag = dataDictService.saveDataDict(dataDict);
        // The caller gets only the Boolean flag, not the saved entity, so any generated key or
        // filled-in column is not sent back here.
        return ApiResult.result(flag);
    }

    /**
     * 修改DataDict
     */
    @PostMapping("/update")
    @ApiOperation(value = "修改DataDict对象", notes = "修改", response = ApiResult.class)
    public ApiResult<Boolean> updateDataDict(@Valid @RequestBody DataDict dataDict) throws Exception {
        // updateById matches on the entity's id field, so a body whose id matches no row yields
        // false rather than an exception.
        boolean flag = dataDictService.updateDataDict(dataDict);
        return ApiResult.result(flag);
    }

    /**
     * 删除DataDict
     */
    @PostMapping("/delete/{id}")
    @ApiOperation(value = "删除DataDict对象", notes = "删除", response = ApiResult.class)
    public ApiResult<Boolean> deleteDataDict(@PathVariable("id") Long id) throws Exception {
        // Spring converts the path segment to Long before the method runs; a non-numeric segment
        // fails conversion and the handler is never entered.
        boolean flag = dataDictService.deleteDataDict(id);
        return ApiResult.result(flag);
    }

    /**
     * 获取DataDict详情
     */
    @GetMapping("/info/{id}")
    @ApiOperation(value = "获取DataDict对象详情", notes = "查看", response = DataDictQueryVo.class)
    public ApiResult<DataDictQueryVo> getDataDict(@PathVariable("id") Long id) throws Exception {
        // A single-object MyBatis mapper method gives null when no row matches, so an unknown id
        // produces an ok result carrying null.
        DataDictQueryVo dataDictQueryVo = dataDictService.getDataDictById(id);
        return ApiResult.ok(dataDictQueryVo);
    }

    /**
     * 获取DataDict分页列表
     */
    @PostMapping("/getPageList")
    @ApiOperation(value = "获取DataDict分页列表", notes = "分页列表", response = DataDictQueryVo.class)
    public ApiResult<Paging<DataDictQueryVo>> getDataDictPageList(@Valid @RequestBody DataDictQueryParam dataDictQueryParam) throws Exception {
        // Page number, size and ordering are derived from the validated query parameter inside the
        // service, not in this controller.
        Paging<DataDictQueryVo> paging = dataDictService.getDataDictPageList(dataDictQueryParam);
        return ApiResult.ok(paging);
    }



    /**
     * 获取DataDict列表
     */
    @PostMapping("/getGradeList")
    @RequiresPermissions("base:distributor:state:list")
    @ApiOperation(value = "获取DataDict列表", notes = "列表", response = DataDictQueryVo.class)
    public ApiResult<Paging<DataDict>> getDataDictGradeList() throws Exception {
        // Returns rows where table_name is distributor and field_name is grade, excluding rows
        // whose deleted equals 1.
        List<DataDict> list = dataDictService.getDataDictGradeList();
        return ApiResult.ok(list);
    }

    /**
     * 获取DataDict列表
     */
    @PostMapping("/getBusinessStateList")
    @RequiresPermissions("base:distributor:state:list")
    @ApiOperation(value = "获取DataDict列表", notes = "列表", response = DataDictQueryVo.class)
    public ApiResult<Paging<DataDict>> getDataDictBusinessStateList() throws Exception {
        // Same filter as the grade list but with field_name business_state, under the same
        // distributor permission.
        List<DataDict>  list = dataDictService.getDataDictBusinessStateList();
        return ApiResult.ok(list);
    }

    /**
     * 获取DataDict列表
     */
    @PostMapping("/getBusinessTypeList")
    @RequiresPermissions("base:distributor:state:list")
    @ApiOperation(value = "获取DataDict列表", notes = "列表", response = DataDictQueryVo.class)
    public ApiResult<Paging<DataDict>> getDataDictBusinessTypeList() throws Exception {
        // Distributor dictionary rows for field_name business_type.
        List<DataDict>  list = dataDictService.getDataDictBusinessTypeList();
        return ApiResult.ok(list);
    }
    /**
     * 获取DataDict列表
     */
    @PostMapping("/getOutVerifyTypeList")
    @RequiresPermissions("base:distributor:state:list")
    @ApiOperation(value = "获取DataDict列表", notes = "列表", response = DataDictQueryVo.class)
    public ApiResult<Paging<DataDict>> getDataDictOutVerifyTypeList() throws Exception {
        // Distributor dictionary rows for field_name out_verify_type.
        List<DataDict>  list = dataDictService.getDataDictOutVerifyTypeList();
        return ApiResult.ok(list);
    }

    /**
     * 获取state列表
     */
    @PostMapping("/getStateList")
    @RequiresPermissions("base:commissionrule:state:list")
    @ApiOperation(value = "获取state列表", notes = "列表", response = DataDictQueryVo.class)
    public ApiResult<Paging<DataDict>> getDataProdStateList() throws Exception {
        // Switches to table_name commission_rule with field_name state, and is guarded by the
        // commission-rule permission instead of the distributor one.
        List<DataDict> list = dataDictService.getDataProdStateList();
        return ApiResult.ok(list);
    }

    /**
     * 获取PorductType列表
     */
    @PostMapping("/getPorductTypeList")
    @RequiresPermissions("base:commissionrule:state:list")
    @ApiOperation(value = "获取PorductType列表", notes = "列表", response = DataDictQueryVo.class)
    public ApiResult<Paging<DataDict>> getDataProdPorductTypeList() throws Exception {
        // Commission-rule rows whose field_name is the literal porduct_type, which must match the
        // stored column value exactly.
        List<DataDict>  list = dataDictService.getDataProdPorductTypeList();
        return ApiResult.ok(list);
    }

    /**
     * 获取CommissionLog state列表
     */
    @PostMapping("/getCommissionLogTypeList")
    @RequiresPermissions("commission:commissionlog:state:list")
    @ApiOperation(value = "获取PorductType列表", notes = "列表", response = DataDictQueryVo.class)
    public ApiResult<Paging<DataDict>> getCommissionLogTypeList() throws Exception {
        // Reads table_name commission_log with field_name state, guarded by its own commission-log
        // permission.
        List<DataDict>  list = dataDictService.getDataCommissionLogTypeList();
        return ApiResult.ok(list);
    }
}
