/*
 * Implements the department-to-view conversion by hand. The list method walks its input and hands
 * each element to the single-record method, which builds a new view object and copies fields
 * across. Two fields are renamed on the way, and the other copied fields keep their names.
 */
package io.miritec.springbootplus.wtcode.base.controllog.convert;

import io.miritec.springbootplus.system.entity.SysDepartment;
import io.miritec.springbootplus.wtcode.base.controllog.vo.CodeControlLogQueryVo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CodeControlLogConvertImpl implements CodeControlLogConvert {

    public CodeControlLogConvertImpl() {
    }

    public List<CodeControlLogQueryVo> listToTreeVoList(List<SysDepartment> list) {
        // A null list yields null rather than an empty list, while an empty list yields an empty
        // list.
        if (list == null) {
            return null;
        } else {
            List<CodeControlLogQueryVo> list1 = new ArrayList<>(list.size());
            Iterator<SysDepartment> iterator = list.iterator();

            while(iterator.hasNext()) {
                SysDepartment sysDepartment = iterator.next();
                // Null elements map to null and keep their place, so the output has as many
                // entries as the input: three departments with one null give three entries, one of
                // them null.
                list1.add(this.map(sysDepartment));
            }

            return list1;
        }
    }

    public CodeControlLogQueryVo map(SysDepartment sysDepartment) {
        if (sysDepartment == null) {
            return null;
        } else {
            CodeControlLogQueryVo codeControlLogQueryVo = new CodeControlLogQueryVo();
            // The department name lands in codeNo and the parent id in codeOrg, matching the
            // interface's mapping annotations.
            codeControlLogQueryVo.setCodeNo(sysDepartment.getName());
            codeControlLogQueryVo.setCodeOrg(sysDepartment.getParentId());
            codeControlLogQueryVo.setId(sysDepartment.getId());
            codeControlLogQueryVo.setCreateTime(sysDepartment.getCreateTime());
            codeControlLogQueryVo.setUpdateTime(sysDepartment.getUpdateTime());
            codeControlLogQueryVo.setState(sysDepartment.getState());
            return codeControlLogQueryVo;
        }
    }
}
