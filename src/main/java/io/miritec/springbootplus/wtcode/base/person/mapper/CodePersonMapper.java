/*
 * A MyBatis-Plus mapper for code_person that inherits generic CRUD from BaseMapper, declares
 * lookups by id and a paged list, and gives a paper-number lookup as inline SQL.
 */
package io.miritec.springbootplus.wtcode.base.person.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.wtcode.base.person.entity.CodePerson;
import io.miritec.springbootplus.wtcode.base.person.vo.CodePersonQueryVo;

import java.io.Serializable;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 管理人表 Mapper 接口
 * </p>
 *
 */
@Repository
public interface CodePersonMapper extends BaseMapper<CodePerson> {

    CodePersonQueryVo getCodePersonById(Serializable id);



    /**
     * The wrapper is named "ew", the name MyBatis-Plus uses to expose wrapper conditions to the
     * statement's SQL.
     */
    IPage<CodePersonQueryVo> getCodePersonPageList(@Param("page") Page page, @Param("ew") QueryWrapper<CodePerson> queryWrapper);

    /**
     * Only non-deleted rows match, and paperNo is bound as a parameter. Because the result is a
     * single object, a paper number matching several such rows makes MyBatis throw.
     */
    @Select("select * from code_person where paper_no = #{paperNo} and deleted=0")
    CodePersonQueryVo getCodePersonByPaperNo(String paperNo);
}
