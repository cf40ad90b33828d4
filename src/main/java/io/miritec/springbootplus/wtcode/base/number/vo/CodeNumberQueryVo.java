/*
 * A code number returned to clients: the entity fields plus the owning department's name and the
 * number's loan records.
 */
package io.miritec.springbootplus.wtcode.base.number.vo;

import io.miritec.springbootplus.wtcode.base.controllog.vo.CodeControlLogQueryVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 码号表查询结果
 * </p>
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "CodeNumberQueryVo对象", description = "码号表查询结果")
public class CodeNumberQueryVo implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键")
    private Long id;

    @ApiModelProperty(value = "码号")
    private String no;

    @ApiModelProperty(value = "状态，0：未使用，1：已使用")
    private Integer state;

    @ApiModelProperty(value = "所属部门id")
    private Long orgId;

    @ApiModelProperty(value = "所属部门名称")
    private String orgName;

    @ApiModelProperty(value = "操作人")
    private Long operator;

    @ApiModelProperty(value = "删除状态")
    private Integer deleted;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;

    /**
     * Each entry is a CodeControlLogQueryVo, whose own children list lets the records nest
     * further.
     */
    @ApiModelProperty(value = "领用记录")
    private List<CodeControlLogQueryVo> logList;
}
