/*
 * Converts distributor query VOs into either tree VOs or the Distributor entity by copying fields
 * one at a time. listToTreeVoList maps each element through the protected per-item helper and
 * keeps order and size, so the result is still flat. Parent links exist only as the copied upId
 * and idPath. The entity method also copies commission, account and contact fields. The tree
 * helper copies the identity and classification fields plus their display names.
 */
package io.miritec.springbootplus.wtqdgl.convert;

import io.miritec.springbootplus.wtqdgl.base.distributor.entity.Distributor;
import io.miritec.springbootplus.wtqdgl.base.distributor.vo.DistributorQueryVo;
import io.miritec.springbootplus.wtqdgl.base.distributor.vo.DistributorTreeVo;

import java.util.ArrayList;
import java.util.List;

public class DistributorConvertImpl implements DistributorConvert {

    @Override
    public List<DistributorTreeVo> listToTreeVoList(List<DistributorQueryVo> list) {
        // A null list returns null rather than an empty list, while an empty list returns a new
        // empty list.
        if ( list == null ) {
            return null;
        }

        List<DistributorTreeVo> list1 = new ArrayList<DistributorTreeVo>( list.size() );
        for ( DistributorQueryVo distributorQueryVo : list ) {
            // A null element becomes a null entry, because the helper returns null for it, so the
            // output always has as many entries as the input.
            list1.add( distributorQueryVoToDistributorTreeVo( distributorQueryVo ) );
        }

        return list1;
    }

    @Override
    public Distributor DistributorQueryVoToDistributor(DistributorQueryVo distributorQueryVo) {
        if ( distributorQueryVo == null ) {
            return null;
        }

        Distributor distributor = new Distributor();

        distributor.setId( distributorQueryVo.getId() );
        distributor.setNo( distributorQueryVo.getNo() );
        distributor.setName( distributorQueryVo.getName() );
        // upId is set only when present, since calling longValue on a null would throw; a present
        // value passes through longValue.
        if ( distributorQueryVo.getUpId() != null ) {
            distributor.setUpId( distributorQueryVo.getUpId().longValue() );
        }
        distributor.setIdPath( distributorQueryVo.getIdPath() );
        distributor.setGrade( distributorQueryVo.getGrade() );
        distributor.setIsRegionManager( distributorQueryVo.getIsRegionManager() );
        distributor.setRegionId( distributorQueryVo.getRegionId() );
        distributor.setBusinessType( distributorQueryVo.getBusinessType() );
        distributor.setBusinessState( distributorQueryVo.getBusinessState() );
        distributor.setOutVerifyType( distributorQueryVo.getOutVerifyType() );
        // Commission total, out and remaining amounts are copied as the stored values; nothing
        // here recomputes one from the others.
        distributor.setCommissionTotal( distributorQueryVo.getCommissionTotal() );
        distributor.setCommissionOut( distributorQueryVo.getCommissionOut() );
        distributor.setCommissionRemain( distributorQueryVo.getCommissionRemain() );
        distributor.setOutVolume( distributorQueryVo.getOutVolume() );
        distributor.setReferralCode( distributorQueryVo.getReferralCode() );
        distributor.setMyReferralCode( distributorQueryVo.getMyReferralCode() );
        distributor.setAccountName( distributorQueryVo.getAccountName() );
        distributor.setAccountNum( distributorQueryVo.getAccountNum() );
        distributor.setAccountBank( distributorQueryVo.getAccountBank() );
        distributor.setContactPhone( distributorQueryVo.getContactPhone() );
        distributor.setCreateTime( distributorQueryVo.getCreateTime() );
        distributor.setUpdateTime( distributorQueryVo.getUpdateTime() );
        distributor.setOperator( distributorQueryVo.getOperator() );
        distributor.setDeleted( distributorQueryVo.getDeleted() );

        return distributor;
    }

    /**
     * Builds one tree node from identity, parent and classification fields plus gradeName,
     * regionName, businessTypeName and businessStateName. It copies none of the commission,
     * account or contact fields that the entity gets.
     */
    protected DistributorTreeVo distributorQueryVoToDistributorTreeVo(DistributorQueryVo distributorQueryVo) {
        if ( distributorQueryVo == null ) {
            return null;
        }

        DistributorTreeVo distributorTreeVo = new DistributorTreeVo();

        distributorTreeVo.setId( distributorQueryVo.getId() );
        distributorTreeVo.setNo( distributorQueryVo.getNo() );
        distributorTreeVo.setName( distributorQueryVo.getName() );
        // Uses the same null guard as the entity method, so a distributor without upId keeps the
        // tree VO's default value.
        if ( distributorQueryVo.getUpId() != null ) {
            distributorTreeVo.setUpId( distributorQueryVo.getUpId().longValue() );
        }
        distributorTreeVo.setIdPath( distributorQueryVo.getIdPath() );
        distributorTreeVo.setGrade( distributorQueryVo.getGrade() );
        distributorTreeVo.setGradeName( distributorQueryVo.getGradeName() );
        distributorTreeVo.setIsRegionManager( distributorQueryVo.getIsRegionManager() );
        distributorTreeVo.setRegionId( distributorQueryVo.getRegionId() );
        distributorTreeVo.setRegionName( distributorQueryVo.getRegionName() );
        distributorTreeVo.setBusinessType( distributorQueryVo.getBusinessType() );
        distributorTreeVo.setBusinessTypeName( distributorQueryVo.getBusinessTypeName() );
        distributorTreeVo.setBusinessState( distributorQueryVo.getBusinessState() );
        distributorTreeVo.setBusinessStateName( distributorQueryVo.getBusinessStateName() );
        distributorTreeVo.setDeleted( distributorQueryVo.getDeleted() );

        return distributorTreeVo;
    }
}
