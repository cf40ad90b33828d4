/*
 * REST endpoints under /codePerson add, update, soft-delete, look up and list person records,
 * passing each request to CodePersonService and wrapping the outcome in ApiResult. Write methods
 * return a boolean result, and reads return the service's value through ApiResult.ok. Delete first
 * asks SysUserService how many user accounts point at the person and refuses while any exist. Only
 * then does it flag the record as deleted, instead of removing the row.
 */
package io.miritec.springbootplus.wtcode.base.person.controller;

import io.miritec.springbootplus.common.api.ApiResult;
import io.miritec.springbootplus.common.controller.BaseController;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.system.service.SysUserService;
import io.miritec.springbootplus.wtcode.base.person.entity.CodePerson;
import io.miritec.springbootplus.wtcode.base.person.param.CodePersonQueryParam;
import io.miritec.springbootplus.wtcode.base.person.service.CodePersonService;
import io.miritec.springbootplus.wtcode.base.person.vo.CodePersonQueryVo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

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
 * 管理人表 控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/codePerson")
@Api(value = "管理人 API")
public class CodePersonController extends BaseController {
    private static final Logger log = LoggerFactory.getLogger(CodePersonController.class);
    @Autowired
    private CodePersonService codePersonService;

    @Autowired
    private SysUserService sysUserService;

    /**
     * 添加管理人
     *
     * @return
     */
    @PostMapping("/add")
    @ApiOperation(value = "添加CodePerson对象", notes = "添加管理人", response = ApiResult.class)
    public ApiResult<Boolean> addCodePerson(@Valid @RequestBody CodePerson codePerson) throws Exception {
        // @Valid makes Spring run bean validation on the body before this line, so a body that
        // fails its constraints never reaches the service.
        boolean flag = codePersonService.saveCodePerson(codePerson);
        return ApiResult.result(flag);
    }

    /**
     * 修改管理人
     *
     * @return
     */
    @PostMapping("/update")
    @ApiOperation(value = "修改CodePerson对象", notes = "修改管理人", response = ApiResult.class)
    public ApiResult<Boolean> updateCodePerson(@Valid @RequestBody CodePerson codePerson) throws Exception {
        boolean flag = codePersonService.updateCodePerson(codePerson);
        return ApiResult.result(flag);
    }

    /**
     * 删除管理人
     *
     * @return
     */
    @PostMapping("/delete/{id}")
    @ApiOperation(value = "删除CodePerson对象", notes = "删除管理人", response = ApiResult.class)
    public ApiResult<Boolean> deleteCodePerson(@PathVariable("id") Long id) throws Exception {
        // 是否有管理人账号，有管理人账号不可删除
        Integer sysUserCount = sysUserService.getSysUserCountByPersonId(id);
        // One or more linked user accounts blocks the delete. The request then gets a false result
        // and the person record is left untouched.
        if(sysUserCount > 0){
            return ApiResult.result(false);
        }
        CodePerson codePerson = new CodePerson();
        // The entity carries only the id and deleted=1, so the update goes through
        // updateCodePerson as a soft delete rather than a row removal.
        codePerson.setId(id).setDeleted(1);
        boolean flag = codePersonService.updateCodePerson(codePerson);
        return ApiResult.result(flag);
    }

    /**
     * 获取管理人详细
     *
     * @return
     */
    @GetMapping("/info/{id}")
    @ApiOperation(value = "获取CodePerson对象详情", notes = "查看管理人", response = CodePersonQueryVo.class)
    public ApiResult<CodePersonQueryVo> getCodePerson(@PathVariable("id") Long id) throws Exception {
        // Looks up by the path id and wraps whatever the service returns, with no not-found branch
        // in this method.
        CodePersonQueryVo codePersonQueryVo = codePersonService.getCodePersonById(id);
        return ApiResult.ok(codePersonQueryVo);
    }

    /**
     * 获取管理人详细
     *
     * @return
     */
    @GetMapping("/infoPaperNo/{paperNo}")
    @ApiOperation(value = "获取CodePerson对象详情", notes = "查看管理人", response = CodePersonQueryVo.class)
    public ApiResult<CodePersonQueryVo> getCodePersonByPaperNo(@PathVariable("paperNo") String paperNo) throws Exception {
        // Looks up by paper number. The mapper's query for this matches only rows whose deleted
        // column is 0.
        CodePersonQueryVo codePersonQueryVo = codePersonService.getCodePersonByPaperNo(paperNo);
        return ApiResult.ok(codePersonQueryVo);
    }

    /**
     * 管理人分页列表
     *
     * @return
     */
    @PostMapping("/getPageList")
    @ApiOperation(value = "获取CodePerson分页列表", notes = "管理人分页列表", response = CodePersonQueryVo.class)
    public ApiResult<Paging<CodePersonQueryVo>> getCodePersonPageList(@Valid @RequestBody CodePersonQueryParam codePersonQueryParam) throws Exception {
        // The body is validated first. Paging and filters come from the param and are applied by
        // the service.
        Paging<CodePersonQueryVo> paging = codePersonService.getCodePersonPageList(codePersonQueryParam);
        return ApiResult.ok(paging);
    }

    @PostMapping("/getAllPerson")
    @ApiOperation(value = "获取CodePerson分页列表", notes = "管理人分页列表", response = CodePersonQueryVo.class)
    public ApiResult<Paging<CodePerson>> getAllPerson(@RequestBody CodePersonQueryParam codePersonQueryParam) throws Exception {
        // Passes the filter param to the service and returns the plain list it builds, with no
        // paging applied in this method and no @Valid check on the body.
        List<CodePerson> personList = codePersonService.getAllPerson(codePersonQueryParam);
        return ApiResult.ok(personList);
    }
}
