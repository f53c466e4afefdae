/*
 * Resolves which binding class to build for an inflated root view, and answers reverse lookups
 * from a tag string to a layout resource and from a binding-variable number to its name.
 * getDataBinder turns the incoming layout ID into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, insists that the root view carries a tag, and hands off to one of six
 * batch methods chosen by (number - 1) / 50. Each batch method compares the tag with the one exact
 * string expected for that layout and either constructs the binding or throws. All lookup tables
 * are static, filled once during class initialization and shared by every instance.
 */
package com.dalrotor.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.databinding.ActivityActivitiesBindingImpl;
import com.dalrotor.driver.databinding.ActivityAddressSelectBindingImpl;
import com.dalrotor.driver.databinding.ActivityAppealDetailsBindingImpl;
import com.dalrotor.driver.databinding.ActivityAppealExplainBindingImpl;
import com.dalrotor.driver.databinding.ActivityAppealListBindingImpl;
import com.dalrotor.driver.databinding.ActivityAppealSubmitBindingImpl;
import com.dalrotor.driver.databinding.ActivityAuditFailureBindingImpl;
import com.dalrotor.driver.databinding.ActivityAutoDispatchOrderListBindingImpl;
import com.dalrotor.driver.databinding.ActivityBalanceAmountWithdrawBindingImpl;
import com.dalrotor.driver.databinding.ActivityBalanceListBindingImpl;
import com.dalrotor.driver.databinding.ActivityBalanceListDetailsBindingImpl;
import com.dalrotor.driver.databinding.ActivityBankCardListBindingImpl;
import com.dalrotor.driver.databinding.ActivityBillingRulesBindingImpl;
import com.dalrotor.driver.databinding.ActivityBindBankCardBindingImpl;
import com.dalrotor.driver.databinding.ActivityBindWxRealNameBindingImpl;
import com.dalrotor.driver.databinding.ActivityCancelOrderBindingImpl;
import com.dalrotor.driver.databinding.ActivityChangeNameBindingImpl;
import com.dalrotor.driver.databinding.ActivityChangePhoneBindingImpl;
import com.dalrotor.driver.databinding.ActivityChangePhoneNumBindingImpl;
import com.dalrotor.driver.databinding.ActivityCityPaymentListBindingImpl;
import com.dalrotor.driver.databinding.ActivityCommitCheckWorkerBindingImpl;
import com.dalrotor.driver.databinding.ActivityDepositAmountBindingImpl;
import com.dalrotor.driver.databinding.ActivityDialogNotifyBindingImpl;
import com.dalrotor.driver.databinding.ActivityDispatchMapNavBindingImpl;
import com.dalrotor.driver.databinding.ActivityDistributionInputCodeBindingImpl;
import com.dalrotor.driver.databinding.ActivityDocumentsImageOrderBindingImpl;
import com.dalrotor.driver.databinding.ActivityDriverRegisterBindingImpl;
import com.dalrotor.driver.databinding.ActivityEmergencyContactEditBindingImpl;
import com.dalrotor.driver.databinding.ActivityForceReceiptBindingImpl;
import com.dalrotor.driver.databinding.ActivityForgetPwdBindingImpl;
import com.dalrotor.driver.databinding.ActivityHistoricalOrdersBindingImpl;
import com.dalrotor.driver.databinding.ActivityHomeBindingImpl;
import com.dalrotor.driver.databinding.ActivityIcpBindingImpl;
import com.dalrotor.driver.databinding.ActivityIndexBindingImpl;
import com.dalrotor.driver.databinding.ActivityInformationBindingImpl;
import com.dalrotor.driver.databinding.ActivityInsuranceCenterBindingImpl;
import com.dalrotor.driver.databinding.ActivityInsurancePolicyBindingImpl;
import com.dalrotor.driver.databinding.ActivityInvitationBindingImpl;
import com.dalrotor.driver.databinding.ActivityLoadingBindingImpl;
import com.dalrotor.driver.databinding.ActivityLoginBindingImpl;
import com.dalrotor.driver.databinding.ActivityLoginInputCodeBindingImpl;
import com.dalrotor.driver.databinding.ActivityMainBindingImpl;
import com.dalrotor.driver.databinding.ActivityMapNavBindingImpl;
import com.dalrotor.driver.databinding.ActivityMiddlePageBindingImpl;
import com.dalrotor.driver.databinding.ActivityMineBindingImpl;
import com.dalrotor.driver.databinding.ActivityMyPhotoInfoBindingImpl;
import com.dalrotor.driver.databinding.ActivityMySkillBindingImpl;
import com.dalrotor.driver.databinding.ActivityNavSelectBindingImpl;
import com.dalrotor.driver.databinding.ActivityOrderCancelBindingImpl;
import com.dalrotor.driver.databinding.ActivityOrderConfirmBindingImpl;
import com.dalrotor.driver.databinding.ActivityOrderDetailsBindingImpl;
import com.dalrotor.driver.databinding.ActivityOrderDetailsGrabbingAutoDispatchBindingImpl;
import com.dalrotor.driver.databinding.ActivityOrderGrabbingDetailsBindingImpl;
import com.dalrotor.driver.databinding.ActivityOrderListBindingImpl;
import com.dalrotor.driver.databinding.ActivityOrderMapServiceSetBindingImpl;
import com.dalrotor.driver.databinding.ActivityOrderNewInputCodeBindingImpl;
import com.dalrotor.driver.databinding.ActivityOrderProgressDetailsBindingImpl;
import com.dalrotor.driver.databinding.ActivityOrderSortBindingImpl;
import com.dalrotor.driver.databinding.ActivityOrderTabDetailsBindingImpl;
import com.dalrotor.driver.databinding.ActivityOrderTabDetailsDoneBindingImpl;
import com.dalrotor.driver.databinding.ActivityOrderTakeMaxBindingImpl;
import com.dalrotor.driver.databinding.ActivityOtherGoodsInfoBindingImpl;
import com.dalrotor.driver.databinding.ActivityPayInsuranceBindingImpl;
import com.dalrotor.driver.databinding.ActivityPaySuccessBindingImpl;
import com.dalrotor.driver.databinding.ActivityPermissionCheckBindingImpl;
import com.dalrotor.driver.databinding.ActivityPermissionTipBindingImpl;
import com.dalrotor.driver.databinding.ActivityPersonalDataBindingImpl;
import com.dalrotor.driver.databinding.ActivityPersonalInfoBindingImpl;
import com.dalrotor.driver.databinding.ActivityPickMapNavBindingImpl;
import com.dalrotor.driver.databinding.ActivityProsecutionBindingImpl;
import com.dalrotor.driver.databinding.ActivityRealNameAuthBindingImpl;
import com.dalrotor.driver.databinding.ActivityRegisterBindingImpl;
import com.dalrotor.driver.databinding.ActivityRegisterUploadLocationBindingImpl;
import com.dalrotor.driver.databinding.ActivityReportAccidentBindingImpl;
import com.dalrotor.driver.databinding.ActivityReportExceptionBindingImpl;
import com.dalrotor.driver.databinding.ActivityRoutePlanDetailsBindingImpl;
import com.dalrotor.driver.databinding.ActivityScanAndInputOrderBindingImpl;
import com.dalrotor.driver.databinding.ActivityScanCodeBindingImpl;
import com.dalrotor.driver.databinding.ActivitySelectCityBindingImpl;
import com.dalrotor.driver.databinding.ActivitySendSmartMessageBindingImpl;
import com.dalrotor.driver.databinding.ActivitySetNewLoginPasswordBindingImpl;
import com.dalrotor.driver.databinding.ActivitySetNewPwdBindingImpl;
import com.dalrotor.driver.databinding.ActivitySetTextSizeBindingImpl;
import com.dalrotor.driver.databinding.ActivitySettingBindingImpl;
import com.dalrotor.driver.databinding.ActivitySettingNewOrderBindingImpl;
import com.dalrotor.driver.databinding.ActivitySettingOrderServiceBindingImpl;
import com.dalrotor.driver.databinding.ActivitySettingOrderSoundBindingImpl;
import com.dalrotor.driver.databinding.ActivitySettingShortcutOrderBindingImpl;
import com.dalrotor.driver.databinding.ActivitySettingTakeBindingImpl;
import com.dalrotor.driver.databinding.ActivitySignAgreementBindingImpl;
import com.dalrotor.driver.databinding.ActivitySignatureBindingImpl;
import com.dalrotor.driver.databinding.ActivitySignatureRealBindingImpl;
import com.dalrotor.driver.databinding.ActivitySkillUploadBindingImpl;
import com.dalrotor.driver.databinding.ActivitySmartBindingImpl;
import com.dalrotor.driver.databinding.ActivitySmartSetBindingImpl;
import com.dalrotor.driver.databinding.ActivityStoreBindingImpl;
import com.dalrotor.driver.databinding.ActivitySubmitInfoSuccessfulBindingImpl;
import com.dalrotor.driver.databinding.ActivityTransMultiOrderBindingImpl;
import com.dalrotor.driver.databinding.ActivityTransferCodeBindingImpl;
import com.dalrotor.driver.databinding.ActivityTransferInputCodeBindingImpl;
import com.dalrotor.driver.databinding.ActivityUploadImageBuyForMeBindingImpl;
import com.dalrotor.driver.databinding.ActivityUserInfoBindingImpl;
import com.dalrotor.driver.databinding.ActivityUserLogBindingImpl;
import com.dalrotor.driver.databinding.ActivityVersionInfoBindingImpl;
import com.dalrotor.driver.databinding.ActivityWithdrawBindingImpl;
import com.dalrotor.driver.databinding.ActivityWithdrawSuccessBindingImpl;
import com.dalrotor.driver.databinding.ActivityWithdrawalAccountBindingImpl;
import com.dalrotor.driver.databinding.ActivityWorkStatisticsTipBindingImpl;
import com.dalrotor.driver.databinding.ActvityCityBalanceDetailsBindingImpl;
import com.dalrotor.driver.databinding.CommonH5BindingImpl;
import com.dalrotor.driver.databinding.CustomBalanceDialogBindingImpl;
import com.dalrotor.driver.databinding.CustomBusinessTypeBindingImpl;
import com.dalrotor.driver.databinding.CustomCalendarDialogBindingImpl;
import com.dalrotor.driver.databinding.CustomCityWalletTypeBindingImpl;
import com.dalrotor.driver.databinding.CustomDialogExceptionBindingImpl;
import com.dalrotor.driver.databinding.CustomDySenceBindingImpl;
import com.dalrotor.driver.databinding.CustomGrabbingOrderQualificationBindingImpl;
import com.dalrotor.driver.databinding.CustomHeadBindingImpl;
import com.dalrotor.driver.databinding.CustomOfflineTrainingStepBindingImpl;
import com.dalrotor.driver.databinding.CustomPayItemViewBindingImpl;
import com.dalrotor.driver.databinding.CustomPhoneListDialogBindingImpl;
import com.dalrotor.driver.databinding.CustomPriceBreakdownBindingImpl;
import com.dalrotor.driver.databinding.CustomReportExceptionBindingImpl;
import com.dalrotor.driver.databinding.CustomSelDriverTimeBindingImpl;
import com.dalrotor.driver.databinding.CustomSelectEnvBindingImpl;
import com.dalrotor.driver.databinding.CustomSelectFloorBindingImpl;
import com.dalrotor.driver.databinding.CustomSettingContentLayoutBindingImpl;
import com.dalrotor.driver.databinding.CustomSettingSwitchBoxLayoutBindingImpl;
import com.dalrotor.driver.databinding.CustomSexBindingImpl;
import com.dalrotor.driver.databinding.CustomTakeOrderDialogBindingImpl;
import com.dalrotor.driver.databinding.CustomTimeOfAppointmentBindingImpl;
import com.dalrotor.driver.databinding.CustomViewCarPhotoContentBindingImpl;
import com.dalrotor.driver.databinding.CustomViewUploadPhotoContentBindingImpl;
import com.dalrotor.driver.databinding.DialogAccountErrorBindingImpl;
import com.dalrotor.driver.databinding.DialogAdvertBindingImpl;
import com.dalrotor.driver.databinding.DialogAgreementLayoutBindingImpl;
import com.dalrotor.driver.databinding.DialogAgreementNotifyLayoutBindingImpl;
import com.dalrotor.driver.databinding.DialogBackLayoutBindingImpl;
import com.dalrotor.driver.databinding.DialogBaseBindWxLayoutBindingImpl;
import com.dalrotor.driver.databinding.DialogBaseBondHintLayoutBindingImpl;
import com.dalrotor.driver.databinding.DialogBaseLayoutBindingImpl;
import com.dalrotor.driver.databinding.DialogCarInfoBindingImpl;
import com.dalrotor.driver.databinding.DialogCheckEquipmentLayoutBindingImpl;
import com.dalrotor.driver.databinding.DialogCheckWorkerFailLayoutBindingImpl;
import com.dalrotor.driver.databinding.DialogCheckWorkerSuccessLayoutBindingImpl;
import com.dalrotor.driver.databinding.DialogCheckWorkerTimeOutLayoutBindingImpl;
import com.dalrotor.driver.databinding.DialogCityCaptainInsureArrearsLayoutBindingImpl;
import com.dalrotor.driver.databinding.DialogGoRegisterLayoutBindingImpl;
import com.dalrotor.driver.databinding.DialogHelpBuyTipLayoutBindingImpl;
import com.dalrotor.driver.databinding.DialogImgCodeBindingImpl;
import com.dalrotor.driver.databinding.DialogInputIdNumberTipBindingImpl;
import com.dalrotor.driver.databinding.DialogInsuranceOrderTipLayoutBindingImpl;
import com.dalrotor.driver.databinding.DialogJoinInsuranceLayoutBindingImpl;
import com.dalrotor.driver.databinding.DialogKshLayoutBindingImpl;
import com.dalrotor.driver.databinding.DialogLogOffTipLayoutBindingImpl;
import com.dalrotor.driver.databinding.DialogMapBindingImpl;
import com.dalrotor.driver.databinding.DialogOfflineTrainEnrollSuccessBindingImpl;
import com.dalrotor.driver.databinding.DialogOrderProcessBindingImpl;
import com.dalrotor.driver.databinding.DialogSelectCarBindingImpl;
import com.dalrotor.driver.databinding.DialogShowByOrderInsuranceArrearsBindingImpl;
import com.dalrotor.driver.databinding.DialogShowCanNotWithdrawBindingImpl;
import com.dalrotor.driver.databinding.DialogShowGrabbingOrderTipLayoutBindingImpl;
import com.dalrotor.driver.databinding.DialogShowInsuranceArrearsBindingImpl;
import com.dalrotor.driver.databinding.DialogSignAgreementTipLayoutBindingImpl;
import com.dalrotor.driver.databinding.DialogTransferOrderLayoutBindingImpl;
import com.dalrotor.driver.databinding.DialogTransferOrderWithWorkerInfoBindingImpl;
import com.dalrotor.driver.databinding.DiologSameCityBindingImpl;
import com.dalrotor.driver.databinding.FragmentActivitiesBindingImpl;
import com.dalrotor.driver.databinding.FragmentBalanceDetailsFineBindingImpl;
import com.dalrotor.driver.databinding.FragmentBalanceDetailsIncomeBindingImpl;
import com.dalrotor.driver.databinding.FragmentBalanceDetailsInsuranceBindingImpl;
import com.dalrotor.driver.databinding.FragmentBalanceDetailsPublicBindingImpl;
import com.dalrotor.driver.databinding.FragmentBalanceDetailsRewardBindingImpl;
import com.dalrotor.driver.databinding.FragmentBalanceDetailsWithdrawalBindingImpl;
import com.dalrotor.driver.databinding.FragmentBalanceDetailsWithdrawalReturnBindingImpl;
import com.dalrotor.driver.databinding.FragmentDriverCarInfoRegisterBindingImpl;
import com.dalrotor.driver.databinding.FragmentDriverRegisterBindingImpl;
import com.dalrotor.driver.databinding.FragmentGrabbingBindingImpl;
import com.dalrotor.driver.databinding.FragmentHistoricalOrdersBindingImpl;
import com.dalrotor.driver.databinding.FragmentInsurancePolicyDataBindingImpl;
import com.dalrotor.driver.databinding.FragmentMemberBillBindingImpl;
import com.dalrotor.driver.databinding.FragmentMemberDataBindingImpl;
import com.dalrotor.driver.databinding.FragmentOrdersBindingImpl;
import com.dalrotor.driver.databinding.FragmentOrdersHistoryBindingImpl;
import com.dalrotor.driver.databinding.FragmentOrdersTabBindingImpl;
import com.dalrotor.driver.databinding.FragmentRegisterBindingImpl;
import com.dalrotor.driver.databinding.FragmentRouteOrderListBindingImpl;
import com.dalrotor.driver.databinding.FragmentSetMealBindingImpl;
import com.dalrotor.driver.databinding.FragmentStudyinfoNotEnrollListBindingImpl;
import com.dalrotor.driver.databinding.FragmentTimeOfAppointmentBindingImpl;
import com.dalrotor.driver.databinding.ItemAddressMapBindingImpl;
import com.dalrotor.driver.databinding.ItemAppealBindingImpl;
import com.dalrotor.driver.databinding.ItemAppealCanBindingImpl;
import com.dalrotor.driver.databinding.ItemBalanceDetailsWithdrawalBindingImpl;
import com.dalrotor.driver.databinding.ItemBalanceListBindingImpl;
import com.dalrotor.driver.databinding.ItemBondBindingImpl;
import com.dalrotor.driver.databinding.ItemCityPaymentDetailsBindingImpl;
import com.dalrotor.driver.databinding.ItemExpressOrderOverflowListBindingImpl;
import com.dalrotor.driver.databinding.ItemExpressOrderOverflowListCalculatePriceBindingImpl;
import com.dalrotor.driver.databinding.ItemGrabbingBindingImpl;
import com.dalrotor.driver.databinding.ItemGrabbingNewBindingImpl;
import com.dalrotor.driver.databinding.ItemGrabbingNowBindingImpl;
import com.dalrotor.driver.databinding.ItemGrabbingOrderBindingImpl;
import com.dalrotor.driver.databinding.ItemGrabbingOrderCombineBindingImpl;
import com.dalrotor.driver.databinding.ItemHistoricalOrdersBindingImpl;
import com.dalrotor.driver.databinding.ItemOrderAnalogDataBindingImpl;
import com.dalrotor.driver.databinding.ItemOrderBindingImpl;
import com.dalrotor.driver.databinding.ItemOrderCancelBindingImpl;
import com.dalrotor.driver.databinding.ItemOrderHistoryBindingImpl;
import com.dalrotor.driver.databinding.ItemOrdersInProgressTabBindingImpl;
import com.dalrotor.driver.databinding.ItemOrdersRoutePlanBindingImpl;
import com.dalrotor.driver.databinding.ItemOrdersTabBindingImpl;
import com.dalrotor.driver.databinding.ItemPhotoImgBindingImpl;
import com.dalrotor.driver.databinding.ItemPicUploadBindingImpl;
import com.dalrotor.driver.databinding.ItemReportExceptionBindingImpl;
import com.dalrotor.driver.databinding.ItemSelectFloorBindingImpl;
import com.dalrotor.driver.databinding.ItemStoreSetMealBindingImpl;
import com.dalrotor.driver.databinding.ItemStoreSetMealImgBindingImpl;
import com.dalrotor.driver.databinding.ItemStoreSingleBindingImpl;
import com.dalrotor.driver.databinding.ItemThreeImgBindingImpl;
import com.dalrotor.driver.databinding.ItemThreePublicImgBindingImpl;
import com.dalrotor.driver.databinding.ItemTimeOfAppointmentBindingImpl;
import com.dalrotor.driver.databinding.KshCustomDialogRegisterBindingImpl;
import com.dalrotor.driver.databinding.LayoutEmptyBindingImpl;
import com.dalrotor.driver.databinding.OrderDoneBindingImpl;
import com.dalrotor.driver.databinding.OrderPhotosDoneBindingImpl;
import com.dalrotor.driver.databinding.PopOrderAnalogMenuBindingImpl;
import com.dalrotor.driver.databinding.PopSmartDialogBindingImpl;
import com.dalrotor.driver.databinding.PopTransferOrderSelectTypeBindingImpl;
import com.dalrotor.driver.databinding.SelectMethodPicBindingImpl;
import com.dalrotor.driver.databinding.ToolbarLayoutBindingImpl;
import com.dalrotor.driver.databinding.ViewFlexTagBindingImpl;
import com.dalrotor.driver.databinding.ViewGrabbingItemTopBindingImpl;
import com.dalrotor.driver.databinding.ViewGrabbingOrderItemTopBindingImpl;
import com.dalrotor.driver.databinding.ViewGrabbingTypeHelpBuyBindingImpl;
import com.dalrotor.driver.databinding.ViewGrabbingTypeHelpBuyListBindingImpl;
import com.dalrotor.driver.databinding.ViewGrabbingTypeOneKeyBindingImpl;
import com.dalrotor.driver.databinding.ViewGrabbingTypeOneKeyListBindingImpl;
import com.dalrotor.driver.databinding.ViewGrabbingTypeOrdinary1BindingImpl;
import com.dalrotor.driver.databinding.ViewGrabbingTypeOrdinaryBindingImpl;
import com.dalrotor.driver.databinding.ViewGrabbingTypeOrdinaryListBindingImpl;
import com.dalrotor.driver.databinding.ViewGrabbingTypePhotoBindingImpl;
import com.dalrotor.driver.databinding.ViewGrabbingTypePhotoListBindingImpl;
import com.dalrotor.driver.databinding.ViewHomeTakeItemBindingImpl;
import com.dalrotor.driver.databinding.ViewInsuranceTip2BindingImpl;
import com.dalrotor.driver.databinding.ViewItemSwitchBindingImpl;
import com.dalrotor.driver.databinding.ViewNavInfoBindingImpl;
import com.dalrotor.driver.databinding.ViewOfflineTrainingBindingImpl;
import com.dalrotor.driver.databinding.ViewOrderContentBindingImpl;
import com.dalrotor.driver.databinding.ViewOrderDetailsDoneLayoutBindingImpl;
import com.dalrotor.driver.databinding.ViewOrderDetailsLayoutBindingImpl;
import com.dalrotor.driver.databinding.ViewOrderDetailsTopBindingImpl;
import com.dalrotor.driver.databinding.ViewOrderHistoryItemTopBindingImpl;
import com.dalrotor.driver.databinding.ViewOrderHistoryTypeHelpBuyBindingImpl;
import com.dalrotor.driver.databinding.ViewOrderHistoryTypeOneKeyBindingImpl;
import com.dalrotor.driver.databinding.ViewOrderHistoryTypeOrdinaryBindingImpl;
import com.dalrotor.driver.databinding.ViewOrderHistoryTypePhotoBindingImpl;
import com.dalrotor.driver.databinding.ViewOrderItemTopBindingImpl;
import com.dalrotor.driver.databinding.ViewOrderPlanItemTopBindingImpl;
import com.dalrotor.driver.databinding.ViewOrderTypeOrdinaryBindingImpl;
import com.dalrotor.driver.databinding.ViewPayItemBindingImpl;
import com.dalrotor.driver.databinding.ViewPermissionCheckInfoItemBindingImpl;
import com.dalrotor.driver.databinding.ViewPermissionCheckItemBindingImpl;
import com.dalrotor.driver.databinding.ViewPhoneItemBindingImpl;
import com.dalrotor.driver.databinding.ViewSettingItemArrowBindingImpl;
import com.dalrotor.driver.databinding.ViewSettingItemBindingImpl;
import com.dalrotor.driver.databinding.ViewSettingItemGuideBindingImpl;
import com.dalrotor.driver.databinding.ViewSettingItemSwitchBindingImpl;
import com.dalrotor.driver.databinding.ViewWalletContentItemBindingImpl;
import com.dalrotor.driver.databinding.WxPayEntryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the library's DataBinderMapper contract and declares no instance fields, so every
 * instance reads the same static tables and a call costs only a couple of lookups plus one
 * constructor. Knowledge about each layout is spread over four places that must agree: a private
 * local-number constant, an INTERNAL_LAYOUT_ID_LOOKUP entry storing that number, a case in the
 * batch method its number falls into, and an InnerLayoutIdLookup entry keyed by the same tag
 * string. Changing one without the others makes lookups return null or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key that was
   * never put, and getDataBinder treats 0 as "not a layout of this mapper". For 1 the batch index
   * is (1 - 1) / 50 = 0, so the matching case lives in createFirstBatchBinding. These constants
   * are used only as case labels, so their values must equal the values stored in
   * INTERNAL_LAYOUT_ID_LOOKUP; a mismatch sends a lookup hit to a batch's final return null.
   */
  private static final int LAYOUT_ACTIVITYACTIVITIES = 1;

  /**
   * Value 2 gives (2 - 1) / 50 = 0, so it is handled in batch 0 as well. Whatever key
   * INTERNAL_LAYOUT_ID_LOOKUP maps to 2 is routed to this layout's case, and the root view must
   * then carry exactly the tag "layout/activity_address_select_0" or the case throws
   * IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYADDRESSSELECT = 2;

  /**
   * The numbering jumps from 2 to 4: no constant holds 3 and no INTERNAL_LAYOUT_ID_LOOKUP entry
   * stores 3, so no switch case handles it. The batch arithmetic does not need gap-free numbers;
   * (4 - 1) / 50 = 0 still selects createFirstBatchBinding, and a direct call with 3 would simply
   * reach that method's final return null.
   */
  private static final int LAYOUT_ACTIVITYAPPEALDETAILS = 4;

  private static final int LAYOUT_ACTIVITYAPPEALEXPLAIN = 5;

  private static final int LAYOUT_ACTIVITYAPPEALLIST = 6;

  private static final int LAYOUT_ACTIVITYAPPEALSUBMIT = 7;

  private static final int LAYOUT_ACTIVITYAUDITFAILURE = 8;

  private static final int LAYOUT_ACTIVITYAUTODISPATCHORDERLIST = 9;

  private static final int LAYOUT_ACTIVITYBALANCEAMOUNTWITHDRAW = 10;

  private static final int LAYOUT_ACTIVITYBALANCELIST = 11;

  private static final int LAYOUT_ACTIVITYBALANCELISTDETAILS = 12;

  private static final int LAYOUT_ACTIVITYBANKCARDLIST = 13;

  private static final int LAYOUT_ACTIVITYBILLINGRULES = 14;

  private static final int LAYOUT_ACTIVITYBINDBANKCARD = 15;

  private static final int LAYOUT_ACTIVITYBINDWXREALNAME = 16;

  private static final int LAYOUT_ACTIVITYCANCELORDER = 17;

  private static final int LAYOUT_ACTIVITYCHANGENAME = 18;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 19;

  private static final int LAYOUT_ACTIVITYCHANGEPHONENUM = 20;

  private static final int LAYOUT_ACTIVITYCITYPAYMENTLIST = 21;

  private static final int LAYOUT_ACTIVITYCOMMITCHECKWORKER = 22;

  private static final int LAYOUT_ACTIVITYDEPOSITAMOUNT = 23;

  private static final int LAYOUT_ACTIVITYDIALOGNOTIFY = 24;

  private static final int LAYOUT_ACTIVITYDISPATCHMAPNAV = 25;

  private static final int LAYOUT_ACTIVITYDISTRIBUTIONINPUTCODE = 26;

  private static final int LAYOUT_ACTIVITYDOCUMENTSIMAGEORDER = 27;

  private static final int LAYOUT_ACTIVITYDRIVERREGISTER = 28;

  private static final int LAYOUT_ACTIVITYEMERGENCYCONTACTEDIT = 29;

  private static final int LAYOUT_ACTIVITYFORCERECEIPT = 30;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 31;

  private static final int LAYOUT_ACTIVITYHISTORICALORDERS = 32;

  private static final int LAYOUT_ACTIVITYHOME = 33;

  private static final int LAYOUT_ACTIVITYICP = 34;

  private static final int LAYOUT_ACTIVITYINDEX = 35;

  private static final int LAYOUT_ACTIVITYINFORMATION = 36;

  private static final int LAYOUT_ACTIVITYINSURANCECENTER = 37;

  private static final int LAYOUT_ACTIVITYINSURANCEPOLICY = 38;

  private static final int LAYOUT_ACTIVITYINVITATION = 39;

  private static final int LAYOUT_ACTIVITYLOADING = 40;

  private static final int LAYOUT_ACTIVITYLOGIN = 41;

  private static final int LAYOUT_ACTIVITYLOGININPUTCODE = 42;

  private static final int LAYOUT_ACTIVITYMAIN = 43;

  private static final int LAYOUT_ACTIVITYMAPNAV = 44;

  private static final int LAYOUT_ACTIVITYMIDDLEPAGE = 45;

  private static final int LAYOUT_ACTIVITYMINE = 46;

  private static final int LAYOUT_ACTIVITYMYPHOTOINFO = 47;

  private static final int LAYOUT_ACTIVITYMYSKILL = 48;

  private static final int LAYOUT_ACTIVITYNAVSELECT = 49;

  /**
   * 50 is the largest value that batch 0 accepts: (50 - 1) / 50 = 49 / 50 = 0 under integer
   * division. If this constant were renumbered to 51 or more, getDataBinder would send it to
   * createSecondBatchBinding, which has no case for it, so the case body has to move together with
   * any renumbering.
   */
  private static final int LAYOUT_ACTIVITYORDERCANCEL = 50;

  /**
   * 51 is the first value of batch 1, because (51 - 1) / 50 = 1 exactly. Subtracting 1 before
   * dividing is what keeps 50 in batch 0; without it, 50 / 50 would give 1 and the order-cancel
   * layout would be looked for in the wrong method. Its case opens createSecondBatchBinding.
   */
  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 51;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 52;

  private static final int LAYOUT_ACTIVITYORDERDETAILSGRABBINGAUTODISPATCH = 53;

  private static final int LAYOUT_ACTIVITYORDERGRABBINGDETAILS = 54;

  private static final int LAYOUT_ACTIVITYORDERLIST = 55;

  private static final int LAYOUT_ACTIVITYORDERMAPSERVICESET = 56;

  private static final int LAYOUT_ACTIVITYORDERNEWINPUTCODE = 57;

  private static final int LAYOUT_ACTIVITYORDERPROGRESSDETAILS = 58;

  private static final int LAYOUT_ACTIVITYORDERSORT = 59;

  private static final int LAYOUT_ACTIVITYORDERTABDETAILS = 60;

  private static final int LAYOUT_ACTIVITYORDERTABDETAILSDONE = 61;

  private static final int LAYOUT_ACTIVITYORDERTAKEMAX = 62;

  private static final int LAYOUT_ACTIVITYOTHERGOODSINFO = 63;

  private static final int LAYOUT_ACTIVITYPAYINSURANCE = 64;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 65;

  private static final int LAYOUT_ACTIVITYPERMISSIONCHECK = 66;

  private static final int LAYOUT_ACTIVITYPERMISSIONTIP = 67;

  private static final int LAYOUT_ACTIVITYPERSONALDATA = 68;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 69;

  private static final int LAYOUT_ACTIVITYPICKMAPNAV = 70;

  private static final int LAYOUT_ACTIVITYPROSECUTION = 71;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTH = 72;

  private static final int LAYOUT_ACTIVITYREGISTER = 73;

  private static final int LAYOUT_ACTIVITYREGISTERUPLOADLOCATION = 74;

  private static final int LAYOUT_ACTIVITYREPORTACCIDENT = 75;

  private static final int LAYOUT_ACTIVITYREPORTEXCEPTION = 76;

  private static final int LAYOUT_ACTIVITYROUTEPLANDETAILS = 77;

  private static final int LAYOUT_ACTIVITYSCANANDINPUTORDER = 78;

  private static final int LAYOUT_ACTIVITYSCANCODE = 79;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 80;

  private static final int LAYOUT_ACTIVITYSENDSMARTMESSAGE = 81;

  private static final int LAYOUT_ACTIVITYSETNEWLOGINPASSWORD = 82;

  private static final int LAYOUT_ACTIVITYSETNEWPWD = 83;

  private static final int LAYOUT_ACTIVITYSETTEXTSIZE = 84;

  private static final int LAYOUT_ACTIVITYSETTING = 85;

  private static final int LAYOUT_ACTIVITYSETTINGNEWORDER = 86;

  private static final int LAYOUT_ACTIVITYSETTINGORDERSERVICE = 87;

  private static final int LAYOUT_ACTIVITYSETTINGORDERSOUND = 88;

  private static final int LAYOUT_ACTIVITYSETTINGSHORTCUTORDER = 89;

  private static final int LAYOUT_ACTIVITYSETTINGTAKE = 90;

  private static final int LAYOUT_ACTIVITYSIGNAGREEMENT = 91;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 92;

  private static final int LAYOUT_ACTIVITYSIGNATUREREAL = 93;

  private static final int LAYOUT_ACTIVITYSKILLUPLOAD = 94;

  private static final int LAYOUT_ACTIVITYSMART = 95;

  private static final int LAYOUT_ACTIVITYSMARTSET = 96;

  private static final int LAYOUT_ACTIVITYSTORE = 97;

  private static final int LAYOUT_ACTIVITYSUBMITINFOSUCCESSFUL = 98;

  private static final int LAYOUT_ACTIVITYTRANSMULTIORDER = 99;

  /**
   * 100 closes batch 1: (100 - 1) / 50 = 99 / 50 = 1. Its case is therefore the last one in
   * createSecondBatchBinding, while the next number, 101, already belongs to the third batch
   * method.
   */
  private static final int LAYOUT_ACTIVITYTRANSFERCODE = 100;

  /**
   * 101 opens batch 2: (101 - 1) / 50 = 2, so the transfer-input-code case is the first in
   * createThirdBatchBinding even though the neighbouring transfer-code layout, numbered 100, is
   * handled one method earlier. Related layouts can end up in different batch methods; only the
   * number decides.
   */
  private static final int LAYOUT_ACTIVITYTRANSFERINPUTCODE = 101;

  private static final int LAYOUT_ACTIVITYUPLOADIMAGEBUYFORME = 102;

  private static final int LAYOUT_ACTIVITYUSERINFO = 103;

  private static final int LAYOUT_ACTIVITYUSERLOG = 104;

  private static final int LAYOUT_ACTIVITYVERSIONINFO = 105;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 106;

  private static final int LAYOUT_ACTIVITYWITHDRAWSUCCESS = 107;

  private static final int LAYOUT_ACTIVITYWITHDRAWALACCOUNT = 108;

  private static final int LAYOUT_ACTIVITYWORKSTATISTICSTIP = 109;

  /**
   * The name and its tag keep the spelling "actvity" as it stands, and the case for 110 compares
   * against "layout/actvity_city_balance_details_0" character for character. Renaming in only one
   * of the constant, the tag check, the import or the InnerLayoutIdLookup key would break the
   * match. 110 falls in batch (110 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ACTVITYCITYBALANCEDETAILS = 110;

  private static final int LAYOUT_COMMONH5 = 111;

  private static final int LAYOUT_CUSTOMBALANCEDIALOG = 112;

  private static final int LAYOUT_CUSTOMBUSINESSTYPE = 113;

  private static final int LAYOUT_CUSTOMCALENDARDIALOG = 114;

  private static final int LAYOUT_CUSTOMCITYWALLETTYPE = 115;

  private static final int LAYOUT_CUSTOMDIALOGEXCEPTION = 116;

  private static final int LAYOUT_CUSTOMDYSENCE = 117;

  private static final int LAYOUT_CUSTOMGRABBINGORDERQUALIFICATION = 118;

  private static final int LAYOUT_CUSTOMHEAD = 119;

  private static final int LAYOUT_CUSTOMOFFLINETRAININGSTEP = 120;

  private static final int LAYOUT_CUSTOMPAYITEMVIEW = 121;

  private static final int LAYOUT_CUSTOMPHONELISTDIALOG = 122;

  private static final int LAYOUT_CUSTOMPRICEBREAKDOWN = 123;

  private static final int LAYOUT_CUSTOMREPORTEXCEPTION = 124;

  private static final int LAYOUT_CUSTOMSELDRIVERTIME = 125;

  private static final int LAYOUT_CUSTOMSELECTENV = 126;

  private static final int LAYOUT_CUSTOMSELECTFLOOR = 127;

  private static final int LAYOUT_CUSTOMSETTINGCONTENTLAYOUT = 128;

  private static final int LAYOUT_CUSTOMSETTINGSWITCHBOXLAYOUT = 129;

  private static final int LAYOUT_CUSTOMSEX = 130;

  private static final int LAYOUT_CUSTOMTAKEORDERDIALOG = 131;

  private static final int LAYOUT_CUSTOMTIMEOFAPPOINTMENT = 132;

  private static final int LAYOUT_CUSTOMVIEWCARPHOTOCONTENT = 133;

  private static final int LAYOUT_CUSTOMVIEWUPLOADPHOTOCONTENT = 134;

  private static final int LAYOUT_DIALOGACCOUNTERROR = 135;

  private static final int LAYOUT_DIALOGADVERT = 136;

  private static final int LAYOUT_DIALOGAGREEMENTLAYOUT = 137;

  private static final int LAYOUT_DIALOGAGREEMENTNOTIFYLAYOUT = 138;

  private static final int LAYOUT_DIALOGBACKLAYOUT = 139;

  private static final int LAYOUT_DIALOGBASEBINDWXLAYOUT = 140;

  private static final int LAYOUT_DIALOGBASEBONDHINTLAYOUT = 141;

  private static final int LAYOUT_DIALOGBASELAYOUT = 142;

  private static final int LAYOUT_DIALOGCARINFO = 143;

  private static final int LAYOUT_DIALOGCHECKEQUIPMENTLAYOUT = 144;

  private static final int LAYOUT_DIALOGCHECKWORKERFAILLAYOUT = 145;

  private static final int LAYOUT_DIALOGCHECKWORKERSUCCESSLAYOUT = 146;

  private static final int LAYOUT_DIALOGCHECKWORKERTIMEOUTLAYOUT = 147;

  private static final int LAYOUT_DIALOGCITYCAPTAININSUREARREARSLAYOUT = 148;

  private static final int LAYOUT_DIALOGGOREGISTERLAYOUT = 149;

  /**
   * 150 is the last value of batch 2: (150 - 1) / 50 = 149 / 50 = 2. Its case closes
   * createThirdBatchBinding.
   */
  private static final int LAYOUT_DIALOGHELPBUYTIPLAYOUT = 150;

  /**
   * 151 is the first value of batch 3: (151 - 1) / 50 = 3, so the image-code dialog case opens
   * createFourthBatchBinding.
   */
  private static final int LAYOUT_DIALOGIMGCODE = 151;

  private static final int LAYOUT_DIALOGINPUTIDNUMBERTIP = 152;

  private static final int LAYOUT_DIALOGINSURANCEORDERTIPLAYOUT = 153;

  private static final int LAYOUT_DIALOGJOININSURANCELAYOUT = 154;

  private static final int LAYOUT_DIALOGKSHLAYOUT = 155;

  private static final int LAYOUT_DIALOGLOGOFFTIPLAYOUT = 156;

  private static final int LAYOUT_DIALOGMAP = 157;

  private static final int LAYOUT_DIALOGOFFLINETRAINENROLLSUCCESS = 158;

  private static final int LAYOUT_DIALOGORDERPROCESS = 159;

  private static final int LAYOUT_DIALOGSELECTCAR = 160;

  private static final int LAYOUT_DIALOGSHOWBYORDERINSURANCEARREARS = 161;

  private static final int LAYOUT_DIALOGSHOWCANNOTWITHDRAW = 162;

  private static final int LAYOUT_DIALOGSHOWGRABBINGORDERTIPLAYOUT = 163;

  private static final int LAYOUT_DIALOGSHOWINSURANCEARREARS = 164;

  private static final int LAYOUT_DIALOGSIGNAGREEMENTTIPLAYOUT = 165;

  private static final int LAYOUT_DIALOGTRANSFERORDERLAYOUT = 166;

  private static final int LAYOUT_DIALOGTRANSFERORDERWITHWORKERINFO = 167;

  /**
   * The name keeps the spelling "diolog" as it stands, and the tag checked for 168 is
   * "layout/diolog_same_city_0"; any rename has to reach the constant, the case, the import and
   * the InnerLayoutIdLookup key together. 168 gives (168 - 1) / 50 = 3, batch 3.
   */
  private static final int LAYOUT_DIOLOGSAMECITY = 168;

  private static final int LAYOUT_FRAGMENTACTIVITIES = 169;

  private static final int LAYOUT_FRAGMENTBALANCEDETAILSFINE = 170;

  private static final int LAYOUT_FRAGMENTBALANCEDETAILSINCOME = 171;

  private static final int LAYOUT_FRAGMENTBALANCEDETAILSINSURANCE = 172;

  private static final int LAYOUT_FRAGMENTBALANCEDETAILSPUBLIC = 173;

  private static final int LAYOUT_FRAGMENTBALANCEDETAILSREWARD = 174;

  private static final int LAYOUT_FRAGMENTBALANCEDETAILSWITHDRAWAL = 175;

  private static final int LAYOUT_FRAGMENTBALANCEDETAILSWITHDRAWALRETURN = 176;

  private static final int LAYOUT_FRAGMENTDRIVERCARINFOREGISTER = 177;

  private static final int LAYOUT_FRAGMENTDRIVERREGISTER = 178;

  private static final int LAYOUT_FRAGMENTGRABBING = 179;

  private static final int LAYOUT_FRAGMENTHISTORICALORDERS = 180;

  private static final int LAYOUT_FRAGMENTINSURANCEPOLICYDATA = 181;

  private static final int LAYOUT_FRAGMENTMEMBERBILL = 182;

  private static final int LAYOUT_FRAGMENTMEMBERDATA = 183;

  private static final int LAYOUT_FRAGMENTORDERS = 184;

  private static final int LAYOUT_FRAGMENTORDERSHISTORY = 185;

  private static final int LAYOUT_FRAGMENTORDERSTAB = 186;

  private static final int LAYOUT_FRAGMENTREGISTER = 187;

  private static final int LAYOUT_FRAGMENTROUTEORDERLIST = 188;

  private static final int LAYOUT_FRAGMENTSETMEAL = 189;

  private static final int LAYOUT_FRAGMENTSTUDYINFONOTENROLLLIST = 190;

  private static final int LAYOUT_FRAGMENTTIMEOFAPPOINTMENT = 191;

  private static final int LAYOUT_ITEMADDRESSMAP = 192;

  private static final int LAYOUT_ITEMAPPEAL = 193;

  private static final int LAYOUT_ITEMAPPEALCAN = 194;

  private static final int LAYOUT_ITEMBALANCEDETAILSWITHDRAWAL = 195;

  private static final int LAYOUT_ITEMBALANCELIST = 196;

  private static final int LAYOUT_ITEMBOND = 197;

  private static final int LAYOUT_ITEMCITYPAYMENTDETAILS = 198;

  private static final int LAYOUT_ITEMEXPRESSORDEROVERFLOWLIST = 199;

  /**
   * 200 closes batch 3: (200 - 1) / 50 = 199 / 50 = 3, making its case the last in
   * createFourthBatchBinding.
   */
  private static final int LAYOUT_ITEMEXPRESSORDEROVERFLOWLISTCALCULATEPRICE = 200;

  /**
   * 201 opens batch 4: (201 - 1) / 50 = 4, so the item-grabbing case is the first in
   * createFifthBatchBinding.
   */
  private static final int LAYOUT_ITEMGRABBING = 201;

  private static final int LAYOUT_ITEMGRABBINGNEW = 202;

  private static final int LAYOUT_ITEMGRABBINGNOW = 203;

  private static final int LAYOUT_ITEMGRABBINGORDER = 204;

  private static final int LAYOUT_ITEMGRABBINGORDERCOMBINE = 205;

  private static final int LAYOUT_ITEMHISTORICALORDERS = 206;

  private static final int LAYOUT_ITEMORDER = 207;

  private static final int LAYOUT_ITEMORDERANALOGDATA = 208;

  private static final int LAYOUT_ITEMORDERCANCEL = 209;

  private static final int LAYOUT_ITEMORDERHISTORY = 210;

  private static final int LAYOUT_ITEMORDERSINPROGRESSTAB = 211;

  private static final int LAYOUT_ITEMORDERSROUTEPLAN = 212;

  private static final int LAYOUT_ITEMORDERSTAB = 213;

  private static final int LAYOUT_ITEMPHOTOIMG = 214;

  private static final int LAYOUT_ITEMPICUPLOAD = 215;

  private static final int LAYOUT_ITEMREPORTEXCEPTION = 216;

  private static final int LAYOUT_ITEMSELECTFLOOR = 217;

  private static final int LAYOUT_ITEMSTORESETMEAL = 218;

  private static final int LAYOUT_ITEMSTORESETMEALIMG = 219;

  private static final int LAYOUT_ITEMSTORESINGLE = 220;

  private static final int LAYOUT_ITEMTHREEIMG = 221;

  private static final int LAYOUT_ITEMTHREEPUBLICIMG = 222;

  private static final int LAYOUT_ITEMTIMEOFAPPOINTMENT = 223;

  private static final int LAYOUT_KSHCUSTOMDIALOGREGISTER = 224;

  private static final int LAYOUT_LAYOUTEMPTY = 225;

  private static final int LAYOUT_ORDERDONE = 226;

  private static final int LAYOUT_ORDERPHOTOSDONE = 227;

  private static final int LAYOUT_POPORDERANALOGMENU = 228;

  private static final int LAYOUT_POPSMARTDIALOG = 229;

  private static final int LAYOUT_POPTRANSFERORDERSELECTTYPE = 230;

  private static final int LAYOUT_SELECTMETHODPIC = 231;

  private static final int LAYOUT_TOOLBARLAYOUT = 232;

  private static final int LAYOUT_VIEWFLEXTAG = 233;

  private static final int LAYOUT_VIEWGRABBINGITEMTOP = 234;

  private static final int LAYOUT_VIEWGRABBINGORDERITEMTOP = 235;

  private static final int LAYOUT_VIEWGRABBINGTYPEHELPBUY = 236;

  private static final int LAYOUT_VIEWGRABBINGTYPEHELPBUYLIST = 237;

  private static final int LAYOUT_VIEWGRABBINGTYPEONEKEY = 238;

  private static final int LAYOUT_VIEWGRABBINGTYPEONEKEYLIST = 239;

  private static final int LAYOUT_VIEWGRABBINGTYPEORDINARY = 240;

  /**
   * 241 directly follows the plain ordinary variant at 240; both fall in batch (241 - 1) / 50 = 4.
   * Their tags differ only by the "1" before the "_0" suffix,
   * "layout/view_grabbing_type_ordinary_0" versus "layout/view_grabbing_type_ordinary1_0", and the
   * exact equals check keeps them apart.
   */
  private static final int LAYOUT_VIEWGRABBINGTYPEORDINARY1 = 241;

  private static final int LAYOUT_VIEWGRABBINGTYPEORDINARYLIST = 242;

  private static final int LAYOUT_VIEWGRABBINGTYPEPHOTO = 243;

  private static final int LAYOUT_VIEWGRABBINGTYPEPHOTOLIST = 244;

  private static final int LAYOUT_VIEWHOMETAKEITEM = 245;

  private static final int LAYOUT_VIEWINSURANCETIP2 = 246;

  private static final int LAYOUT_VIEWITEMSWITCH = 247;

  private static final int LAYOUT_VIEWNAVINFO = 248;

  private static final int LAYOUT_VIEWOFFLINETRAINING = 249;

  /**
   * 250 is the last value of batch 4: (250 - 1) / 50 = 249 / 50 = 4. Its case closes
   * createFifthBatchBinding.
   */
  private static final int LAYOUT_VIEWORDERCONTENT = 250;

  /**
   * 251 opens batch 5: (251 - 1) / 50 = 5, so it is handled by createSixthBatchBinding.
   */
  private static final int LAYOUT_VIEWORDERDETAILSDONELAYOUT = 251;

  private static final int LAYOUT_VIEWORDERDETAILSLAYOUT = 252;

  private static final int LAYOUT_VIEWORDERDETAILSTOP = 253;

  private static final int LAYOUT_VIEWORDERHISTORYITEMTOP = 254;

  private static final int LAYOUT_VIEWORDERHISTORYTYPEHELPBUY = 255;

  private static final int LAYOUT_VIEWORDERHISTORYTYPEONEKEY = 256;

  private static final int LAYOUT_VIEWORDERHISTORYTYPEORDINARY = 257;

  private static final int LAYOUT_VIEWORDERHISTORYTYPEPHOTO = 258;

  private static final int LAYOUT_VIEWORDERITEMTOP = 259;

  private static final int LAYOUT_VIEWORDERPLANITEMTOP = 260;

  private static final int LAYOUT_VIEWORDERTYPEORDINARY = 261;

  private static final int LAYOUT_VIEWPAYITEM = 262;

  private static final int LAYOUT_VIEWPERMISSIONCHECKINFOITEM = 263;

  private static final int LAYOUT_VIEWPERMISSIONCHECKITEM = 264;

  private static final int LAYOUT_VIEWPHONEITEM = 265;

  private static final int LAYOUT_VIEWSETTINGITEM = 266;

  private static final int LAYOUT_VIEWSETTINGITEMARROW = 267;

  private static final int LAYOUT_VIEWSETTINGITEMGUIDE = 268;

  private static final int LAYOUT_VIEWSETTINGITEMSWITCH = 269;

  private static final int LAYOUT_VIEWWALLETCONTENTITEM = 270;

  /**
   * 271 is the highest local number, and (271 - 1) / 50 = 5 keeps it in batch 5, which therefore
   * spans 251 to 271. A new number 272 would still select batch 5 and need a case there; a number
   * from 301 upward would give batch index 6, which getDataBinder's switch has no case for, so it
   * would return null.
   */
  private static final int LAYOUT_WXPAYENTRY = 271;

  /**
   * Translates the layout ID passed to getDataBinder into the local number that the switches use.
   * The argument 271 is only an initial capacity; the array grows if more keys are put. It is
   * public, static and mutable, so it is filled once during class initialization and any later put
   * would change dispatch for every instance. get on a key that was never put yields 0, which
   * getDataBinder reads as an unknown layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(271);

  static {
    // Keys are put in ascending order, and SparseIntArray keeps keys sorted and locates them by
    // binary search, so each put here appends without shifting earlier entries. Trace for this
    // entry: getDataBinder with layoutId 2131492892 reads 1, computes (1 - 1) / 50 = 0, calls
    // createFirstBatchBinding, and the LAYOUT_ACTIVITYACTIVITIES case accepts only the tag
    // "layout/activity_activities_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492892, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492893, 2);
    // Key 2131492894, between this and the previous key, is never put, so getDataBinder called
    // with it reads 0, skips the tag check entirely and returns null. This entry maps 2131492895
    // to 4, which reaches the LAYOUT_ACTIVITYAPPEALDETAILS case in batch 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492895, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492896, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492897, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492898, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492899, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492900, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492901, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492902, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492903, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492904, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492905, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492906, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492907, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492908, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492909, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492910, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492911, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492912, 21);
    // Key 2131492913 is absent: keys jump from 2131492912 to 2131492914 while stored values
    // continue from 21 to 22, so values stay dense even where keys have holes. 22 gives (22 - 1) /
    // 50 = 0, batch 0, case LAYOUT_ACTIVITYCOMMITCHECKWORKER with tag
    // "layout/activity_commit_check_worker_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492914, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492915, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492916, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492917, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492918, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492919, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492920, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492921, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492922, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492923, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492924, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492925, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492926, 34);
    // Keys 2131492927 and 2131492928 are never put, so both return null from getDataBinder. This
    // key maps to 35, which (35 - 1) / 50 = 0 sends to the LAYOUT_ACTIVITYINDEX case in batch 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492929, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492930, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492931, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492932, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492933, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492934, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492935, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492937, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492938, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492939, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492940, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492941, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492942, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492943, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492944, 49);
    // 2131492945 maps to 50, the last value createFirstBatchBinding handles: (50 - 1) / 50 = 0,
    // and the LAYOUT_ACTIVITYORDERCANCEL case checks for "layout/activity_order_cancel_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492945, 50);
    // The very next key, 2131492946, maps to 51 and so crosses into batch 1: (51 - 1) / 50 = 1
    // sends it to createSecondBatchBinding's LAYOUT_ACTIVITYORDERCONFIRM case. Adjacent keys can
    // land in different batch methods; only the stored value decides.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492946, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492947, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492948, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492949, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492950, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492951, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492952, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492953, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492954, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492955, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492956, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492957, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492958, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492959, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492960, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492961, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492962, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492963, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492964, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492965, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492967, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492968, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492969, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492970, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492971, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492972, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492973, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492974, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492975, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492976, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492977, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492978, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492979, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492980, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492981, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492982, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492983, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492984, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492985, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492986, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492987, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492988, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492989, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492990, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492991, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492992, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492993, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492994, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492995, 99);
    // 2131492996 maps to 100; (100 - 1) / 50 = 1 makes it the final case of
    // createSecondBatchBinding, expecting "layout/activity_transfer_code_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492996, 100);
    // 2131492997 maps to 101, and (101 - 1) / 50 = 2 routes it to createThirdBatchBinding, one
    // method later than the key just before it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492997, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492998, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131492999, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493000, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493001, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493002, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493003, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493004, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493005, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493006, 110);
    // Keys jump from 2131493006 to 2131493021 while the value only steps from 110 to 111, so the
    // fourteen keys in between are unknown here and make getDataBinder return null. 111 gives (111
    // - 1) / 50 = 2, batch 2, where the LAYOUT_COMMONH5 case expects "layout/common_h5_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493021, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493027, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493028, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493029, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493030, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493032, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493033, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493034, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493035, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493036, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493037, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493038, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493039, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493040, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493041, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493042, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493043, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493044, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493045, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493046, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493047, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493048, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493049, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493050, 134);
    // The seventeen keys from 2131493051 through 2131493067 are never put, so the value sequence
    // runs on from 134 to 135 across that hole. 135 gives (135 - 1) / 50 = 2, batch 2, case
    // LAYOUT_DIALOGACCOUNTERROR.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493068, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493069, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493070, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493071, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493072, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493073, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493074, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493075, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493076, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493077, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493078, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493079, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493081, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493082, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493086, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493087, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493088, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493089, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493090, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493091, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493092, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493093, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493094, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493095, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493096, 159);
    // Keys 2131493097 to 2131493099 are absent, so this entry moves the value from 159 straight to
    // 160. (160 - 1) / 50 = 3 sends 2131493100 to createFourthBatchBinding's
    // LAYOUT_DIALOGSELECTCAR case, tag "layout/dialog_select_car_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493100, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493101, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493102, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493103, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493104, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493105, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493107, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493108, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493110, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493111, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493112, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493113, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493114, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493115, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493116, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493117, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493118, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493119, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493120, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493121, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493122, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493123, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493124, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493125, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493126, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493127, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493128, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493129, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493130, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493131, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493132, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493133, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493139, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493141, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493142, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493143, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493144, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493145, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493153, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493159, 199);
    // 2131493160 maps to 200, the last value of batch 3: (200 - 1) / 50 = 3, and the case expects
    // "layout/item_express_order_overflow_list_calculate_price_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493160, 200);
    // Keys 2131493161 and 2131493162 are not put; 2131493163 maps to 201, and (201 - 1) / 50 = 4
    // routes it to createFifthBatchBinding's LAYOUT_ITEMGRABBING case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493163, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493165, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493166, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493167, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493168, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493170, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493182, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493183, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493184, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493186, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493188, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493189, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493190, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493191, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493192, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493196, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493199, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493204, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493205, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493206, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493214, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493215, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493216, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493224, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493228, 225);
    // The widest hole in the table: the fifty-six keys from 2131493229 through 2131493284 are
    // absent, while the value steps from 225 to 226. 226 gives (226 - 1) / 50 = 4, batch 4, where
    // LAYOUT_ORDERDONE accepts only "layout/order_done_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493285, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493286, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493291, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493294, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493295, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493312, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493336, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493340, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493343, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493344, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493345, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493346, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493347, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493348, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493349, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493350, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493351, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493352, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493353, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493354, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493356, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493357, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493358, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493359, 249);
    // Key 2131493360 is absent; 2131493361 maps to 250, the last value of batch 4 because (250 -
    // 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493361, 250);
    // 2131493362 maps to 251, and (251 - 1) / 50 = 5 makes it the first case of
    // createSixthBatchBinding, expecting "layout/view_order_details_done_layout_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493362, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493363, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493364, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493365, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493366, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493367, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493368, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493369, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493370, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493371, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493372, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493373, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493374, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493375, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493376, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493379, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493380, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493381, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493382, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493386, 270);
    // The largest key and the largest value: 2131493390 maps to 271, and (271 - 1) / 50 = 5 sends
    // it to the LAYOUT_WXPAYENTRY case. Keys 2131493387 to 2131493389 are absent. No code in this
    // class puts into the array after this initializer finishes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131493390, 271);
  }

  /**
   * Handles local numbers 1 to 50, reached from getDataBinder after the number came out of
   * INTERNAL_LAYOUT_ID_LOOKUP and the tag was found non-null. A matching case either returns a new
   * binding built from bindingComponent and root or throws IllegalArgumentException; a number with
   * no case returns null. Being public, it can also be called directly with any number and any
   * tag, including null, which every equals check below treats as a mismatch.
   */
  public final ViewDataBinding createFirstBatchBinding(DataBindingComponent bindingComponent, View root,
      int localizedLayoutId, Object tag) {
    // Switches on the dense local number, not on the raw layout ID; the labels are the private
    // constants, so only 1, 2 and 4 through 50 can match here.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYACTIVITIES: {
        // The literal is the receiver of equals, so the Object tag is accepted as an argument
        // whatever its type: a non-String tag such as an Integer is simply unequal and leads to
        // the throw. The comparison is exact and case-sensitive, including the trailing "_0".
        if ("layout/activity_activities_0".equals(tag)) {
          // Each matching call builds a fresh binding for the given root; this method keeps no
          // cache, so asking twice for the same root yields two separate binding objects.
          return new ActivityActivitiesBindingImpl(bindingComponent, root);
        }
        // A known layout number with an unexpected tag is an error rather than a null result,
        // signalling that the root was not inflated from the layout the ID names. Example: local
        // number 1 with tag "layout/activity_address_select_0" throws, and string concatenation
        // puts the tag's toString into the message after "Received: ".
        throw new IllegalArgumentException("The tag for activity_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSSELECT: {
        if ("layout/activity_address_select_0".equals(tag)) {
          return new ActivityAddressSelectBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_address_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPEALDETAILS: {
        if ("layout/activity_appeal_details_0".equals(tag)) {
          return new ActivityAppealDetailsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_appeal_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPEALEXPLAIN: {
        if ("layout/activity_appeal_explain_0".equals(tag)) {
          return new ActivityAppealExplainBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_appeal_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPEALLIST: {
        if ("layout/activity_appeal_list_0".equals(tag)) {
          return new ActivityAppealListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_appeal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPEALSUBMIT: {
        if ("layout/activity_appeal_submit_0".equals(tag)) {
          return new ActivityAppealSubmitBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_appeal_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDITFAILURE: {
        if ("layout/activity_audit_failure_0".equals(tag)) {
          return new ActivityAuditFailureBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_audit_failure is invalid. Received: " + tag);
      }
      // Local number 9, stored under key 2131492900: (9 - 1) / 50 = 0 reaches this case. Only the
      // exact tag "layout/activity_auto_dispatch_order_list_0" yields the auto-dispatch list
      // binding; a tag ending "_1" instead of "_0" would throw.
      case  LAYOUT_ACTIVITYAUTODISPATCHORDERLIST: {
        if ("layout/activity_auto_dispatch_order_list_0".equals(tag)) {
          return new ActivityAutoDispatchOrderListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_auto_dispatch_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCEAMOUNTWITHDRAW: {
        if ("layout/activity_balance_amount_withdraw_0".equals(tag)) {
          return new ActivityBalanceAmountWithdrawBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_balance_amount_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCELIST: {
        if ("layout/activity_balance_list_0".equals(tag)) {
          return new ActivityBalanceListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_balance_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCELISTDETAILS: {
        if ("layout/activity_balance_list_details_0".equals(tag)) {
          return new ActivityBalanceListDetailsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_balance_list_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARDLIST: {
        if ("layout/activity_bank_card_list_0".equals(tag)) {
          return new ActivityBankCardListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLINGRULES: {
        if ("layout/activity_billing_rules_0".equals(tag)) {
          return new ActivityBillingRulesBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_billing_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDBANKCARD: {
        if ("layout/activity_bind_bank_card_0".equals(tag)) {
          return new ActivityBindBankCardBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_bind_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDWXREALNAME: {
        if ("layout/activity_bind_wx_real_name_0".equals(tag)) {
          return new ActivityBindWxRealNameBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_bind_wx_real_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELORDER: {
        if ("layout/activity_cancel_order_0".equals(tag)) {
          return new ActivityCancelOrderBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGENAME: {
        if ("layout/activity_change_name_0".equals(tag)) {
          return new ActivityChangeNameBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_change_name is invalid. Received: " + tag);
      }
      // 19 expects "layout/activity_change_phone_0" and the next case, 20, expects
      // "layout/activity_change_phone_num_0". Since equals compares whole strings, one prefix
      // never matches the other; swapping the two values in the lookup table would make both
      // layouts throw.
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONENUM: {
        if ("layout/activity_change_phone_num_0".equals(tag)) {
          return new ActivityChangePhoneNumBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYPAYMENTLIST: {
        if ("layout/activity_city_payment_list_0".equals(tag)) {
          return new ActivityCityPaymentListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_city_payment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMITCHECKWORKER: {
        if ("layout/activity_commit_check_worker_0".equals(tag)) {
          return new ActivityCommitCheckWorkerBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_commit_check_worker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOSITAMOUNT: {
        if ("layout/activity_deposit_amount_0".equals(tag)) {
          return new ActivityDepositAmountBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIALOGNOTIFY: {
        if ("layout/activity_dialog_notify_0".equals(tag)) {
          return new ActivityDialogNotifyBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_dialog_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPATCHMAPNAV: {
        if ("layout/activity_dispatch_map_nav_0".equals(tag)) {
          return new ActivityDispatchMapNavBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_dispatch_map_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTRIBUTIONINPUTCODE: {
        if ("layout/activity_distribution_input_code_0".equals(tag)) {
          return new ActivityDistributionInputCodeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_distribution_input_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTSIMAGEORDER: {
        if ("layout/activity_documents_image_order_0".equals(tag)) {
          return new ActivityDocumentsImageOrderBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_documents_image_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERREGISTER: {
        if ("layout/activity_driver_register_0".equals(tag)) {
          return new ActivityDriverRegisterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_driver_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMERGENCYCONTACTEDIT: {
        if ("layout/activity_emergency_contact_edit_0".equals(tag)) {
          return new ActivityEmergencyContactEditBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_emergency_contact_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORCERECEIPT: {
        if ("layout/activity_force_receipt_0".equals(tag)) {
          return new ActivityForceReceiptBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_force_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWD: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORICALORDERS: {
        if ("layout/activity_historical_orders_0".equals(tag)) {
          return new ActivityHistoricalOrdersBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_historical_orders is invalid. Received: " + tag);
      }
      // Local number 33 from key 2131492925; (33 - 1) / 50 = 0. Tag "layout/activity_home_0"
      // builds ActivityHomeBindingImpl, any other tag throws.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYICP: {
        if ("layout/activity_icp_0".equals(tag)) {
          return new ActivityIcpBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_icp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDEX: {
        if ("layout/activity_index_0".equals(tag)) {
          return new ActivityIndexBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATION: {
        if ("layout/activity_information_0".equals(tag)) {
          return new ActivityInformationBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCECENTER: {
        if ("layout/activity_insurance_center_0".equals(tag)) {
          return new ActivityInsuranceCenterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCEPOLICY: {
        if ("layout/activity_insurance_policy_0".equals(tag)) {
          return new ActivityInsurancePolicyBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATION: {
        if ("layout/activity_invitation_0".equals(tag)) {
          return new ActivityInvitationBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOADING: {
        if ("layout/activity_loading_0".equals(tag)) {
          return new ActivityLoadingBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
      }
      // Local number 41 from key 2131492935. The next key, 2131492936, is absent, so the
      // login-input-code layout at 42 comes from 2131492937; both cases sit in batch 0 and differ
      // only by their tag strings.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGININPUTCODE: {
        if ("layout/activity_login_input_code_0".equals(tag)) {
          return new ActivityLoginInputCodeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_login_input_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPNAV: {
        if ("layout/activity_map_nav_0".equals(tag)) {
          return new ActivityMapNavBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_map_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMIDDLEPAGE: {
        if ("layout/activity_middle_page_0".equals(tag)) {
          return new ActivityMiddlePageBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_middle_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINE: {
        if ("layout/activity_mine_0".equals(tag)) {
          return new ActivityMineBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPHOTOINFO: {
        if ("layout/activity_my_photo_info_0".equals(tag)) {
          return new ActivityMyPhotoInfoBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_my_photo_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSKILL: {
        if ("layout/activity_my_skill_0".equals(tag)) {
          return new ActivityMySkillBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_my_skill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVSELECT: {
        if ("layout/activity_nav_select_0".equals(tag)) {
          return new ActivityNavSelectBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_nav_select is invalid. Received: " + tag);
      }
      // The last case of this batch, number 50; any number above it reaches a later batch method
      // instead.
      case  LAYOUT_ACTIVITYORDERCANCEL: {
        if ("layout/activity_order_cancel_0".equals(tag)) {
          return new ActivityOrderCancelBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_order_cancel is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId has no case here. Through getDataBinder that cannot
    // happen, since no lookup entry stores 3 and batch 0 receives only 1 to 50; a direct call with
    // 3, 0, a negative number or anything above 50 ends here and returns null without reading tag.
    return null;
  }

  /**
   * Handles local numbers 51 to 100, reached from getDataBinder when (localizedLayoutId - 1) / 50
   * equals 1. The contract matches the first batch: a matching case returns a new binding or
   * throws on a tag mismatch, and any other number returns null.
   */
  public final ViewDataBinding createSecondBatchBinding(DataBindingComponent bindingComponent, View root,
      int localizedLayoutId, Object tag) {
    // Every label here lies between 51 and 100; a batch-0 number such as 33 passed directly has no
    // case and returns null, even though createFirstBatchBinding would handle it.
    switch(localizedLayoutId) {
      // Trace: key 2131492946 gives 51, (51 - 1) / 50 = 1, and this case requires
      // "layout/activity_order_confirm_0".
      case  LAYOUT_ACTIVITYORDERCONFIRM: {
        if ("layout/activity_order_confirm_0".equals(tag)) {
          return new ActivityOrderConfirmBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      // Value 53, stored under key 2131492948, gives (53 - 1) / 50 = 1. The exception text below
      // names the layout as "activity_order_details_grabbing_auto_dispatch", without the "layout/"
      // prefix or the "_0" suffix that the tag itself must carry.
      case  LAYOUT_ACTIVITYORDERDETAILSGRABBINGAUTODISPATCH: {
        if ("layout/activity_order_details_grabbing_auto_dispatch_0".equals(tag)) {
          return new ActivityOrderDetailsGrabbingAutoDispatchBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_order_details_grabbing_auto_dispatch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERGRABBINGDETAILS: {
        if ("layout/activity_order_grabbing_details_0".equals(tag)) {
          return new ActivityOrderGrabbingDetailsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_order_grabbing_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERMAPSERVICESET: {
        if ("layout/activity_order_map_service_set_0".equals(tag)) {
          return new ActivityOrderMapServiceSetBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_order_map_service_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERNEWINPUTCODE: {
        if ("layout/activity_order_new_input_code_0".equals(tag)) {
          return new ActivityOrderNewInputCodeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_order_new_input_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPROGRESSDETAILS: {
        if ("layout/activity_order_progress_details_0".equals(tag)) {
          return new ActivityOrderProgressDetailsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_order_progress_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSORT: {
        if ("layout/activity_order_sort_0".equals(tag)) {
          return new ActivityOrderSortBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_order_sort is invalid. Received: " + tag);
      }
      // 60 and 61 are separate layouts whose tags share a prefix:
      // "layout/activity_order_tab_details_0" here and "layout/activity_order_tab_details_done_0"
      // in the next case. The exact comparison keeps them apart.
      case  LAYOUT_ACTIVITYORDERTABDETAILS: {
        if ("layout/activity_order_tab_details_0".equals(tag)) {
          return new ActivityOrderTabDetailsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_order_tab_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERTABDETAILSDONE: {
        if ("layout/activity_order_tab_details_done_0".equals(tag)) {
          return new ActivityOrderTabDetailsDoneBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_order_tab_details_done is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERTAKEMAX: {
        if ("layout/activity_order_take_max_0".equals(tag)) {
          return new ActivityOrderTakeMaxBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_order_take_max is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERGOODSINFO: {
        if ("layout/activity_other_goods_info_0".equals(tag)) {
          return new ActivityOtherGoodsInfoBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_other_goods_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYINSURANCE: {
        if ("layout/activity_pay_insurance_0".equals(tag)) {
          return new ActivityPayInsuranceBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_pay_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSUCCESS: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONCHECK: {
        if ("layout/activity_permission_check_0".equals(tag)) {
          return new ActivityPermissionCheckBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_permission_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONTIP: {
        if ("layout/activity_permission_tip_0".equals(tag)) {
          return new ActivityPermissionTipBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_permission_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALDATA: {
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new ActivityPersonalDataBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFO: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKMAPNAV: {
        if ("layout/activity_pick_map_nav_0".equals(tag)) {
          return new ActivityPickMapNavBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_pick_map_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROSECUTION: {
        if ("layout/activity_prosecution_0".equals(tag)) {
          return new ActivityProsecutionBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_prosecution is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMEAUTH: {
        if ("layout/activity_real_name_auth_0".equals(tag)) {
          return new ActivityRealNameAuthBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_auth is invalid. Received: " + tag);
      }
      // 73 from key 2131492969 expects "layout/activity_register_0"; 74, one case later, expects
      // "layout/activity_register_upload_location_0". A root tagged with the longer string and
      // passed under 73 throws here rather than falling through.
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERUPLOADLOCATION: {
        if ("layout/activity_register_upload_location_0".equals(tag)) {
          return new ActivityRegisterUploadLocationBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_register_upload_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTACCIDENT: {
        if ("layout/activity_report_accident_0".equals(tag)) {
          return new ActivityReportAccidentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_report_accident is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTEXCEPTION: {
        if ("layout/activity_report_exception_0".equals(tag)) {
          return new ActivityReportExceptionBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_report_exception is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTEPLANDETAILS: {
        if ("layout/activity_route_plan_details_0".equals(tag)) {
          return new ActivityRoutePlanDetailsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_route_plan_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANANDINPUTORDER: {
        if ("layout/activity_scan_and_input_order_0".equals(tag)) {
          return new ActivityScanAndInputOrderBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_scan_and_input_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANCODE: {
        if ("layout/activity_scan_code_0".equals(tag)) {
          return new ActivityScanCodeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCITY: {
        if ("layout/activity_select_city_0".equals(tag)) {
          return new ActivitySelectCityBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDSMARTMESSAGE: {
        if ("layout/activity_send_smart_message_0".equals(tag)) {
          return new ActivitySendSmartMessageBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_send_smart_message is invalid. Received: " + tag);
      }
      // 82 and 83 are two password layouts with different tags,
      // "layout/activity_set_new_login_password_0" and "layout/activity_set_new_pwd_0"; each case
      // accepts only its own.
      case  LAYOUT_ACTIVITYSETNEWLOGINPASSWORD: {
        if ("layout/activity_set_new_login_password_0".equals(tag)) {
          return new ActivitySetNewLoginPasswordBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_set_new_login_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETNEWPWD: {
        if ("layout/activity_set_new_pwd_0".equals(tag)) {
          return new ActivitySetNewPwdBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_set_new_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTEXTSIZE: {
        if ("layout/activity_set_text_size_0".equals(tag)) {
          return new ActivitySetTextSizeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_set_text_size is invalid. Received: " + tag);
      }
      // Number 85 from key 2131492981 starts a run of layouts whose tags all begin
      // "layout/activity_setting", numbered 85 through 90, all within batch 1 since (90 - 1) / 50
      // = 1.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGNEWORDER: {
        if ("layout/activity_setting_new_order_0".equals(tag)) {
          return new ActivitySettingNewOrderBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_setting_new_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGORDERSERVICE: {
        if ("layout/activity_setting_order_service_0".equals(tag)) {
          return new ActivitySettingOrderServiceBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_setting_order_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGORDERSOUND: {
        if ("layout/activity_setting_order_sound_0".equals(tag)) {
          return new ActivitySettingOrderSoundBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_setting_order_sound is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSHORTCUTORDER: {
        if ("layout/activity_setting_shortcut_order_0".equals(tag)) {
          return new ActivitySettingShortcutOrderBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_setting_shortcut_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGTAKE: {
        if ("layout/activity_setting_take_0".equals(tag)) {
          return new ActivitySettingTakeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_setting_take is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNAGREEMENT: {
        if ("layout/activity_sign_agreement_0".equals(tag)) {
          return new ActivitySignAgreementBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_sign_agreement is invalid. Received: " + tag);
      }
      // 92 expects "layout/activity_signature_0" and 93 expects
      // "layout/activity_signature_real_0"; both come from adjacent keys 2131492988 and
      // 2131492989.
      case  LAYOUT_ACTIVITYSIGNATURE: {
        if ("layout/activity_signature_0".equals(tag)) {
          return new ActivitySignatureBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNATUREREAL: {
        if ("layout/activity_signature_real_0".equals(tag)) {
          return new ActivitySignatureRealBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_signature_real is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSKILLUPLOAD: {
        if ("layout/activity_skill_upload_0".equals(tag)) {
          return new ActivitySkillUploadBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_skill_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMART: {
        if ("layout/activity_smart_0".equals(tag)) {
          return new ActivitySmartBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_smart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTSET: {
        if ("layout/activity_smart_set_0".equals(tag)) {
          return new ActivitySmartSetBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_smart_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORE: {
        if ("layout/activity_store_0".equals(tag)) {
          return new ActivityStoreBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITINFOSUCCESSFUL: {
        if ("layout/activity_submit_info_successful_0".equals(tag)) {
          return new ActivitySubmitInfoSuccessfulBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_submit_info_successful is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSMULTIORDER: {
        if ("layout/activity_trans_multi_order_0".equals(tag)) {
          return new ActivityTransMultiOrderBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_trans_multi_order is invalid. Received: " + tag);
      }
      // Number 100 from key 2131492996 is the last case of batch 1, because (100 - 1) / 50 = 1
      // while 101 already gives 2.
      case  LAYOUT_ACTIVITYTRANSFERCODE: {
        if ("layout/activity_transfer_code_0".equals(tag)) {
          return new ActivityTransferCodeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_code is invalid. Received: " + tag);
      }
    }
    // Reached when the number has no case in 51 to 100; through getDataBinder this does not occur
    // with the current table, but a direct call with, for example, 50 or 101 returns null here.
    return null;
  }

  /**
   * Handles local numbers 101 to 150, selected when (localizedLayoutId - 1) / 50 equals 2. Returns
   * a new binding for a matching tag, throws IllegalArgumentException for a wrong tag, and returns
   * null for numbers outside its cases.
   */
  public final ViewDataBinding createThirdBatchBinding(DataBindingComponent bindingComponent, View root,
      int localizedLayoutId, Object tag) {
    // Labels here range from 101 to 150; batch 2 includes the layouts numbered 111 and up whose
    // keys follow large holes in INTERNAL_LAYOUT_ID_LOOKUP, but the holes do not affect this
    // switch because it sees only the dense values.
    switch(localizedLayoutId) {
      // Trace: key 2131492997 yields 101, (101 - 1) / 50 = 2, and this case requires
      // "layout/activity_transfer_input_code_0".
      case  LAYOUT_ACTIVITYTRANSFERINPUTCODE: {
        if ("layout/activity_transfer_input_code_0".equals(tag)) {
          return new ActivityTransferInputCodeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_input_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADIMAGEBUYFORME: {
        if ("layout/activity_upload_image_buy_for_me_0".equals(tag)) {
          return new ActivityUploadImageBuyForMeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_upload_image_buy_for_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERLOG: {
        if ("layout/activity_user_log_0".equals(tag)) {
          return new ActivityUserLogBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_user_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERSIONINFO: {
        if ("layout/activity_version_info_0".equals(tag)) {
          return new ActivityVersionInfoBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_version_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWSUCCESS: {
        if ("layout/activity_withdraw_success_0".equals(tag)) {
          return new ActivityWithdrawSuccessBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALACCOUNT: {
        if ("layout/activity_withdrawal_account_0".equals(tag)) {
          return new ActivityWithdrawalAccountBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKSTATISTICSTIP: {
        if ("layout/activity_work_statistics_tip_0".equals(tag)) {
          return new ActivityWorkStatisticsTipBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for activity_work_statistics_tip is invalid. Received: " + tag);
      }
      // Number 110 from key 2131493006. The tag keeps the "actvity" spelling, so a root tagged
      // "layout/activity_city_balance_details_0" would not match and would throw.
      case  LAYOUT_ACTVITYCITYBALANCEDETAILS: {
        if ("layout/actvity_city_balance_details_0".equals(tag)) {
          return new ActvityCityBalanceDetailsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for actvity_city_balance_details is invalid. Received: " + tag);
      }
      // Number 111, reached from key 2131493021 after a run of fourteen absent keys. (111 - 1) /
      // 50 = 2, and the root must be tagged "layout/common_h5_0".
      case  LAYOUT_COMMONH5: {
        if ("layout/common_h5_0".equals(tag)) {
          return new CommonH5BindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for common_h5 is invalid. Received: " + tag);
      }
      // Number 112 from key 2131493027; the five keys between it and 2131493021 are absent. Its
      // tag "layout/custom_balance_dialog_0" opens a group of layouts whose tags begin
      // "layout/custom_".
      case  LAYOUT_CUSTOMBALANCEDIALOG: {
        if ("layout/custom_balance_dialog_0".equals(tag)) {
          return new CustomBalanceDialogBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_balance_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMBUSINESSTYPE: {
        if ("layout/custom_business_type_0".equals(tag)) {
          return new CustomBusinessTypeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_business_type is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCALENDARDIALOG: {
        if ("layout/custom_calendar_dialog_0".equals(tag)) {
          return new CustomCalendarDialogBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_calendar_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCITYWALLETTYPE: {
        if ("layout/custom_city_wallet_type_0".equals(tag)) {
          return new CustomCityWalletTypeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_city_wallet_type is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDIALOGEXCEPTION: {
        if ("layout/custom_dialog_exception_0".equals(tag)) {
          return new CustomDialogExceptionBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_dialog_exception is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDYSENCE: {
        if ("layout/custom_dy_sence_0".equals(tag)) {
          return new CustomDySenceBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_dy_sence is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMGRABBINGORDERQUALIFICATION: {
        if ("layout/custom_grabbing_order_qualification_0".equals(tag)) {
          return new CustomGrabbingOrderQualificationBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_grabbing_order_qualification is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMHEAD: {
        if ("layout/custom_head_0".equals(tag)) {
          return new CustomHeadBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_head is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMOFFLINETRAININGSTEP: {
        if ("layout/custom_offline_training_step_0".equals(tag)) {
          return new CustomOfflineTrainingStepBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_offline_training_step is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPAYITEMVIEW: {
        if ("layout/custom_pay_item_view_0".equals(tag)) {
          return new CustomPayItemViewBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_pay_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPHONELISTDIALOG: {
        if ("layout/custom_phone_list_dialog_0".equals(tag)) {
          return new CustomPhoneListDialogBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_phone_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPRICEBREAKDOWN: {
        if ("layout/custom_price_breakdown_0".equals(tag)) {
          return new CustomPriceBreakdownBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_price_breakdown is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMREPORTEXCEPTION: {
        if ("layout/custom_report_exception_0".equals(tag)) {
          return new CustomReportExceptionBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_report_exception is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSELDRIVERTIME: {
        if ("layout/custom_sel_driver_time_0".equals(tag)) {
          return new CustomSelDriverTimeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_sel_driver_time is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSELECTENV: {
        if ("layout/custom_select_env_0".equals(tag)) {
          return new CustomSelectEnvBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_select_env is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSELECTFLOOR: {
        if ("layout/custom_select_floor_0".equals(tag)) {
          return new CustomSelectFloorBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_select_floor is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSETTINGCONTENTLAYOUT: {
        if ("layout/custom_setting_content_layout_0".equals(tag)) {
          return new CustomSettingContentLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_setting_content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSETTINGSWITCHBOXLAYOUT: {
        if ("layout/custom_setting_switch_box_layout_0".equals(tag)) {
          return new CustomSettingSwitchBoxLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_setting_switch_box_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSEX: {
        if ("layout/custom_sex_0".equals(tag)) {
          return new CustomSexBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTAKEORDERDIALOG: {
        if ("layout/custom_take_order_dialog_0".equals(tag)) {
          return new CustomTakeOrderDialogBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_take_order_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTIMEOFAPPOINTMENT: {
        if ("layout/custom_time_of_appointment_0".equals(tag)) {
          return new CustomTimeOfAppointmentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_time_of_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWCARPHOTOCONTENT: {
        if ("layout/custom_view_car_photo_content_0".equals(tag)) {
          return new CustomViewCarPhotoContentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_view_car_photo_content is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWUPLOADPHOTOCONTENT: {
        if ("layout/custom_view_upload_photo_content_0".equals(tag)) {
          return new CustomViewUploadPhotoContentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for custom_view_upload_photo_content is invalid. Received: " + tag);
      }
      // Number 135 from key 2131493068, reached after seventeen absent keys; it opens the group of
      // tags beginning "layout/dialog_", which continues into the next batch.
      case  LAYOUT_DIALOGACCOUNTERROR: {
        if ("layout/dialog_account_error_0".equals(tag)) {
          return new DialogAccountErrorBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_account_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADVERT: {
        if ("layout/dialog_advert_0".equals(tag)) {
          return new DialogAdvertBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGREEMENTLAYOUT: {
        if ("layout/dialog_agreement_layout_0".equals(tag)) {
          return new DialogAgreementLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGREEMENTNOTIFYLAYOUT: {
        if ("layout/dialog_agreement_notify_layout_0".equals(tag)) {
          return new DialogAgreementNotifyLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_notify_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBACKLAYOUT: {
        if ("layout/dialog_back_layout_0".equals(tag)) {
          return new DialogBackLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_back_layout is invalid. Received: " + tag);
      }
      // Numbers 140, 141 and 142 come from consecutive keys 2131493073 to 2131493075 and expect
      // "layout/dialog_base_bind_wx_layout_0", "layout/dialog_base_bond_hint_layout_0" and
      // "layout/dialog_base_layout_0"; the shared prefix never causes a cross-match because equals
      // compares whole strings.
      case  LAYOUT_DIALOGBASEBINDWXLAYOUT: {
        if ("layout/dialog_base_bind_wx_layout_0".equals(tag)) {
          return new DialogBaseBindWxLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_base_bind_wx_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBASEBONDHINTLAYOUT: {
        if ("layout/dialog_base_bond_hint_layout_0".equals(tag)) {
          return new DialogBaseBondHintLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_base_bond_hint_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBASELAYOUT: {
        if ("layout/dialog_base_layout_0".equals(tag)) {
          return new DialogBaseLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCARINFO: {
        if ("layout/dialog_car_info_0".equals(tag)) {
          return new DialogCarInfoBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKEQUIPMENTLAYOUT: {
        if ("layout/dialog_check_equipment_layout_0".equals(tag)) {
          return new DialogCheckEquipmentLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_check_equipment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKWORKERFAILLAYOUT: {
        if ("layout/dialog_check_worker_fail_layout_0".equals(tag)) {
          return new DialogCheckWorkerFailLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_check_worker_fail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKWORKERSUCCESSLAYOUT: {
        if ("layout/dialog_check_worker_success_layout_0".equals(tag)) {
          return new DialogCheckWorkerSuccessLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_check_worker_success_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKWORKERTIMEOUTLAYOUT: {
        if ("layout/dialog_check_worker_time_out_layout_0".equals(tag)) {
          return new DialogCheckWorkerTimeOutLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_check_worker_time_out_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCITYCAPTAININSUREARREARSLAYOUT: {
        if ("layout/dialog_city_captain_insure_arrears_layout_0".equals(tag)) {
          return new DialogCityCaptainInsureArrearsLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_city_captain_insure_arrears_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOREGISTERLAYOUT: {
        if ("layout/dialog_go_register_layout_0".equals(tag)) {
          return new DialogGoRegisterLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_go_register_layout is invalid. Received: " + tag);
      }
      // Number 150 is the last case of batch 2: (150 - 1) / 50 = 2, while 151 gives 3.
      case  LAYOUT_DIALOGHELPBUYTIPLAYOUT: {
        if ("layout/dialog_help_buy_tip_layout_0".equals(tag)) {
          return new DialogHelpBuyTipLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_help_buy_tip_layout is invalid. Received: " + tag);
      }
    }
    // Reached for numbers with no case between 101 and 150; a direct call with 151 lands here and
    // returns null although createFourthBatchBinding handles it.
    return null;
  }

  /**
   * Handles local numbers 151 to 200, selected when (localizedLayoutId - 1) / 50 equals 3. The
   * same three outcomes apply: new binding on a matching tag, IllegalArgumentException on a wrong
   * tag, null for a number without a case.
   */
  public final ViewDataBinding createFourthBatchBinding(DataBindingComponent bindingComponent, View root,
      int localizedLayoutId, Object tag) {
    // Labels range from 151 to 200; this batch covers the rest of the dialog group, the fragment
    // group and the start of the item group.
    switch(localizedLayoutId) {
      // Trace: key 2131493088 yields 151, (151 - 1) / 50 = 3, and the root must carry
      // "layout/dialog_img_code_0".
      case  LAYOUT_DIALOGIMGCODE: {
        if ("layout/dialog_img_code_0".equals(tag)) {
          return new DialogImgCodeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_img_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTIDNUMBERTIP: {
        if ("layout/dialog_input_id_number_tip_0".equals(tag)) {
          return new DialogInputIdNumberTipBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_input_id_number_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINSURANCEORDERTIPLAYOUT: {
        if ("layout/dialog_insurance_order_tip_layout_0".equals(tag)) {
          return new DialogInsuranceOrderTipLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_insurance_order_tip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJOININSURANCELAYOUT: {
        if ("layout/dialog_join_insurance_layout_0".equals(tag)) {
          return new DialogJoinInsuranceLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_join_insurance_layout is invalid. Received: " + tag);
      }
      // Number 155 from key 2131493092; the tag "layout/dialog_ksh_layout_0" is matched as it
      // stands.
      case  LAYOUT_DIALOGKSHLAYOUT: {
        if ("layout/dialog_ksh_layout_0".equals(tag)) {
          return new DialogKshLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_ksh_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOFFTIPLAYOUT: {
        if ("layout/dialog_log_off_tip_layout_0".equals(tag)) {
          return new DialogLogOffTipLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_log_off_tip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAP: {
        if ("layout/dialog_map_0".equals(tag)) {
          return new DialogMapBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_map is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOFFLINETRAINENROLLSUCCESS: {
        if ("layout/dialog_offline_train_enroll_success_0".equals(tag)) {
          return new DialogOfflineTrainEnrollSuccessBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_offline_train_enroll_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERPROCESS: {
        if ("layout/dialog_order_process_0".equals(tag)) {
          return new DialogOrderProcessBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_order_process is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTCAR: {
        if ("layout/dialog_select_car_0".equals(tag)) {
          return new DialogSelectCarBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_select_car is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWBYORDERINSURANCEARREARS: {
        if ("layout/dialog_show_by_order_insurance_arrears_0".equals(tag)) {
          return new DialogShowByOrderInsuranceArrearsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_show_by_order_insurance_arrears is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWCANNOTWITHDRAW: {
        if ("layout/dialog_show_can_not_withdraw_0".equals(tag)) {
          return new DialogShowCanNotWithdrawBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_show_can_not_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWGRABBINGORDERTIPLAYOUT: {
        if ("layout/dialog_show_grabbing_order_tip_layout_0".equals(tag)) {
          return new DialogShowGrabbingOrderTipLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_show_grabbing_order_tip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWINSURANCEARREARS: {
        if ("layout/dialog_show_insurance_arrears_0".equals(tag)) {
          return new DialogShowInsuranceArrearsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_show_insurance_arrears is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNAGREEMENTTIPLAYOUT: {
        if ("layout/dialog_sign_agreement_tip_layout_0".equals(tag)) {
          return new DialogSignAgreementTipLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_agreement_tip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRANSFERORDERLAYOUT: {
        if ("layout/dialog_transfer_order_layout_0".equals(tag)) {
          return new DialogTransferOrderLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_transfer_order_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRANSFERORDERWITHWORKERINFO: {
        if ("layout/dialog_transfer_order_with_worker_info_0".equals(tag)) {
          return new DialogTransferOrderWithWorkerInfoBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_transfer_order_with_worker_info is invalid. Received: " + tag);
      }
      // Number 168 from key 2131493110; key 2131493109 is absent. The tag keeps the "diolog"
      // spelling, so "layout/dialog_same_city_0" would be rejected here.
      case  LAYOUT_DIOLOGSAMECITY: {
        if ("layout/diolog_same_city_0".equals(tag)) {
          return new DiologSameCityBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for diolog_same_city is invalid. Received: " + tag);
      }
      // Number 169 from key 2131493111 opens the group of tags beginning "layout/fragment_"; it is
      // still batch 3 since (169 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTACTIVITIES: {
        if ("layout/fragment_activities_0".equals(tag)) {
          return new FragmentActivitiesBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCEDETAILSFINE: {
        if ("layout/fragment_balance_details_fine_0".equals(tag)) {
          return new FragmentBalanceDetailsFineBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_details_fine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCEDETAILSINCOME: {
        if ("layout/fragment_balance_details_income_0".equals(tag)) {
          return new FragmentBalanceDetailsIncomeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_details_income is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCEDETAILSINSURANCE: {
        if ("layout/fragment_balance_details_insurance_0".equals(tag)) {
          return new FragmentBalanceDetailsInsuranceBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_details_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCEDETAILSPUBLIC: {
        if ("layout/fragment_balance_details_public_0".equals(tag)) {
          return new FragmentBalanceDetailsPublicBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_details_public is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCEDETAILSREWARD: {
        if ("layout/fragment_balance_details_reward_0".equals(tag)) {
          return new FragmentBalanceDetailsRewardBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_details_reward is invalid. Received: " + tag);
      }
      // 175 expects "layout/fragment_balance_details_withdrawal_0" and 176, in the next case,
      // expects "layout/fragment_balance_details_withdrawal_return_0"; a root with either tag
      // passed under the other number throws.
      case  LAYOUT_FRAGMENTBALANCEDETAILSWITHDRAWAL: {
        if ("layout/fragment_balance_details_withdrawal_0".equals(tag)) {
          return new FragmentBalanceDetailsWithdrawalBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_details_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCEDETAILSWITHDRAWALRETURN: {
        if ("layout/fragment_balance_details_withdrawal_return_0".equals(tag)) {
          return new FragmentBalanceDetailsWithdrawalReturnBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_details_withdrawal_return is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERCARINFOREGISTER: {
        if ("layout/fragment_driver_car_info_register_0".equals(tag)) {
          return new FragmentDriverCarInfoRegisterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_car_info_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERREGISTER: {
        if ("layout/fragment_driver_register_0".equals(tag)) {
          return new FragmentDriverRegisterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRABBING: {
        if ("layout/fragment_grabbing_0".equals(tag)) {
          return new FragmentGrabbingBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_grabbing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORICALORDERS: {
        if ("layout/fragment_historical_orders_0".equals(tag)) {
          return new FragmentHistoricalOrdersBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_historical_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEPOLICYDATA: {
        if ("layout/fragment_insurance_policy_data_0".equals(tag)) {
          return new FragmentInsurancePolicyDataBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_policy_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERBILL: {
        if ("layout/fragment_member_bill_0".equals(tag)) {
          return new FragmentMemberBillBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_member_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERDATA: {
        if ("layout/fragment_member_data_0".equals(tag)) {
          return new FragmentMemberDataBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_member_data is invalid. Received: " + tag);
      }
      // Numbers 184, 185 and 186 come from keys 2131493126 to 2131493128 and expect tags
      // "layout/fragment_orders_0", "layout/fragment_orders_history_0" and
      // "layout/fragment_orders_tab_0" respectively.
      case  LAYOUT_FRAGMENTORDERS: {
        if ("layout/fragment_orders_0".equals(tag)) {
          return new FragmentOrdersBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSHISTORY: {
        if ("layout/fragment_orders_history_0".equals(tag)) {
          return new FragmentOrdersHistoryBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_orders_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSTAB: {
        if ("layout/fragment_orders_tab_0".equals(tag)) {
          return new FragmentOrdersTabBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_orders_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROUTEORDERLIST: {
        if ("layout/fragment_route_order_list_0".equals(tag)) {
          return new FragmentRouteOrderListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_route_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETMEAL: {
        if ("layout/fragment_set_meal_0".equals(tag)) {
          return new FragmentSetMealBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_set_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDYINFONOTENROLLLIST: {
        if ("layout/fragment_studyinfo_not_enroll_list_0".equals(tag)) {
          return new FragmentStudyinfoNotEnrollListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_studyinfo_not_enroll_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMEOFAPPOINTMENT: {
        if ("layout/fragment_time_of_appointment_0".equals(tag)) {
          return new FragmentTimeOfAppointmentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_time_of_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSMAP: {
        if ("layout/item_address_map_0".equals(tag)) {
          return new ItemAddressMapBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_address_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPEAL: {
        if ("layout/item_appeal_0".equals(tag)) {
          return new ItemAppealBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_appeal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPEALCAN: {
        if ("layout/item_appeal_can_0".equals(tag)) {
          return new ItemAppealCanBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_appeal_can is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBALANCEDETAILSWITHDRAWAL: {
        if ("layout/item_balance_details_withdrawal_0".equals(tag)) {
          return new ItemBalanceDetailsWithdrawalBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_balance_details_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBALANCELIST: {
        if ("layout/item_balance_list_0".equals(tag)) {
          return new ItemBalanceListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_balance_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOND: {
        if ("layout/item_bond_0".equals(tag)) {
          return new ItemBondBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_bond is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYPAYMENTDETAILS: {
        if ("layout/item_city_payment_details_0".equals(tag)) {
          return new ItemCityPaymentDetailsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_city_payment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPRESSORDEROVERFLOWLIST: {
        if ("layout/item_express_order_overflow_list_0".equals(tag)) {
          return new ItemExpressOrderOverflowListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_express_order_overflow_list is invalid. Received: " + tag);
      }
      // Number 200 from key 2131493160 is the final case of batch 3: (200 - 1) / 50 = 3.
      case  LAYOUT_ITEMEXPRESSORDEROVERFLOWLISTCALCULATEPRICE: {
        if ("layout/item_express_order_overflow_list_calculate_price_0".equals(tag)) {
          return new ItemExpressOrderOverflowListCalculatePriceBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_express_order_overflow_list_calculate_price is invalid. Received: " + tag);
      }
    }
    // Reached for a number with no case between 151 and 200; a direct call with 201 returns null
    // here even though the next batch method handles it.
    return null;
  }

  /**
   * Handles local numbers 201 to 250, selected when (localizedLayoutId - 1) / 50 equals 4, with
   * the same return-or-throw-or-null behaviour as the other batch methods.
   */
  public final ViewDataBinding createFifthBatchBinding(DataBindingComponent bindingComponent, View root,
      int localizedLayoutId, Object tag) {
    // Labels range from 201 to 250, covering the rest of the item group, the pop and toolbar
    // layouts and most of the view group.
    switch(localizedLayoutId) {
      // Trace: key 2131493163 gives 201, (201 - 1) / 50 = 4, and the root must carry
      // "layout/item_grabbing_0".
      case  LAYOUT_ITEMGRABBING: {
        if ("layout/item_grabbing_0".equals(tag)) {
          return new ItemGrabbingBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_grabbing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRABBINGNEW: {
        if ("layout/item_grabbing_new_0".equals(tag)) {
          return new ItemGrabbingNewBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_grabbing_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRABBINGNOW: {
        if ("layout/item_grabbing_now_0".equals(tag)) {
          return new ItemGrabbingNowBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_grabbing_now is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRABBINGORDER: {
        if ("layout/item_grabbing_order_0".equals(tag)) {
          return new ItemGrabbingOrderBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_grabbing_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRABBINGORDERCOMBINE: {
        if ("layout/item_grabbing_order_combine_0".equals(tag)) {
          return new ItemGrabbingOrderCombineBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_grabbing_order_combine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORICALORDERS: {
        if ("layout/item_historical_orders_0".equals(tag)) {
          return new ItemHistoricalOrdersBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_historical_orders is invalid. Received: " + tag);
      }
      // Number 207 from key 2131493182, reached after eleven absent keys starting at 2131493171.
      // The case order follows the numbers: 207 is item_order and 208 is item_order_analog_data.
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERANALOGDATA: {
        if ("layout/item_order_analog_data_0".equals(tag)) {
          return new ItemOrderAnalogDataBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_order_analog_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCANCEL: {
        if ("layout/item_order_cancel_0".equals(tag)) {
          return new ItemOrderCancelBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_order_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERHISTORY: {
        if ("layout/item_order_history_0".equals(tag)) {
          return new ItemOrderHistoryBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSINPROGRESSTAB: {
        if ("layout/item_orders_in_progress_tab_0".equals(tag)) {
          return new ItemOrdersInProgressTabBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_orders_in_progress_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSROUTEPLAN: {
        if ("layout/item_orders_route_plan_0".equals(tag)) {
          return new ItemOrdersRoutePlanBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_orders_route_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSTAB: {
        if ("layout/item_orders_tab_0".equals(tag)) {
          return new ItemOrdersTabBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_orders_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOIMG: {
        if ("layout/item_photo_img_0".equals(tag)) {
          return new ItemPhotoImgBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_photo_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICUPLOAD: {
        if ("layout/item_pic_upload_0".equals(tag)) {
          return new ItemPicUploadBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_pic_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTEXCEPTION: {
        if ("layout/item_report_exception_0".equals(tag)) {
          return new ItemReportExceptionBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_report_exception is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTFLOOR: {
        if ("layout/item_select_floor_0".equals(tag)) {
          return new ItemSelectFloorBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_select_floor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORESETMEAL: {
        if ("layout/item_store_set_meal_0".equals(tag)) {
          return new ItemStoreSetMealBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_store_set_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORESETMEALIMG: {
        if ("layout/item_store_set_meal_img_0".equals(tag)) {
          return new ItemStoreSetMealImgBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_store_set_meal_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORESINGLE: {
        if ("layout/item_store_single_0".equals(tag)) {
          return new ItemStoreSingleBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_store_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHREEIMG: {
        if ("layout/item_three_img_0".equals(tag)) {
          return new ItemThreeImgBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_three_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHREEPUBLICIMG: {
        if ("layout/item_three_public_img_0".equals(tag)) {
          return new ItemThreePublicImgBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_three_public_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMEOFAPPOINTMENT: {
        if ("layout/item_time_of_appointment_0".equals(tag)) {
          return new ItemTimeOfAppointmentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_time_of_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_KSHCUSTOMDIALOGREGISTER: {
        if ("layout/ksh_custom_dialog_register_0".equals(tag)) {
          return new KshCustomDialogRegisterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for ksh_custom_dialog_register is invalid. Received: " + tag);
      }
      // Number 225 from key 2131493228, the last key before the fifty-six absent ones. Tag
      // "layout/layout_empty_0" is required.
      case  LAYOUT_LAYOUTEMPTY: {
        if ("layout/layout_empty_0".equals(tag)) {
          return new LayoutEmptyBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDONE: {
        if ("layout/order_done_0".equals(tag)) {
          return new OrderDoneBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for order_done is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERPHOTOSDONE: {
        if ("layout/order_photos_done_0".equals(tag)) {
          return new OrderPhotosDoneBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for order_photos_done is invalid. Received: " + tag);
      }
      case  LAYOUT_POPORDERANALOGMENU: {
        if ("layout/pop_order_analog_menu_0".equals(tag)) {
          return new PopOrderAnalogMenuBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for pop_order_analog_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSMARTDIALOG: {
        if ("layout/pop_smart_dialog_0".equals(tag)) {
          return new PopSmartDialogBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for pop_smart_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPTRANSFERORDERSELECTTYPE: {
        if ("layout/pop_transfer_order_select_type_0".equals(tag)) {
          return new PopTransferOrderSelectTypeBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for pop_transfer_order_select_type is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTMETHODPIC: {
        if ("layout/select_method_pic_0".equals(tag)) {
          return new SelectMethodPicBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for select_method_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLEXTAG: {
        if ("layout/view_flex_tag_0".equals(tag)) {
          return new ViewFlexTagBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_flex_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRABBINGITEMTOP: {
        if ("layout/view_grabbing_item_top_0".equals(tag)) {
          return new ViewGrabbingItemTopBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_grabbing_item_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRABBINGORDERITEMTOP: {
        if ("layout/view_grabbing_order_item_top_0".equals(tag)) {
          return new ViewGrabbingOrderItemTopBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_grabbing_order_item_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRABBINGTYPEHELPBUY: {
        if ("layout/view_grabbing_type_help_buy_0".equals(tag)) {
          return new ViewGrabbingTypeHelpBuyBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_grabbing_type_help_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRABBINGTYPEHELPBUYLIST: {
        if ("layout/view_grabbing_type_help_buy_list_0".equals(tag)) {
          return new ViewGrabbingTypeHelpBuyListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_grabbing_type_help_buy_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRABBINGTYPEONEKEY: {
        if ("layout/view_grabbing_type_one_key_0".equals(tag)) {
          return new ViewGrabbingTypeOneKeyBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_grabbing_type_one_key is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRABBINGTYPEONEKEYLIST: {
        if ("layout/view_grabbing_type_one_key_list_0".equals(tag)) {
          return new ViewGrabbingTypeOneKeyListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_grabbing_type_one_key_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRABBINGTYPEORDINARY: {
        if ("layout/view_grabbing_type_ordinary_0".equals(tag)) {
          return new ViewGrabbingTypeOrdinaryBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_grabbing_type_ordinary is invalid. Received: " + tag);
      }
      // Number 241 from key 2131493350; the tag "layout/view_grabbing_type_ordinary1_0" differs
      // from the 240 case only by the digit before "_0", and that digit is enough for equals to
      // tell them apart.
      case  LAYOUT_VIEWGRABBINGTYPEORDINARY1: {
        if ("layout/view_grabbing_type_ordinary1_0".equals(tag)) {
          return new ViewGrabbingTypeOrdinary1BindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_grabbing_type_ordinary1 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRABBINGTYPEORDINARYLIST: {
        if ("layout/view_grabbing_type_ordinary_list_0".equals(tag)) {
          return new ViewGrabbingTypeOrdinaryListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_grabbing_type_ordinary_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRABBINGTYPEPHOTO: {
        if ("layout/view_grabbing_type_photo_0".equals(tag)) {
          return new ViewGrabbingTypePhotoBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_grabbing_type_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRABBINGTYPEPHOTOLIST: {
        if ("layout/view_grabbing_type_photo_list_0".equals(tag)) {
          return new ViewGrabbingTypePhotoListBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_grabbing_type_photo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMETAKEITEM: {
        if ("layout/view_home_take_item_0".equals(tag)) {
          return new ViewHomeTakeItemBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_home_take_item is invalid. Received: " + tag);
      }
      // Number 246 from key 2131493356; key 2131493355 is absent. The tag
      // "layout/view_insurance_tip2_0" is matched as it stands.
      case  LAYOUT_VIEWINSURANCETIP2: {
        if ("layout/view_insurance_tip2_0".equals(tag)) {
          return new ViewInsuranceTip2BindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_insurance_tip2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSWITCH: {
        if ("layout/view_item_switch_0".equals(tag)) {
          return new ViewItemSwitchBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_item_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNAVINFO: {
        if ("layout/view_nav_info_0".equals(tag)) {
          return new ViewNavInfoBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_nav_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOFFLINETRAINING: {
        if ("layout/view_offline_training_0".equals(tag)) {
          return new ViewOfflineTrainingBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_offline_training is invalid. Received: " + tag);
      }
      // Number 250 from key 2131493361 is the last case of batch 4: (250 - 1) / 50 = 4.
      case  LAYOUT_VIEWORDERCONTENT: {
        if ("layout/view_order_content_0".equals(tag)) {
          return new ViewOrderContentBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_order_content is invalid. Received: " + tag);
      }
    }
    // Reached for a number with no case between 201 and 250; a direct call with 251 returns null
    // here.
    return null;
  }

  /**
   * Handles local numbers 251 to 271, selected when (localizedLayoutId - 1) / 50 equals 5. It has
   * room for numbers up to 300 before a seventh batch index would be needed.
   */
  public final ViewDataBinding createSixthBatchBinding(DataBindingComponent bindingComponent, View root,
      int localizedLayoutId, Object tag) {
    // Labels range from 251 to 271; a number from 272 to 300 would also be routed here by
    // getDataBinder and would reach return null unless a case is added.
    switch(localizedLayoutId) {
      // Trace: key 2131493362 gives 251, (251 - 1) / 50 = 5, and the root must carry
      // "layout/view_order_details_done_layout_0".
      case  LAYOUT_VIEWORDERDETAILSDONELAYOUT: {
        if ("layout/view_order_details_done_layout_0".equals(tag)) {
          return new ViewOrderDetailsDoneLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_order_details_done_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERDETAILSLAYOUT: {
        if ("layout/view_order_details_layout_0".equals(tag)) {
          return new ViewOrderDetailsLayoutBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_order_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERDETAILSTOP: {
        if ("layout/view_order_details_top_0".equals(tag)) {
          return new ViewOrderDetailsTopBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_order_details_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERHISTORYITEMTOP: {
        if ("layout/view_order_history_item_top_0".equals(tag)) {
          return new ViewOrderHistoryItemTopBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_order_history_item_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERHISTORYTYPEHELPBUY: {
        if ("layout/view_order_history_type_help_buy_0".equals(tag)) {
          return new ViewOrderHistoryTypeHelpBuyBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_order_history_type_help_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERHISTORYTYPEONEKEY: {
        if ("layout/view_order_history_type_one_key_0".equals(tag)) {
          return new ViewOrderHistoryTypeOneKeyBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_order_history_type_one_key is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERHISTORYTYPEORDINARY: {
        if ("layout/view_order_history_type_ordinary_0".equals(tag)) {
          return new ViewOrderHistoryTypeOrdinaryBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_order_history_type_ordinary is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERHISTORYTYPEPHOTO: {
        if ("layout/view_order_history_type_photo_0".equals(tag)) {
          return new ViewOrderHistoryTypePhotoBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_order_history_type_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERITEMTOP: {
        if ("layout/view_order_item_top_0".equals(tag)) {
          return new ViewOrderItemTopBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_order_item_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERPLANITEMTOP: {
        if ("layout/view_order_plan_item_top_0".equals(tag)) {
          return new ViewOrderPlanItemTopBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_order_plan_item_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERTYPEORDINARY: {
        if ("layout/view_order_type_ordinary_0".equals(tag)) {
          return new ViewOrderTypeOrdinaryBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_order_type_ordinary is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYITEM: {
        if ("layout/view_pay_item_0".equals(tag)) {
          return new ViewPayItemBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_pay_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPERMISSIONCHECKINFOITEM: {
        if ("layout/view_permission_check_info_item_0".equals(tag)) {
          return new ViewPermissionCheckInfoItemBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_permission_check_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPERMISSIONCHECKITEM: {
        if ("layout/view_permission_check_item_0".equals(tag)) {
          return new ViewPermissionCheckItemBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_permission_check_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPHONEITEM: {
        if ("layout/view_phone_item_0".equals(tag)) {
          return new ViewPhoneItemBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_phone_item is invalid. Received: " + tag);
      }
      // Numbers 266 to 269 come from keys 2131493379 to 2131493382 and share the tag prefix
      // "layout/view_setting_item"; 266 accepts only the bare "layout/view_setting_item_0". Keys
      // 2131493377 and 2131493378 are absent.
      case  LAYOUT_VIEWSETTINGITEM: {
        if ("layout/view_setting_item_0".equals(tag)) {
          return new ViewSettingItemBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSETTINGITEMARROW: {
        if ("layout/view_setting_item_arrow_0".equals(tag)) {
          return new ViewSettingItemArrowBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_setting_item_arrow is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSETTINGITEMGUIDE: {
        if ("layout/view_setting_item_guide_0".equals(tag)) {
          return new ViewSettingItemGuideBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_setting_item_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSETTINGITEMSWITCH: {
        if ("layout/view_setting_item_switch_0".equals(tag)) {
          return new ViewSettingItemSwitchBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_setting_item_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWALLETCONTENTITEM: {
        if ("layout/view_wallet_content_item_0".equals(tag)) {
          return new ViewWalletContentItemBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_wallet_content_item is invalid. Received: " + tag);
      }
      // Number 271 from key 2131493390, the highest value in the table: (271 - 1) / 50 = 5. Tag
      // "layout/wx_pay_entry_0" is required.
      case  LAYOUT_WXPAYENTRY: {
        if ("layout/wx_pay_entry_0".equals(tag)) {
          return new WxPayEntryBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for wx_pay_entry is invalid. Received: " + tag);
      }
    }
    // Reached for a number with no case between 251 and 271.
    return null;
  }

  /**
   * Resolves the binding for a single root view. An unknown layoutId returns null before root is
   * touched, so a null root is tolerated there; for a known ID, a null root fails with
   * NullPointerException on getTag, a null tag throws RuntimeException, a wrong tag throws
   * IllegalArgumentException from the batch method, and a matching tag returns a new binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root,
      int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, and every stored value is at least
    // 1, so the result is either a valid local number or 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stops processing for 0, the value for IDs this mapper does not know. Skipping the tag read
    // here means an unknown layout costs one lookup and never throws.
    if(localizedLayoutId > 0) {
      // Reads the view's plain tag, the one set through setTag(Object), not a keyed tag. The batch
      // methods compare it against strings such as "layout/activity_home_0".
      final Object tag = root.getTag();
      // A known layout with no tag is reported as a RuntimeException, distinct from the
      // IllegalArgumentException the batch methods raise for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into batches of 50 to keep each method small.
      switch((localizedLayoutId - 1) / 50) {
        // Batch index 0 covers local numbers 1 to 50; for 33, (33 - 1) / 50 = 0 lands here and
        // createFirstBatchBinding finds the home layout case.
        case 0: {
          return createFirstBatchBinding(bindingComponent, root, localizedLayoutId, tag);
        }
        // Batch index 1 covers 51 to 100; for 73, (73 - 1) / 50 = 72 / 50 = 1.
        case 1: {
          return createSecondBatchBinding(bindingComponent, root, localizedLayoutId, tag);
        }
        // Batch index 2 covers 101 to 150; for 135, (135 - 1) / 50 = 134 / 50 = 2.
        case 2: {
          return createThirdBatchBinding(bindingComponent, root, localizedLayoutId, tag);
        }
        // Batch index 3 covers 151 to 200; for 184, (184 - 1) / 50 = 183 / 50 = 3.
        case 3: {
          return createFourthBatchBinding(bindingComponent, root, localizedLayoutId, tag);
        }
        // Batch index 4 covers 201 to 250; for 225, (225 - 1) / 50 = 224 / 50 = 4.
        case 4: {
          return createFifthBatchBinding(bindingComponent, root, localizedLayoutId, tag);
        }
        // Batch index 5 covers 251 onward; the highest stored number, 271, gives (271 - 1) / 50 =
        // 5, so no other index is reachable with the current table.
        case 5: {
          return createSixthBatchBinding(bindingComponent, root, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup produced 0, or if a future local number produced a batch index above
    // 5 that has no case.
    return null;
  }

  /**
   * Variant for layouts that inflate into several root views. Empty or null input returns null;
   * for a known layoutId only the first root's tag is checked, and every path that does not throw
   * returns null, so no binding object is created by this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] roots,
      int layoutId) {
    // Rejects null and zero-length arrays before roots[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(roots == null || roots.length == 0) {
      return null;
    }
    // Same translation as the single-root overload: unknown layoutId yields 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; a null element at index 0 fails with
      // NullPointerException, and the other elements are not read.
      final Object tag = roots[0].getTag();
      // Throws for a known layout whose first root has no tag; with a tag present, control falls
      // through to return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for empty input, unknown IDs and known IDs whose first root carries a tag alike.
    return null;
  }

  /**
   * Maps a tag string such as "layout/activity_home_0" to the R.layout value stored in
   * InnerLayoutIdLookup. Returns 0 for null and for any string not in the table, so 0 is the "not
   * found" answer for callers.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps null out of the HashMap lookup and gives null the same answer as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // The key must match exactly, including the "layout/" prefix and "_0" suffix; "activity_home"
    // or "layout/activity_home" both miss and give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored Integer only after the null check, since unboxing a missing value would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name using InnerBrLookup. For 4 it returns
   * "viewModel"; for 6, -1 or any other number not put, SparseArray.get returns null, which is
   * passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mapper this one depends on. Each call allocates a new one-element list and a
   * new mapper instance, so callers do not share the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency is the base-adapters mapper from the androidx data binding library,
    // referenced by its fully qualified name because its simple name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from binding-variable number to variable name, read only by convertBrIdToString.
   * Numbers run densely from 0 to 5.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 6 matches the six puts below; the map still grows if more entries are
     * added.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Number 0 maps to "_all", so convertBrIdToString(0) returns that string rather than null.
      sKeys.put(0, "_all");
      // Numbers 1 to 5 are assigned in alphabetical order of the names: clickListener, item,
      // phone, viewModel, vm.
      sKeys.put(1, "clickListener");
      sKeys.put(2, "item");
      sKeys.put(3, "phone");
      // "viewModel" at 4 and "vm" at 5 are separate entries; a lookup of one never returns the
      // other's name.
      sKeys.put(4, "viewModel");
      sKeys.put(5, "vm");
    }
  }

  /**
   * Static table from tag string to R.layout value, read only by getLayoutId. Its keys are the
   * same tag strings the batch methods compare against, so a tag spelled differently in the two
   * places would resolve here but throw in getDataBinder, or the reverse.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 271; with the default load factor it resizes during the puts
     * below once the entry count passes three quarters of the table size, which costs only time
     * during class initialization.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(271);

    static {
      // Trace: getLayoutId("layout/activity_activities_0") finds this entry and returns
      // R.layout.activity_activities; the same string is the only tag the
      // LAYOUT_ACTIVITYACTIVITIES case accepts.
      sKeys.put("layout/activity_activities_0", com.dalrotor.driver.R.layout.activity_activities);
      sKeys.put("layout/activity_address_select_0", com.dalrotor.driver.R.layout.activity_address_select);
      sKeys.put("layout/activity_appeal_details_0", com.dalrotor.driver.R.layout.activity_appeal_details);
      sKeys.put("layout/activity_appeal_explain_0", com.dalrotor.driver.R.layout.activity_appeal_explain);
      sKeys.put("layout/activity_appeal_list_0", com.dalrotor.driver.R.layout.activity_appeal_list);
      sKeys.put("layout/activity_appeal_submit_0", com.dalrotor.driver.R.layout.activity_appeal_submit);
      sKeys.put("layout/activity_audit_failure_0", com.dalrotor.driver.R.layout.activity_audit_failure);
      sKeys.put("layout/activity_auto_dispatch_order_list_0", com.dalrotor.driver.R.layout.activity_auto_dispatch_order_list);
      sKeys.put("layout/activity_balance_amount_withdraw_0", com.dalrotor.driver.R.layout.activity_balance_amount_withdraw);
      sKeys.put("layout/activity_balance_list_0", com.dalrotor.driver.R.layout.activity_balance_list);
      sKeys.put("layout/activity_balance_list_details_0", com.dalrotor.driver.R.layout.activity_balance_list_details);
      sKeys.put("layout/activity_bank_card_list_0", com.dalrotor.driver.R.layout.activity_bank_card_list);
      sKeys.put("layout/activity_billing_rules_0", com.dalrotor.driver.R.layout.activity_billing_rules);
      sKeys.put("layout/activity_bind_bank_card_0", com.dalrotor.driver.R.layout.activity_bind_bank_card);
      sKeys.put("layout/activity_bind_wx_real_name_0", com.dalrotor.driver.R.layout.activity_bind_wx_real_name);
      sKeys.put("layout/activity_cancel_order_0", com.dalrotor.driver.R.layout.activity_cancel_order);
      sKeys.put("layout/activity_change_name_0", com.dalrotor.driver.R.layout.activity_change_name);
      sKeys.put("layout/activity_change_phone_0", com.dalrotor.driver.R.layout.activity_change_phone);
      // "layout/activity_change_phone_0" and the next key, "layout/activity_change_phone_num_0",
      // are distinct HashMap keys, so each returns its own R.layout value.
      sKeys.put("layout/activity_change_phone_num_0", com.dalrotor.driver.R.layout.activity_change_phone_num);
      sKeys.put("layout/activity_city_payment_list_0", com.dalrotor.driver.R.layout.activity_city_payment_list);
      sKeys.put("layout/activity_commit_check_worker_0", com.dalrotor.driver.R.layout.activity_commit_check_worker);
      sKeys.put("layout/activity_deposit_amount_0", com.dalrotor.driver.R.layout.activity_deposit_amount);
      sKeys.put("layout/activity_dialog_notify_0", com.dalrotor.driver.R.layout.activity_dialog_notify);
      sKeys.put("layout/activity_dispatch_map_nav_0", com.dalrotor.driver.R.layout.activity_dispatch_map_nav);
      sKeys.put("layout/activity_distribution_input_code_0", com.dalrotor.driver.R.layout.activity_distribution_input_code);
      sKeys.put("layout/activity_documents_image_order_0", com.dalrotor.driver.R.layout.activity_documents_image_order);
      sKeys.put("layout/activity_driver_register_0", com.dalrotor.driver.R.layout.activity_driver_register);
      sKeys.put("layout/activity_emergency_contact_edit_0", com.dalrotor.driver.R.layout.activity_emergency_contact_edit);
      sKeys.put("layout/activity_force_receipt_0", com.dalrotor.driver.R.layout.activity_force_receipt);
      sKeys.put("layout/activity_forget_pwd_0", com.dalrotor.driver.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_historical_orders_0", com.dalrotor.driver.R.layout.activity_historical_orders);
      sKeys.put("layout/activity_home_0", com.dalrotor.driver.R.layout.activity_home);
      sKeys.put("layout/activity_icp_0", com.dalrotor.driver.R.layout.activity_icp);
      sKeys.put("layout/activity_index_0", com.dalrotor.driver.R.layout.activity_index);
      sKeys.put("layout/activity_information_0", com.dalrotor.driver.R.layout.activity_information);
      sKeys.put("layout/activity_insurance_center_0", com.dalrotor.driver.R.layout.activity_insurance_center);
      sKeys.put("layout/activity_insurance_policy_0", com.dalrotor.driver.R.layout.activity_insurance_policy);
      sKeys.put("layout/activity_invitation_0", com.dalrotor.driver.R.layout.activity_invitation);
      sKeys.put("layout/activity_loading_0", com.dalrotor.driver.R.layout.activity_loading);
      sKeys.put("layout/activity_login_0", com.dalrotor.driver.R.layout.activity_login);
      sKeys.put("layout/activity_login_input_code_0", com.dalrotor.driver.R.layout.activity_login_input_code);
      sKeys.put("layout/activity_main_0", com.dalrotor.driver.R.layout.activity_main);
      sKeys.put("layout/activity_map_nav_0", com.dalrotor.driver.R.layout.activity_map_nav);
      sKeys.put("layout/activity_middle_page_0", com.dalrotor.driver.R.layout.activity_middle_page);
      sKeys.put("layout/activity_mine_0", com.dalrotor.driver.R.layout.activity_mine);
      sKeys.put("layout/activity_my_photo_info_0", com.dalrotor.driver.R.layout.activity_my_photo_info);
      sKeys.put("layout/activity_my_skill_0", com.dalrotor.driver.R.layout.activity_my_skill);
      sKeys.put("layout/activity_nav_select_0", com.dalrotor.driver.R.layout.activity_nav_select);
      sKeys.put("layout/activity_order_cancel_0", com.dalrotor.driver.R.layout.activity_order_cancel);
      sKeys.put("layout/activity_order_confirm_0", com.dalrotor.driver.R.layout.activity_order_confirm);
      sKeys.put("layout/activity_order_details_0", com.dalrotor.driver.R.layout.activity_order_details);
      sKeys.put("layout/activity_order_details_grabbing_auto_dispatch_0", com.dalrotor.driver.R.layout.activity_order_details_grabbing_auto_dispatch);
      sKeys.put("layout/activity_order_grabbing_details_0", com.dalrotor.driver.R.layout.activity_order_grabbing_details);
      sKeys.put("layout/activity_order_list_0", com.dalrotor.driver.R.layout.activity_order_list);
      sKeys.put("layout/activity_order_map_service_set_0", com.dalrotor.driver.R.layout.activity_order_map_service_set);
      sKeys.put("layout/activity_order_new_input_code_0", com.dalrotor.driver.R.layout.activity_order_new_input_code);
      sKeys.put("layout/activity_order_progress_details_0", com.dalrotor.driver.R.layout.activity_order_progress_details);
      sKeys.put("layout/activity_order_sort_0", com.dalrotor.driver.R.layout.activity_order_sort);
      sKeys.put("layout/activity_order_tab_details_0", com.dalrotor.driver.R.layout.activity_order_tab_details);
      sKeys.put("layout/activity_order_tab_details_done_0", com.dalrotor.driver.R.layout.activity_order_tab_details_done);
      sKeys.put("layout/activity_order_take_max_0", com.dalrotor.driver.R.layout.activity_order_take_max);
      sKeys.put("layout/activity_other_goods_info_0", com.dalrotor.driver.R.layout.activity_other_goods_info);
      sKeys.put("layout/activity_pay_insurance_0", com.dalrotor.driver.R.layout.activity_pay_insurance);
      sKeys.put("layout/activity_pay_success_0", com.dalrotor.driver.R.layout.activity_pay_success);
      sKeys.put("layout/activity_permission_check_0", com.dalrotor.driver.R.layout.activity_permission_check);
      sKeys.put("layout/activity_permission_tip_0", com.dalrotor.driver.R.layout.activity_permission_tip);
      sKeys.put("layout/activity_personal_data_0", com.dalrotor.driver.R.layout.activity_personal_data);
      sKeys.put("layout/activity_personal_info_0", com.dalrotor.driver.R.layout.activity_personal_info);
      sKeys.put("layout/activity_pick_map_nav_0", com.dalrotor.driver.R.layout.activity_pick_map_nav);
      sKeys.put("layout/activity_prosecution_0", com.dalrotor.driver.R.layout.activity_prosecution);
      sKeys.put("layout/activity_real_name_auth_0", com.dalrotor.driver.R.layout.activity_real_name_auth);
      sKeys.put("layout/activity_register_0", com.dalrotor.driver.R.layout.activity_register);
      sKeys.put("layout/activity_register_upload_location_0", com.dalrotor.driver.R.layout.activity_register_upload_location);
      sKeys.put("layout/activity_report_accident_0", com.dalrotor.driver.R.layout.activity_report_accident);
      sKeys.put("layout/activity_report_exception_0", com.dalrotor.driver.R.layout.activity_report_exception);
      sKeys.put("layout/activity_route_plan_details_0", com.dalrotor.driver.R.layout.activity_route_plan_details);
      sKeys.put("layout/activity_scan_and_input_order_0", com.dalrotor.driver.R.layout.activity_scan_and_input_order);
      sKeys.put("layout/activity_scan_code_0", com.dalrotor.driver.R.layout.activity_scan_code);
      sKeys.put("layout/activity_select_city_0", com.dalrotor.driver.R.layout.activity_select_city);
      sKeys.put("layout/activity_send_smart_message_0", com.dalrotor.driver.R.layout.activity_send_smart_message);
      sKeys.put("layout/activity_set_new_login_password_0", com.dalrotor.driver.R.layout.activity_set_new_login_password);
      sKeys.put("layout/activity_set_new_pwd_0", com.dalrotor.driver.R.layout.activity_set_new_pwd);
      sKeys.put("layout/activity_set_text_size_0", com.dalrotor.driver.R.layout.activity_set_text_size);
      sKeys.put("layout/activity_setting_0", com.dalrotor.driver.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_new_order_0", com.dalrotor.driver.R.layout.activity_setting_new_order);
      sKeys.put("layout/activity_setting_order_service_0", com.dalrotor.driver.R.layout.activity_setting_order_service);
      sKeys.put("layout/activity_setting_order_sound_0", com.dalrotor.driver.R.layout.activity_setting_order_sound);
      sKeys.put("layout/activity_setting_shortcut_order_0", com.dalrotor.driver.R.layout.activity_setting_shortcut_order);
      sKeys.put("layout/activity_setting_take_0", com.dalrotor.driver.R.layout.activity_setting_take);
      sKeys.put("layout/activity_sign_agreement_0", com.dalrotor.driver.R.layout.activity_sign_agreement);
      sKeys.put("layout/activity_signature_0", com.dalrotor.driver.R.layout.activity_signature);
      sKeys.put("layout/activity_signature_real_0", com.dalrotor.driver.R.layout.activity_signature_real);
      sKeys.put("layout/activity_skill_upload_0", com.dalrotor.driver.R.layout.activity_skill_upload);
      sKeys.put("layout/activity_smart_0", com.dalrotor.driver.R.layout.activity_smart);
      sKeys.put("layout/activity_smart_set_0", com.dalrotor.driver.R.layout.activity_smart_set);
      sKeys.put("layout/activity_store_0", com.dalrotor.driver.R.layout.activity_store);
      sKeys.put("layout/activity_submit_info_successful_0", com.dalrotor.driver.R.layout.activity_submit_info_successful);
      sKeys.put("layout/activity_trans_multi_order_0", com.dalrotor.driver.R.layout.activity_trans_multi_order);
      sKeys.put("layout/activity_transfer_code_0", com.dalrotor.driver.R.layout.activity_transfer_code);
      sKeys.put("layout/activity_transfer_input_code_0", com.dalrotor.driver.R.layout.activity_transfer_input_code);
      sKeys.put("layout/activity_upload_image_buy_for_me_0", com.dalrotor.driver.R.layout.activity_upload_image_buy_for_me);
      sKeys.put("layout/activity_user_info_0", com.dalrotor.driver.R.layout.activity_user_info);
      sKeys.put("layout/activity_user_log_0", com.dalrotor.driver.R.layout.activity_user_log);
      sKeys.put("layout/activity_version_info_0", com.dalrotor.driver.R.layout.activity_version_info);
      sKeys.put("layout/activity_withdraw_0", com.dalrotor.driver.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_success_0", com.dalrotor.driver.R.layout.activity_withdraw_success);
      sKeys.put("layout/activity_withdrawal_account_0", com.dalrotor.driver.R.layout.activity_withdrawal_account);
      sKeys.put("layout/activity_work_statistics_tip_0", com.dalrotor.driver.R.layout.activity_work_statistics_tip);
      // The key keeps the "actvity" spelling;
      // getLayoutId("layout/activity_city_balance_details_0") returns 0 because no such key is
      // put.
      sKeys.put("layout/actvity_city_balance_details_0", com.dalrotor.driver.R.layout.actvity_city_balance_details);
      sKeys.put("layout/common_h5_0", com.dalrotor.driver.R.layout.common_h5);
      sKeys.put("layout/custom_balance_dialog_0", com.dalrotor.driver.R.layout.custom_balance_dialog);
      sKeys.put("layout/custom_business_type_0", com.dalrotor.driver.R.layout.custom_business_type);
      sKeys.put("layout/custom_calendar_dialog_0", com.dalrotor.driver.R.layout.custom_calendar_dialog);
      sKeys.put("layout/custom_city_wallet_type_0", com.dalrotor.driver.R.layout.custom_city_wallet_type);
      sKeys.put("layout/custom_dialog_exception_0", com.dalrotor.driver.R.layout.custom_dialog_exception);
      sKeys.put("layout/custom_dy_sence_0", com.dalrotor.driver.R.layout.custom_dy_sence);
      sKeys.put("layout/custom_grabbing_order_qualification_0", com.dalrotor.driver.R.layout.custom_grabbing_order_qualification);
      sKeys.put("layout/custom_head_0", com.dalrotor.driver.R.layout.custom_head);
      sKeys.put("layout/custom_offline_training_step_0", com.dalrotor.driver.R.layout.custom_offline_training_step);
      sKeys.put("layout/custom_pay_item_view_0", com.dalrotor.driver.R.layout.custom_pay_item_view);
      sKeys.put("layout/custom_phone_list_dialog_0", com.dalrotor.driver.R.layout.custom_phone_list_dialog);
      sKeys.put("layout/custom_price_breakdown_0", com.dalrotor.driver.R.layout.custom_price_breakdown);
      sKeys.put("layout/custom_report_exception_0", com.dalrotor.driver.R.layout.custom_report_exception);
      sKeys.put("layout/custom_sel_driver_time_0", com.dalrotor.driver.R.layout.custom_sel_driver_time);
      sKeys.put("layout/custom_select_env_0", com.dalrotor.driver.R.layout.custom_select_env);
      sKeys.put("layout/custom_select_floor_0", com.dalrotor.driver.R.layout.custom_select_floor);
      sKeys.put("layout/custom_setting_content_layout_0", com.dalrotor.driver.R.layout.custom_setting_content_layout);
      sKeys.put("layout/custom_setting_switch_box_layout_0", com.dalrotor.driver.R.layout.custom_setting_switch_box_layout);
      sKeys.put("layout/custom_sex_0", com.dalrotor.driver.R.layout.custom_sex);
      sKeys.put("layout/custom_take_order_dialog_0", com.dalrotor.driver.R.layout.custom_take_order_dialog);
      sKeys.put("layout/custom_time_of_appointment_0", com.dalrotor.driver.R.layout.custom_time_of_appointment);
      sKeys.put("layout/custom_view_car_photo_content_0", com.dalrotor.driver.R.layout.custom_view_car_photo_content);
      sKeys.put("layout/custom_view_upload_photo_content_0", com.dalrotor.driver.R.layout.custom_view_upload_photo_content);
      sKeys.put("layout/dialog_account_error_0", com.dalrotor.driver.R.layout.dialog_account_error);
      sKeys.put("layout/dialog_advert_0", com.dalrotor.driver.R.layout.dialog_advert);
      sKeys.put("layout/dialog_agreement_layout_0", com.dalrotor.driver.R.layout.dialog_agreement_layout);
      sKeys.put("layout/dialog_agreement_notify_layout_0", com.dalrotor.driver.R.layout.dialog_agreement_notify_layout);
      sKeys.put("layout/dialog_back_layout_0", com.dalrotor.driver.R.layout.dialog_back_layout);
      sKeys.put("layout/dialog_base_bind_wx_layout_0", com.dalrotor.driver.R.layout.dialog_base_bind_wx_layout);
      sKeys.put("layout/dialog_base_bond_hint_layout_0", com.dalrotor.driver.R.layout.dialog_base_bond_hint_layout);
      sKeys.put("layout/dialog_base_layout_0", com.dalrotor.driver.R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_car_info_0", com.dalrotor.driver.R.layout.dialog_car_info);
      sKeys.put("layout/dialog_check_equipment_layout_0", com.dalrotor.driver.R.layout.dialog_check_equipment_layout);
      sKeys.put("layout/dialog_check_worker_fail_layout_0", com.dalrotor.driver.R.layout.dialog_check_worker_fail_layout);
      sKeys.put("layout/dialog_check_worker_success_layout_0", com.dalrotor.driver.R.layout.dialog_check_worker_success_layout);
      sKeys.put("layout/dialog_check_worker_time_out_layout_0", com.dalrotor.driver.R.layout.dialog_check_worker_time_out_layout);
      sKeys.put("layout/dialog_city_captain_insure_arrears_layout_0", com.dalrotor.driver.R.layout.dialog_city_captain_insure_arrears_layout);
      sKeys.put("layout/dialog_go_register_layout_0", com.dalrotor.driver.R.layout.dialog_go_register_layout);
      sKeys.put("layout/dialog_help_buy_tip_layout_0", com.dalrotor.driver.R.layout.dialog_help_buy_tip_layout);
      sKeys.put("layout/dialog_img_code_0", com.dalrotor.driver.R.layout.dialog_img_code);
      sKeys.put("layout/dialog_input_id_number_tip_0", com.dalrotor.driver.R.layout.dialog_input_id_number_tip);
      sKeys.put("layout/dialog_insurance_order_tip_layout_0", com.dalrotor.driver.R.layout.dialog_insurance_order_tip_layout);
      sKeys.put("layout/dialog_join_insurance_layout_0", com.dalrotor.driver.R.layout.dialog_join_insurance_layout);
      sKeys.put("layout/dialog_ksh_layout_0", com.dalrotor.driver.R.layout.dialog_ksh_layout);
      sKeys.put("layout/dialog_log_off_tip_layout_0", com.dalrotor.driver.R.layout.dialog_log_off_tip_layout);
      sKeys.put("layout/dialog_map_0", com.dalrotor.driver.R.layout.dialog_map);
      sKeys.put("layout/dialog_offline_train_enroll_success_0", com.dalrotor.driver.R.layout.dialog_offline_train_enroll_success);
      sKeys.put("layout/dialog_order_process_0", com.dalrotor.driver.R.layout.dialog_order_process);
      sKeys.put("layout/dialog_select_car_0", com.dalrotor.driver.R.layout.dialog_select_car);
      sKeys.put("layout/dialog_show_by_order_insurance_arrears_0", com.dalrotor.driver.R.layout.dialog_show_by_order_insurance_arrears);
      sKeys.put("layout/dialog_show_can_not_withdraw_0", com.dalrotor.driver.R.layout.dialog_show_can_not_withdraw);
      sKeys.put("layout/dialog_show_grabbing_order_tip_layout_0", com.dalrotor.driver.R.layout.dialog_show_grabbing_order_tip_layout);
      sKeys.put("layout/dialog_show_insurance_arrears_0", com.dalrotor.driver.R.layout.dialog_show_insurance_arrears);
      sKeys.put("layout/dialog_sign_agreement_tip_layout_0", com.dalrotor.driver.R.layout.dialog_sign_agreement_tip_layout);
      sKeys.put("layout/dialog_transfer_order_layout_0", com.dalrotor.driver.R.layout.dialog_transfer_order_layout);
      sKeys.put("layout/dialog_transfer_order_with_worker_info_0", com.dalrotor.driver.R.layout.dialog_transfer_order_with_worker_info);
      // The key keeps the "diolog" spelling, matching the tag checked for local number 168.
      sKeys.put("layout/diolog_same_city_0", com.dalrotor.driver.R.layout.diolog_same_city);
      sKeys.put("layout/fragment_activities_0", com.dalrotor.driver.R.layout.fragment_activities);
      sKeys.put("layout/fragment_balance_details_fine_0", com.dalrotor.driver.R.layout.fragment_balance_details_fine);
      sKeys.put("layout/fragment_balance_details_income_0", com.dalrotor.driver.R.layout.fragment_balance_details_income);
      sKeys.put("layout/fragment_balance_details_insurance_0", com.dalrotor.driver.R.layout.fragment_balance_details_insurance);
      sKeys.put("layout/fragment_balance_details_public_0", com.dalrotor.driver.R.layout.fragment_balance_details_public);
      sKeys.put("layout/fragment_balance_details_reward_0", com.dalrotor.driver.R.layout.fragment_balance_details_reward);
      sKeys.put("layout/fragment_balance_details_withdrawal_0", com.dalrotor.driver.R.layout.fragment_balance_details_withdrawal);
      sKeys.put("layout/fragment_balance_details_withdrawal_return_0", com.dalrotor.driver.R.layout.fragment_balance_details_withdrawal_return);
      sKeys.put("layout/fragment_driver_car_info_register_0", com.dalrotor.driver.R.layout.fragment_driver_car_info_register);
      sKeys.put("layout/fragment_driver_register_0", com.dalrotor.driver.R.layout.fragment_driver_register);
      sKeys.put("layout/fragment_grabbing_0", com.dalrotor.driver.R.layout.fragment_grabbing);
      sKeys.put("layout/fragment_historical_orders_0", com.dalrotor.driver.R.layout.fragment_historical_orders);
      sKeys.put("layout/fragment_insurance_policy_data_0", com.dalrotor.driver.R.layout.fragment_insurance_policy_data);
      sKeys.put("layout/fragment_member_bill_0", com.dalrotor.driver.R.layout.fragment_member_bill);
      sKeys.put("layout/fragment_member_data_0", com.dalrotor.driver.R.layout.fragment_member_data);
      sKeys.put("layout/fragment_orders_0", com.dalrotor.driver.R.layout.fragment_orders);
      sKeys.put("layout/fragment_orders_history_0", com.dalrotor.driver.R.layout.fragment_orders_history);
      sKeys.put("layout/fragment_orders_tab_0", com.dalrotor.driver.R.layout.fragment_orders_tab);
      sKeys.put("layout/fragment_register_0", com.dalrotor.driver.R.layout.fragment_register);
      sKeys.put("layout/fragment_route_order_list_0", com.dalrotor.driver.R.layout.fragment_route_order_list);
      sKeys.put("layout/fragment_set_meal_0", com.dalrotor.driver.R.layout.fragment_set_meal);
      sKeys.put("layout/fragment_studyinfo_not_enroll_list_0", com.dalrotor.driver.R.layout.fragment_studyinfo_not_enroll_list);
      sKeys.put("layout/fragment_time_of_appointment_0", com.dalrotor.driver.R.layout.fragment_time_of_appointment);
      sKeys.put("layout/item_address_map_0", com.dalrotor.driver.R.layout.item_address_map);
      sKeys.put("layout/item_appeal_0", com.dalrotor.driver.R.layout.item_appeal);
      sKeys.put("layout/item_appeal_can_0", com.dalrotor.driver.R.layout.item_appeal_can);
      sKeys.put("layout/item_balance_details_withdrawal_0", com.dalrotor.driver.R.layout.item_balance_details_withdrawal);
      sKeys.put("layout/item_balance_list_0", com.dalrotor.driver.R.layout.item_balance_list);
      sKeys.put("layout/item_bond_0", com.dalrotor.driver.R.layout.item_bond);
      sKeys.put("layout/item_city_payment_details_0", com.dalrotor.driver.R.layout.item_city_payment_details);
      sKeys.put("layout/item_express_order_overflow_list_0", com.dalrotor.driver.R.layout.item_express_order_overflow_list);
      // The longest tag in the table maps to
      // R.layout.item_express_order_overflow_list_calculate_price; its shorter sibling
      // "layout/item_express_order_overflow_list_0" is a separate key.
      sKeys.put("layout/item_express_order_overflow_list_calculate_price_0", com.dalrotor.driver.R.layout.item_express_order_overflow_list_calculate_price);
      sKeys.put("layout/item_grabbing_0", com.dalrotor.driver.R.layout.item_grabbing);
      sKeys.put("layout/item_grabbing_new_0", com.dalrotor.driver.R.layout.item_grabbing_new);
      sKeys.put("layout/item_grabbing_now_0", com.dalrotor.driver.R.layout.item_grabbing_now);
      sKeys.put("layout/item_grabbing_order_0", com.dalrotor.driver.R.layout.item_grabbing_order);
      sKeys.put("layout/item_grabbing_order_combine_0", com.dalrotor.driver.R.layout.item_grabbing_order_combine);
      sKeys.put("layout/item_historical_orders_0", com.dalrotor.driver.R.layout.item_historical_orders);
      sKeys.put("layout/item_order_0", com.dalrotor.driver.R.layout.item_order);
      sKeys.put("layout/item_order_analog_data_0", com.dalrotor.driver.R.layout.item_order_analog_data);
      sKeys.put("layout/item_order_cancel_0", com.dalrotor.driver.R.layout.item_order_cancel);
      sKeys.put("layout/item_order_history_0", com.dalrotor.driver.R.layout.item_order_history);
      sKeys.put("layout/item_orders_in_progress_tab_0", com.dalrotor.driver.R.layout.item_orders_in_progress_tab);
      sKeys.put("layout/item_orders_route_plan_0", com.dalrotor.driver.R.layout.item_orders_route_plan);
      sKeys.put("layout/item_orders_tab_0", com.dalrotor.driver.R.layout.item_orders_tab);
      sKeys.put("layout/item_photo_img_0", com.dalrotor.driver.R.layout.item_photo_img);
      sKeys.put("layout/item_pic_upload_0", com.dalrotor.driver.R.layout.item_pic_upload);
      sKeys.put("layout/item_report_exception_0", com.dalrotor.driver.R.layout.item_report_exception);
      sKeys.put("layout/item_select_floor_0", com.dalrotor.driver.R.layout.item_select_floor);
      sKeys.put("layout/item_store_set_meal_0", com.dalrotor.driver.R.layout.item_store_set_meal);
      sKeys.put("layout/item_store_set_meal_img_0", com.dalrotor.driver.R.layout.item_store_set_meal_img);
      sKeys.put("layout/item_store_single_0", com.dalrotor.driver.R.layout.item_store_single);
      sKeys.put("layout/item_three_img_0", com.dalrotor.driver.R.layout.item_three_img);
      sKeys.put("layout/item_three_public_img_0", com.dalrotor.driver.R.layout.item_three_public_img);
      sKeys.put("layout/item_time_of_appointment_0", com.dalrotor.driver.R.layout.item_time_of_appointment);
      sKeys.put("layout/ksh_custom_dialog_register_0", com.dalrotor.driver.R.layout.ksh_custom_dialog_register);
      sKeys.put("layout/layout_empty_0", com.dalrotor.driver.R.layout.layout_empty);
      sKeys.put("layout/order_done_0", com.dalrotor.driver.R.layout.order_done);
      sKeys.put("layout/order_photos_done_0", com.dalrotor.driver.R.layout.order_photos_done);
      sKeys.put("layout/pop_order_analog_menu_0", com.dalrotor.driver.R.layout.pop_order_analog_menu);
      sKeys.put("layout/pop_smart_dialog_0", com.dalrotor.driver.R.layout.pop_smart_dialog);
      sKeys.put("layout/pop_transfer_order_select_type_0", com.dalrotor.driver.R.layout.pop_transfer_order_select_type);
      sKeys.put("layout/select_method_pic_0", com.dalrotor.driver.R.layout.select_method_pic);
      sKeys.put("layout/toolbar_layout_0", com.dalrotor.driver.R.layout.toolbar_layout);
      sKeys.put("layout/view_flex_tag_0", com.dalrotor.driver.R.layout.view_flex_tag);
      sKeys.put("layout/view_grabbing_item_top_0", com.dalrotor.driver.R.layout.view_grabbing_item_top);
      sKeys.put("layout/view_grabbing_order_item_top_0", com.dalrotor.driver.R.layout.view_grabbing_order_item_top);
      sKeys.put("layout/view_grabbing_type_help_buy_0", com.dalrotor.driver.R.layout.view_grabbing_type_help_buy);
      sKeys.put("layout/view_grabbing_type_help_buy_list_0", com.dalrotor.driver.R.layout.view_grabbing_type_help_buy_list);
      sKeys.put("layout/view_grabbing_type_one_key_0", com.dalrotor.driver.R.layout.view_grabbing_type_one_key);
      sKeys.put("layout/view_grabbing_type_one_key_list_0", com.dalrotor.driver.R.layout.view_grabbing_type_one_key_list);
      sKeys.put("layout/view_grabbing_type_ordinary_0", com.dalrotor.driver.R.layout.view_grabbing_type_ordinary);
      // "layout/view_grabbing_type_ordinary1_0" differs from
      // "layout/view_grabbing_type_ordinary_0" only by the digit, and each resolves to its own
      // R.layout value.
      sKeys.put("layout/view_grabbing_type_ordinary1_0", com.dalrotor.driver.R.layout.view_grabbing_type_ordinary1);
      sKeys.put("layout/view_grabbing_type_ordinary_list_0", com.dalrotor.driver.R.layout.view_grabbing_type_ordinary_list);
      sKeys.put("layout/view_grabbing_type_photo_0", com.dalrotor.driver.R.layout.view_grabbing_type_photo);
      sKeys.put("layout/view_grabbing_type_photo_list_0", com.dalrotor.driver.R.layout.view_grabbing_type_photo_list);
      sKeys.put("layout/view_home_take_item_0", com.dalrotor.driver.R.layout.view_home_take_item);
      sKeys.put("layout/view_insurance_tip2_0", com.dalrotor.driver.R.layout.view_insurance_tip2);
      sKeys.put("layout/view_item_switch_0", com.dalrotor.driver.R.layout.view_item_switch);
      sKeys.put("layout/view_nav_info_0", com.dalrotor.driver.R.layout.view_nav_info);
      sKeys.put("layout/view_offline_training_0", com.dalrotor.driver.R.layout.view_offline_training);
      sKeys.put("layout/view_order_content_0", com.dalrotor.driver.R.layout.view_order_content);
      sKeys.put("layout/view_order_details_done_layout_0", com.dalrotor.driver.R.layout.view_order_details_done_layout);
      sKeys.put("layout/view_order_details_layout_0", com.dalrotor.driver.R.layout.view_order_details_layout);
      sKeys.put("layout/view_order_details_top_0", com.dalrotor.driver.R.layout.view_order_details_top);
      sKeys.put("layout/view_order_history_item_top_0", com.dalrotor.driver.R.layout.view_order_history_item_top);
      sKeys.put("layout/view_order_history_type_help_buy_0", com.dalrotor.driver.R.layout.view_order_history_type_help_buy);
      sKeys.put("layout/view_order_history_type_one_key_0", com.dalrotor.driver.R.layout.view_order_history_type_one_key);
      sKeys.put("layout/view_order_history_type_ordinary_0", com.dalrotor.driver.R.layout.view_order_history_type_ordinary);
      sKeys.put("layout/view_order_history_type_photo_0", com.dalrotor.driver.R.layout.view_order_history_type_photo);
      sKeys.put("layout/view_order_item_top_0", com.dalrotor.driver.R.layout.view_order_item_top);
      sKeys.put("layout/view_order_plan_item_top_0", com.dalrotor.driver.R.layout.view_order_plan_item_top);
      sKeys.put("layout/view_order_type_ordinary_0", com.dalrotor.driver.R.layout.view_order_type_ordinary);
      sKeys.put("layout/view_pay_item_0", com.dalrotor.driver.R.layout.view_pay_item);
      sKeys.put("layout/view_permission_check_info_item_0", com.dalrotor.driver.R.layout.view_permission_check_info_item);
      sKeys.put("layout/view_permission_check_item_0", com.dalrotor.driver.R.layout.view_permission_check_item);
      sKeys.put("layout/view_phone_item_0", com.dalrotor.driver.R.layout.view_phone_item);
      sKeys.put("layout/view_setting_item_0", com.dalrotor.driver.R.layout.view_setting_item);
      sKeys.put("layout/view_setting_item_arrow_0", com.dalrotor.driver.R.layout.view_setting_item_arrow);
      sKeys.put("layout/view_setting_item_guide_0", com.dalrotor.driver.R.layout.view_setting_item_guide);
      sKeys.put("layout/view_setting_item_switch_0", com.dalrotor.driver.R.layout.view_setting_item_switch);
      sKeys.put("layout/view_wallet_content_item_0", com.dalrotor.driver.R.layout.view_wallet_content_item);
      // Last entry; after this initializer completes, no code in this class adds keys, so
      // getLayoutId answers from a fixed set.
      sKeys.put("layout/wx_pay_entry_0", com.dalrotor.driver.R.layout.wx_pay_entry);
    }
  }
}
