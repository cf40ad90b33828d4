/*
 * Carries the optional filters and the caller's role and department for the Sales page list, on
 * top of the paging and ordering inherited from OrderQueryParam. Lombok generates chained setters
 * and an equals method that includes the parent's fields.
 */
package io.miritec.springbootplus.wtqdgl.order.sales.param;

import io.miritec.springbootplus.common.param.OrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * DistributorQueryParam查询参数
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value="DistributorQueryParam对象", description="查询参数")
public class SalesQueryParam extends OrderQueryParam {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "名字")
    private String name;

    @ApiModelProperty(value = "等级")
    private Integer grade;

    @ApiModelProperty(value = "是否区管")
    private Integer isRegionManager;

    @ApiModelProperty(value = "所属区域")
    private Integer regionId;

    @ApiModelProperty(value = "渠道商类型")
    private Integer businessType;

    @ApiModelProperty(value = "渠道商状态")
    private Integer businessState;

    /**
     * Only the value 3, together with a non-null departmentId, switches on the department
     * restriction in the service.
     */
    @ApiModelProperty(value = "roleId")
    private Long roleId;

    @ApiModelProperty(value = "departmentId")
    private Long departmentId;

}
