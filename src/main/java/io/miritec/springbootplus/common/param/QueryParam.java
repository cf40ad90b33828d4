/*
 * Base paging request holding a page number that starts at 1 and a page size.
 */
package io.miritec.springbootplus.common.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * <p>
 * 查询参数
 * </p>
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "QueryParam对象", description = "查询参数")
public abstract class QueryParam implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * These defaults give the first ten rows when the client sends neither value, and setPageParam
     * passes both into the Page.
     */
    @ApiModelProperty(value = "页码,默认为1")
    private Long current = 1L;

    @ApiModelProperty(value = "页大小,默认为10")
    private Long size = 10L;
}
