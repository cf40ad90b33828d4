/*
 * A managing person returned to clients, with the same fields as CodePerson but without the
 * id-generation annotation.
 */
package io.miritec.springbootplus.wtcode.base.person.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 管理人查询结果
 * </p>
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "CodePersonQueryVo对象", description = "管理人查询结果")
public class CodePersonQueryVo implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    private Long id;

    @ApiModelProperty(value = "姓名")
    private String name;

    @ApiModelProperty(value = "电话")
    private String phone;

    @ApiModelProperty(value = "证件号码")
    private String paperNo;

    /**
     * A department id, as in CodePerson.orgId; no department name is attached here.
     */
    @ApiModelProperty(value = "所属部门id")
    private Long orgId;

    @ApiModelProperty(value = "删除状态")
    private Integer deleted;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;
}
