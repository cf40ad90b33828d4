package io.miritec.springbootplus.wtcode.base.number.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.wtcode.base.number.entity.CodeNumber;
import io.miritec.springbootplus.wtcode.base.number.vo.CodeNumberQueryVo;

import java.io.Serializable;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 码号表 Mapper 接口
 * </p>
 *
 */
@Repository
public interface CodeNumberMapper extends BaseMapper<CodeNumber> {

    /**
     * 获取CodeNumber详情
     *
     * @param id
     * @return
     */
    CodeNumberQueryVo getCodeNumberById(Serializable id);
    
    /**
     * 获取CodeNumber详情
     *
     * @param no
     * @return
     */
    @Select("select * from code_number where no = #{no} and deleted=0")
    CodeNumberQueryVo getCodeNumberByNo(String no);

    /**
     * CodeNumber分页列表
     *
     * @param page
     * @param ew
     * @return
     */
    IPage<CodeNumberQueryVo> getCodeNumberPageList(@Param("page") Page page, @Param("ew") Wrapper<Map<String, Object>> ew);

}
