/*
 * Serves the commission-statistics table and builds chart series from it. Save, update and delete
 * by id go through the inherited MyBatis-Plus service. Single lookups and paged lists use the
 * custom mapper's own queries. getCommissionStatisticsList passes the request to a distributor,
 * product or region builder, chosen by the statistics type. Each builder runs two queries with the
 * same filters: one per entity per period, and one summed across all entities per period. The rows
 * become a summary series followed by one series per entity, each pairing period labels with
 * commission totals.
 */
package io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.miritec.springbootplus.common.service.impl.BaseServiceImpl;
import io.miritec.springbootplus.common.vo.Paging;
import io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.entity.CommissionStatistics;
import io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.mapper.CommissionStatisticsMapper;
import io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.param.CommissionStatisticsQueryParam;
import io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.service.CommissionStatisticsService;
import io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.vo.CommissionStatisticsEchartsVo;
import io.miritec.springbootplus.wtqdgl.statistics.commissionStatistics.vo.CommissionStatisticsQueryVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 佣金统计表 服务实现类
 * </p>
 */
@Service
public class CommissionStatisticsServiceImpl extends BaseServiceImpl<CommissionStatisticsMapper, CommissionStatistics> implements CommissionStatisticsService {

    private final static Logger log = LoggerFactory.getLogger(CommissionStatisticsServiceImpl.class);

    /**
     * The same mapper type the base service is built on, used here directly for its custom lookups
     * and for the selectList calls in the chart builders.
     */
    @Autowired
    private CommissionStatisticsMapper commissionStatisticsMapper;

    /**
     * rollbackFor = Exception.class makes checked exceptions roll the transaction back too, not
     * only runtime ones; the update and delete below use the same setting.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveCommissionStatistics(CommissionStatistics commissionStatistics) throws Exception {
        return super.save(commissionStatistics);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean updateCommissionStatistics(CommissionStatistics commissionStatistics) throws Exception {
        return super.updateById(commissionStatistics);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteCommissionStatistics(Long id) throws Exception {
        return super.removeById(id);
    }

    @Override
    public CommissionStatisticsQueryVo getCommissionStatisticsById(Serializable id) throws Exception {
        // Delegates to the mapper's own query, which returns the query view object rather than the
        // entity.
        return commissionStatisticsMapper.getCommissionStatisticsById(id);
    }

    @Override
    public Paging<CommissionStatisticsQueryVo> getCommissionStatisticsPageList(CommissionStatisticsQueryParam commissionStatisticsQueryParam) throws Exception {
        // Builds the page from the paging fields of the query param, passing create_time
        // descending as the order item, then lets the mapper run the paged query.
        Page page = setPageParam(commissionStatisticsQueryParam, OrderItem.desc("create_time"));
        IPage<CommissionStatisticsQueryVo> iPage = commissionStatisticsMapper.getCommissionStatisticsPageList(page, commissionStatisticsQueryParam);
        return new Paging<>(iPage);
    }

    @Override
    public List<CommissionStatisticsEchartsVo> getCommissionStatisticsList(CommissionStatisticsQueryParam commissionStatisticsQueryParam) throws Exception {
        // statisticsType must be non-null, since equals is called on it directly; the comparisons
        // are exact and case-sensitive.
        String statisticsType = commissionStatisticsQueryParam.getStatisticsType();

        if(statisticsType.equals("distributor")) {
            return getCommissionStatisticsListByDis(commissionStatisticsQueryParam);
        }else if(statisticsType.equals("product")) {
            return getCommissionStatisticsListByPro(commissionStatisticsQueryParam);
        }else if(statisticsType.equals("region")) {
            return getCommissionStatisticsListByReg(commissionStatisticsQueryParam);
        }
        // Any other statistics type returns null rather than an empty list, so callers have to
        // handle null.
        return null;
    }

    /**
     * 分销商
     * @param commissionStatisticsQueryParam
     * @return
     */
    public List<CommissionStatisticsEchartsVo> getCommissionStatisticsListByDis(CommissionStatisticsQueryParam commissionStatisticsQueryParam) {
        QueryWrapper<CommissionStatistics> queryWrapper = new QueryWrapper<>();

        //统计类型加时间条件
        String statisticsType = commissionStatisticsQueryParam.getStatisticsType();
        Long statisticsId = commissionStatisticsQueryParam.getStatisticsId();
        String dateType = commissionStatisticsQueryParam.getDateType();
        Long roleId = commissionStatisticsQueryParam.getRoleId();
        Long departmentId = commissionStatisticsQueryParam.getDepartmentId();
        String startTime = commissionStatisticsQueryParam.getStartTime();
        String endTime = commissionStatisticsQueryParam.getEndTime();

        // -1 is the value handed to the database scope function when neither an explicit statistic
        // id nor a role-3 department applies.
        Long distributorId = -1L;
        // An explicit statisticsId takes precedence over the department. roleId is unboxed only
        // when departmentId is non-null, so a null roleId is tolerated when there is no
        // department.
        if(statisticsId!=null) {
            distributorId = statisticsId;
        }else if(departmentId!=null && roleId ==3){
            distributorId = departmentId;
        }

        //1.求各个分销商的数据
        if(dateType.equals("day")) {
            // Day mode does no grouping, so each stored row becomes one point, labelled month-day
            // without the year.
            queryWrapper.select("id","distributor_id","distributor","commission_total","DATE_FORMAT(statistics_time,'%m-%d') as statisticsTimes");
            // Empty strings skip a bound, but startTime and endTime must be non-null. In day mode
            // they are compared against the raw statistics_time column.
            if(!startTime.isEmpty()) {
                queryWrapper.ge("statistics_time", startTime);
            }
            if(!endTime.isEmpty()) {
                queryWrapper.le("statistics_time", endTime);
            }
            // Ordering by distributor_id first keeps each distributor's rows contiguous, which the
            // series-building loop in step 3 relies on.
            queryWrapper.orderByAsc("distributor_id", "statistics_time");
        }else if(dateType.equals("week")) {
            // The label is the year, MySQL's %u week number (00 to 53, weeks starting Monday) and
            // the character 周. min(id) gives each grouped row a representative id.
            queryWrapper.select("DATE_FORMAT(statistics_time,'%Y-%u周') as statisticsTimes","distributor_id","distributor","min(id) as id","sum(commission_total) as commission_total");
            if(!startTime.isEmpty()) {
                // The bounds are compared as strings against the formatted label, so they must use
                // the same year-week format. This works because the year comes first and the week
                // is zero-padded.
                queryWrapper.ge("DATE_FORMAT(statistics_time,'%Y-%u周')", startTime);
            }
            if(!endTime.isEmpty()) {
                queryWrapper.le("DATE_FORMAT(statistics_time,'%Y-%u周')", endTime);
            }
            // Groups by the select alias. distributor is included so it can be selected next to
            // the sum.
            queryWrapper.groupBy("statisticsTimes","distributor_id","distributor");
            queryWrapper.orderByAsc("distributor_id", "statisticsTimes");
        }else if(dateType.equals("month")) {
            // Month mode works like week mode but with a year-month label, so the bounds must also
            // be year-month strings.
            queryWrapper.select("DATE_FORMAT(statistics_time,'%Y-%m') as statisticsTimes","distributor_id","distributor","min(id) as id","sum(commission_total) as commission_total");
            if(!startTime.isEmpty()) {
                queryWrapper.ge("DATE_FORMAT(statistics_time,'%Y-%m')", startTime);
            }
            if(!endTime.isEmpty()) {
                queryWrapper.le("DATE_FORMAT(statistics_time,'%Y-%m')", endTime);
            }
            queryWrapper.groupBy("statisticsTimes","distributor_id","distributor");
            queryWrapper.orderByAsc("distributor_id", "statisticsTimes");
        }
        // The soft-delete and statistics-type filters apply in every date mode.
        queryWrapper.eq("deleted", 0);
        queryWrapper.eq("statistics_type", statisticsType);

        // distributorId is a Long, concatenated into the SQL. Only rows whose distributor_id is an
        // element of the comma-separated list returned by the database function
        // queryChildrenDistributorInfo for that id are kept.
        queryWrapper.apply("FIND_IN_SET(distributor_id,queryChildrenDistributorInfo("+distributorId+"))");
        List<CommissionStatistics> list = commissionStatisticsMapper.selectList(queryWrapper);

        //2.求总数据
        queryWrapper = new QueryWrapper<>();
        if(dateType.equals("day")) {
            queryWrapper.select("DATE_FORMAT(statistics_time,'%m-%d') as statisticsTimes","sum(commission_total) as commission_total");
            if(!startTime.isEmpty()) {
                queryWrapper.ge("statistics_time", startTime);
            }
            if(!endTime.isEmpty()) {
                queryWrapper.le("statistics_time", endTime);
            }
            // The day totals group by calendar date rather than by the month-day label. Rows with
            // the same month-day in different years therefore stay as separate points, which share
            // a label.
            queryWrapper.groupBy("DATE(statistics_time)");
            queryWrapper.orderByAsc("DATE(statistics_time)");
        }else if(dateType.equals("week")) {
            queryWrapper.select("DATE_FORMAT(statistics_time,'%Y-%u周') as statisticsTimes","sum(commission_total) as commission_total");
            if(!startTime.isEmpty()) {
                queryWrapper.ge("DATE_FORMAT(statistics_time,'%Y-%u周')", startTime);
            }
            if(!endTime.isEmpty()) {
                queryWrapper.le("DATE_FORMAT(statistics_time,'%Y-%u周')", endTime);
            }
            // The week and month totals group and order by the formatted label, matching the
            // per-distributor queries period for period.
            queryWrapper.groupBy("statisticsTimes");
            queryWrapper.orderByAsc("statisticsTimes");
        }else if(dateType.equals("month")) {
            queryWrapper.select("DATE_FORMAT(statistics_time,'%Y-%m') as statisticsTimes","sum(commission_total) as commission_total");
            if(!startTime.isEmpty()) {
                queryWrapper.ge("DATE_FORMAT(statistics_time,'%Y-%m')", startTime);
            }
            if(!endTime.isEmpty()) {
                queryWrapper.le("DATE_FORMAT(statistics_time,'%Y-%m')", endTime);
            }
            queryWrapper.groupBy("statisticsTimes");
            queryWrapper.orderByAsc("statisticsTimes");
        }
        queryWrapper.eq("deleted", 0);
        queryWrapper.eq("statistics_type", statisticsType);

        // The same distributor scope as the first query, so the summary sums exactly the rows the
        // per-distributor series come from.
        queryWrapper.apply("FIND_IN_SET(distributor_id,queryChildrenDistributorInfo("+distributorId+"))");
        List<CommissionStatistics> lists = commissionStatisticsMapper.selectList(queryWrapper);


        //3.构造返回数据
        List<CommissionStatisticsEchartsVo> echarts = new ArrayList<>();
        CommissionStatisticsEchartsVo tmp = new CommissionStatisticsEchartsVo();
        int j = 0;
        List<String > xData = new ArrayList<>();
        List<Double > data = new ArrayList<>();

        // The summary series is added first, and only when the totals query returned rows. Its id
        // is -1 and its text is 汇总.
        if(lists.size()>0) {
            tmp.setId(-1L);
            tmp.setText("汇总");
            for(int i=0 ;i<lists.size(); i++) {
                xData.add(lists.get(i).getStatisticsTimes());
                data.add(lists.get(i).getCommissionTotal());
            }
            tmp.setXData(xData);
            tmp.setData(data);
            echarts.add(tmp);
        }

        // Walks the ordered rows one run of equal distributor_id at a time. For example, ids 5, 5,
        // 7 give a two-point series for 5 and a one-point series for 7.
        for(int i=0; i<list.size(); ) {
            CommissionStatistics commission = list.get(i);
            tmp = new CommissionStatisticsEchartsVo();
            // The series id is the id of the run's first row; in week and month mode that is the
            // group's min(id).
            tmp.setId(commission.getId());
            tmp.setText(commission.getDistributor());
            xData = new ArrayList<>();
            data = new ArrayList<>();
            // Objects.equals lets consecutive rows with a null distributor_id form one run. A
            // distributor gets points only for the periods it has rows in, so its xData can be
            // shorter than the summary's.
            for(j=i; j<list.size() && Objects.equals(list.get(j).getDistributorId(), commission.getDistributorId()); j++) {
                xData.add(list.get(j).getStatisticsTimes());
                data.add(list.get(j).getCommissionTotal());
            }
            tmp.setXData(xData);
            tmp.setData(data);
            echarts.add(tmp);
            // Jumps to the first row of the next distributor. The run always includes row i, so j
            // > i and the loop ends.
            i = j;
        }

        return echarts;
    }

    /**
     * 商品
     * @param commissionStatisticsQueryParam
     * @return
     */
    public List<CommissionStatisticsEchartsVo> getCommissionStatisticsListByPro(CommissionStatisticsQueryParam commissionStatisticsQueryParam) {
        QueryWrapper<CommissionStatistics> queryWrapper = new QueryWrapper<>();

        //统计类型加时间条件
        String statisticsType = commissionStatisticsQueryParam.getStatisticsType();
        Long statisticsId = commissionStatisticsQueryParam.getStatisticsId();
        String dateType = commissionStatisticsQueryParam.getDateType();
        Long roleId = commissionStatisticsQueryParam.getRoleId();
        Long departmentId = commissionStatisticsQueryParam.getDepartmentId();
        String startTime = commissionStatisticsQueryParam.getStartTime();
        String endTime = commissionStatisticsQueryParam.getEndTime();

        Long distributorId = -1L;

        // Unlike the distributor builder, roleId is unboxed before departmentId is checked, so
        // roleId must be non-null. statisticsId does not change the distributor scope here; it
        // filters product_id instead.
        if(roleId ==3 && departmentId != null){
            distributorId = departmentId;
        }

        //1.求各个商品的数据
        if(dateType.equals("day")) {
            // Day mode gives one point per stored product row, labelled month-day without the
            // year.
            queryWrapper.select("id","product_id","product","commission_total","DATE_FORMAT(statistics_time,'%m-%d') as statisticsTimes");
            if(!startTime.isEmpty()) {
                queryWrapper.ge("statistics_time", startTime);
            }
            if(!endTime.isEmpty()) {
                queryWrapper.le("statistics_time", endTime);
            }
            // Product-first ordering keeps each product's rows contiguous for the run-walking
            // loop.
            queryWrapper.orderByAsc("product_id", "statistics_time");
        }else if(dateType.equals("week")) {
            // Week totals per product and label; min(id) supplies the series id.
            queryWrapper.select("DATE_FORMAT(statistics_time,'%Y-%u周') as statisticsTimes","product_id","product","min(id) as id","sum(commission_total) as commission_total");
            if(!startTime.isEmpty()) {
                queryWrapper.ge("DATE_FORMAT(statistics_time,'%Y-%u周')", startTime);
            }
            if(!endTime.isEmpty()) {
                queryWrapper.le("DATE_FORMAT(statistics_time,'%Y-%u周')", endTime);
            }
            // product is grouped along with product_id so it can be selected for the series text.
            queryWrapper.groupBy("statisticsTimes","product_id","product");
            queryWrapper.orderByAsc("product_id", "statisticsTimes");
        }else if(dateType.equals("month")) {
            queryWrapper.select("DATE_FORMAT(statistics_time,'%Y-%m') as statisticsTimes","product_id","product","min(id) as id","sum(commission_total) as commission_total");
            if(!startTime.isEmpty()) {
                queryWrapper.ge("DATE_FORMAT(statistics_time,'%Y-%m')", startTime);
            }
            if(!endTime.isEmpty()) {
                queryWrapper.le("DATE_FORMAT(statistics_time,'%Y-%m')", endTime);
            }
            queryWrapper.groupBy("statisticsTimes","product_id","product");
            queryWrapper.orderByAsc("product_id", "statisticsTimes");
        }
        queryWrapper.eq("deleted", 0);
        queryWrapper.eq("statistics_type", statisticsType);
        // An explicit statistic id narrows to one product, giving at most one product series.
        if(statisticsId!=null) {
            queryWrapper.eq("product_id", statisticsId);
        }
        // Restricts to rows whose distributor_id is in the list that queryChildrenDistributorInfo
        // returns for distributorId.
        queryWrapper.apply("FIND_IN_SET(distributor_id,queryChildrenDistributorInfo("+distributorId+"))");
        List<CommissionStatistics> list = commissionStatisticsMapper.selectList(queryWrapper);

        //2.求总数据
        queryWrapper = new QueryWrapper<>();
        if(dateType.equals("day")) {
            queryWrapper.select("DATE_FORMAT(statistics_time,'%m-%d') as statisticsTimes","sum(commission_total) as commission_total");
            if(!startTime.isEmpty()) {
                queryWrapper.ge("statistics_time", startTime);
            }
            if(!endTime.isEmpty()) {
                queryWrapper.le("statistics_time", endTime);
            }
            // Groups by calendar date while labelling by month-day, the same as the distributor
            // totals.
            queryWrapper.groupBy("DATE(statistics_time)");
            queryWrapper.orderByAsc("DATE(statistics_time)");
        }else if(dateType.equals("week")) {
            queryWrapper.select("DATE_FORMAT(statistics_time,'%Y-%u周') as statisticsTimes","sum(commission_total) as commission_total");
            if(!startTime.isEmpty()) {
                queryWrapper.ge("DATE_FORMAT(statistics_time,'%Y-%u周')", startTime);
            }
            if(!endTime.isEmpty()) {
                queryWrapper.le("DATE_FORMAT(statistics_time,'%Y-%u周')", endTime);
            }
            queryWrapper.groupBy("statisticsTimes");
            queryWrapper.orderByAsc("statisticsTimes");
        }else if(dateType.equals("month")) {
            queryWrapper.select("DATE_FORMAT(statistics_time,'%Y-%m') as statisticsTimes","sum(commission_total) as commission_total");
            if(!startTime.isEmpty()) {
                queryWrapper.ge("DATE_FORMAT(statistics_time,'%Y-%m')", startTime);
            }
            if(!endTime.isEmpty()) {
                queryWrapper.le("DATE_FORMAT(statistics_time,'%Y-%m')", endTime);
            }
            queryWrapper.groupBy("statisticsTimes");
            queryWrapper.orderByAsc("statisticsTimes");
        }
        queryWrapper.eq("deleted", 0);
        queryWrapper.eq("statistics_type", statisticsType);
        // The product filter is repeated so the summary totals cover the same product as the
        // series.
        if(statisticsId!=null) {
            queryWrapper.eq("product_id", statisticsId);
        }
        queryWrapper.apply("FIND_IN_SET(distributor_id,queryChildrenDistributorInfo("+distributorId+"))");
        List<CommissionStatistics> lists = commissionStatisticsMapper.selectList(queryWrapper);


        //3.构造返回数据
        List<CommissionStatisticsEchartsVo> echarts = new ArrayList<>();
        CommissionStatisticsEchartsVo tmp = new CommissionStatisticsEchartsVo();
        int j = 0;
        List<String > xData = new ArrayList<>();
        List<Double > data = new ArrayList<>();

        // The summary series goes first, and only when totals exist.
        if(lists.size()>0) {
            tmp.setId(-1L);
            tmp.setText("汇总");
            for(int i=0 ;i<lists.size(); i++) {
                xData.add(lists.get(i).getStatisticsTimes());
                data.add(lists.get(i).getCommissionTotal());
            }
            tmp.setXData(xData);
            tmp.setData(data);
            echarts.add(tmp);
        }

        // The rows are ordered by product_id, so each run of equal ids becomes one series.
        for(int i=0; i<list.size(); ) {
            CommissionStatistics commission = list.get(i);
            tmp = new CommissionStatisticsEchartsVo();
            tmp.setId(commission.getId());
            tmp.setText(commission.getProduct());
            xData = new ArrayList<>();
            data = new ArrayList<>();
            // A null product_id is grouped like any other value through Objects.equals.
            for(j=i; j<list.size() && Objects.equals(list.get(j).getProductId(), commission.getProductId()); j++) {
                xData.add(list.get(j).getStatisticsTimes());
                data.add(list.get(j).getCommissionTotal());
            }
            tmp.setXData(xData);
            tmp.setData(data);
            echarts.add(tmp);
            // Moves to the first row of the next product; j is always past i.
            i = j;
        }

        return echarts;
    }

    /**
     * 地区
     * @param commissionStatisticsQueryParam
     * @return
     */
    public List<CommissionStatisticsEchartsVo> getCommissionStatisticsListByReg(CommissionStatisticsQueryParam commissionStatisticsQueryParam) {
        QueryWrapper<CommissionStatistics> queryWrapper = new QueryWrapper<>();

        //统计类型加时间条件
        String statisticsType = commissionStatisticsQueryParam.getStatisticsType();
        Long statisticsId = commissionStatisticsQueryParam.getStatisticsId();
        String dateType = commissionStatisticsQueryParam.getDateType();
        Long roleId = commissionStatisticsQueryParam.getRoleId();
        Long departmentId = commissionStatisticsQueryParam.getDepartmentId();
        String startTime = commissionStatisticsQueryParam.getStartTime();
        String endTime = commissionStatisticsQueryParam.getEndTime();

        Long distributorId = -1L;

        // roleId must be non-null here, since it is unboxed before departmentId is checked.
        // statisticsId filters region_id rather than choosing the distributor scope.
        if(roleId ==3 && departmentId != null){
            distributorId = departmentId;
        }

        //1.求各个地区的数据
        if(dateType.equals("day")) {
            // Day mode gives one point per stored region row, labelled month-day without the year.
            queryWrapper.select("id","region_id","region","commission_total","DATE_FORMAT(statistics_time,'%m-%d') as statisticsTimes");
            if(!startTime.isEmpty()) {
                queryWrapper.ge("statistics_time", startTime);
            }
            if(!endTime.isEmpty()) {
                queryWrapper.le("statistics_time", endTime);
            }
            // Region-first ordering keeps each region's rows adjacent for the loop in step 3.
            queryWrapper.orderByAsc("region_id", "statistics_time");
        }else if(dateType.equals("week")) {
            // Week totals per region and label, with min(id) as the representative id.
            queryWrapper.select("DATE_FORMAT(statistics_time,'%Y-%u周') as statisticsTimes","region_id","region","min(id) as id","sum(commission_total) as commission_total");
            if(!startTime.isEmpty()) {
                queryWrapper.ge("DATE_FORMAT(statistics_time,'%Y-%u周')", startTime);
            }
            if(!endTime.isEmpty()) {
                queryWrapper.le("DATE_FORMAT(statistics_time,'%Y-%u周')", endTime);
            }
            // region is grouped along with region_id so it can be selected as the series text.
            queryWrapper.groupBy("statisticsTimes","region_id","region");
            queryWrapper.orderByAsc("region_id", "statisticsTimes");
        }else if(dateType.equals("month")) {
            queryWrapper.select("DATE_FORMAT(statistics_time,'%Y-%m') as statisticsTimes","region_id","region","min(id) as id","sum(commission_total) as commission_total");
            if(!startTime.isEmpty()) {
                queryWrapper.ge("DATE_FORMAT(statistics_time,'%Y-%m')", startTime);
            }
            if(!endTime.isEmpty()) {
                queryWrapper.le("DATE_FORMAT(statistics_time,'%Y-%m')", endTime);
            }
            queryWrapper.groupBy("statisticsTimes","region_id","region");
            queryWrapper.orderByAsc("region_id", "statisticsTimes");
        }
        queryWrapper.eq("deleted", 0);
        queryWrapper.eq("statistics_type", statisticsType);
        // An explicit statistic id narrows both queries to one region.
        if(statisticsId!=null) {
            queryWrapper.eq("region_id", statisticsId);
        }
        // The same distributor scope check as the other builders.
        queryWrapper.apply("FIND_IN_SET(distributor_id,queryChildrenDistributorInfo("+distributorId+"))");
        List<CommissionStatistics> list = commissionStatisticsMapper.selectList(queryWrapper);


        //2.求总数据
        queryWrapper = new QueryWrapper<>();
        if(dateType.equals("day")) {
            queryWrapper.select("DATE_FORMAT(statistics_time,'%m-%d') as statisticsTimes","sum(commission_total) as commission_total");
            if(!startTime.isEmpty()) {
                queryWrapper.ge("statistics_time", startTime);
            }
            if(!endTime.isEmpty()) {
                queryWrapper.le("statistics_time", endTime);
            }
            // Calendar-date grouping keeps different years apart even when their month-day labels
            // match.
            queryWrapper.groupBy("DATE(statistics_time)");
            queryWrapper.orderByAsc("DATE(statistics_time)");
        }else if(dateType.equals("week")) {
            queryWrapper.select("DATE_FORMAT(statistics_time,'%Y-%u周') as statisticsTimes","sum(commission_total) as commission_total");
            if(!startTime.isEmpty()) {
                queryWrapper.ge("DATE_FORMAT(statistics_time,'%Y-%u周')", startTime);
            }
            if(!endTime.isEmpty()) {
                queryWrapper.le("DATE_FORMAT(statistics_time,'%Y-%u周')", endTime);
            }
            queryWrapper.groupBy("statisticsTimes");
            queryWrapper.orderByAsc("statisticsTimes");
        }else if(dateType.equals("month")) {
            queryWrapper.select("DATE_FORMAT(statistics_time,'%Y-%m') as statisticsTimes","sum(commission_total) as commission_total");
            if(!startTime.isEmpty()) {
                queryWrapper.ge("DATE_FORMAT(statistics_time,'%Y-%m')", startTime);
            }
            if(!endTime.isEmpty()) {
                queryWrapper.le("DATE_FORMAT(statistics_time,'%Y-%m')", endTime);
            }
            queryWrapper.groupBy("statisticsTimes");
            queryWrapper.orderByAsc("statisticsTimes");
        }
        queryWrapper.eq("deleted", 0);
        queryWrapper.eq("statistics_type", statisticsType);
        // The region filter is repeated so the summary covers the same region.
        if(statisticsId!=null) {
            queryWrapper.eq("region_id", statisticsId);
        }
        queryWrapper.apply("FIND_IN_SET(distributor_id,queryChildrenDistributorInfo("+distributorId+"))");
        List<CommissionStatistics> lists = commissionStatisticsMapper.selectList(queryWrapper);


        //3.构造返回数据
        List<CommissionStatisticsEchartsVo> echarts = new ArrayList<>();
        CommissionStatisticsEchartsVo tmp = new CommissionStatisticsEchartsVo();
        int j = 0;
        List<String > xData = new ArrayList<>();
        List<Double > data = new ArrayList<>();

        // The summary series with id -1 comes first when the totals query returns rows.
        if(lists.size()>0) {
            tmp.setId(-1L);
            tmp.setText("汇总");
            for(int i=0 ;i<lists.size(); i++) {
                xData.add(lists.get(i).getStatisticsTimes());
                data.add(lists.get(i).getCommissionTotal());
            }
            tmp.setXData(xData);
            tmp.setData(data);
            echarts.add(tmp);
        }

        // Each run of equal region_id becomes one series; regions without rows in a period simply
        // have no point for it.
        for(int i=0; i<list.size(); ) {
            CommissionStatistics commission = list.get(i);
            tmp = new CommissionStatisticsEchartsVo();
            tmp.setId(commission.getId());
            tmp.setText(commission.getRegion());
            xData = new ArrayList<>();
            data = new ArrayList<>();
            for(j=i; j<list.size() && Objects.equals(list.get(j).getRegionId(), commission.getRegionId()); j++) {
                xData.add(list.get(j).getStatisticsTimes());
                data.add(list.get(j).getCommissionTotal());
            }
            tmp.setXData(xData);
            tmp.setData(data);
            echarts.add(tmp);
            // Continues from the first row whose region differs from the run just collected.
            i = j;
        }

        return echarts;
    }
}
