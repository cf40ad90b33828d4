/*
 * Serializable data dictionary entry returned by queries. It has the same fields as the DataDict
 * entity but no table mapping, so a table name, column, code and label reach clients in one
 * object.
 */
package io.miritec.springbootplus.wtqdgl.base.dataDict.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 数据字典查询结果
 * </p>
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "DataDictQueryVo对象", description = "数据字典查询结果")
public class DataDictQueryVo implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "关键字")
    private Long id;

    @ApiModelProperty(value = "表名")
    private String tableName;

    @ApiModelProperty(value = "字段名")
    private String fieldName;

    /**
     * Integer code as stored in the described column, paired with fieldDesc just below.
     */
    @ApiModelProperty(value = "字段值")
    private Integer fieldValue;

    @ApiModelProperty(value = "字段值描述")
    private String fieldDesc;

    @ApiModelProperty(value = "删除状态")
    private Integer deleted;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;
}
