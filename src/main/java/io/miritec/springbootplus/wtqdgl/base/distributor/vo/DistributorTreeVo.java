/*
 * Serializable node of a distributor tree: flat descriptive fields plus a children list of the
 * same type, so nodes nest to any depth. Lombok @Data generates accessors, equals, hashCode and
 * toString over every field, children included, so those methods walk the whole subtree.
 * @Accessors(chain = true) makes each setter return this, so a node can be filled in one chained
 * expression.
 */
package io.miritec.springbootplus.wtqdgl.base.distributor.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

@Data
@Accessors(chain = true)
@ApiModel(value = "DistributorQueryVo对象", description = "查询参数")
public class DistributorTreeVo implements Serializable {
    /**
     * Fixed version id, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    @ApiModelProperty(value = "关键字")
    private Long id;

    @ApiModelProperty(value = "编号")
    private String no;

    @ApiModelProperty(value = "名字")
    private String name;

    @ApiModelProperty(value = "上级渠道商")
    private Long upId;

    @ApiModelProperty(value = "ID路径")
    private String idPath;

    @ApiModelProperty(value = "等级")
    private Integer grade;

    @ApiModelProperty(value = "等级名称")
    private String gradeName;

    @ApiModelProperty(value = "是否区管")
    private Integer isRegionManager;

    @ApiModelProperty(value = "所属区域")
    private Integer regionId;

    @ApiModelProperty(value = "所属区域")
    private String regionName;

    @ApiModelProperty(value = "渠道商类型")
    private Integer businessType;

    @ApiModelProperty(value = "渠道商类型")
    private String businessTypeName;

    @ApiModelProperty(value = "渠道商状态")
    private Integer businessState;

    @ApiModelProperty(value = "渠道商状态")
    private String businessStateName;

    @ApiModelProperty(value = "删除状态")
    private Integer deleted;
    /**
     * Child nodes of the same type; it has no initial value, so it is null until a caller sets it.
     */
    private List<DistributorTreeVo> children;
}
