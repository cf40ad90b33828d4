/*
 * Declares MyBatis-Plus data access for control-log rows. It inherits base CRUD and adds lookups
 * by id, number id and code number whose SQL is not in this file. The annotated queries append a
 * caller-built wrapper's condition through ${ew.customSqlSegment}, so wrapper column names must
 * fit each query's table aliases. Several queries join code_number to return that row's state
 * beside the log columns. The paged variants take a Page as first argument and return an IPage.
 */
package io.miritec.springbootplus.wtcode.base.controllog.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.wtcode.base.controllog.entity.CodeControlLog;
import io.miritec.springbootplus.wtcode.base.controllog.vo.CodeControlLogQueryVo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 码号领用历史记录表 Mapper 接口
 * </p>
 *
 */
@Repository
public interface CodeControlLogMapper extends BaseMapper<CodeControlLog> {

    /**
    * 获取码号领用历史记录表信息
    *
    * @param id
    * @return
    */
    CodeControlLogQueryVo getCodeControlLogById(Serializable id);

    /**
     * 根据码号ID获取领用历史
     * @param id
     * @return
     */
    CodeControlLogQueryVo getCodeControlLogByNumberId(Serializable id);

    /**
     * 获取码号领用历史记录表信息
     *
     * @param codeNo
     * @return
     */
    CodeControlLogQueryVo getCodeControlLogByCodeNo(String codeNo);

    /**
     * 获取码号领用历史记录表分页列表
     *
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<CodeControlLogQueryVo> getCodeControlLogPageList(@Param("page") Page page, @Param("ew") Wrapper<Map<String, Object>> queryWrapper);
    /**
     * For each code_no this keeps only the undeleted row with the highest id whose receive_name is
     * not an empty string; a null receive_name also drops out because the comparison is not true
     * for null. Rows 3 and 7 sharing code_no A leave only row 7. The wrapper then filters this
     * derived table, aliased tb.
     */
    @Select("select tb.* from" +
            "(select tc.* from code_control_log tc where tc.id in(" +
            "select max(id) as id from code_control_log where deleted=0 and receive_name<>'' group by code_no" +
            ")) tb ${ew.customSqlSegment}"
    )
    IPage<CodeControlLogQueryVo> getCodeControlLogPageListForRevert(@Param("page") Page page, @Param("ew") Wrapper<Map<String, Object>> queryWrapper);

    /**
     * 查询已申请历史记录
     *
     * @param queryWrapper
     * @return
     */
    @Select("select cl.*,cn.state as state from code_control_log cl left join code_number cn on cl.code_id = cn.id and cn.deleted=0 ${ew.customSqlSegment} " )
    List<CodeControlLogQueryVo> getCodeControlLogList(@Param("ew") Wrapper<Map<String, Object>> queryWrapper);

    /**
     * 查询已申请历史记录
     *
     * @param queryWrapper
     * @return
     */
    @Select("select cl.* from code_control_log cl ${ew.customSqlSegment} " )
    List<CodeControlLogQueryVo> getCodeControlLogListForEmpty(@Param("ew") Wrapper<Map<String, Object>> queryWrapper);

    /**
     * The inner query takes the highest undeleted log id per code_id. The right join to undeleted
     * code_number rows keeps each such number once, even one with no log. Its log columns are then
     * null but cn.state is still filled. The wrapper may refer to the cl, b or cn aliases.
     */
    @Select("select cl.*,cn.state as state from code_control_log cl right join (\n" +
            "    select code_id,MAX(id) as id\n" +
            "    from code_control_log where deleted =0\n" +
            "    group by code_id\n" +
            ") as b on cl.code_id = b.code_id AND cl.id = b.id right join (select * from code_number where deleted=0) cn on cl.code_id = cn.id ${ew.customSqlSegment} " )
    List<CodeControlLogQueryVo> getCodeControlLogListByStatus(@Param("ew") Wrapper<Map<String, Object>> queryWrapper);

    /**
     * Paged left-join history: each log row the wrapper admits, with cn.state null when no
     * undeleted code number matches its code_id.
     */
    @Select("select\n" +
            "        cl.*,cn.state as state\n" +
            "        from code_control_log cl left join code_number cn on cl.code_id=cn.id and cn.deleted=0 ${ew.customSqlSegment}")
    IPage<CodeControlLogQueryVo> getCodeLogListWXPageList(@Param("page") Page page, @Param("ew") Wrapper<Map<String, Object>> queryWrapper);

    /**
     * Same latest-log-per-number query as getCodeControlLogListByStatus, paged by the given Page.
     */
    @Select("select cl.*,cn.state as state from code_control_log cl right join (\n" +
            "    select code_id,MAX(id) as id\n" +
            "    from code_control_log where deleted =0\n" +
            "    group by code_id\n" +
            ") as b on cl.code_id = b.code_id AND cl.id = b.id right join (select * from code_number where deleted=0) cn on cl.code_id = cn.id ${ew.customSqlSegment} " )
    IPage<CodeControlLogQueryVo> getCodeControlLogListByStatusWX(@Param("page") Page page, @Param("ew") Wrapper<Map<String, Object>> queryWrapper);
}
