/*
 * Adds a client-supplied sort order to the paging fields of QueryParam.
 */
package io.miritec.springbootplus.common.param;

import com.baomidou.mybatisplus.core.metadata.OrderItem;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * <p>
 * 可排序查询参数
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "OrderQueryParam对象", description = "可排序查询参数")
public abstract class OrderQueryParam extends QueryParam {
    private static final long serialVersionUID = 1L;

    /**
     * When null or empty, setPageParam falls back to the caller's default order; otherwise these
     * items are used in its place.
     */
    @ApiModelProperty(value = "排序")
    private List<OrderItem> orders;
}
