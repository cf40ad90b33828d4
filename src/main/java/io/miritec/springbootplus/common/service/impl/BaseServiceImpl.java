package io.miritec.springbootplus.common.service.impl;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import io.miritec.springbootplus.common.param.OrderQueryParam;
import io.miritec.springbootplus.common.service.BaseService;

import org.apache.commons.collections.CollectionUtils;

/**
 * <p>
 * 公共Service实现类
 * </p>
 */
public abstract class BaseServiceImpl<M extends BaseMapper<T>, T> extends ServiceImpl<M, T> implements BaseService<T> {

    /**
     * Builds the page from the param's current and size, ordered by the param's own orders when it
     * has any, else by the given default.
     */
    protected Page setPageParam(OrderQueryParam queryParam, OrderItem defaultOrder) {
        // current and size are passed on as given. With the QueryParam defaults this is page 1 of
        // 10 rows.
        Page page = new Page(queryParam.getCurrent(), queryParam.getSize());
        if (CollectionUtils.isNotEmpty(queryParam.getOrders())) {
            // The client's orders replace the default outright; the default is not appended.
            page.setOrders(queryParam.getOrders());
        } else if (defaultOrder != null) {
            // If there are no orders and the default is null, the page carries no ordering.
            page.addOrder(defaultOrder);
        }
        return page;
    }
}
