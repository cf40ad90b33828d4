/*
 * A permission row, either a menu or a button, identified by a code and ordered by level and sort.
 */
package io.miritec.springbootplus.system.entity;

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
 * 系统权限
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "SysPermission对象", description = "系统权限")
public class SysPermission extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * AUTO leaves the id to the database's auto-increment, and MyBatis-Plus writes the generated
     * key back to this field after insert.
     */
    @ApiModelProperty(value = "主键")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "权限名称")
    private String name;

    /**
     * The code is plain text with no uniqueness enforced in this class.
     */
    @ApiModelProperty(value = "权限编码")
    private String code;

    @ApiModelProperty(value = "类型，1：菜单，2：按钮")
    private Integer type;

    @ApiModelProperty(value = "层级")
    private Integer level;

    @ApiModelProperty(value = "排序")
    private Integer sort;

    /**
     * Uses the same 0/1 convention as StateEnum, whose ENABLE code is 1.
     */
    @ApiModelProperty(value = "状态，0：禁用，1：启用")
    private Integer state;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;
}
