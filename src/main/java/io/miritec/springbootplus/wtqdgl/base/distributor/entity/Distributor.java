/*
 * Persistent distributor record. upId, idPath and grade place a distributor in a parent-child
 * hierarchy, while the BigDecimal commission fields and outVolume track money, and outVerifyType
 * selects how commission payouts are reviewed. Referral codes, bank account details and a contact
 * phone complete the record. Lombok generates chained setters and equals/hashCode that include
 * BaseEntity's fields.
 */
package io.miritec.springbootplus.wtqdgl.base.distributor.entity;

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
 * 渠道商
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "Distributor对象", description = "渠道商")
public class Distributor extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * The database assigns this auto-increment key on insert, so leave it unset for new rows.
     */
    @ApiModelProperty(value = "关键字")
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "编号")
    private String no;

    @ApiModelProperty(value = "名字")
    private String name;

    /**
     * The API description gives -1 for a top-level distributor, so a root is marked by -1, not by
     * null.
     */
    @ApiModelProperty(value = "上级渠道商，顶级为-1")
    private Long upId;

    /**
     * The hierarchy path as one string; this class sets no format for it, so it must be written in
     * step with upId.
     */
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
     * Total, paid-out and remaining commission are three separate columns. This class enforces no
     * relation among them, so any balance between them has to be kept by the code that writes
     * them.
     */
    @ApiModelProperty(value = "佣金总额")
    private BigDecimal commissionTotal;

    @ApiModelProperty(value = "已出库佣金")
    private BigDecimal commissionOut;

    @ApiModelProperty(value = "剩余佣金")
    private BigDecimal commissionRemain;

    @ApiModelProperty(value = "出库额度")
    private BigDecimal outVolume;

    /**
     * referralCode and myReferralCode are two independent strings; nothing here links one to the
     * other.
     */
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
}
