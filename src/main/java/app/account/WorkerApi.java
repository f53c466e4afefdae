package app.account;

import com.dalrotor.driver.bean.AdvertBean;
import com.dalrotor.driver.bean.AllPricePackageRequestBean;
import com.dalrotor.driver.bean.AutoDispatchOrderBean;
import com.dalrotor.driver.bean.AutoOrderConfigBean;
import com.dalrotor.driver.bean.BaseBean;
import com.dalrotor.driver.bean.BaseRetrofitBean;
import com.dalrotor.driver.bean.BoxDataBean;
import com.dalrotor.driver.bean.CalculateOrderPriceBean;
import com.dalrotor.driver.bean.CalculateOrderPriceRequestBean;
import com.dalrotor.driver.bean.CheckArrearsBean;
import com.dalrotor.driver.bean.CheckDebtArrearsBean;
import com.dalrotor.driver.bean.CheckWorkerResponse;
import com.dalrotor.driver.bean.CityWalletDetailBean;
import com.dalrotor.driver.bean.CustomerRefcodeSetBean;
import com.dalrotor.driver.bean.CustomerRefcodeSetRequestBean;
import com.dalrotor.driver.bean.DistrictsDataBean;
import com.dalrotor.driver.bean.ExceptionListBean;
import com.dalrotor.driver.bean.ExpressOrderAppDetailBean;
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;
import com.dalrotor.driver.bean.ExpressOrderAppListPageBean;
import com.dalrotor.driver.bean.ExpressOrderAppListPageRequestBean;
import com.dalrotor.driver.bean.ExpressOrderCompleteBean;
import com.dalrotor.driver.bean.ExpressOrderPickupBean;
import com.dalrotor.driver.bean.ExpressOrderTakeBean;
import com.dalrotor.driver.bean.FineAppealBean;
import com.dalrotor.driver.bean.FineCanAppealBean;
import com.dalrotor.driver.bean.FineRecordAppealBean;
import com.dalrotor.driver.bean.GoodsProductBean;
import com.dalrotor.driver.bean.ImageCodeBean;
import com.dalrotor.driver.bean.LoginPasswordBean;
import com.dalrotor.driver.bean.LoginPasswordRequestBean;
import com.dalrotor.driver.bean.LoginRequestBean;
import com.dalrotor.driver.bean.LoginSmsCodeBean;
import com.dalrotor.driver.bean.LoginSmsCodeRequestBean;
import com.dalrotor.driver.bean.MapConfigSdkRequestBean;
import com.dalrotor.driver.bean.MapError;
import com.dalrotor.driver.bean.ModeOfTransportationBean;
import com.dalrotor.driver.bean.ModifyPasswordBean;
import com.dalrotor.driver.bean.NetCapacityBean;
import com.dalrotor.driver.bean.NoticeInfoBean;
import com.dalrotor.driver.bean.NoticeResponse;
import com.dalrotor.driver.bean.OrderInProgressResponse;
import com.dalrotor.driver.bean.OrderMapServiceBean;
import com.dalrotor.driver.bean.OrderTagBean;
import com.dalrotor.driver.bean.PageResponse;
import com.dalrotor.driver.bean.PushRegisterDeviceBean;
import com.dalrotor.driver.bean.QueryLatestVersionBean;
import com.dalrotor.driver.bean.QueryLatestVersionRequestBean;
import com.dalrotor.driver.bean.RealNameInfoBean;
import com.dalrotor.driver.bean.RefreshToken;
import com.dalrotor.driver.bean.RegisterBackBean;
import com.dalrotor.driver.bean.RouteLineBean;
import com.dalrotor.driver.bean.RoutePlanBean;
import com.dalrotor.driver.bean.RouteRequestBean;
import com.dalrotor.driver.bean.ScanCodeResult;
import com.dalrotor.driver.bean.SdkMapConfigBean;
import com.dalrotor.driver.bean.SkillDataBean;
import com.dalrotor.driver.bean.SmartInfoBean;
import com.dalrotor.driver.bean.SmsCheckBean;
import com.dalrotor.driver.bean.StudyLineRecordBean;
import com.dalrotor.driver.bean.SubmitRegisterBean;
import com.dalrotor.driver.bean.SysConfigJoinAppEventBean;
import com.dalrotor.driver.bean.TakeOrderOptTypeBean;
import com.dalrotor.driver.bean.TimeOrderBean;
import com.dalrotor.driver.bean.TransferCodeBean;
import com.dalrotor.driver.bean.TravelModeBean;
import com.dalrotor.driver.bean.WeatherBean;
import com.dalrotor.driver.bean.WorkStatisticsBean;
import com.dalrotor.driver.bean.WorkerBaseInfoReqBean;
import com.dalrotor.driver.bean.WorkerDepositDetailBean;
import com.dalrotor.driver.bean.WorkerDepositDetailRequestBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.bean.WorkerModifyPhoneBean;
import com.dalrotor.driver.bean.WorkerRefcodeCheckBean;
import com.dalrotor.driver.bean.WorkerRefcodeCheckRequestBean;
import com.dalrotor.driver.bean.WorkerReferralInfoBean;
import com.dalrotor.driver.bean.WorkerUpdateWorkStatusBean;
import com.dalrotor.driver.bean.WorkerUploadLocationBean;
import com.dalrotor.driver.bean.WorkerWaitTakePageBean;
import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean;
import com.dalrotor.driver.bean.WorkerWalletDetailInfoRequestBean;
import com.dalrotor.driver.bean.WorkerWalletInfoRequestBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 骑手端后台 API 接口。
 */
public interface WorkerApi {

    // ── 认证 / 登录 ────────────────────────────────────────────────────────────

    /** 获取图形验证码（免登录） */
    @GET("api/captcha/image")
    Observable<BaseRetrofitBean<ImageCodeBean>> getImageCaptcha();

    /** 校验图形验证码 */
    @POST("api/captcha/check")
    Observable<BaseRetrofitBean<String>> checkCaptcha(@Body Map<String, String> request);

    /** 短信验证码登录 */
    @POST("api/no-auth/worker/login/with-smscode")
    Observable<BaseRetrofitBean<LoginSmsCodeRequestBean>> loginWithSmsCode(@Body LoginSmsCodeBean request);

    /** 发送短信验证码（v2，返回 BaseBean） */
    @POST("api/no-auth/verification-code/send-v2")
    Observable<BaseRetrofitBean<BaseBean>> sendVerificationCodeV2(@Body LoginRequestBean request);

    /** 校验短信验证码 */
    @POST("api/no-auth/verification-code/check")
    Observable<BaseRetrofitBean<String>> checkVerificationCode(@Body SmsCheckBean request);

    /** 密码登录 */
    @POST("api/no-auth/worker/login/with-password")
    Observable<BaseRetrofitBean<LoginPasswordRequestBean>> loginWithPassword(@Body LoginPasswordBean request);

    /** 修改密码（免登录） */
    @POST("api/no-auth/worker/update-password")
    Observable<BaseRetrofitBean<String>> updatePassword(@Body ModifyPasswordBean request);

    /** 退出登录 */
    @POST("api/worker/logout")
    Observable<BaseRetrofitBean<String>> logout();

    /** 刷新登录令牌 */
    @POST("api/worker/refresh-token")
    Observable<BaseRetrofitBean<RefreshToken>> refreshToken();

    /** 注销骑手账号 */
    @POST("api/worker/unsubscribe")
    Observable<BaseRetrofitBean<String>> unsubscribeWorker();

    /** 提交注册信息 */
    @POST("api/worker/submit/information")
    Observable<BaseRetrofitBean<String>> submitRegisterInformation(@Body SubmitRegisterBean request);

    /** 校验推荐码 */
    @POST("api/worker/refcode-check")
    Observable<BaseRetrofitBean<WorkerRefcodeCheckRequestBean>> checkWorkerRefcode(@Body WorkerRefcodeCheckBean request);

    // ── 骑手信息 ────────────────────────────────────────────────────────────────

    /** 查询骑手信息（带名称过滤） */
    @GET("api/worker/queryWorkerInfo")
    Observable<BaseRetrofitBean<NetCapacityBean>> queryWorkerInfo(@Query("name") String name);

    /** 获取骑手信息 */
    @GET("api/worker/info")
    Observable<BaseRetrofitBean<WorkerInfoBean>> getWorkerInfo();

    /** 上报骑手位置 */
    @POST("api/worker/upload-location")
    Observable<BaseRetrofitBean<String>> uploadWorkerLocation(@Body WorkerUploadLocationBean request);

    /** 更新骑手工作状态 */
    @POST("api/worker/update-work-status")
    Observable<BaseRetrofitBean<String>> updateWorkStatus(@Body WorkerUpdateWorkStatusBean request);

    /** 检查骑手工作状态 */
    @POST("api/worker/check-work-status")
    Observable<BaseRetrofitBean<Object>> checkWorkStatus(@Body Map<String, String> request);

    /** 更新骑手紧急联系人信息 */
    @POST("api/worker/updateEmergencyInfo")
    Observable<BaseRetrofitBean<String>> updateEmergencyInfo(@Body Map<String, String> request);

    /** 更新骑手基础信息 */
    @POST("api/worker/update/base/information")
    Observable<BaseRetrofitBean<RegisterBackBean>> updateBaseInformation(@Body WorkerBaseInfoReqBean request);

    /** 更新骑手证件信息 */
    @POST("api/worker/update-certificate-info")
    Observable<BaseRetrofitBean<String>> updateCertificateInfo(@Body Map<String, Object> request);

    /** 更新骑手车辆 */
    @POST("api/worker/update-vehicle")
    Observable<BaseRetrofitBean<String>> updateVehicle(@Body Map<String, Integer> request);

    /** 更新骑手手机号 */
    @POST("api/worker/modify/phone")
    Observable<BaseRetrofitBean<String>> modifyWorkerPhone(@Body WorkerModifyPhoneBean request);

    /** 更新骑手接单方式 */
    @POST("api/worker/modify/take-order-opt-type")
    Observable<BaseRetrofitBean<String>> updateTakeOrderOptType(@Body TakeOrderOptTypeBean request);

    /** 获取骑手自动接单配置 */
    @GET("api/workerAutomaticConfig/getConfig")
    Observable<BaseRetrofitBean<AutoOrderConfigBean>> getAutoOrderConfig();

    /** 签署骑手协议 */
    @POST("api/worker/sign-agreement")
    Observable<BaseRetrofitBean<String>> signAgreement(@Body Map<String, String> request);

    /** 骑手修改抢单弹窗标志 */
    @POST("api/worker/updateGrabOrdersPopupFlag")
    Observable<BaseRetrofitBean<String>> updateGrabOrdersPopupFlag(@Body Map<String, Integer> request);

    /** 获取骑手推荐信息 */
    @GET("api/worker/referralInfo")
    Observable<BaseRetrofitBean<WorkerReferralInfoBean>> getReferralInfo();

    /** 设置客户推荐码 */
    @POST("api/worker/refcode-set")
    Observable<BaseRetrofitBean<CustomerRefcodeSetRequestBean>> setCustomerRefcode(@Body CustomerRefcodeSetBean request);

    /** 获取订单异常类型列表 */
    @GET("api/orders/expressOrder/get-order-exception")
    Observable<BaseRetrofitBean<List<ExceptionListBean>>> getOrderExceptionList();

    /** 安卓推送 */
    @POST("api/worker/android/push")
    Observable<BaseRetrofitBean<String>> sendAndroidPush();

    /** 订单转为待接单或转单 */
    @POST("api/orders/expressOrder/wait-take-or-transfer")
    Observable<BaseRetrofitBean<Object>> waitTakeOrTransfer(@Body Map<String, Object> request);

    /** 获取地图 SDK 配置 */
    @POST("api/no-auth/map/query-app-sdk-config")
    Observable<BaseRetrofitBean<List<SdkMapConfigBean>>> queryAppSdkConfig(@Body MapConfigSdkRequestBean request);

    /** 上报地图 SDK 错误 */
    @POST("api/no-auth/map/report-sdk-error")
    Observable<BaseRetrofitBean<Object>> reportMapSdkError(@Body MapError request);

    /** 动态路线规划列表（使用完整 URL） */
    @POST
    Observable<BaseRetrofitBean<List<RoutePlanBean>>> postDynamicRoutePlanList(
            @Url String url, @Body Map<String, String> body);

    /** 动态路线规划（使用完整 URL） */
    @POST
    Observable<BaseRetrofitBean<RoutePlanBean>> postDynamicRoutePlan(
            @Url String url, @Body Map<String, String> body);

    /** 动态 URL 的 POST 请求，返回字符串结果 */
    @POST
    Observable<BaseRetrofitBean<String>> postDynamicStringResult(
            @Url String url, @Body Map<String, Object> body);

    /** 动态 URL 的 POST 请求，返回字符串结果 */
    @POST
    Observable<BaseRetrofitBean<String>> postDynamicAction(
            @Url String url, @Body Map<String, Object> body);

    // ── 订单 ────────────────────────────────────────────────────────────────────

    /** 获取骑手订单详情 */
    @POST("api/orders/expressOrder/app-detail/worker")
    Observable<BaseRetrofitBean<ExpressOrderAppDetailRequestBean>> postWorkerOrderDetail(
            @Body ExpressOrderAppDetailBean request);

    /** 获取取消订单页面的订单详情 */
    @GET("api/orders/expressOrder/appDetailForCancelWeb/{orderNo}")
    Observable<BaseRetrofitBean<ExpressOrderAppDetailRequestBean>> getOrderDetailForCancel(
            @Path("orderNo") String orderNo);

    /** 获取骑手订单分页列表 */
    @POST("api/orders/expressOrder/app-list-page/worker")
    Observable<BaseRetrofitBean<ExpressOrderAppListPageRequestBean>> listExpressOrderAppPageForWorker(
            @Body ExpressOrderAppListPageBean request);

    /** 获取骑手订单列表（appListForWorker） */
    @POST("api/orders/expressOrder/appListForWorker")
    Observable<BaseRetrofitBean<OrderInProgressResponse>> listOrdersForWorker(
            @Body Map<String, List<String>> request);

    /** 获取骑手进行中的订单 */
    @POST("api/orders/expressOrder/appListForWorker")
    Observable<BaseRetrofitBean<OrderInProgressResponse>> listInProgressOrdersForWorker(
            @Body Map<String, String> requestBody);

    /** 批量接单 */
    @POST("api/orders/expressOrder/batch-take")
    Observable<BaseRetrofitBean<List<String>>> batchTakeExpressOrders(
            @Body List<Object> list);

    /** 分配订单池 */
    @POST("api/orders/expressOrder/assign-order-pool")
    Observable<BaseRetrofitBean<Object>> assignOrderPool(@Body Map<String, String> request);

    /** 自动派单订单详情 */
    @POST("api/order/auto/dispatch/getPushDetailNew")
    Observable<BaseRetrofitBean<AutoDispatchOrderBean>> getAutoDispatchPushDetail(
            @Body Map<String, String> request);

    /** 取件 */
    @POST("api/orders/expressOrder/pickup")
    Observable<BaseRetrofitBean<String>> pickupExpressOrder(@Body ExpressOrderPickupBean body);

    /** 取件（v2） */
    @POST("api/orders/expressOrder/pickup2")
    Observable<BaseRetrofitBean<Map<String, String>>> pickupExpressOrderV2(@Body ExpressOrderPickupBean body);

    /** 拣货（v2） */
    @POST("api/orders/expressOrder/picking-v2")
    Observable<BaseRetrofitBean<Map<String, String>>> pickingExpressOrderV2(@Body ExpressOrderPickupBean body);

    /** 接单 */
    @POST("api/orders/expressOrder/take")
    Observable<BaseRetrofitBean<String>> takeExpressOrder(@Body ExpressOrderTakeBean body);

    /** 完成订单 */
    @POST("api/orders/expressOrder/complete")
    Observable<BaseRetrofitBean<String>> completeExpressOrder(@Body ExpressOrderCompleteBean request);

    /** 强制签收创建 */
    @POST("api/orders/expressOrder/compelSignCreate")
    Observable<BaseRetrofitBean<String>> compelSignCreate(@Body Map<String, String> request);

    /** 强制签收预支付 */
    @POST("api/orders/expressOrder/compelSignPrepaid")
    Observable<BaseRetrofitBean<Map<String, String>>> compelSignPrepaid(@Body Map<String, String> request);

    /** 强制签收支付回调 */
    @POST("api/orders/expressOrder/compelSignCallBack")
    Observable<BaseRetrofitBean<String>> compelSignCallBack(@Body Map<String, String> request);

    /** 骑手订单扫码开柜 */
    @POST("api/orders/expressOrder/scan-code-open-cabinet")
    Observable<BaseRetrofitBean<BoxDataBean>> scanCodeOpenCabinet(@Body Map<String, String> request);

    /** 骑手创建收入记录 */
    @POST("api/worker/createIncome/by-worker")
    Observable<BaseRetrofitBean<String>> createIncomeByWorker(@Body ExpressOrderAppDetailBean request);

    /** 扫码匹配待接单订单 */
    @POST("api/order/scan-match/query-wait-take")
    Observable<BaseRetrofitBean<List<ScanCodeResult>>> queryScanMatchWaitTake(
            @Body Map<String, String> request);

    /** 订单标记 */
    @POST("api/orders/expressOrderMark/markOrder")
    Observable<BaseRetrofitBean<Object>> markExpressOrder(@Body Map<String, String> request);

    /** 计算订单价格 */
    @POST("api/no-auth/calculate-order-price")
    Observable<BaseRetrofitBean<CalculateOrderPriceRequestBean>> calculateOrderPrice(
            @Body CalculateOrderPriceBean request);

    /** 获取全部价格套餐 */
    @GET("api/no-auth/get-all-price-package")
    Observable<BaseRetrofitBean<AllPricePackageRequestBean>> getAllPricePackage();

    /** 骑手接受自动派单 */
    @POST("api/order/auto/dispatch/take")
    Observable<BaseRetrofitBean<String>> takeAutoDispatchOrder(@Body ExpressOrderTakeBean request);

    /** 骑手拒绝自动派单 */
    @POST("api/order/auto/dispatch/refuseOrder")
    Observable<BaseRetrofitBean<String>> refuseAutoDispatchOrder(@Body ExpressOrderTakeBean request);

    /** 获取骑手订单提示音列表 */
    @GET("rests/order-prompt-tone/worker-order-list")
    Observable<BaseRetrofitBean<List<TimeOrderBean>>> listWorkerOrderTimes();

    /** 退回订单 */
    @POST("api/orders/expressOrder/return")
    Observable<BaseRetrofitBean<Object>> returnExpressOrder(@Body Map<String, Object> request);

    /** 获取待接单订单列表 */
    @POST("api/orders/expressOrder/worker-wait-take-orders")
    Observable<BaseRetrofitBean<List<WorkerWaitTakePageRequestBean.ListBean>>> listWorkerWaitTakeOrders(
            @Body WorkerWaitTakePageBean body);

    /** 获取骑手有效的设备测试订单 */
    @GET("api/orders/expressOrder/device/testing/getWorkerValidDeviceTestingOrder/{status}")
    Observable<BaseRetrofitBean<CheckWorkerResponse>> getWorkerValidDeviceTestingOrder(@Path("status") int status);

    /** 上报订单异常 */
    @POST("api/orders/expressOrder/exception-report")
    Observable<BaseRetrofitBean<String>> reportExpressException(@Body Map<String, Object> request);

    /** 查询订单地图服务 */
    @GET("api/ordermap/query")
    Observable<BaseRetrofitBean<OrderMapServiceBean>> queryOrderMap();

    /** 更改地图服务 */
    @POST("api/ordermap/modify")
    Observable<BaseRetrofitBean<String>> modifyOrderMap(@Body Map<String, Integer> request);

    /** 获取订单标签列表 */
    @GET("api/orders/expressOrder/list-order-tag")
    Observable<BaseRetrofitBean<List<OrderTagBean>>> listOrderTags();

    /** 查询订单商品详情 */
    @POST("api/orders/expressOrder/goods-detail/{no}")
    Observable<BaseRetrofitBean<GoodsProductBean>> getGoodsDetail(@Path("no") String no);

    /** 获取县市区接口 */
    @GET("api/no-auth/districts-data")
    Observable<BaseRetrofitBean<List<DistrictsDataBean>>> getDistrictsData();

    /** 路线规划 */
    @POST("api/map-tool/route-plan")
    Observable<BaseRetrofitBean<List<RouteLineBean>>> planRoute(@Body RouteRequestBean request);

    /** 查询首页出行方式 */
    @POST("api/map-tool/query-home-travel-mode")
    Observable<BaseRetrofitBean<TravelModeBean>> queryHomeTravelMode();

    /** 查询实时天气 */
    @GET("rests/weather/live-info/{adCode}")
    Observable<BaseRetrofitBean<WeatherBean>> getWeatherLiveInfo(@Path("adCode") String adCode);

    // ── 面对面转单 ──────────────────────────────────────────────────────────────

    /** 获取面对面码 */
    @GET("api/worker/v2/getFaceToFaceCode")
    Observable<BaseRetrofitBean<TransferCodeBean>> getFaceToFaceCode();

    /** 更新面对面码（v2） */
    @POST("api/worker/v2/updateFaceToFaceCode")
    Observable<BaseRetrofitBean<TransferCodeBean>> updateFaceToFaceCode();

    /** 转单预支付 */
    @POST("api/orders/expressOrder/transfer-prepaid")
    Observable<BaseRetrofitBean<Map<String, String>>> prepaidTransfer(@Body Map<String, String> request);

    /** 转单支付回调 */
    @POST("api/orders/expressOrder/transfer-call-back")
    Observable<BaseRetrofitBean<String>> transferCallBack(@Body Map<String, String> request);

    /** 面对面转单按钮 */
    @GET("api/orders/expressOrder/face-transfer-button")
    Observable<BaseRetrofitBean<String>> getFaceTransferButton(@Query("orderNo") String orderNo);

    /** 查询订单是否可转单 */
    @GET("api/orders/expressOrder/isTransfer/{orderNo}")
    Observable<BaseRetrofitBean<Map<String, String>>> checkIsTransfer(@Path("orderNo") String orderNo);

    /** 面对面转单抵扣 */
    @GET("api/orders/expressOrder/face-transfer-deduction")
    Observable<BaseRetrofitBean<Map<String, String>>> getFaceTransferDeduction(
            @Query("orderNo") String orderNo);

    /** 检查面对面转单限制 */
    @GET("api/orders/expressOrder/check-face-transfer-limit")
    Observable<BaseRetrofitBean<String>> checkFaceTransferLimit(
            @Query("faceToFaceCode") String faceToFaceCode,
            @Query("orderNo") String orderNo);

    /** 面对面转单预支付 */
    @POST("api/orders/expressOrder/face-transfer-prepaid")
    Observable<BaseRetrofitBean<Map<String, String>>> prepaidFaceTransfer(@Body Map<String, String> request);

    /** 面对面转单支付回调 */
    @POST("api/orders/expressOrder/face-transfer-call-back")
    Observable<BaseRetrofitBean<String>> faceTransferCallBack(@Body Map<String, String> request);

    /** 根据面对面码获取骑手信息 */
    @GET("api/worker/info/byFaceToFaceCode/{faceToFaceCode}")
    Observable<BaseRetrofitBean<WorkerInfoBean>> getWorkerInfoByFaceToFaceCode(
            @Path("faceToFaceCode") String faceToFaceCode);

    // ── 代买单 ──────────────────────────────────────────────────────────────────

    /** 保存代买单详情 */
    @POST("api/orders/expressOrder/expressOrderHelpBuyDetail/saveUpdate")
    Observable<BaseRetrofitBean<String>> saveExpressOrderHelpBuyDetail(
            @Body Map<String, String> body);

    // ── 钱包 / 押金 ────────────────────────────────────────────────────────────

    /** 查询钱包信息 */
    @GET("api/worker/wallet/info")
    Observable<BaseRetrofitBean<WorkerWalletInfoRequestBean>> getWalletInfo();

    /** 获取押金详情 */
    @POST("api/worker/deposit/detail")
    Observable<BaseRetrofitBean<WorkerDepositDetailRequestBean>> getDepositDetail(
            @Body WorkerDepositDetailBean request);

    /** 押金充值 */
    @POST("api/worker/deposit/recharge")
    Observable<BaseRetrofitBean<Map<String, String>>> rechargeDeposit(@Body Map<String, String> request);

    /** 押金充值 (the bean WorkerDepositPresenter.submitRecharge builds) */
    @POST("api/worker/deposit/recharge")
    Observable<BaseRetrofitBean<Map<String, String>>> rechargeDeposit(@Body com.dalrotor.driver.bean.WorkerDepositRechargeBean request);

    /** 押金充值回调 */
    @POST("api/worker/deposit/recharge-call-back")
    Observable<BaseRetrofitBean<String>> rechargeDepositCallBack(@Body Map<String, String> request);

    /** 查询钱包明细详情 */
    @GET("api/worker/wallet/detail/info/{id}")
    Observable<BaseRetrofitBean<WorkerWalletDetailInfoRequestBean>> getWalletDetailInfo(
            @Path("id") String id);

    /** 查询押金处理明细 */
    @GET("api/worker/deposit/process/{id}")
    Observable<BaseRetrofitBean<WorkerWalletDetailInfoRequestBean>> getDepositProcessDetail(
            @Path("id") String id);

    /** 查询城市队长钱包明细 */
    @GET("api/cityCaptain/cityCaptainRecord/wallet/detail/{id}")
    Observable<BaseRetrofitBean<CityWalletDetailBean>> getCityWalletDetail(@Path("id") String id);

    // ── 工作统计 ────────────────────────────────────────────────────────────────

    /** 获取骑手每日工作统计 */
    @GET("api/worker/day-statistics/{date}")
    Observable<BaseRetrofitBean<WorkStatisticsBean>> getDayStatistics(@Path("date") String date);

    // ── 通知 ────────────────────────────────────────────────────────────────────

    /** 获取消息中心未读数 */
    @POST("rests/appNotices/unReadCountV3")
    Observable<BaseRetrofitBean<NoticeInfoBean>> getUnreadNoticeCount(
            @Body Map<String, String> request);

    /** 获取弹窗公告接口 */
    @GET("rests/appNoticesPopup/isShowNotices")
    Observable<BaseRetrofitBean<NoticeResponse>> getNoticePopupStatus();

    /** 标记已读弹窗公告 */
    @GET("rests/appNoticesPopup/haveRead/{id}")
    Observable<BaseRetrofitBean<String>> markNoticePopupRead(@Path("id") String id);

    // ── 推送 ────────────────────────────────────────────────────────────────────

    /** 注册推送设备 */
    @POST("api/push/register-device")
    Observable<BaseRetrofitBean<String>> registerPushDevice(@Body PushRegisterDeviceBean request);

    // ── 版本 ────────────────────────────────────────────────────────────────────

    /** 查询最新版本 */
    @POST("rests/appversion/queryLatestVersion")
    Observable<BaseRetrofitBean<QueryLatestVersionRequestBean>> queryLatestVersion(@Body QueryLatestVersionBean request);

    // ── 罚单申诉 ────────────────────────────────────────────────────────────────

    /** 骑手申诉列表 */
    @POST("api/workerAppeal/list-page")
    Observable<PageResponse<FineAppealBean>> listFineAppeals(@Body Map<String, Integer> request);

    /** 可申诉扣款列表 */
    @POST("api/workerAppeal/can-apply-list-page")
    Observable<PageResponse<FineCanAppealBean>> listCanApplyFineAppeals(@Body Map<String, Integer> request);

    /** 骑手扣款申请分页列表 */
    @POST("api/workerAppeal/workerDeductApplyPage")
    Observable<PageResponse<FineCanAppealBean>> listWorkerDeductApplyPage(@Body Map<String, Integer> request);

    /** 骑手扣款支付分页列表 */
    @POST("api/workerAppeal/workerDeductPayPage")
    Observable<PageResponse<FineCanAppealBean>> listWorkerDeductPayPage(@Body Map<String, Integer> request);

    /** 申诉记录列表 */
    @POST("api/workerAppeal/list-record/{id}")
    Observable<BaseRetrofitBean<List<FineRecordAppealBean>>> listFineRecordAppeals(@Path("id") String id);

    /** 申诉申请 */
    @POST("api/workerAppeal/apply")
    Observable<BaseRetrofitBean<String>> applyFineAppeal(@Body Map<String, String> request);

    /** 记录详情 */
    @POST("api/workerAppeal/detail-record/{id}")
    Observable<BaseRetrofitBean<FineRecordAppealBean>> getFineRecordDetail(@Path("id") String id);

    /** 申诉详情 */
    @POST("api/workerAppeal/detail/{id}")
    Observable<BaseRetrofitBean<FineRecordAppealBean>> getFineAppealDetail(@Path("id") String id);

    /** 罚款欠款预支付 */
    @POST("api/orders/expressOrder/punishmentDebtPrepaidPay")
    Observable<BaseRetrofitBean<Map<String, String>>> prepaidPunishmentDebt(@Body Map<String, String> request);

    /** 罚款欠款支付回调 */
    @POST("api/orders/expressOrder/punishmentDebtPayCallBack")
    Observable<BaseRetrofitBean<String>> punishmentDebtPayCallBack(@Body Map<String, String> request);

    /** 查询订单支付状态 */
    @GET("api/orders/expressOrder/pay-status/{orderNo}")
    Observable<BaseRetrofitBean<String>> getPaymentStatus(@Path("orderNo") String orderNo);

    // ── 保险 ────────────────────────────────────────────────────────────────────

    /** 提交保险实名信息 */
    @POST("api/workerInsurance/submit-insurance-auth-info")
    Observable<BaseRetrofitBean<String>> submitInsuranceAuthInfo(@Body RealNameInfoBean request);

    /** 获取保险实名信息 */
    @POST("api/workerInsurance/insurance-auth-info")
    Observable<BaseRetrofitBean<RealNameInfoBean>> getInsuranceAuthInfo();

    /** 检查余额 */
    @POST("api/workerInsurance/check-balance_amount-v3")
    Observable<BaseRetrofitBean<String>> checkBalanceAmount();

    /** 预支付保险 */
    @POST("api/workerInsurance/insurance-pre-paid")
    Observable<BaseRetrofitBean<Map<String, String>>> prePayInsurance(@Body Map<String, String> request);

    /** 保险支付回调 */
    @POST("api/workerInsurance/insurance-call-back")
    Observable<BaseRetrofitBean<String>> insuranceCallBack(@Body Map<String, String> request);

    /** 预付保险欠款 */
    @POST("api/workerInsurance/insurance-arrears-pre-paid")
    Observable<BaseRetrofitBean<Map<String, String>>> prePayInsuranceArrears(
            @Body Map<String, String> request);

    /** 保险欠款支付回调 */
    @POST("api/workerInsurance/insurance-arrears-paid-call-back")
    Observable<BaseRetrofitBean<String>> insuranceArrearsPaidCallBack(
            @Body Map<String, String> request);

    // ── 欠款 ────────────────────────────────────────────────────────────────────

    /** 检查骑手债务情况 */
    @GET("api/orders/expressOrder/penalty/checkWorkerDebt")
    Observable<BaseRetrofitBean<CheckDebtArrearsBean>> checkWorkerDebt();

    /** 查询服务费欠款 */
    @GET("api/worker-service-fee-arrears/check-arrears")
    Observable<BaseRetrofitBean<CheckArrearsBean>> checkServiceFeeArrears();

    /** 预支付服务费欠款 */
    @POST("api/worker-service-fee-arrears/service-fee-arrears-prepaid")
    Observable<BaseRetrofitBean<Map<String, String>>> prepaidServiceFeeArrears(
            @Body Map<String, String> request);

    /** 服务费欠款支付回调 */
    @POST("api/worker-service-fee-arrears/service-fee-arrears-callback")
    Observable<BaseRetrofitBean<String>> serviceFeeArrearsCallback(
            @Body Map<String, String> request);

    /** 城市队长保险欠款预支付 */
    @POST("api/city-captain-insure-record/city-captain-insure-arrears-pre-paid")
    Observable<BaseRetrofitBean<Map<String, String>>> prePaidCityCaptainArrears(
            @Body Map<String, String> request);

    /** 城市队长保险欠款支付回调 */
    @POST("api/city-captain-insure-record/city-captain-insure-arrears-call-back")
    Observable<BaseRetrofitBean<String>> cityCaptainArrearsCallBack(
            @Body Map<String, String> request);

    // ── 广告 ────────────────────────────────────────────────────────────────────

    /** 广告查询 */
    @POST("api/user/advertInfo/app/detail-worker")
    Observable<BaseRetrofitBean<AdvertBean>> getAdvertDetailForWorker(@Body Map<String, Object> request);

    // ── 活动 ────────────────────────────────────────────────────────────────────

    /** 预支付活动 */
    @POST("rests/expressActivityInfo/pre-paid")
    Observable<BaseRetrofitBean<Map<String, String>>> prePaidActivityInfo(@Body Map<String, String> request);

    /** 活动支付回调 */
    @POST("rests/expressActivityInfo/call-back")
    Observable<BaseRetrofitBean<String>> activityInfoCallBack(@Body Map<String, String> request);

    /** 获取加入应用事件的系统配置 */
    @POST("api/worker/sysConfigJoinAppEvent")
    Observable<BaseRetrofitBean<SysConfigJoinAppEventBean>> getSysConfigJoinAppEvent();

    // ── 扫码匹配 ────────────────────────────────────────────────────────────────

    /** 扫码匹配转单订单 */
    @POST("api/order/scan-match/query-transfer")
    Observable<BaseRetrofitBean<List<ScanCodeResult>>> queryScanMatchTransfer(
            @Body Map<String, String> request);

    /** 扫码匹配待接单或转单订单 */
    @POST("api/order/scan-match/query-wait-take-or-transfer")
    Observable<BaseRetrofitBean<List<ScanCodeResult>>> queryScanMatchWaitTakeOrTransfer(
            @Body Map<String, String> request);

    /** 扫码匹配配送订单 */
    @POST("api/order/scan-match/query-distribution")
    Observable<BaseRetrofitBean<List<ScanCodeResult>>> queryScanMatchDistribution(
            @Body Map<String, String> request);

    /** 分拣箱批量取件 */
    @POST("api/order/order-sortingbox/batch-pickup")
    Observable<BaseRetrofitBean<Object>> batchPickupSortingBox(
            @Body Map<String, Object> request);

    /** 分拣箱批量完成 */
    @POST("api/order/order-sortingbox/batch-complete")
    Observable<BaseRetrofitBean<Object>> batchCompleteSortingBox(
            @Body Map<String, Object> request);

    /** 批量转单 */
    @POST("api/orders/expressOrder/batch-transfer-v2")
    Observable<BaseRetrofitBean<Object>> batchTransferOrders(@Body Map<String, Object> request);

    /** 批量拍照签收 */
    @POST("api/orders/expressOrder/batch-photo-sign")
    Observable<BaseRetrofitBean<String>> batchPhotoSign(@Body Map<String, Object> request);

    /** 重置收派件设置 */
    @POST("api/worker/take-order-setting/reset")
    Observable<BaseRetrofitBean<String>> resetTakeOrderSetting();

    /** 查询通知状态 */
    @GET("rests/appNotices/status")
    Observable<BaseRetrofitBean<String>> getNoticeStatus();

    // ── 模板 ────────────────────────────────────────────────────────────────────

    /** 获取短信模板列表 */
    @POST("rests/rests/expressSmsTemplate/getSmsTemplateByWorkerApp")
    Observable<BaseRetrofitBean<List<SmartInfoBean>>> getSmsTemplateForWorker(
            @Body Map<String, String> request);

    /** 发送短信 */
    @POST("rests/rests/expressSmsTemplateWorker/send")
    Observable<BaseRetrofitBean<String>> sendSmsTemplateToWorker(@Body Map<String, Object> request);

    /** 设置默认短信模板 */
    @POST("/rests/rests/expressSmsTemplateWorker/set-default/{id}")
    Observable<BaseRetrofitBean<String>> setDefaultSmsTemplate(@Path("id") String id);

    // ── 技能 ────────────────────────────────────────────────────────────────────

    /** 查询技能关系 */
    @GET("rests/skill/relationship/query/{id}")
    Observable<BaseRetrofitBean<SkillDataBean>> querySkillRelationship(@Path("id") String id);

    /** 上传技能关系 */
    @POST("rests/skill/relationship/upload")
    Observable<BaseRetrofitBean<String>> uploadSkillRelationship(@Body Map<String, Object> request);

    // ── 其他 ────────────────────────────────────────────────────────────────────

    /** 获取配送方式列表 */
    @GET("api/no-auth/delivery/method/list/{type}")
    Observable<BaseRetrofitBean<List<ModeOfTransportationBean>>> listModeOfTransportation(
            @Path("type") int type);

    /** 未报名学习记录分页列表 */
    @POST("rests/rests/studyInfo/not-enroll/list")
    Observable<PageResponse<StudyLineRecordBean>> listNotEnrolledStudyLines(
            @Body Map<String, Object> request);

    /** 上传骑手位置 */
    @POST("api/worker/worker-location-upload")
    Observable<BaseRetrofitBean<String>> reportWorkerLocation(@Body Map<String, String> request);

    /** 上报事故 */
    @POST("rests/worker-accident-reporting/reporting-accidents")
    Observable<BaseRetrofitBean<String>> reportAccidents(@Body Map<String, String> request);

    /** 骑手举报上报 */
    @POST("rests/rests/workerProsecutionRecord/app-report")
    Observable<BaseRetrofitBean<String>> reportWorkerProsecution(@Body Map<String, String> request);

    // ── 扫码送件 ────────────────────────────────────────────────────────────────

    /** 根据匹配码获取订单 */
    @POST("api/orders/expressOrder/get-order-by-match-code")
    Observable<BaseRetrofitBean<BoxDataBean>> getOrderByMatchCode(@Body Map<String, String> request);

    /** 取消标记订单 */
    @POST("api/orders/expressOrderMark/cancelMarkOrder")
    Observable<BaseRetrofitBean<Object>> cancelMarkOrder(@Body Map<String, String> request);
}
