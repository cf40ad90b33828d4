/*
 * Delegates Sales writes to the inherited MyBatis-Plus save, updateById and removeById, and
 * delegates reads to SalesMapper's custom queries. The page list turns each non-null filter into a
 * condition on columns aliased d and always excludes rows flagged deleted. It then passes the page
 * and the wrapper to the mapper and wraps the result as Paging.
 */
package io.miritec.springbootplus.wtqdgl.order.sales.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.common.service.impl.BaseServiceImpl;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.order.sales.entity.Sales;
import io.miritec.springbootplus.wtqdgl.order.sales.mapper.SalesMapper;
import io.miritec.springbootplus.wtqdgl.order.sales.param.SalesQueryParam;
import io.miritec.springbootplus.wtqdgl.order.sales.service.SalesService;
import io.miritec.springbootplus.wtqdgl.order.sales.vo.SalesQueryVo;

import java.io.Serializable;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * Sales 服务实现类
 * </p>
 *
 */
@Service
public class SalesServiceImpl extends BaseServiceImpl<SalesMapper, Sales> implements SalesService {

    private static final Logger log = LoggerFactory.getLogger(SalesServiceImpl.class);

    @Autowired
    private SalesMapper salesMapper;

    /**
     * rollbackFor makes checked exceptions roll the write back too, which Spring otherwise would
     * not.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveSales(Sales sales) throws Exception {
        return super.save(sales);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean updateSales(Sales sales) throws Exception {
        return super.updateById(sales);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteSales(Long id) throws Exception {
        return super.removeById(id);
    }

    @Override
    public SalesQueryVo getSalesById(Serializable id) throws Exception {
        return salesMapper.getSalesById(id);
    }

    @Override
    public Paging<SalesQueryVo> getSalesPageList(SalesQueryParam salesQueryParam) throws Exception {
        // Ascending d.no is passed to the inherited setPageParam as the default order item,
        // together with the param's paging values.
        Page page = setPageParam(salesQueryParam, OrderItem.asc("d.no"));
        QueryWrapper<Map<String, Object>> queryWrapper = new QueryWrapper<>();
        // Added unconditionally, so flagged rows never appear; a row whose deleted is NULL is also
        // left out, since a comparison with NULL is never true.
        queryWrapper.ne("d.deleted",1);
        String name = salesQueryParam.getName();
        Integer grade = salesQueryParam.getGrade();
        Integer isRegionManager = salesQueryParam.getIsRegionManager();
        Integer regionId = salesQueryParam.getRegionId();
        Integer businessType = salesQueryParam.getBusinessType();
        Integer businessState = salesQueryParam.getBusinessState();
        // An empty or null name adds nothing, and each later filter is an exact match skipped when
        // null; for example, name "Li" with grade 2 gives d.deleted <> 1 AND d.name LIKE '%Li%'
        // AND d.grade = 2.
        if (StringUtils.isNotEmpty(name)) {
            queryWrapper.like("d.name", name);
        }
        if (grade != null) {
            queryWrapper.eq("d.grade", grade);
        }
        if (isRegionManager != null) {
            queryWrapper.eq("d.is_region_manager", isRegionManager);
        }
        if (regionId != null) {
            queryWrapper.eq("d.region_id", regionId);
        }
        if (businessType != null) {
            queryWrapper.eq("d.business_type", businessType);
        }
        if (businessState != null) {
            queryWrapper.eq("d.business_state", businessState);
        }
        Long roleId = salesQueryParam.getRoleId();
        Long departmentId = salesQueryParam.getDepartmentId();
        // role 3 only sees distributors below its own department
        if (roleId != null && roleId == 3 && departmentId != null) {
            // apply inserts this text into the WHERE clause as written; FIND_IN_SET keeps a row
            // only when its d.id is in the comma-separated list that queryChildrenDistributorInfo
            // returns for the department id.
            queryWrapper.apply("FIND_IN_SET(d.id,queryChildrenDistributorInfo(" + departmentId + "))");
        }
        IPage<SalesQueryVo> iPage = salesMapper.getSalesPageList(page, queryWrapper);
        return new Paging<SalesQueryVo>(iPage);
    }

}
