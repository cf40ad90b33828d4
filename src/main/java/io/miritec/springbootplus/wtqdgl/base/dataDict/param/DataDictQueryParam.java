/*
 * Query parameter for data dictionary listings. It adds no filter fields, so requests can set only
 * the fields inherited from OrderQueryParam.
 */
package io.miritec.springbootplus.wtqdgl.base.dataDict.param;

import io.miritec.springbootplus.common.param.OrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 数据字典查询参数
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "DataDictQueryParam对象", description = "数据字典查询参数")
public class DataDictQueryParam extends OrderQueryParam {
    private static final long serialVersionUID = 1L;

}
