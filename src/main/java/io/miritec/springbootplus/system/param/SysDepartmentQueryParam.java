/*
 * A department list request: the inherited page number, page size and sort orders, plus a name and
 * a department id to filter by.
 */
package io.miritec.springbootplus.system.param;

import io.miritec.springbootplus.common.param.OrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 部门查询参数
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "SysDepartmentQueryParam对象", description = "部门查询参数")
public class SysDepartmentQueryParam extends OrderQueryParam {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "部门名称")
    private String name;

    /**
     * A Long like SysDepartment.id, so it compares with department ids directly.
     */
    @ApiModelProperty(value = "部门id")
    private Long departmentId;
}
