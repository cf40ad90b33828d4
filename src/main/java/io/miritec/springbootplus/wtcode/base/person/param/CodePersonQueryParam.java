/*
 * A list request for managing persons: the inherited paging and sort fields plus name, phone and
 * department filters.
 */
package io.miritec.springbootplus.wtcode.base.person.param;

import io.miritec.springbootplus.common.param.OrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 管理人查询参数
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "CodePersonQueryParam对象", description = "管理人查询参数")
public class CodePersonQueryParam extends OrderQueryParam {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "姓名")
    private String name;

    @ApiModelProperty(value = "电话")
    private String phone;

    /**
     * The department filter; the matching entity field is named orgId.
     */
    @ApiModelProperty(value = "部门id")
    private Long departmentId;
}
