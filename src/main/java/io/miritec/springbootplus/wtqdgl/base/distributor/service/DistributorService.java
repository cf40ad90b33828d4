package io.miritec.springbootplus.wtqdgl.base.distributor.service;

import io.miritec.springbootplus.common.service.BaseService;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.base.distributor.entity.Distributor;
import io.miritec.springbootplus.wtqdgl.base.distributor.param.DistributorQueryParam;
import io.miritec.springbootplus.wtqdgl.base.distributor.vo.DistributorQueryVo;
import io.miritec.springbootplus.wtqdgl.base.distributor.vo.DistributorTreeVo;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 渠道商表 服务类
 * </p>
 *
 */
public interface DistributorService extends BaseService<Distributor> {

    /**
     * 保存渠道商表
     *
     * @param distributorQueryVo
     * @return
     * @throws Exception
     */
    boolean saveDistributor(DistributorQueryVo distributorQueryVo) throws Exception;

    /**
     * 更新渠道商表
     *
     * @param distributorQueryVo
     * @return
     * @throws Exception
     */
    boolean updateDistributor(DistributorQueryVo distributorQueryVo) throws Exception;

    /**
     * 删除渠道商
     *
     * @param id
     * @return
     * @throws Exception
     */
    boolean deleteDistributor(Long id) throws Exception;

    /**
     * 根据ID查询
     *
     * @param id
     * @return
     * @throws Exception
     */
    DistributorQueryVo getDistributorById(Serializable id) throws Exception;

    /**
     * 获取渠道商提点信息
     *
     * @param distributorQueryParam
     * @return
     * @throws Exception
     */
    DistributorQueryVo getCommissionInfo(DistributorQueryParam distributorQueryParam) throws Exception;

    /**
     * 渠道商分页列表
     *
     * @param distributorQueryParam
     * @return
     * @throws Exception
     */
    Paging<DistributorQueryVo> getDistributorPageList(DistributorQueryParam distributorQueryParam) throws Exception;

    /**
     * 渠道商列表
     *
     * @return
     * @throws Exception
     */
    List<DistributorQueryVo> getDistributorList() throws Exception;

    /**
     * 查询自己和自己下级
     *
     * @param distributorQueryParam
     * @return
     * @throws Exception
     */
    List<DistributorQueryVo> getDistributorListByDistributorId(DistributorQueryParam distributorQueryParam) throws Exception;

    /**
     * 获取渠道商树 - 将对象转为树形结构
     *
     * @return
     * @throws Exception
     */
    List<DistributorTreeVo> getDistributorTree() throws Exception;

}
