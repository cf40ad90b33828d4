/*
 * Defines the Sales operations the controller calls. The writes return whether they succeeded, and
 * the two reads return SalesQueryVo views rather than entities.
 */
package io.miritec.springbootplus.wtqdgl.order.sales.service;

import io.miritec.springbootplus.common.service.BaseService;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.order.sales.entity.Sales;
import io.miritec.springbootplus.wtqdgl.order.sales.param.SalesQueryParam;
import io.miritec.springbootplus.wtqdgl.order.sales.vo.SalesQueryVo;

import java.io.Serializable;

/**
 * <p>
 * Sales 服务类
 * </p>
 *
 */
public interface SalesService extends BaseService<Sales> {

    boolean saveSales(Sales sales) throws Exception;

    boolean updateSales(Sales sales) throws Exception;

    boolean deleteSales(Long id) throws Exception;

    SalesQueryVo getSalesById(Serializable id) throws Exception;

    /**
     * A null field in the query param adds no condition.
     */
    Paging<SalesQueryVo> getSalesPageList(SalesQueryParam salesQueryParam) throws Exception;

}
