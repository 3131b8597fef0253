/*
 * Holds the nervous-system (HRV) section of a monthly report as a serializable bean with no logic
 * of its own; Lombok generates a getter and setter for every field. Every field is a boxed or
 * reference type, so a value that was never set reads as null rather than zero. Day counts by
 * grade and the compliance rate come in this-month and last-month pairs. Four measures repeat one
 * shape: a distribution map, high, low and abnormal counts, and biggest, smallest and status maps.
 */
package com.dalsatec.report.entity.month.datastructure;

import java.io.Serializable;
import java.util.Map;

import com.dalsatec.report.entity.month.MonthlyNervousHrvChart;
import com.dalsatec.report.entity.month.MonthlyNervousStressChart;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class HrvData implements Serializable {
    /**
     * Each grade has a ThisMonth and LastMonth count. A null count means no value was set, which
     * is different from zero days.
     */
    private Integer goodDaysThisMonth;

    private Integer goodDaysLastMonth;

    private Integer normalDaysThisMonth;

    private Integer normalDaysLastMonth;

    private Integer badDaysThisMonth;

    private Integer badDaysLastMonth;

    private Integer excellentDaysThisMonth;

    private Integer excellentDaysLastMonth;

    /**
     * The cardiovascular group opens here. The heartDamaged, nightHeartRisk and functionOutput
     * groups below repeat the same seven fields in the same order and with the same suffixes, so a
     * change to one group's shape is mirrored by name in the others.
     */
    private Map<String, String> cardiovascularDistribution;

    private Integer cardiovascularHighTimes;

    private Integer cardiovascularLowTimes;

    private Integer cardiovascularAbnormalTimes;

    private Map<String, String> cardiovascularDistributionBiggestMap;

    private Map<String, String> cardiovascularDistributionSmallestMap;

    private Map<String, String> cardiovascularDistributionStatusMap;

    private Map<String, String> heartDamagedDistribution;

    private Integer heartDamagedHighTimes;

    private Integer heartDamagedLowTimes;

    private Integer heartDamagedAbnormalTimes;

    private Map<String, String> heartDamagedDistributionBiggestMap;

    private Map<String, String> heartDamagedDistributionSmallestMap;

    private Map<String, String> heartDamagedDistributionStatusMap;

    private Map<String, String> nightHeartRiskDistribution;

    private Integer nightHeartRiskHighTimes;

    private Integer nightHeartRiskLowTimes;

    private Integer nightHeartRiskAbnormalTimes;

    private Map<String, String> nightHeartRiskDistributionBiggestMap;

    private Map<String, String> nightHeartRiskDistributionSmallestMap;

    private Map<String, String> nightHeartRiskDistributionStatusMap;

    private Map<String, String> functionOutputDistribution;

    private Integer functionOutputHighTimes;

    private Integer functionOutputLowTimes;

    private Integer functionOutputAbnormalTimes;

    private Map<String, String> functionOutputDistributionBiggestMap;

    private Map<String, String> functionOutputDistributionSmallestMap;

    private Map<String, String> functionOutputDistributionStatusMap;

    /**
     * 达标率
     */
    private Float complianceRateThisMonth;

    /**
     * This is the Float partner of complianceRateThisMonth, and it is null when unset.
     */
    private Float complianceRateLastMonth;

    /**
     * The month's HRV (SDNN) line and its comparison rows, and the month's stress bars and rates;
     * the versions after ONE_VERSION carry them.
     */
    private MonthlyNervousHrvChart monthlyNervousHrvChart;

    private MonthlyNervousStressChart monthlyNervousStressChart;
}
