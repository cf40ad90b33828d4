/*
 * Serializable result row that commission rule queries return to API clients, with no table
 * mapping of its own. It repeats the rule's columns and adds productTypeName, a readable label for
 * productType, and distributorId, a list of distributor ids.
 */
package io.miritec.springbootplus.wtqdgl.base.commissionRule.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 提成规则查询结果
 * </p>
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "CommissionRuleQueryVo对象", description = "提成规则查询结果")
public class CommissionRuleQueryVo implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "关键字")
    private Long id;

    @ApiModelProperty(value = "编号")
    private String no;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "状态")
    private Integer state;

    @ApiModelProperty(value = "产品类型")
    private Integer productType;

    /**
     * Not a column of CommissionRule, so it stays null unless the code building this result sets
     * it.
     */
    @ApiModelProperty(value = "产品类型名称")
    private String productTypeName;

    @ApiModelProperty(value = "销售额")
    private Long salesVolume;

    @ApiModelProperty(value = "提成比例")
    private Float scale;

    @ApiModelProperty(value = "操作人")
    private Long operator;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;

    @ApiModelProperty(value = "删除状态")
    private Integer deleted;

    /**
     * A list despite the singular name, so one rule can report several distributor ids; it is null
     * until assigned.
     */
    @ApiModelProperty(value = "渠道商id")
    private List<Long> distributorId;
}
