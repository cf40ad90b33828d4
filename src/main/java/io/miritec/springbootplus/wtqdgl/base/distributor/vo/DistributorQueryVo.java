/*
 * Serializable distributor row that queries return to API clients. It repeats the Distributor
 * columns and adds readable names for the grade, region, type and state codes, plus the ids of the
 * commission rules attached to the distributor, so one object can be displayed without further
 * lookups.
 */
package io.miritec.springbootplus.wtqdgl.base.distributor.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 渠道商查询结果
 * </p>
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "DistributorQueryVo对象", description = "渠道商查询结果")
public class DistributorQueryVo implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "关键字")
    private Long id;

    @ApiModelProperty(value = "编号")
    private String no;

    @ApiModelProperty(value = "名字")
    private String name;

    /**
     * As on the entity, the API description uses -1 for a top-level distributor.
     */
    @ApiModelProperty(value = "上级渠道商，顶级为-1")
    private Integer upId;

    @ApiModelProperty(value = "ID路径")
    private String idPath;

    @ApiModelProperty(value = "等级")
    private Integer grade;

    @ApiModelProperty(value = "是否区管")
    private Integer isRegionManager;

    @ApiModelProperty(value = "所属区域")
    private Integer regionId;

    @ApiModelProperty(value = "渠道商类型")
    private Integer businessType;

    @ApiModelProperty(value = "渠道商状态")
    private Integer businessState;

    @ApiModelProperty(value = "出库审核类型")
    private Integer outVerifyType;

    /**
     * These BigDecimal amounts keep the commission values exact when shown or compared.
     */
    @ApiModelProperty(value = "佣金总额")
    private BigDecimal commissionTotal;

    @ApiModelProperty(value = "已出库佣金")
    private BigDecimal commissionOut;

    @ApiModelProperty(value = "剩余佣金")
    private BigDecimal commissionRemain;

    @ApiModelProperty(value = "出库额度")
    private BigDecimal outVolume;

    @ApiModelProperty(value = "推荐码")
    private String referralCode;

    @ApiModelProperty(value = "我的推荐码")
    private String myReferralCode;

    @ApiModelProperty(value = "账户名")
    private String accountName;

    @ApiModelProperty(value = "账号")
    private String accountNum;

    @ApiModelProperty(value = "开户行")
    private String accountBank;

    @ApiModelProperty(value = "联系电话")
    private String contactPhone;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "修改时间")
    private Date updateTime;

    @ApiModelProperty(value = "操作人")
    private Long operator;

    @ApiModelProperty(value = "删除状态")
    private Integer deleted;

    /**
     * The four name fields label grade, regionId, businessType and businessState. The Distributor
     * entity has no such fields, so they stay null unless the code building this object fills
     * them.
     */
    @ApiModelProperty(value = "等级名称")
    private String gradeName;

    @ApiModelProperty(value = "所属区域名称")
    private String regionName;

    @ApiModelProperty(value = "渠道商类型名称")
    private String businessTypeName;

    @ApiModelProperty(value = "渠道商状态名称")
    private String businessStateName;

    /**
     * A list, so one distributor can carry several rule ids; it is null until assigned.
     */
    @ApiModelProperty(value = "提成规则id")
    private List<Long> commissionRuleId;
}
