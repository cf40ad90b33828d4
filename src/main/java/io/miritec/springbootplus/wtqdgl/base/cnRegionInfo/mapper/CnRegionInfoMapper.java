package io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.entity.CnRegionInfo;
import io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.param.CnRegionInfoQueryParam;
import io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.vo.CnRegionInfoQueryVo;

import java.io.Serializable;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 中国地区信息 Mapper 接口
 * </p>
 *
 */
@Repository
public interface CnRegionInfoMapper extends BaseMapper<CnRegionInfo> {

    /**
     * CnRegionInfo详情
     * @param id
     * @return
     */
    CnRegionInfoQueryVo getCnRegionInfoById(Serializable id);

    /**
     * 查询CnRegionInfo分页列表
     * @param page
     * @param cnRegionInfoQueryParam
     * @return
     */
    IPage<CnRegionInfoQueryVo> getCnRegionInfoPageList(@Param("page") Page page, @Param("param") CnRegionInfoQueryParam cnRegionInfoQueryParam);

}
