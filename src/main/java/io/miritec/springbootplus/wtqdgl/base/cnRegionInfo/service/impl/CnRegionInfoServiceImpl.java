/*
 * Handles storing and querying region records by sending writes to the inherited MyBatis-Plus
 * service methods and reads to the injected mapper. Save, update and delete each run in a
 * transaction and return the boolean result of the base call. The paged list builds a Page from
 * the query param, with create_time descending as the order item. It passes that Page and the
 * param to the mapper and wraps the result in Paging. The province list selects rows whose
 * CRI_LEVEL equals 1.
 */
package io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.common.service.impl.BaseServiceImpl;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.entity.CnRegionInfo;
import io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.mapper.CnRegionInfoMapper;
import io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.param.CnRegionInfoQueryParam;
import io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.service.CnRegionInfoService;
import io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.vo.CnRegionInfoQueryVo;

import java.io.Serializable;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 中国地区信息 服务实现类
 * </p>
 *
 */
@Service
public class CnRegionInfoServiceImpl extends BaseServiceImpl<CnRegionInfoMapper, CnRegionInfo> implements CnRegionInfoService {
    private static final Logger log = LoggerFactory.getLogger(CnRegionInfoServiceImpl.class);
    /**
     * This is the same mapper type the base class is parameterized with. It is used directly for
     * the custom detail and page queries declared on the mapper interface.
     */
    @Autowired
    private CnRegionInfoMapper cnRegionInfoMapper;


    /**
     * rollbackFor = Exception.class makes checked exceptions roll back the write too, not only
     * unchecked ones.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveCnRegionInfo(CnRegionInfo cnRegionInfo) throws Exception {
        return super.save(cnRegionInfo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean updateCnRegionInfo(CnRegionInfo cnRegionInfo) throws Exception {
        return super.updateById(cnRegionInfo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteCnRegionInfo(Long id) throws Exception {
        return super.removeById(id);
    }

    /**
     * Returns the mapper's view object rather than the entity, and runs outside any declared
     * transaction.
     */
    @Override
    public CnRegionInfoQueryVo getCnRegionInfoById(Serializable id) throws Exception{
        return cnRegionInfoMapper.getCnRegionInfoById(id);
    }

    @Override
    public Paging<CnRegionInfoQueryVo> getCnRegionInfoPageList(CnRegionInfoQueryParam cnRegionInfoQueryParam) throws Exception {
        Page page = setPageParam(cnRegionInfoQueryParam, OrderItem.desc("create_time"));
        // The mapper gets the same Page it fills with records and totals, and gets the query param
        // under the name "param" for its filter conditions.
        IPage<CnRegionInfoQueryVo> iPage = cnRegionInfoMapper.getCnRegionInfoPageList(page, cnRegionInfoQueryParam);
        return new Paging<>(iPage);
    }

    @Override
    public List<CnRegionInfo> getCnRegionInfoList() throws Exception {
        QueryWrapper<CnRegionInfo> queryWrapper = new QueryWrapper<>();
        // Only rows at level 1 are returned, which the interface describes as provinces.
        queryWrapper.eq("CRI_LEVEL",1);
        return cnRegionInfoMapper.selectList(queryWrapper);
    }
}
