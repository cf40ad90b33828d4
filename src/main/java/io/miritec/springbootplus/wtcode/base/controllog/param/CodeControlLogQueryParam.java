/*
 * Carries filter fields for querying control-log history, on top of the ordering and paging fields
 * inherited from OrderQueryParam. Lombok generates chained setters, getters, toString, and
 * equality that includes the parent's fields.
 */
package io.miritec.springbootplus.wtcode.base.controllog.param;

import io.miritec.springbootplus.common.param.OrderQueryParam;
import io.miritec.springbootplus.wtcode.base.controllog.vo.CodeControlLogQueryVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * <p>
 * 码号领用历史记录表 查询参数
 * </p>
 *
 */
@ApiModel(value = "CodeControlLogQueryParam对象", description = "码号领用历史记录表查询参数")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
public class CodeControlLogQueryParam extends OrderQueryParam {

    private static final long serialVersionUID = 1L;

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

    @ApiModelProperty(value = "departmentId")
    private Long departmentId;

    @ApiModelProperty(value = "state")
    private Long state;

    /**
     * A primitive int, so it is 0 when not supplied, unlike the nullable wrapper-typed fields
     * above.
     */
    private int type;

    /**
     * Holds whole view objects rather than a single filter value, and stays null unless set.
     */
    private List<CodeControlLogQueryVo> logList;
}
