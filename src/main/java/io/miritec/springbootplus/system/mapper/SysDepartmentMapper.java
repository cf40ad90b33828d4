package io.miritec.springbootplus.system.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.system.entity.SysDepartment;
import io.miritec.springbootplus.system.param.SysDepartmentQueryParam;
import io.miritec.springbootplus.system.vo.SysDepartmentQueryVo;
import io.miritec.springbootplus.system.vo.SysDepartmentTreeByNoVo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * <pre>
 * 部门管理 Mapper 接口
 * </pre>
 *
 */
@Repository
public interface SysDepartmentMapper extends BaseMapper<SysDepartment> {

    /**
     * 根据id获取部门管理
     *
     * @param id 主键id
     * @return 部门管理
     */
    @Select("select * from sys_department where id = #{id}")
    SysDepartmentQueryVo getSysDepartmentById(Serializable id);

    /**
     * 根据名称获取部门管理
     *
     * @param name
     * @return
     */
    @Select("select * from sys_department where name = #{name}")
    SysDepartmentQueryVo getSysDepartmentByName(String name);

    /**
     * 获取部门管理分页列表
     *
     * @param page                  分页对象
     * @param sysDepartmentQueryParam 查询参数
     * @return Paging
     */
    IPage<SysDepartmentQueryVo> getSysDepartmentPageList(@Param("page") Page page, @Param("param") SysDepartmentQueryParam sysDepartmentQueryParam);


    /**
     * 获取部门,及级联的事业部、子公司、供应商、客户数据
     *
     * @param queryWrapper
     * @return
     */
    @Select("select * from ((SELECT sd.id as id, sd.name as no,sd.parent_id as parentId,\"\" as createTime,\"\" as orgName,-1 as name,-1 as state  FROM `sys_department` sd where sd.state=1 )\n" +
            "\n" +
            "UNION\n" +
            "\n" +
            "(SELECT cn.id as id,cn.no as no,cn.org_id as parentId,cn.create_time as createTime,d.name as orgName,cn.no as name,cn.state as state  FROM  code_number cn" +
            " left join sys_department d on cn.org_id=d.id and d.state=1" +
            "   where  cn.deleted = 0 ) order by parentId) "
            + " ni ${ew.customSqlSegment}")
    List<SysDepartmentTreeByNoVo> selectDepartmentListByNo(@Param("ew") Wrapper<Map<String, Object>> queryWrapper);

    /**
     * 获取所有部门非分页列表
     *
     * @param queryWrapper
     * @return
     */
    @Select("select * from sys_department ${ew.customSqlSegment}")
    List<SysDepartment> getAllDepartmentList(@Param("ew") Wrapper<Map<String, Object>> queryWrapper);

    /**
     * 获取部门分页列表
     *
     * @param queryWrapper
     * @return
     */
    @Select("select * from sys_department ${ew.customSqlSegment}")
    List<SysDepartment> getAllDepartmentListByPage(@Param("page") Page page,@Param("ew") Wrapper<Map<String, Object>> queryWrapper);

}
