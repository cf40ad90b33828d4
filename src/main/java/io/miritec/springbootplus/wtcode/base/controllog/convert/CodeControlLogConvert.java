/*
 * Declares a MapStruct mapper that turns department records into control-log query views, copying
 * a department's name into the code number and its parent id into the code organization. The list
 * method applies the single-record mapping to each element.
 */
package io.miritec.springbootplus.wtcode.base.controllog.convert;

import io.miritec.springbootplus.system.entity.SysDepartment;
import io.miritec.springbootplus.wtcode.base.controllog.vo.CodeControlLogQueryVo;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 * 码号领用历史记录表 转换
 * </p>
 *
 */
@Mapper
public interface CodeControlLogConvert {
    /**
     * Shared instance from MapStruct's factory, so callers can convert without dependency
     * injection.
     */
    CodeControlLogConvert INSTANCE = Mappers.getMapper(CodeControlLogConvert.class);

    List<CodeControlLogQueryVo> listToTreeVoList(List<SysDepartment> sysDepartmentList);

    @Mappings({
            @Mapping(source = "name", target = "codeNo"),
            @Mapping(source = "parentId", target = "codeOrg"),
    })
    CodeControlLogQueryVo map(SysDepartment sysDepartment);

}
