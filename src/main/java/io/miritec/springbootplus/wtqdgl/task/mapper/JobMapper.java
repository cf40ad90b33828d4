package io.miritec.springbootplus.wtqdgl.task.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.wtqdgl.task.entity.Job;
import io.miritec.springbootplus.wtqdgl.task.vo.JobVo;

import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * Job Mapper 接口
 * </p>
 *
 */
@Repository
public interface JobMapper extends BaseMapper<Job> {

    /**
     * 分页查询
     *
     * @return
     */
    IPage<JobVo> getJobPageList(@Param("page") Page page, @Param("ew") Wrapper<Map<String, Object>> queryWrapper);
}
