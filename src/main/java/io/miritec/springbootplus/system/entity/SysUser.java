/*
 * A system user account that points by id to one department, one role and one managing person
 * (CodePerson).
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
 * 系统用户
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "SysUser对象", description = "系统用户")
public class SysUser extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * AUTO lets the database assign the id, which MyBatis-Plus copies back here after saveSysUser.
     */
    @ApiModelProperty(value = "主键")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "用户名")
    private String username;

    @ApiModelProperty(value = "昵称")
    private String nickname;

    @ApiModelProperty(value = "密码")
    private String password;

    @ApiModelProperty(value = "手机号码")
    private String phone;

    @ApiModelProperty(value = "部门id")
    private Long departmentId;

    /**
     * Each user has a single role; the SysRolePermission rows with this role id list its
     * permissions.
     */
    @ApiModelProperty(value = "角色id")
    private Long roleId;

    /**
     * getSysUserCountByPersonId filters on this field by its column name person_id and returns a
     * count, so several users may share one personId.
     */
    @ApiModelProperty(value = "管理人id")
    private Long personId;

    /**
     * Follows StateEnum's convention, where 1 is enabled.
     */
    @ApiModelProperty(value = "状态，0：禁用，1：启用")
    private Integer state;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;
}
