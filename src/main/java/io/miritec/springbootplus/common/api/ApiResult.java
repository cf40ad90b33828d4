/*
 * Uniform envelope for REST responses: a code, a success flag, a message, a payload and a
 * timestamp, built through the chained static factories.
 */
package io.miritec.springbootplus.common.api;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * REST API 响应结果
 * </p>
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "ApiResult对象", description = "响应结果")
public class ApiResult<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "响应码")
    private int code;

    @ApiModelProperty(value = "是否成功")
    private boolean success;

    @ApiModelProperty(value = "响应消息")
    private String msg;

    /**
     * Typed by the caller's declared result; the controllers also hand in plain lists.
     */
    @ApiModelProperty(value = "响应数据")
    private Object data;

    /**
     * Set when the object is constructed, so it records when the response was built, not when the
     * request arrived.
     */
    @ApiModelProperty(value = "响应时间")
    private Date time = new Date();

    public static <T> ApiResult<T> result(boolean flag) {
        // result(true) gives code 200, success true and data true; result(false) gives code 500,
        // success false, message 操作失败 and data false.
        return flag ? ok(true) : ApiResult.<T>fail("操作失败").setData(false);
    }

    public static <T> ApiResult<T> ok(Object data) {
        return new ApiResult<T>().setCode(200).setSuccess(true).setMsg("操作成功").setData(data);
    }

    /**
     * success is never set here, so it keeps its default false, and data stays null.
     */
    public static <T> ApiResult<T> fail(String msg) {
        return new ApiResult<T>().setCode(500).setMsg(msg);
    }
}
