/*
 * Query body shared by the distributor list, page, tree and commission endpoints. Lombok generates
 * accessors with setters that return this for chaining, and equality includes the inherited
 * fields.
 */
package io.miritec.springbootplus.wtqdgl.base.distributor.param;

import io.miritec.springbootplus.common.param.OrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 渠道商查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "DistributorQueryParam对象", description = "查询参数")
public class DistributorQueryParam extends OrderQueryParam {

    private static final long serialVersionUID = 1L;

    /**
     * The numeric fields are boxed, so any field absent from the JSON body stays null rather than
     * becoming 0.
     */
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

    @ApiModelProperty(value = "roleId")
    private Long roleId;

    @ApiModelProperty(value = "departmentId")
    private Long departmentId;
}
