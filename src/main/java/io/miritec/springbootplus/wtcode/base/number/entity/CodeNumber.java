/*
 * A code number owned by a department, with a used or unused state, a soft-delete flag and the id
 * of whoever last handled it.
 */
package io.miritec.springbootplus.wtcode.base.number.entity;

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
 * 码号表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "CodeNumber对象", description = "码号表")
public class CodeNumber extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "码号")
    private String no;

    /**
     * Here 0 means unused and 1 means used, not the disabled and enabled meaning that state has in
     * the system tables.
     */
    @ApiModelProperty(value = "状态，0：未使用，1：已使用")
    private Integer state;

    /**
     * A department id; CodeNumberQueryVo adds the department's name next to it as orgName.
     */
    @ApiModelProperty(value = "所属部门id")
    private Long orgId;

    @ApiModelProperty(value = "操作人")
    private Long operator;

    @ApiModelProperty(value = "删除状态")
    private Integer deleted;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;
}
