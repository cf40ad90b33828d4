/*
 * Holds one region row as produced by the mapper's detail and page queries. Lombok generates
 * accessors, equals, hashCode and toString, and its chained setters return this. Each @TableField
 * names the database column its field maps to. criId has no @TableField, so its column follows the
 * MyBatis-Plus naming rule instead.
 */
package io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.vo;

import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

@Data
/**
 * <p>
 * 中国地区信息
 * </p>
 *
 */
@Accessors(chain = true)
@ApiModel(value="CnRegionInfoQueryVo对象", description="中国地区信息查询参数")
public class CnRegionInfoQueryVo implements Serializable {

    /**
     * A fixed version id keeps serialized instances compatible while the class is Serializable.
     */
    private static final long serialVersionUID = 1L;

        @ApiModelProperty(value = "自增ID")
        private Long criId;

        @ApiModelProperty(value = "代码")
        @TableField("CRI_CODE")
        private String criCode;

        @ApiModelProperty(value = "名称")
        @TableField("CRI_NAME")
        private String criName;

        @ApiModelProperty(value = "简称")
        @TableField("CRI_SHORT_NAME")
        private String criShortName;

        /**
         * Labelled as the superior code, this links a region to its parent region's code.
         */
        @ApiModelProperty(value = "上级代码")
        @TableField("CRI_SUPERIOR_CODE")
        private String criSuperiorCode;

        /**
         * Longitude and latitude are kept as strings, so this class does no numeric parsing or
         * range checking.
         */
        @ApiModelProperty(value = "经度")
        @TableField("CRI_LNG")
        private String criLng;

        @ApiModelProperty(value = "纬度")
        @TableField("CRI_LAT")
        private String criLat;

        @ApiModelProperty(value = "排序")
        @TableField("CRI_SORT")
        private Integer criSort;

        @ApiModelProperty(value = "创建时间")
        @TableField("CRI_GMT_CREATE")
        private Date criGmtCreate;

        @ApiModelProperty(value = "修改时间")
        @TableField("CRI_GMT_MODIFIED")
        private Date criGmtModified;

        @ApiModelProperty(value = "备注")
        @TableField("CRI_MEMO")
        private String criMemo;

        @ApiModelProperty(value = "状态")
        @TableField("CRI_DATA_STATE")
        private Integer criDataState;

        @ApiModelProperty(value = "租户ID")
        @TableField("CRI_TENANT_CODE")
        private String criTenantCode;

        /**
         * Level is kept as a String here, while the service's province query matches CRI_LEVEL
         * against the number 1.
         */
        @ApiModelProperty(value = "级别")
        @TableField("CRI_LEVEL")
        private String criLevel;


}
