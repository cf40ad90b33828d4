/*
 * Query parameter type for China region information. It declares no filter fields of its own, so
 * its instance fields are those it inherits from OrderQueryParam, and Lombok generates its
 * accessors, equality and toString.
 */
package io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.param;

import io.miritec.springbootplus.common.param.OrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 中国地区信息查询参数
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "CnRegionInfoQueryParam对象", description = "中国地区信息查询参数")
public class CnRegionInfoQueryParam extends OrderQueryParam {
    private static final long serialVersionUID = 1L;

}
