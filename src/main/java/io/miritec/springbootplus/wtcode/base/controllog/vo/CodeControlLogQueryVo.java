/*
 * A loan record returned to clients that can also be a tree node. It carries every CodeControlLog
 * field plus a code state and child records, so departments and their loan records can nest under
 * one another.
 */
package io.miritec.springbootplus.wtcode.base.controllog.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 码号领用历史记录表查询结果
 * </p>
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "CodeControlLogQueryVo对象", description = "码号领用历史记录表查询结果")
public class CodeControlLogQueryVo implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    private Long id;

    @ApiModelProperty(value = "码号ID")
    private Long codeId;

    @ApiModelProperty(value = "码号编号")
    private String codeNo;

    @ApiModelProperty(value = "码号所属区域")
    private Long codeOrg;

    @ApiModelProperty(value = "领用人姓名")
    private String receiveName;

    @ApiModelProperty(value = "领用人单位")
    private String receiveOrg;

    @ApiModelProperty(value = "领用人电话")
    private String receivePhone;

    @ApiModelProperty(value = "领用人证件类型")
    private Integer receivePaperType;

    @ApiModelProperty(value = "领用人证件号码")
    private String receivePaperNo;

    @ApiModelProperty(value = "领用时间")
    private Date receiveTime;

    @ApiModelProperty(value = "领用登记人")
    private String receiveLogName;

    @ApiModelProperty(value = "归还时间")
    private Date revertTime;

    @ApiModelProperty(value = "归还登记人")
    private String revertLogName;

    @ApiModelProperty(value = "操作人")
    private Long operator;

    @ApiModelProperty(value = "删除状态")
    private Integer deleted;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;

    /**
     * According to its description, -1 marks a department node; on a loan record it carries the
     * code number's own state.
     */
    @ApiModelProperty(value = "码号状态，部门节点为-1")
    private Integer state;

    /**
     * Nests to any depth, and a department child is marked by state -1.
     */
    @ApiModelProperty(value = "下级部门及领用记录")
    private List<CodeControlLogQueryVo> children;
}
