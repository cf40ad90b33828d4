/*
 * One node of a mixed tree in which departments and code numbers share one type, and children can
 * nest to any depth.
 */
package io.miritec.springbootplus.system.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 部门及码号树
 * </p>
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "SysDepartmentTreeByNoVo对象", description = "部门及码号树")
public class SysDepartmentTreeByNoVo implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "部门或码号id")
    private Long id;

    /**
     * For a department node this holds the department's name, and for a code-number node it holds
     * the number.
     */
    @ApiModelProperty(value = "部门名称或码号")
    private String no;

    @ApiModelProperty(value = "上级部门id")
    private Long parentId;

    /**
     * A String here, unlike the Date fields of the other view objects, so it is serialized exactly
     * as it was filled in.
     */
    @ApiModelProperty(value = "创建时间")
    private String createTime;

    @ApiModelProperty(value = "所属部门名称")
    private String orgName;

    @ApiModelProperty(value = "码号，部门为-1")
    private String name;

    /**
     * According to its description, -1 marks a department node, so -1 tells node kinds apart
     * rather than giving a status.
     */
    @ApiModelProperty(value = "码号状态，部门为-1")
    private Integer state;

    @ApiModelProperty(value = "下级部门及码号")
    private List<SysDepartmentTreeByNoVo> children;
}
