/*
 * Maps department entities to tree-node objects. INSTANCE is SysDepartmentConvertImpl, which
 * Mappers.getMapper finds by appending Impl to the interface name.
 */
package io.miritec.springbootplus.system.convert;

import io.miritec.springbootplus.system.entity.SysDepartment;
import io.miritec.springbootplus.system.vo.SysDepartmentTreeVo;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 * 部门转换
 * </p>
 */
@Mapper
public interface SysDepartmentConvert {

    SysDepartmentConvert INSTANCE = Mappers.getMapper(SysDepartmentConvert.class);

    /**
     * 部门列表转树节点列表
     */
    List<SysDepartmentTreeVo> listToTreeVoList(List<SysDepartment> list);

}
