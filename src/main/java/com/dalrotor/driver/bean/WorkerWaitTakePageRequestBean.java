/*
 * Models one page of order entries: the outer bean holds the entry list with a page number, page
 * size and total count, and the nested ListBean holds the fields of a single order. Most values
 * are kept as strings and pass through plain getters and setters. A few getters instead substitute
 * "" or "0" for missing text, derive values such as pickup distance, goods lines and a sort key,
 * or remap the creation type. An entry can act as a combined parent whose children are appended to
 * subLists, and entries compare equal by order number, so list lookups and hash sets work per
 * order.
 */
package com.dalrotor.driver.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.RouteHelper;

/**
 * Plain holder for paging data with no checks of its own. Getters hand back the stored references,
 * so edits made through the returned list change this bean.
 */
public class WorkerWaitTakePageRequestBean {

  /**
   * Stays null until setList is called; getList returns this same list object, not a copy.
   */
  private List<ListBean> list;
  /**
   * The page number is kept as text, while pageSize and total are ints that read as 0 when never
   * set.
   */
  private String pageNo;
  private int pageSize;
  /**
   * Stored exactly as given; nothing here compares it with the size of the list.
   */
  private int total;

  public List<ListBean> getList() {
    return list;
  }

  public String getPageNo() {
    return pageNo;
  }

  public int getPageSize() {
    return pageSize;
  }

  public int getTotal() {
    return total;
  }

  public void setList(List<ListBean> list) {
    this.list = list;
  }

  public void setPageNo(String pageNo) {
    this.pageNo = pageNo;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public void setTotal(int total) {
    this.total = total;
  }


  /**
   * One order entry. It may be a standalone order, a combined parent whose children sit in
   * subLists, or a child flagged through isCombineChildren. Its equality rests only on orderNo.
   */
  public static class ListBean {

    private String id;
    private String orderNo;
    private String customerId;
    private String customerNickName;
    private String customerPhone;
    private String fromPhone;
    private String fromAddressExtra;
    private String fromAddressDetail;
    private String fromAddress;
    /**
     * int fields read as 0 when never set, so a type code of 0 cannot be told apart from an absent
     * one.
     */
    private int orderType;
    /**
     * getDistanceToFrom and getSortType read this raw field, while getOrderCreationType remaps 5
     * before returning it.
     */
    private int orderCreationType;
    private String fromName;
    private String fromLocation;
    private String toName;
    private String toPhone;
    private String toLocation;
    private String toAddressExtra;
    private String toAddressDetail;
    private String toAddress;
    private String goodsInfo;
    private String goodsMes;
    /**
     * Boxed Long fields such as this one stay null when absent, unlike the primitive fields beside
     * them, which default to 0.
     */
    private Long taskOrderId;
    private String weightFee;
    private String distanceFee;
    private String tipFee;
    private String totalTipFee;
    private String workerIncomeTipFee;
    private String customerNote;
    private String orderRequirement;
    private String timeTake;
    private Long orderOtherTotalPrice;
    private int orderOneToMany;
    private String appointmentTime;
    /**
     * Cache filled by the first getGoodsStr call and reused after that; setGoodsStr can replace it
     * or clear it.
     */
    private List<String> goodsStr;
    private Long countDownTime;
    /**
     * Defaults to false and is read and written only through isClick and setClick.
     */
    private boolean isClick;
    private String timePickup;
    private int helpBuyType;
    private String helpBuyPrices;
    private String goodsWeight;
    private String timeRemaining;
    private String isTransfer;
    private String existFaceToFaceTransfer;
    private String userGroupId;
    private String workerIncomeTotalFee;
    private String timeCreateOrder;
    /**
     * Starts true on every new instance and changes only through setCanCombine.
     */
    private boolean canCombine = true;
    private Long snatchOrdersCountdownTimeEnd;
    private String timePayEnd;
    private String timePay;
    private String timePayDelay;
    private String distributionCountdownTime;
    private String pickUpCountdownTime;
    private String pickUpLimitTime;
    private String distributionLimitTime;
    private String timeDistribution;
    private String photoOrderImg;
    private String receivedRewardRemark;
    private String receivedRewardAmount;
    private String pickupRewardRemark;
    private String pickupRewardAmount;
    private String cancelReason;
    /**
     * Zero doubles as the not-yet-computed marker for getDistanceToFrom; no setter writes this
     * field.
     */
    private float distanceToFrom;
    private String timeCancel;
    private String timeComplete;
    private CombineRulesBean combinationOrderRuleDetailVO;
    private String workerIncomeCarriageRate;
    private String workerIncomeCarriageFee;
    private String workerIncomeTipRate;
    private String workerIncomeTotalTipFee;
    private String transferAmount;
    private String transferWorkerAmount;
    private String orderOneToManyDesc;
    /**
     * Marks an entry that is itself a child of a combined order; addSubOrder does not set it.
     */
    private boolean isCombineChildren;
    /**
     * Null until the first addSubOrder or setSubLists call; null and empty both mean the entry is
     * not a combined order.
     */
    private List<ListBean> subLists;
    private int customerType;
    private String customerRuleFee;
    private String defaultRuleFee;
    private String planRouteMileageNum;
    private String planRouteMinuteNum;
    private String workerSubsidyRate;
    private String workerSubsidyFee;
    private String customerTotalOverflowAmount;
    private String workerTotalOverflowAmount;
    private String workerIncludeOverflowAmount;
    private String rewardFee;
    private int designateType;
    private String expressStatus;
    private int expressStatusSort;
    private int appointmentType;
    private String expressWorkerName;
    private String expressWorkerPhone;
    private String expressWorkerId;
    private String workerSpecialDeliveryTakeOrderPrice;
    private String companyIncomeCarriageFee;
    private String companyIncomeCarriageRate;
    private String companyIncomeTipFee;
    private String companyIncomeTipRate;
    private List<OrderTagBean> orderTagResps;
    /**
     * Paging values carried on the entry itself, separate from the outer bean's pageNo and
     * pageSize.
     */
    private String pageNo;
    private int pageSize;

    /**
     * Creates the child list on first use, then appends in call order. Duplicates are appended
     * again, so adding the same child twice raises combineCount by two.
     */
    public void addSubOrder(ListBean listBean) {
      if (subLists == null) {
        subLists = new ArrayList<>();
      }
      subLists.add(listBean);
    }

    /**
     * Counts only the children, not the parent. After two addSubOrder calls it returns 2, and it
     * returns 0 for both a null and an empty list, matching isCombineOrder.
     */
    public int combineCount() {
      return subLists == null ? 0 : subLists.size();
    }


    public String getId() {
      return id;
    }

    public String getCustomerId() {
      return customerId;
    }

    public void setCustomerId(String customerId) {
      this.customerId = customerId;
    }

    public String getCustomerPhone() {
      return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
      this.customerPhone = customerPhone;
    }

    public String getWorkerSubsidyFee() {
      return workerSubsidyFee;
    }

    public void setWorkerSubsidyFee(String workerSubsidyFee) {
      this.workerSubsidyFee = workerSubsidyFee;
    }

    public String getWorkerSubsidyRate() {
      return workerSubsidyRate;
    }

    public void setWorkerSubsidyRate(String workerSubsidyRate) {
      this.workerSubsidyRate = workerSubsidyRate;
    }

    public String getCustomerTotalOverflowAmount() {
      return customerTotalOverflowAmount;
    }

    public void setCustomerTotalOverflowAmount(String customerTotalOverflowAmount) {
      this.customerTotalOverflowAmount = customerTotalOverflowAmount;
    }

    public String getWorkerTotalOverflowAmount() {
      return workerTotalOverflowAmount;
    }

    public void setWorkerTotalOverflowAmount(String workerTotalOverflowAmount) {
      this.workerTotalOverflowAmount = workerTotalOverflowAmount;
    }

    public String getWorkerIncludeOverflowAmount() {
      return workerIncludeOverflowAmount;
    }

    public void setWorkerIncludeOverflowAmount(String workerIncludeOverflowAmount) {
      this.workerIncludeOverflowAmount = workerIncludeOverflowAmount;
    }

    public String getRewardFee() {
      return rewardFee;
    }

    public void setRewardFee(String rewardFee) {
      this.rewardFee = rewardFee;
    }

    public String getCustomerRuleFee() {
      return customerRuleFee;
    }

    public void setCustomerRuleFee(String customerRuleFee) {
      this.customerRuleFee = customerRuleFee;
    }

    public int getDesignateType() {
      return designateType;
    }

    public void setDesignateType(int designateType) {
      this.designateType = designateType;
    }

    public String getDefaultRuleFee() {
      return defaultRuleFee;
    }

    public void setDefaultRuleFee(String defaultRuleFee) {
      this.defaultRuleFee = defaultRuleFee;
    }

    public String getPlanRouteMileageNum() {
      return planRouteMileageNum;
    }

    public void setPlanRouteMileageNum(String planRouteMileageNum) {
      this.planRouteMileageNum = planRouteMileageNum;
    }

    public String getPlanRouteMinuteNum() {
      return planRouteMinuteNum;
    }

    public void setPlanRouteMinuteNum(String planRouteMinuteNum) {
      this.planRouteMinuteNum = planRouteMinuteNum;
    }

    /**
     * Returns the live list, which may be null; adding to or clearing it changes combineCount and
     * isCombineOrder.
     */
    public List<ListBean> getSubLists() {
      return subLists;
    }

    public void setSubLists(List<ListBean> subLists) {
      this.subLists = subLists;
    }

    public int getCustomerType() {
      return customerType;
    }

    public void setCustomerType(int customerType) {
      this.customerType = customerType;
    }

    /**
     * Set only through setCombineChildren and independent of subLists. An entry can therefore
     * report being a child and still have children of its own.
     */
    public boolean isCombineChildren() {
      return isCombineChildren;
    }

    public String getWorkerIncomeCarriageFee() {
      return workerIncomeCarriageFee;
    }

    public void setWorkerIncomeCarriageFee(String workerIncomeCarriageFee) {
      this.workerIncomeCarriageFee = workerIncomeCarriageFee;
    }

    public String getWorkerIncomeCarriageRate() {
      return workerIncomeCarriageRate;
    }

    public void setWorkerIncomeCarriageRate(String workerIncomeCarriageRate) {
      this.workerIncomeCarriageRate = workerIncomeCarriageRate;
    }

    public String getWorkerIncomeTipRate() {
      return workerIncomeTipRate;
    }

    public void setWorkerIncomeTipRate(String workerIncomeTipRate) {
      this.workerIncomeTipRate = workerIncomeTipRate;
    }

    public String getWorkerIncomeTotalTipFee() {
      return workerIncomeTotalTipFee;
    }

    public void setWorkerIncomeTotalTipFee(String workerIncomeTotalTipFee) {
      this.workerIncomeTotalTipFee = workerIncomeTotalTipFee;
    }

    public String getTransferAmount() {
      return transferAmount;
    }

    public void setTransferAmount(String transferAmount) {
      this.transferAmount = transferAmount;
    }

    public String getTransferWorkerAmount() {
      return transferWorkerAmount;
    }

    public void setTransferWorkerAmount(String transferWorkerAmount) {
      this.transferWorkerAmount = transferWorkerAmount;
    }

    public void setCombinationOrderRuleDetailVO(
        CombineRulesBean combinationOrderRuleDetailVO) {
      this.combinationOrderRuleDetailVO = combinationOrderRuleDetailVO;
    }

    public CombineRulesBean getCombinationOrderRuleDetailVO() {
      return combinationOrderRuleDetailVO;
    }

    /**
     * This is the way to flag a child entry, because addSubOrder leaves the child's flag
     * untouched.
     */
    public void setCombineChildren(boolean combineChildren) {
      isCombineChildren = combineChildren;
    }

    public String getTimeCancel() {
      return timeCancel;
    }

    public String getTimeComplete() {
      return timeComplete;
    }

    // Computed lazily; help-buy orders of creation type 4 have no pickup distance
    public float getDistanceToFrom() {

      // Because 0 means "not computed", a distance that really is 0 is recomputed on every call.
      // Once a non-zero value is stored, a later setFromLocation does not refresh it.
      if (distanceToFrom == 0) {
        // Uses the raw field rather than getOrderCreationType. The 0 stored here leaves the entry
        // in the uncomputed state, so this branch runs again on each call.
        if (orderCreationType == 4 && helpBuyType == 1) {
          distanceToFrom = 0;
        } else {
          // The distance comes from RouteHelper using the pickup location text. Whatever it
          // returns becomes the cached value unless that value is 0.
          distanceToFrom = RouteHelper.getDistanceMeters(fromLocation);
        }
      }

      return distanceToFrom;
    }

    public void setTimeCancel(String timeCancel) {
      this.timeCancel = timeCancel;
    }

    public void setTimeComplete(String timeComplete) {
      this.timeComplete = timeComplete;
    }

    public String getCancelReason() {
      return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
      this.cancelReason = cancelReason;
    }

    public String getTimePickup() {
      return timePickup;
    }

    public void setTimePickup(String timePickup) {
      this.timePickup = timePickup;
    }


    public String getReceivedRewardRemark() {
      return receivedRewardRemark;
    }

    public void setReceivedRewardRemark(String receivedRewardRemark) {
      this.receivedRewardRemark = receivedRewardRemark;
    }

    public String getReceivedRewardAmount() {
      return receivedRewardAmount;
    }

    public void setReceivedRewardAmount(String receivedRewardAmount) {
      this.receivedRewardAmount = receivedRewardAmount;
    }

    public String getPickupRewardRemark() {
      return pickupRewardRemark;
    }

    public void setPickupRewardRemark(String pickupRewardRemark) {
      this.pickupRewardRemark = pickupRewardRemark;
    }

    public String getPickupRewardAmount() {
      return pickupRewardAmount;
    }

    public void setPickupRewardAmount(String pickupRewardAmount) {
      this.pickupRewardAmount = pickupRewardAmount;
    }

    public String getPhotoOrderImg() {
      return photoOrderImg;
    }

    public void setPhotoOrderImg(String photoOrderImg) {
      this.photoOrderImg = photoOrderImg;
    }

    public String getTimeDistribution() {
      return timeDistribution;
    }

    public void setTimeDistribution(String timeDistribution) {
      this.timeDistribution = timeDistribution;
    }

    public String getOrderOneToManyDesc() {
      return orderOneToManyDesc;
    }

    public void setOrderOneToManyDesc(String orderOneToManyDesc) {
      this.orderOneToManyDesc = orderOneToManyDesc;
    }

    public String getDistributionCountdownTime() {
      return distributionCountdownTime;
    }

    public void setDistributionCountdownTime(String distributionCountdownTime) {
      this.distributionCountdownTime = distributionCountdownTime;
    }

    public String getPickUpCountdownTime() {
      return pickUpCountdownTime;
    }

    public void setPickUpCountdownTime(String pickUpCountdownTime) {
      this.pickUpCountdownTime = pickUpCountdownTime;
    }

    public String getExistFaceToFaceTransfer() {
      return existFaceToFaceTransfer;
    }

    public void setExistFaceToFaceTransfer(String existFaceToFaceTransfer) {
      this.existFaceToFaceTransfer = existFaceToFaceTransfer;
    }

    public String getUserGroupId() {
      return userGroupId;
    }

    public void setUserGroupId(String userGroupId) {
      this.userGroupId = userGroupId;
    }

    public String getWorkerIncomeTotalFee() {
      // TextUtils.isEmpty is true for both null and "", so the result is never null; a stored "58"
      // comes back unchanged.
      if (TextUtils.isEmpty(workerIncomeTotalFee)) {
        return "";
      }
      return workerIncomeTotalFee;
    }

    public void setWorkerIncomeTotalFee(String workerIncomeTotalFee) {
      this.workerIncomeTotalFee = workerIncomeTotalFee;
    }

    /**
     * Integer view of the raw stored text, independent of the "" default that
     * getWorkerIncomeTotalFee applies.
     */
    public Integer getWorkerIncomeTotalFeeInt() {
      try {
        // Only whole-number text parses: "58" gives 58, while "58.5", "" or null throw
        // NumberFormatException and the catch returns 0. A result of 0 therefore also stands for
        // unreadable input.
        Integer fee = Integer.parseInt(workerIncomeTotalFee);
        return fee;
      } catch (Exception e) {
        return 0;
      }
    }

    public String getTimeCreateOrder() {
      // A null or empty creation time reads as "0", so this getter always returns a non-empty
      // string.
      if (TextUtils.isEmpty(timeCreateOrder)) {
        return "0";
      }
      return timeCreateOrder;
    }

    public void setTimeCreateOrder(String timeCreateOrder) {
      this.timeCreateOrder = timeCreateOrder;
    }

    public String getDistributionLimitTime() {
      return distributionLimitTime;
    }

    public void setDistributionLimitTime(String distributionLimitTime) {
      this.distributionLimitTime = distributionLimitTime;
    }

    public String getTimeRemaining() {
      return timeRemaining;
    }

    public void setTimeRemaining(String timeRemaining) {
      this.timeRemaining = timeRemaining;
    }

    public boolean isCanCombine() {
      return canCombine;
    }

    public void setCanCombine(boolean canCombine) {
      this.canCombine = canCombine;
    }

    public String getPickUpLimitTime() {
      return pickUpLimitTime;
    }

    public void setPickUpLimitTime(String pickUpLimitTime) {
      this.pickUpLimitTime = pickUpLimitTime;
    }

    public boolean isClick() {
      return isClick;
    }

    public void setClick(boolean click) {
      isClick = click;
    }

    public Long getSnatchOrdersCountdownTimeEnd() {
      return snatchOrdersCountdownTimeEnd;
    }

    public void setSnatchOrdersCountdownTimeEnd(Long snatchOrdersCountdownTimeEnd) {
      this.snatchOrdersCountdownTimeEnd = snatchOrdersCountdownTimeEnd;
    }

    public String getTimePayEnd() {
      return timePayEnd;
    }

    public void setTimePayEnd(String timePayEnd) {
      this.timePayEnd = timePayEnd;
    }

    public String getTimePayDelay() {
      return timePayDelay;
    }

    public void setTimePayDelay(String timePayDelay) {
      this.timePayDelay = timePayDelay;
    }

    /**
     * The id plays no part in equals or hashCode.
     */
    public void setId(String id) {
      this.id = id;
    }

    public Long getCountDownTime() {
      return countDownTime;
    }

    public void setCountDownTime(Long countDownTime) {
      this.countDownTime = countDownTime;
    }

    public String getTimePay() {
      // Same "0" default as getTimeCreateOrder, applied to a null or empty payment time.
      if (TextUtils.isEmpty(timePay)) {
        return "0";
      }
      return timePay;
    }

    public void setTimePay(String timePay) {
      this.timePay = timePay;
    }

    public String getOrderNo() {
      return orderNo;
    }

    public String getCustomerNickName() {
      return customerNickName;
    }

    public String getFromPhone() {
      return fromPhone;
    }

    public String getFromAddressExtra() {
      return fromAddressExtra;
    }

    public String getFromAddressDetail() {
      return fromAddressDetail;
    }

    public String getFromAddress() {
      return fromAddress;
    }

    public String getToName() {
      return toName;
    }

    public String getToPhone() {
      return toPhone;
    }

    public String getToLocation() {
      return toLocation;
    }

    public String getToAddressExtra() {
      return toAddressExtra;
    }

    public String getToAddressDetail() {
      return toAddressDetail;
    }

    public String getToAddress() {
      return toAddress;
    }

    public String getGoodsInfo() {
      return goodsInfo;
    }

    public String getWeightFee() {
      return weightFee;
    }

    public String getDistanceFee() {
      return distanceFee;
    }

    public String getTipFee() {
      return tipFee;
    }

    public String getTotalTipFee() {
      return totalTipFee;
    }

    public void setTotalTipFee(String totalTipFee) {
      this.totalTipFee = totalTipFee;
    }

    public String getWorkerIncomeTipFee() {
      return workerIncomeTipFee;
    }

    public String getCustomerNote() {
      return customerNote;
    }

    public String getOrderRequirement() {
      return orderRequirement;
    }

    public void setOrderRequirement(String orderRequirement) {
      this.orderRequirement = orderRequirement;
    }

    public String getTimeTake() {
      // Unlike the time getters that default to "0", a missing take time comes back as "", never
      // null.
      if (TextUtils.isEmpty(timeTake)) {
        return "";
      }
      return timeTake;
    }

    public Long getOrderOtherTotalPrice() {
      return orderOtherTotalPrice;
    }

    public int getOrderOneToMany() {
      return orderOneToMany;
    }

    public String getAppointmentTime() {
      return appointmentTime;
    }

    public String getFromName() {
      return fromName;
    }

    public String getFromLocation() {
      return fromLocation;
    }

    public List<String> getGoodsStr() {
      // Built once, so later changes to goodsInfo or goodsWeight are not reflected until
      // setGoodsStr(null) clears the cache. A freshly built list always holds two lines: the goods
      // text, then the weight.
      if (goodsStr == null) {
        goodsStr = new ArrayList<>();
        // Every comma becomes a space, e.g. "rice,oil" becomes "rice oil". Text without a comma,
        // including empty text, is added unchanged.
        if (!TextUtils.isEmpty(goodsInfo) && goodsInfo.contains(",")) {

          goodsStr.add(goodsInfo.replace(",", " "));
        } else {
          goodsStr.add(goodsInfo);
        }
        // The weight text gets "kg" appended, e.g. "2.5" becomes "2.5kg".
        goodsStr.add(goodsWeight + "kg");
      }
      return goodsStr;
    }


    public Long getTaskOrderId() {
      return taskOrderId;
    }

    public int getHelpBuyType() {
      return helpBuyType;
    }

    public String getHelpBuyPrices() {
      // A null or empty help-buy price reads as "0", so the result is never null.
      if (TextUtils.isEmpty(helpBuyPrices)) {
        return "0";
      }
      return helpBuyPrices;
    }

    public String getGoodsWeight() {
      return goodsWeight;
    }

    public String getIsTransfer() {
      return isTransfer;
    }

    public void setIsTransfer(String isTransfer) {
      this.isTransfer = isTransfer;
    }

    // Creation type 5 is reported as type 1
    public int getOrderCreationType() {
      // The stored field keeps 5; only the returned value changes.
      return orderCreationType == 5 ? 1 : orderCreationType;
    }

    /**
     * Stores the raw value, so setting 5 and reading it back through the getter gives 1.
     */
    public void setOrderCreationType(int orderCreationType) {
      this.orderCreationType = orderCreationType;
    }

    public int getSortType() {

      // Types 2 and 3 get key 0, and every other value gets 1, including 0 for an unset field and
      // 5; e.g. type 4 gives 1.
      if (orderCreationType == 2 || orderCreationType == 3) {
        return 0;
      }
      return 1;
    }

    public String getGoodsMes() {
      return goodsMes;
    }

    public void setGoodsMes(String goodsMes) {
      this.goodsMes = goodsMes;
    }

    public int getOrderType() {
      return orderType;
    }

    public void setOrderType(int orderType) {
      this.orderType = orderType;
    }

    public int getPageSize() {
      return pageSize;
    }

    public void setPageSize(int pageSize) {
      this.pageSize = pageSize;
    }

    public String getPageNo() {
      return pageNo;
    }

    public void setPageNo(String pageNo) {
      this.pageNo = pageNo;
    }

    /**
     * Same test as combineCount() > 0: a parent whose child list was set to an empty list is not a
     * combined order.
     */
    public boolean isCombineOrder() {
      return subLists != null && !subLists.isEmpty();
    }

    /**
     * Changing orderNo changes equals and hashCode, so an entry already held in a HashSet or used
     * as a HashMap key is no longer found after the change.
     */
    public void setOrderNo(String orderNo) {
      this.orderNo = orderNo;
    }

    public void setCustomerNickName(String customerNickName) {
      this.customerNickName = customerNickName;
    }

    public void setFromPhone(String fromPhone) {
      this.fromPhone = fromPhone;
    }

    public void setFromAddressExtra(String fromAddressExtra) {
      this.fromAddressExtra = fromAddressExtra;
    }

    public void setFromAddressDetail(String fromAddressDetail) {
      this.fromAddressDetail = fromAddressDetail;
    }

    public void setFromAddress(String fromAddress) {
      this.fromAddress = fromAddress;
    }

    public void setToName(String toName) {
      this.toName = toName;
    }

    public void setToPhone(String toPhone) {
      this.toPhone = toPhone;
    }

    public void setToLocation(String toLocation) {
      this.toLocation = toLocation;
    }

    public void setToAddressExtra(String toAddressExtra) {
      this.toAddressExtra = toAddressExtra;
    }

    public void setToAddressDetail(String toAddressDetail) {
      this.toAddressDetail = toAddressDetail;
    }

    public void setToAddress(String toAddress) {
      this.toAddress = toAddress;
    }

    public void setGoodsInfo(String goodsInfo) {
      this.goodsInfo = goodsInfo;
    }

    public void setWeightFee(String weightFee) {
      this.weightFee = weightFee;
    }

    public void setDistanceFee(String distanceFee) {
      this.distanceFee = distanceFee;
    }

    public void setTipFee(String tipFee) {
      this.tipFee = tipFee;
    }

    public void setWorkerIncomeTipFee(String workerIncomeTipFee) {
      this.workerIncomeTipFee = workerIncomeTipFee;
    }

    public void setCustomerNote(String customerNote) {
      this.customerNote = customerNote;
    }

    public void setTimeTake(String timeTake) {
      this.timeTake = timeTake;
    }

    public void setOrderOtherTotalPrice(Long orderOtherTotalPrice) {
      this.orderOtherTotalPrice = orderOtherTotalPrice;
    }

    public void setOrderOneToMany(int orderOneToMany) {
      this.orderOneToMany = orderOneToMany;
    }

    public void setAppointmentTime(String appointmentTime) {

      this.appointmentTime = appointmentTime;
    }

    public void setFromName(String fromName) {
      this.fromName = fromName;
    }

    public void setFromLocation(String fromLocation) {
      this.fromLocation = fromLocation;
    }

    /**
     * Passing null makes the next getGoodsStr call rebuild the list from goodsInfo and
     * goodsWeight.
     */
    public void setGoodsStr(List<String> goodsStr) {
      this.goodsStr = goodsStr;
    }


    public void setTaskOrderId(Long taskOrderId) {
      this.taskOrderId = taskOrderId;
    }

    public void setHelpBuyType(int helpBuyType) {
      this.helpBuyType = helpBuyType;
    }

    public void setHelpBuyPrices(String helpBuyPrices) {
      this.helpBuyPrices = helpBuyPrices;
    }

    public void setGoodsWeight(String goodsWeight) {
      this.goodsWeight = goodsWeight;
    }

    public String getExpressStatus() {
      return expressStatus;
    }

    public int getExpressStatusSort() {
      return expressStatusSort;
    }

    public void setExpressStatusSort(int expressStatusSort) {
      this.expressStatusSort = expressStatusSort;
    }

    public int getAppointmentType() {
      return appointmentType;
    }

    public void setAppointmentType(int appointmentType) {
      this.appointmentType = appointmentType;
    }

    public void setExpressStatus(String expressStatusDesc) {
      this.expressStatus = expressStatusDesc;
    }

    public String getExpressWorkerName() {
      return expressWorkerName;
    }

    public void setExpressWorkerName(String expressWorkerName) {
      this.expressWorkerName = expressWorkerName;
    }

    public String getExpressWorkerPhone() {
      return expressWorkerPhone;
    }

    public void setExpressWorkerPhone(String expressWorkerPhone) {
      this.expressWorkerPhone = expressWorkerPhone;
    }

    public String getExpressWorkerId() {
      return expressWorkerId;
    }

    public void setExpressWorkerId(String expressWorkerId) {
      this.expressWorkerId = expressWorkerId;
    }

    public String getWorkerSpecialDeliveryTakeOrderPrice() {
      // A null or empty special-delivery price reads as "0", keeping the result non-null.
      if (TextUtils.isEmpty(workerSpecialDeliveryTakeOrderPrice)) {
        return "0";
      }
      return workerSpecialDeliveryTakeOrderPrice;
    }

    public void setWorkerSpecialDeliveryTakeOrderPrice(String workerSpecialDeliveryTakeOrderPrice) {
      this.workerSpecialDeliveryTakeOrderPrice = workerSpecialDeliveryTakeOrderPrice;
    }

    public String getCompanyIncomeCarriageFee() {
      return companyIncomeCarriageFee;
    }

    public void setCompanyIncomeCarriageFee(String companyIncomeCarriageFee) {
      this.companyIncomeCarriageFee = companyIncomeCarriageFee;
    }

    public String getCompanyIncomeCarriageRate() {
      return companyIncomeCarriageRate;
    }

    public void setCompanyIncomeCarriageRate(String companyIncomeCarriageRate) {
      this.companyIncomeCarriageRate = companyIncomeCarriageRate;
    }

    public String getCompanyIncomeTipFee() {
      return companyIncomeTipFee;
    }

    public void setCompanyIncomeTipFee(String companyIncomeTipFee) {
      this.companyIncomeTipFee = companyIncomeTipFee;
    }

    public String getCompanyIncomeTipRate() {
      return companyIncomeTipRate;
    }

    public void setCompanyIncomeTipRate(String companyIncomeTipRate) {
      this.companyIncomeTipRate = companyIncomeTipRate;
    }

    public List<OrderTagBean> getOrderTagResps() {
      return orderTagResps;
    }

    public void setOrderTagResps(List<OrderTagBean> orderTagResps) {
      this.orderTagResps = orderTagResps;
    }

    /**
     * Two entries are equal exactly when their order numbers are equal, so list lookups and
     * removals treat a re-fetched copy of an order as the same order, and two entries with null
     * order numbers count as equal. hashCode is derived from the same order number, so hash-based
     * sets and map keys group equal entries together.
     */
    @Override
    public boolean equals(Object o) {
      // Identity shortcut taken before the order number comparison.
      if (this == o) {
        return true;
      }
      // instanceof rejects null and unrelated types but accepts subclasses of ListBean.
      if (!(o instanceof ListBean)) {
        return false;
      }
      ListBean listBean = (ListBean) o;
      // Compares through getOrderNo, so fields such as id or subLists play no part. Two entries
      // with the same orderNo and different fees are equal.
      return Objects.equals(getOrderNo(), listBean.getOrderNo());
    }

    @Override
    public int hashCode() {
      // Objects.hashCode maps a null order number to 0, which is consistent with equals treating
      // two null order numbers as equal.
      return Objects.hashCode(getOrderNo());
    }
  }
}
