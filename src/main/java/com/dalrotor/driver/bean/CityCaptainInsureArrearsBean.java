/*
 * Serializable summary of insurance deductions for a city captain: a total amount, a deduction
 * flag, and a list of daily records held in the nested record class. Amounts are boxed Longs
 * rather than Strings, so they carry whole numbers and can be null when absent.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;
import java.util.List;

public class CityCaptainInsureArrearsBean implements Serializable {

    /**
     * insureDeductionAmountTotal
     * 总扣款
     * cityCaptainInsureArrearsRecordResps
     */

    private Long insureDeductionAmountTotal;

    public List<CityCaptainInsureArrearsRecordResp> getCityCaptainInsureArrearsRecordResps() {
        return cityCaptainInsureArrearsRecordResps;
    }

    public Long getInsureDeductionAmountTotal() {
        return insureDeductionAmountTotal;
    }

    public String getInsureDeductionFlag() {
        return insureDeductionFlag;
    }

    public void setCityCaptainInsureArrearsRecordResps(List<CityCaptainInsureArrearsRecordResp> cityCaptainInsureArrearsRecordResps) {
        this.cityCaptainInsureArrearsRecordResps = cityCaptainInsureArrearsRecordResps;
    }

    public void setInsureDeductionAmountTotal(Long insureDeductionAmountTotal) {
        this.insureDeductionAmountTotal = insureDeductionAmountTotal;
    }

    public void setInsureDeductionFlag(String insureDeductionFlag) {
        this.insureDeductionFlag = insureDeductionFlag;
    }

    /**
     * The getter returns this list as stored, and it may be null. Serializing this bean also
     * serializes each record, so the record class must stay Serializable.
     */
    private List<CityCaptainInsureArrearsRecordResp> cityCaptainInsureArrearsRecordResps;

    /**
     * insureDeductionFlag
     * 扣款状态，0-未解除，1-已解除
     */

    private String insureDeductionFlag;

    /**
     * One day's deduction: an id, the amount as a Long, and the date already formatted as a
     * String, so no date parsing happens here.
     */
    public static class CityCaptainInsureArrearsRecordResp implements Serializable {
        /**
         * id
         * insureDeductionAmount
         * 当日扣款金额
         * insureDeductionDateStr
         * 当日扣款时间
         */

        private Integer id;
        private Long insureDeductionAmount;
        private String insureDeductionDateStr;

        public Integer getId() {
            return id;
        }

        public Long getInsureDeductionAmount() {
            return insureDeductionAmount;
        }

        public String getInsureDeductionDateStr() {
            return insureDeductionDateStr;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setInsureDeductionAmount(Long insureDeductionAmount) {
            this.insureDeductionAmount = insureDeductionAmount;
        }

        public void setInsureDeductionDateStr(String insureDeductionDateStr) {
            this.insureDeductionDateStr = insureDeductionDateStr;
        }
    }
}
