/*
 * Turns a MyBatis-Plus page result into a serializable response with the total count, the current
 * page's rows, and the page number and size.
 */
package io.miritec.springbootplus.common.vo;

import com.baomidou.mybatisplus.core.metadata.IPage;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 分页结果
 * </p>
 */
@Data
@ApiModel(value = "Paging对象", description = "分页结果")
public class Paging<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "总行数")
    private long total;

    @ApiModelProperty(value = "数据列表")
    private List<T> records;

    @ApiModelProperty(value = "页码")
    private long pageIndex;

    @ApiModelProperty(value = "页大小")
    private long pageSize;

    /**
     * total counts rows across all pages, not just this one; for example, 23 matching rows at size
     * 10 give total 23 and records of length 10 on page 1.
     */
    public Paging(IPage<T> page) {
        this.total = page.getTotal();
        this.records = page.getRecords();
        this.pageIndex = page.getCurrent();
        this.pageSize = page.getSize();
    }
}
