/*
 * Persistent data dictionary entry that attaches a text description to a numeric code. The
 * tableName and fieldName pair names a column, fieldValue is one code that column can hold, and
 * fieldDesc is that code's label; for example, a row with fieldValue 2 and fieldDesc "X" reads a
 * stored 2 in that column as "X".
 */
package io.miritec.springbootplus.wtqdgl.base.dataDict.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import io.miritec.springbootplus.common.entity.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * <p>
 * 数据字典
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "DataDict对象", description = "数据字典")
public class DataDict extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "关键字")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * Together with fieldName this picks the column; several rows share a pair, one for each code.
     */
    @ApiModelProperty(value = "表名")
    private String tableName;

    @ApiModelProperty(value = "字段名")
    private String fieldName;

    @ApiModelProperty(value = "字段值")
    private Integer fieldValue;

    @ApiModelProperty(value = "字段值描述")
    private String fieldDesc;

    @ApiModelProperty(value = "删除状态")
    private Integer deleted;

    /**
     * Kept next to deleted and updateTime as plain Date columns with no fill annotation in this
     * class.
     */
    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;
}
