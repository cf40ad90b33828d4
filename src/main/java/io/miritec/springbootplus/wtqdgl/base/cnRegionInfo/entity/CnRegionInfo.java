/*
 * Maps one region row to its table columns for MyBatis-Plus and to a documented request and
 * response model for Swagger. The three text fields marked @NotBlank are what @Valid enforces on
 * the controller's add and update bodies; every other column may be null. Each field has a
 * hand-written getter and a setter that returns this for chaining, so Lombok generates no
 * accessors here. Lombok still provides equals and hashCode that include BaseEntity's fields,
 * while the explicit toString lists only this class's own fields.
 */
package io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.miritec.springbootplus.common.entity.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 中国地区信息
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "CnRegionInfo对象", description = "中国地区信息")
public class CnRegionInfo extends BaseEntity {

    /**
     * Fixed serialization version for this entity.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The database assigns this key on insert (IdType.AUTO), so it is normally left null when
     * adding a region.
     */
    @ApiModelProperty(value = "自增ID")
    @TableId(value = "CRI_ID", type = IdType.AUTO)
    private Long criId;

    /**
     * Blank or whitespace-only values fail validation with the message given here.
     */
    @ApiModelProperty(value = "代码")
    @TableField(value = "CRI_CODE")
    @NotBlank(message = "代码不能为空")
    private String criCode;

    @ApiModelProperty(value = "名称")
    @TableField(value = "CRI_NAME")
    @NotBlank(message = "名称不能为空")
    private String criName;

    @ApiModelProperty(value = "简称")
    @TableField(value = "CRI_SHORT_NAME")
    @NotBlank(message = "简称不能为空")
    private String criShortName;

    /**
     * Optional string column with no validation, so null is accepted on add.
     */
    @ApiModelProperty(value = "上级代码")
    @TableField(value = "CRI_SUPERIOR_CODE")
    private String criSuperiorCode;

    /**
     * Coordinates are stored as strings, so no numeric range or format is checked here.
     */
    @ApiModelProperty(value = "经度")
    @TableField(value = "CRI_LNG")
    private String criLng;

    @ApiModelProperty(value = "纬度")
    @TableField(value = "CRI_LAT")
    private String criLat;

    /**
     * Integer column used for ordering, with no constraint of its own in this class.
     */
    @ApiModelProperty(value = "排序")
    @TableField(value = "CRI_SORT")
    private Integer criSort;

    /**
     * Nothing in this class fills the timestamps; they hold whatever the caller or database sets.
     */
    @ApiModelProperty(value = "创建时间")
    @TableField(value = "CRI_GMT_CREATE")
    private Date criGmtCreate;

    @ApiModelProperty(value = "修改时间")
    @TableField(value = "CRI_GMT_MODIFIED")
    private Date criGmtModified;

    @ApiModelProperty(value = "备注")
    @TableField(value = "CRI_MEMO")
    private String criMemo;

    /**
     * Integer state flag with no validation; the meaning of its values is not defined in this
     * class.
     */
    @ApiModelProperty(value = "状态")
    @TableField(value = "CRI_DATA_STATE")
    private Integer criDataState;

    /**
     * Tenant code is a plain string column, not checked by validation.
     */
    @ApiModelProperty(value = "租户ID")
    @TableField(value = "CRI_TENANT_CODE")
    private String criTenantCode;

    /**
     * Level is kept as a string, not a number.
     */
    @ApiModelProperty(value = "级别")
    @TableField(value = "CRI_LEVEL")
    private String criLevel;


    /**
     * Explicit accessors like this one take the place of Lombok's generated getters, so changing
     * them changes what serialization and MyBatis-Plus read.
     */
    public String getCriLevel() {
        return criLevel;
    }

    public CnRegionInfo setCriLevel(String criLevel) {
        this.criLevel = criLevel;
        return this;
    }

    public String getCriTenantCode() {
        return criTenantCode;
    }

    public CnRegionInfo setCriTenantCode(String criTenantCode) {
        this.criTenantCode = criTenantCode;
        return this;
    }

    public Long getCriId() {
        return criId;
    }

    /**
     * Setting the id by hand makes update-by-id target that row.
     */
    public CnRegionInfo setCriId(Long criId) {
        this.criId = criId;
        return this;
    }

    public String getCriCode() {
        return criCode;
    }

    public CnRegionInfo setCriCode(String criCode) {
        this.criCode = criCode;
        return this;
    }

    public String getCriName() {
        return criName;
    }

    public CnRegionInfo setCriName(String criName) {
        this.criName = criName;
        return this;
    }

    public String getCriShortName() {
        return criShortName;
    }

    public CnRegionInfo setCriShortName(String criShortName) {
        this.criShortName = criShortName;
        return this;
    }

    public String getCriSuperiorCode() {
        return criSuperiorCode;
    }

    public CnRegionInfo setCriSuperiorCode(String criSuperiorCode) {
        this.criSuperiorCode = criSuperiorCode;
        return this;
    }

    public String getCriLng() {
        return criLng;
    }

    public CnRegionInfo setCriLng(String criLng) {
        this.criLng = criLng;
        return this;
    }

    public String getCriLat() {
        return criLat;
    }

    public CnRegionInfo setCriLat(String criLat) {
        this.criLat = criLat;
        return this;
    }

    public Integer getCriSort() {
        return criSort;
    }

    public CnRegionInfo setCriSort(Integer criSort) {
        this.criSort = criSort;
        return this;
    }

    public Date getCriGmtCreate() {
        return criGmtCreate;
    }

    public CnRegionInfo setCriGmtCreate(Date criGmtCreate) {
        this.criGmtCreate = criGmtCreate;
        return this;
    }

    public Date getCriGmtModified() {
        return criGmtModified;
    }

    public CnRegionInfo setCriGmtModified(Date criGmtModified) {
        this.criGmtModified = criGmtModified;
        return this;
    }

    public String getCriMemo() {
        return criMemo;
    }

    public CnRegionInfo setCriMemo(String criMemo) {
        this.criMemo = criMemo;
        return this;
    }

    public Integer getCriDataState() {
        return criDataState;
    }

    public CnRegionInfo setCriDataState(Integer criDataState) {
        this.criDataState = criDataState;
        return this;
    }

    /**
     * Overrides the Lombok toString; superclass fields are not included, unlike equals and
     * hashCode.
     */
    @Override
    public String toString() {
        // Null fields print as the text null, since this is plain string concatenation.
        return "CnRegionInfo(" +
                "criId=" + criId +
                ", criCode=" + criCode +
                ", criName=" + criName +
                ", criShortName=" + criShortName +
                ", criSuperiorCode=" + criSuperiorCode +
                ", criLng=" + criLng +
                ", criLat=" + criLat +
                ", criSort=" + criSort +
                ", criGmtCreate=" + criGmtCreate +
                ", criGmtModified=" + criGmtModified +
                ", criMemo=" + criMemo +
                ", criDataState=" + criDataState +
                ", criTenantCode=" + criTenantCode +
                ", criLevel=" + criLevel +
                ")";
    }
}
