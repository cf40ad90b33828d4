/*
 * A role-permission list request with no filters of its own, carrying only the inherited page
 * number, page size (defaults 1 and 10) and sort orders.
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
 * 角色权限关系查询参数
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "SysRolePermissionQueryParam对象", description = "角色权限关系查询参数")
public class SysRolePermissionQueryParam extends OrderQueryParam {
    private static final long serialVersionUID = 1L;

}
