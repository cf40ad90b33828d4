/*
 * Turns a list of departments into tree nodes, one for each entry and in the same order, by
 * copying the shared fields one to one. The nodes are not linked to each other, so a caller that
 * wants a tree must attach them through parentId.
 */
package io.miritec.springbootplus.system.convert;

import io.miritec.springbootplus.system.entity.SysDepartment;
import io.miritec.springbootplus.system.vo.SysDepartmentTreeVo;

import java.util.ArrayList;
import java.util.List;

public class SysDepartmentConvertImpl implements SysDepartmentConvert {

    @Override
    public List<SysDepartmentTreeVo> listToTreeVoList(List<SysDepartment> list) {
        // A null list gives null, not an empty list.
        if ( list == null ) {
            return null;
        }

        // Sized to the input up front, because exactly one entry is added for each element.
        List<SysDepartmentTreeVo> list1 = new ArrayList<SysDepartmentTreeVo>( list.size() );
        for ( SysDepartment sysDepartment : list ) {
            // A null element becomes a null entry rather than being skipped, so the output size
            // always equals the input size.
            list1.add( sysDepartmentToSysDepartmentTreeVo( sysDepartment ) );
        }

        return list1;
    }

    protected SysDepartmentTreeVo sysDepartmentToSysDepartmentTreeVo(SysDepartment sysDepartment) {
        if ( sysDepartment == null ) {
            return null;
        }

        SysDepartmentTreeVo sysDepartmentTreeVo = new SysDepartmentTreeVo();

        // Only these eight fields are set, so children stays null on every node returned.
        sysDepartmentTreeVo.setId( sysDepartment.getId() );
        sysDepartmentTreeVo.setName( sysDepartment.getName() );
        sysDepartmentTreeVo.setParentId( sysDepartment.getParentId() );
        sysDepartmentTreeVo.setLevel( sysDepartment.getLevel() );
        sysDepartmentTreeVo.setState( sysDepartment.getState() );
        sysDepartmentTreeVo.setSort( sysDepartment.getSort() );
        sysDepartmentTreeVo.setCreateTime( sysDepartment.getCreateTime() );
        sysDepartmentTreeVo.setUpdateTime( sysDepartment.getUpdateTime() );

        return sysDepartmentTreeVo;
    }
}
