/*
 * Persistent record of one commission payout request, read in three stages: the request
 * (askVolume, askTime, askOperator, askDesc), its review (verifyTime, verifyOperator, verifyDesc)
 * and payment (payValume, payTime, payDesc). State tracks the stage, and distributorId names whose
 * commission is being paid out.
 */
package io.miritec.springbootplus.wtqdgl.commission.commissionLog.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import io.miritec.springbootplus.common.entity.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 佣金出库记录
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "CommissionLog对象", description = "佣金出库记录")
public class CommissionLog extends BaseEntity {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "关键字")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "渠道商id")
    private Long distributorId;

    /**
     * BigDecimal keeps the requested amount exact; it is stored apart from the amount actually
     * paid.
     */
    @ApiModelProperty(value = "申请金额")
    private BigDecimal askVolume;

    @ApiModelProperty(value = "申请时间")
    private Date askTime;

    @ApiModelProperty(value = "申请人")
    private Long askOperator;

    @ApiModelProperty(value = "申请说明")
    private String askDesc;

    @ApiModelProperty(value = "审核时间")
    private Date verifyTime;

    /**
     * The description gives -1 for automatic review, so a -1 here means no person reviewed the
     * request.
     */
    @ApiModelProperty(value = "审核人，自动审核为-1")
    private Long verifyOperator;

    @ApiModelProperty(value = "审核说明")
    private String verifyDesc;

    /**
     * Separate from askVolume, so this class allows a payment that differs from the request.
     */
    @ApiModelProperty(value = "支付金额")
    private BigDecimal payValume;

    @ApiModelProperty(value = "支付时间")
    private Date payTime;

    @ApiModelProperty(value = "支付说明")
    private String payDesc;

    /**
     * The description lists 1 as awaiting review and 2 as reviewed; this class does not check the
     * value.
     */
    @ApiModelProperty(value = "状态，1：待审核，2：已审核")
    private Integer state;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;

    @ApiModelProperty(value = "删除状态")
    private Integer deleted;

    @ApiModelProperty(value = "操作人")
    private Long operator;
}
