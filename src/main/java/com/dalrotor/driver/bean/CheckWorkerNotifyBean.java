/*
 * Serializable notice about an audit or device-test event. It carries the audit type, a business
 * number, a commit date string, a device-test type, a message and a penalty amount. All numeric
 * fields are boxed Integers, so each can be null when unset and callers must check before
 * unboxing.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

public class CheckWorkerNotifyBean implements Serializable {

    /**
     * auditType
     * 整数
     * type：
     * 1：骑手扣钱处罚申诉，2：骑手押金，3：骑手超时申请，4：骑手注册，5：骑手订单取消，7：骑手停车费用，17：司机扣钱处罚申诉，18：司机押金，19：司机超时申请，20：司机注册，21：登录验证码，22：骑手首次注册，23：骑手其他补贴，24：骑手二次注册，25：骑手换车，26：骑手临时补贴，27：游客临时活动，28：城市合伙人加入，29：骑手在提交就业服务证明，30：分销，31：商家入驻，32：线上充值，33：拒绝听取免费骑手名额，34：同意听取免费骑手名额
     */
    private Integer auditType;
    private String businessNo;
    private String commitDate;
    private Integer deviceTestingType;
    private String message;
    /**
     * The penalty is an Integer, unlike the String amounts in the other beans, so it holds whole
     * values only, and no unit is stated here.
     */
    private Integer punishmentAmount;

    public Integer getAuditType() {
        return auditType;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getCommitDate() {
        return commitDate;
    }

    public Integer getDeviceTestingType() {
        return deviceTestingType;
    }

    public String getMessage() {
        return message;
    }

    public Integer getPunishmentAmount() {
        return punishmentAmount;
    }

    public void setAuditType(Integer auditType) {
        this.auditType = auditType;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setCommitDate(String commitDate) {
        this.commitDate = commitDate;
    }

    public void setDeviceTestingType(Integer deviceTestingType) {
        this.deviceTestingType = deviceTestingType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPunishmentAmount(Integer punishmentAmount) {
        this.punishmentAmount = punishmentAmount;
    }
}
