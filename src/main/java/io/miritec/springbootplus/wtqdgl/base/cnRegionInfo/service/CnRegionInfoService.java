package io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.service;

import io.miritec.springbootplus.common.service.BaseService;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.entity.CnRegionInfo;
import io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.param.CnRegionInfoQueryParam;
import io.miritec.springbootplus.wtqdgl.base.cnRegionInfo.vo.CnRegionInfoQueryVo;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 中国地区信息 服务类
 * </p>
 *
 */
public interface CnRegionInfoService extends BaseService<CnRegionInfo> {

    /**
     * 保存CnRegionInfo
     * @param cnRegionInfo
     * @return
     * @throws Exception
     */
    boolean saveCnRegionInfo(CnRegionInfo cnRegionInfo) throws Exception;

    /**
     * 更新CnRegionInfo
     * @param cnRegionInfo
     * @return
     * @throws Exception
     */
    boolean updateCnRegionInfo(CnRegionInfo cnRegionInfo) throws Exception;

    /**
     * 删除CnRegionInfo
     * @param id
     * @return
     * @throws Exception
     */
    boolean deleteCnRegionInfo(Long id) throws Exception;

    /**
     * CnRegionInfo详情
     * @param id
     * @return
     * @throws Exception
     */
    CnRegionInfoQueryVo getCnRegionInfoById(Serializable id) throws Exception;

    /**
     * 分页查询CnRegionInfo列表
     * @param cnRegionInfoQueryParam
     * @return
     * @throws Exception
     */
    Paging<CnRegionInfoQueryVo> getCnRegionInfoPageList(CnRegionInfoQueryParam cnRegionInfoQueryParam) throws Exception;

    /**
     * 查询所有的省信息
     * @return
     * @throws Exception
     */
    List<CnRegionInfo> getCnRegionInfoList() throws Exception;

}
