/*
 * A code-number list request: the inherited paging and sort fields plus filters on number, state,
 * department and user.
 */
package io.miritec.springbootplus.wtcode.base.number.param;

import io.miritec.springbootplus.common.param.OrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 码号表查询参数
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "CodeNumberQueryParam对象", description = "码号表查询参数")
public class CodeNumberQueryParam extends OrderQueryParam {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "码号")
    private String no;

    @ApiModelProperty(value = "状态")
    private Integer state;

    /**
     * The department filter; the matching entity field is named orgId.
     */
    @ApiModelProperty(value = "部门id")
    private Long departmentId;

    @ApiModelProperty(value = "用户id")
    private Long userId;
}
