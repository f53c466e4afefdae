/*
 * Works out the distance from the driver's current location, read from the UserManager session, to
 * a "longitude,latitude" string. It uses either a straight line or an asynchronous AMap walk, ride
 * or drive route search. It also fills order-list cells in a BaseViewHolder from a
 * WorkerWaitTakePageRequestBean.ListBean. planRoute reports through RouteCallback and falls back
 * to getDistanceText whenever the mode, coordinates, location or search result is unusable; failed
 * searches are also reported through sendMapError. bindOrderCard picks a card layout from the
 * order creation type and then calls smaller bind helpers, each of which writes one group of
 * views.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import app.image.ImageLoaderFacade;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.MapError;
import com.dalrotor.driver.bean.OrderCreationType;
import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean;
import com.dalrotor.driver.view.App;

import app.account.UserManager;
import util.ConfigStore;

public class RouteHelper {
    /**
     * Alias for sendMapError, used by the route listeners below to report failed searches.
     */
    public static void logMapError(String where, String error) {
        sendMapError(where, error);
    }

    /**
     * The destination string is "longitude,latitude": split[0] is the longitude and split[1] the
     * latitude, which LatLng takes in reverse order. Returns "" when there is no current location
     * or the string has fewer than two parts. Parts that are not numbers throw
     * NumberFormatException to the caller.
     */
    public static String getDistanceText(String to) {
        if (UserManager.INSTANCE.getSession().getLocation() == null)
            return "";
        LatLng from = UserManager.INSTANCE.getSession().getLocation();
        String[] split = to.split(",");
        if(split.length <2)return "";
        LatLng mLatLon = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
        // calculateLineDistance yields metres, and dividing by 1000 gives kilometres for
        // formatDistance; for example, 2,350 m becomes 2.35.
        float v = AMapUtils.calculateLineDistance(from, mLatLon) / 1000;
        String distanceKilo = MoneyFormatter.formatDistance(v);
        return distanceKilo;
    }

    /**
     * Receives the formatted distance text, either from a route search or from the straight-line
     * fallback.
     */
    public interface RouteCallback {
        void onResult(String distanceText);
    }

    /**
     * Empty mode or "STRAIGHT" answers at once with the straight-line text. "WALK", "CYCLING" and
     * "DRIVE" start an AMap search whose result arrives later through a listener. Any other mode
     * also falls back to the straight line. So the callback runs either inside this call or later
     * from a listener.
     */
    public static void planRoute(final String mode, final String to, final RouteCallback callback) {
        try {
            if (TextUtils.isEmpty(mode)) {
                callback.onResult(getDistanceText(to));
                return;
            }
            if (mode.equals("STRAIGHT")) {
                callback.onResult(getDistanceText(to));
                return;
            }
            // The destination is split once here and reused by each mode branch as the end point.
            // With fewer than two parts there is no point, and getDistanceText answers, which
            // itself returns "".
            final String[] split = to.split(",");
            if(split.length <2){
                callback.onResult(getDistanceText(to));
                return;
            }
            if (mode.equals("WALK")) {
                // Same coordinate order as getDistanceText: latitude from split[1], longitude from
                // split[0].
                final LatLonPoint mToAddress = new LatLonPoint(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                RouteSearch routeSearch = new RouteSearch(UserManager.INSTANCE.getSession().getContext());
                LatLng mLatLng = UserManager.INSTANCE.getSession().getLocation();
                // Without a current location there is no start point; the fallback then yields "".
                if (mLatLng == null) {
                    callback.onResult(getDistanceText(to));
                    return;
                }
                LatLonPoint mMyPoint = new LatLonPoint(mLatLng.latitude, mLatLng.longitude);
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                        mMyPoint, mToAddress);
                RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
                // The search is started first and the listener is attached right after; the
                // listener handles the reply.
                routeSearch.calculateWalkRouteAsyn(query);
                // The listener implements all four callbacks, but only the one matching mode reads
                // its result. Any other route type gives the straight-line text, and bus results
                // are ignored.
                routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                    @Override
                    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                    }

                    @Override
                    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                        if (mode.equals("DRIVE")) {
                            // 1000 is AMap's success code. Only then is the first path read; a
                            // null result or an empty path list falls back to the straight line.
                            if (i == 1000) {
                                if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                                    if (driveRouteResult.getPaths().size() > 0) {
                                        // getDistance is in metres, so dividing by 1000 gives
                                        // kilometres as a float; for example, 5,200 m gives 5.2.
                                        float distance = driveRouteResult.getPaths().get(0).getDistance() / 1000;
                                        String mDistance = MoneyFormatter.formatDistance(distance);
                                        callback.onResult(mDistance);
                                    } else {
                                        callback.onResult(getDistanceText(to));
                                    }
                                } else {
                                    callback.onResult(getDistanceText(to));
                                }
                            } else {
                                callback.onResult(getDistanceText(to));

                                // The straight-line text is delivered first, and then the failure
                                // code is reported with the SDK method name.
                                logMapError("routeSearch.calculateDriveRouteAsyn", "骑行规划错误码：" + i);
                            }
                        } else {
                            callback.onResult(getDistanceText(to));
                        }
                    }

                    @Override
                    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
                        if (mode.equals("CYCLING")) {

                            if (i == 1000) {
                                if (rideRouteResult != null && rideRouteResult.getPaths() != null) {
                                    if (rideRouteResult.getPaths().size() > 0) {
                                        float distance = rideRouteResult.getPaths().get(0).getDistance() / 1000;
                                        String mDistance = MoneyFormatter.formatDistance(distance);
                                        callback.onResult(mDistance);
                                    } else {
                                        callback.onResult(getDistanceText(to));

                                    }
                                } else {
                                    callback.onResult(getDistanceText(to));

                                }
                            } else {
                                callback.onResult(getDistanceText(to));

                                logMapError("routeSearch.calculateRideRouteAsyn", "骑行规划错误码：" + i);
                            }

                        } else {
                            callback.onResult(getDistanceText(to));
                        }
                    }

                    @Override
                    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
                        // This is the handler that reads the walk search started above. It uses
                        // the same success, empty-path and error handling as the drive case.
                        if (mode.equals("WALK")) {

                            if (i == 1000) {
                                if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                                    if (walkRouteResult.getPaths().size() > 0) {
                                        float distance = walkRouteResult.getPaths().get(0).getDistance() / 1000;
                                        String mDistance = MoneyFormatter.formatDistance(distance);
                                        callback.onResult(mDistance);
                                    } else {
                                        callback.onResult(getDistanceText(to));

                                    }
                                } else {
                                    callback.onResult(getDistanceText(to));

                                }
                            } else {
                                callback.onResult(getDistanceText(to));

                                // A non-success code is reported under the walk method name after
                                // the fallback text is sent.
                                logMapError("routeSearch.calculateWalkRouteAsyn", "骑行规划错误码：" + i);
                            }


                        } else {
                            callback.onResult(getDistanceText(to));
                        }
                    }
                });
            } else if (mode.equals("CYCLING")) {
                // Mirrors the walk branch; only the query type differs, and RideRouteQuery takes
                // no extra mode argument.
                final LatLonPoint mToAddress = new LatLonPoint(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                RouteSearch routeSearch = new RouteSearch(UserManager.INSTANCE.getSession().getContext());
                LatLng mLatLng = UserManager.INSTANCE.getSession().getLocation();
                if (mLatLng == null) {
                    callback.onResult(getDistanceText(to));
                    return;
                }
                LatLonPoint mMyPoint = new LatLonPoint(mLatLng.latitude, mLatLng.longitude);
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                        mMyPoint, mToAddress);
                RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
                // As with walking, the ride search is issued before its listener is set.
                routeSearch.calculateRideRouteAsyn(query);
                routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                    @Override
                    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                    }

                    @Override
                    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                        if (mode.equals("DRIVE")) {

                            if (i == 1000) {
                                if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                                    if (driveRouteResult.getPaths().size() > 0) {
                                        float distance = driveRouteResult.getPaths().get(0).getDistance() / 1000;
                                        String mDistance = MoneyFormatter.formatDistance(distance);
                                        callback.onResult(mDistance);
                                    } else {
                                        callback.onResult(getDistanceText(to));
                                    }
                                } else {
                                    callback.onResult(getDistanceText(to));
                                }
                            } else {
                                callback.onResult(getDistanceText(to));

                                logMapError("routeSearch.calculateDriveRouteAsyn", "骑行规划错误码：" + i);
                            }
                        } else {
                            callback.onResult(getDistanceText(to));

                        }
                    }

                    @Override
                    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
                        // Only this ride handler reads a route for the cycling search; the other
                        // handlers deliver the straight-line text.
                        if (mode.equals("CYCLING")) {

                            if (i == 1000) {
                                if (rideRouteResult != null && rideRouteResult.getPaths() != null) {
                                    if (rideRouteResult.getPaths().size() > 0) {
                                        float distance = rideRouteResult.getPaths().get(0).getDistance() / 1000;
                                        String mDistance = MoneyFormatter.formatDistance(distance);
                                        callback.onResult(mDistance);
                                    } else {
                                        callback.onResult(getDistanceText(to));

                                    }
                                } else {
                                    callback.onResult(getDistanceText(to));

                                }
                            } else {
                                callback.onResult(getDistanceText(to));

                                // A failed ride search is reported under the ride method name.
                                logMapError("routeSearch.calculateRideRouteAsyn", "骑行规划错误码：" + i);
                            }

                        } else {
                            callback.onResult(getDistanceText(to));
                        }
                    }

                    @Override
                    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

                        if (mode.equals("WALK")) {
                            if (i == 1000) {
                                if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                                    if (walkRouteResult.getPaths().size() > 0) {
                                        float distance = walkRouteResult.getPaths().get(0).getDistance() / 1000;
                                        String mDistance = MoneyFormatter.formatDistance(distance);
                                        callback.onResult(mDistance);
                                    } else {
                                        callback.onResult(getDistanceText(to));

                                    }
                                } else {
                                    callback.onResult(getDistanceText(to));

                                }
                            } else {
                                callback.onResult(getDistanceText(to));

                                logMapError("routeSearch.calculateWalkRouteAsyn", "骑行规划错误码：" + i);
                            }

                        } else {
                            callback.onResult(getDistanceText(to));
                        }
                    }
                });

            } else if (mode.equals("DRIVE")) {
                // Driving mirrors the other branches. Its query passes driving mode 1, no pass-by
                // points, no avoid polygons and an empty avoid-road name.
                final LatLonPoint mToAddress = new LatLonPoint(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                RouteSearch routeSearch = new RouteSearch(UserManager.INSTANCE.getSession().getContext());
                LatLng mLatLng = UserManager.INSTANCE.getSession().getLocation();
                if (mLatLng == null) {
                    callback.onResult(getDistanceText(to));
                    return;
                }
                LatLonPoint mMyPoint = new LatLonPoint(mLatLng.latitude, mLatLng.longitude);
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                        mMyPoint, mToAddress);
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 1, null, null, "");
                routeSearch.calculateDriveRouteAsyn(query);
                routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                    @Override
                    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                    }

                    @Override
                    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

                        // Matching handler for the drive search: the length of the first returned
                        // path becomes the result.
                        if (mode.equals("DRIVE")) {
                            if (i == 1000) {
                                if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                                    if (driveRouteResult.getPaths().size() > 0) {
                                        float distance = driveRouteResult.getPaths().get(0).getDistance() / 1000;
                                        String mDistance = MoneyFormatter.formatDistance(distance);
                                        callback.onResult(mDistance);
                                    } else {
                                        callback.onResult(getDistanceText(to));

                                    }
                                } else {
                                    callback.onResult(getDistanceText(to));

                                }
                            } else {
                                callback.onResult(getDistanceText(to));

                                logMapError("routeSearch.calculateDriveRouteAsyn", "骑行规划错误码：" + i);
                            }

                        } else {
                            callback.onResult(getDistanceText(to));

                        }
                    }

                    @Override
                    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

                        if (mode.equals("CYCLING")) {

                            if (i == 1000) {
                                if (rideRouteResult != null && rideRouteResult.getPaths() != null) {
                                    if (rideRouteResult.getPaths().size() > 0) {
                                        float distance = rideRouteResult.getPaths().get(0).getDistance() / 1000;
                                        String mDistance = MoneyFormatter.formatDistance(distance);
                                        callback.onResult(mDistance);
                                    } else {
                                        callback.onResult(getDistanceText(to));

                                    }
                                } else {
                                    callback.onResult(getDistanceText(to));

                                }
                            } else {
                                callback.onResult(getDistanceText(to));

                                // Reached for a drive search only if a ride reply arrives with a
                                // non-success code, because mode is not "CYCLING" here; the ride
                                // method name is logged.
                                logMapError("routeSearch.calculateRideRouteAsyn", "骑行规划错误码：" + i);
                            }
                        } else {
                            callback.onResult(getDistanceText(to));

                        }


                    }

                    @Override
                    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

                        if (mode.equals("WALK")) {
                            if (i == 1000) {
                                if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                                    if (walkRouteResult.getPaths().size() > 0) {
                                        float distance = walkRouteResult.getPaths().get(0).getDistance() / 1000;
                                        String mDistance = MoneyFormatter.formatDistance(distance);
                                        callback.onResult(mDistance);
                                    } else {
                                        callback.onResult(getDistanceText(to));

                                    }
                                } else {
                                    callback.onResult(getDistanceText(to));

                                }
                            } else {
                                callback.onResult(getDistanceText(to));

                                logMapError("routeSearch.calculateWalkRouteAsyn", "骑行规划错误码：" + i);
                            }

                        } else {
                            callback.onResult(getDistanceText(to));
                        }
                    }
                });
            } else {
                // Unknown modes get the straight-line text without starting any search.
                callback.onResult(getDistanceText(to));
            }
        } catch (AMapException e) {
            callback.onResult(getDistanceText(to));
        }
    }

    /**
     * Builds a MapError describing a failed SDK call and passes it to MapErrorReporter. The AMap
     * key comes from the ConfigStore entry "AMap_Key", and the version and package name come from
     * the application instance.
     */
    public static void sendMapError(String sdkMethod, String error) {

        ConfigStore mConfigStore = ConfigStore.of(App.getInstance());
        String mAMapKey = mConfigStore.getString("AMap_Key");
        MapError mapError = new MapError();
        mapError.setAppVersion(MoneyFormatter.getAppVersion(App.getInstance()));
        mapError.setKey(mAMapKey);
        // The device type is fixed to "ANDROID" for every report.
        mapError.setDeviceTypeEnum("ANDROID");
        mapError.setPackageName(MoneyFormatter.getPackageName(App.getInstance()));
        mapError.setSdkMethod(sdkMethod);
        mapError.setErrorMsg(error);

        MapErrorReporter.Companion.reportMapError(mapError);
    }

    /**
     * Same parsing and fallbacks as getDistanceText, but returns the raw number: the straight-line
     * metres divided by 1000, that is kilometres. It returns 0 when there is no location or the
     * string has fewer than two parts.
     */
    public static float getDistanceMeters(String to) {
        if (UserManager.INSTANCE.getSession().getLocation() == null) return 0;
        LatLng from = UserManager.INSTANCE.getSession().getLocation();
        String[] split = to.split(",");
        if(split.length <2)return 0;
        LatLng mLatLon = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
        float v = AMapUtils.calculateLineDistance(from, mLatLon) / 1000;
        return v;
    }

    /**
     * Writes the straight-line distance to the order's from-location into call_meter. With no
     * current location the method returns at once, and the cell keeps whatever text it had.
     */
    public static void bindFromDistance(BaseViewHolder viewHolder, WorkerWaitTakePageRequestBean.ListBean item) {
        if (UserManager.INSTANCE.getSession().getLocation() == null) return;
        if (item == null) {
            // A null item is logged with its layout position instead of being bound.
            Log.e("check_data_position", "" + viewHolder.getLayoutPosition());
            return;
        }
        int adapterPosition = viewHolder.getAdapterPosition();
        // The tag records which adapter position the text below was written for.
        viewHolder.getView(R.id.call_meter).setTag(adapterPosition);
        String distanceText = getDistanceText(item.getFromLocation());
        viewHolder.setText(R.id.call_meter, distanceText);
    }

    /**
     * Chooses a layout from getOrderCreationType: normal and QR-code orders, type 2, type 3, and
     * type 4, which getHelpBuyType splits into 2 and 1. Any other type or help-buy value leaves
     * every view as the recycled holder last set it. setGone(id, true) shows a view and false
     * makes it GONE; setVisible(id, false) makes it INVISIBLE while keeping its space.
     */
    public static void bindOrderCard(final BaseViewHolder viewHolder, WorkerWaitTakePageRequestBean.ListBean item, final Context mContext) {
        if (item.getOrderCreationType() == OrderCreationType.NormalOrder.getType() || item.getOrderCreationType() == OrderCreationType.QrCodeOrder.getType()) {
            // Full card: the money, route and address views are shown, the extra rows are hidden,
            // and the income amount is visible.
            viewHolder.setGone(R.id.orderCard, true);
            viewHolder.setGone(R.id.img_money, true);
            viewHolder.setGone(R.id.address_layout, true);
            {
                viewHolder.setGone(R.id.orderCard_3, false);
                viewHolder.setGone(R.id.linDistance, false);
                viewHolder.setVisible(R.id.tvMoneyUnknow, false);
                viewHolder.setGone(R.id.orderCard_4, false);
                viewHolder.setGone(R.id.orderCard_5, false);
                viewHolder.setGone(R.id.initial, false);
                viewHolder.setGone(R.id.item_cancel_detail, false);
            }
            bindIncome(true, viewHolder, item);
            bindFromAddress(viewHolder, item, false);
            bindToAddress(viewHolder, item);
            // call_mileage is cleared when no planned mileage is given, so a recycled holder does
            // not keep a previous order's value.
            if (!TextUtils.isEmpty(item.getPlanRouteMileageNum())) {
                viewHolder.setText(R.id.call_mileage, item.getPlanRouteMileageNum());
            } else {
                viewHolder.setText(R.id.call_mileage, "");
            }
            bindFromDistance(viewHolder, item);
        } else if (item.getOrderCreationType() == 2) {
            // Type 2 hides the money card and shows the initial row. bindIncome(false) shows
            // tvMoneyUnknow in place of the amount.
            viewHolder.setGone(R.id.orderCard, false);
            viewHolder.setGone(R.id.img_money, false);
            viewHolder.setGone(R.id.address_layout, true);
            {
                viewHolder.setGone(R.id.linDistance, false);
                viewHolder.setGone(R.id.orderCard_3, false);
                viewHolder.setGone(R.id.orderCard_4, false);
                viewHolder.setGone(R.id.orderCard_5, false);
                viewHolder.setGone(R.id.item_cancel_detail, false);
                viewHolder.setGone(R.id.initial, true);
            }
            bindIncome(false, viewHolder, item);
            bindFromAddress(viewHolder, item, false);
            bindFromDistance(viewHolder, item);
            // The photo's corner radius is 4 times ScreenMetrics.getScale(), truncated to int; for
            // example, a scale of 2.75 gives 11.
            ImageLoaderFacade.getInstance().loadUrlRounded(mContext, item.getPhotoOrderImg(), (ImageView) viewHolder.getView(R.id.imgOrderImg), R.drawable.photo_placeholder, (int) (4.0f * ScreenMetrics.getScale()));
        } else if (item.getOrderCreationType() == 3) {
            // Type 3 shows orderCard_3 instead of the initial row. The amount is hidden as in type
            // 2, and no destination address is bound.
            viewHolder.setGone(R.id.orderCard, false);
            viewHolder.setGone(R.id.img_money, false);
            viewHolder.setGone(R.id.address_layout, true);
            viewHolder.setGone(R.id.linDistance, false);
            {
                viewHolder.setGone(R.id.orderCard_3, true);
                viewHolder.setGone(R.id.orderCard_4, false);
                viewHolder.setGone(R.id.orderCard_5, false);
                viewHolder.setGone(R.id.item_cancel_detail, false);
                viewHolder.setGone(R.id.initial, false);
            }
            bindFromAddress(viewHolder, item, false);
            bindFromDistance(viewHolder, item);
            bindIncome(false, viewHolder, item);
        } else if (item.getOrderCreationType() == 4) {
            // helpBuyType 2 is laid out like a normal order, except that the distance is bound
            // before the views are toggled.
            if (item.getHelpBuyType() == 2) {
                bindFromDistance(viewHolder, item);
                viewHolder.setGone(R.id.orderCard, true);
                viewHolder.setGone(R.id.img_money, true);
                viewHolder.setGone(R.id.address_layout, true);
                {
                    viewHolder.setGone(R.id.linDistance, false);
                    viewHolder.setGone(R.id.orderCard_3, false);
                    viewHolder.setGone(R.id.orderCard_4, false);
                    viewHolder.setGone(R.id.orderCard_5, false);
                    viewHolder.setVisible(R.id.tvMoneyUnknow, false);
                    viewHolder.setGone(R.id.item_cancel_detail, false);
                    viewHolder.setGone(R.id.initial, false);
                }
                bindFromAddress(viewHolder, item, false);
                bindIncome(true, viewHolder, item);//收入、公里 等
                bindToAddress(viewHolder, item);
                if (!TextUtils.isEmpty(item.getPlanRouteMileageNum())) {
                    viewHolder.setText(R.id.call_mileage, item.getPlanRouteMileageNum());
                } else {
                    viewHolder.setText(R.id.call_mileage, "");
                }
            } else if (item.getHelpBuyType() == 1) {
                // helpBuyType 1 uses the shop layout: the main card shows, img_money and
                // address_layout are hidden, and linDistance, orderCard_4, orderCard_5 and
                // item_cancel_detail appear.
                viewHolder.setGone(R.id.orderCard, true);
                viewHolder.setGone(R.id.img_money, false);
                viewHolder.setGone(R.id.address_layout, false);
                {
                    viewHolder.setGone(R.id.linDistance, true);
                    viewHolder.setGone(R.id.orderCard_3, false);
                    viewHolder.setGone(R.id.orderCard_4, true);
                    viewHolder.setGone(R.id.orderCard_5, true);
                    viewHolder.setVisible(R.id.tvMoneyUnknow, false);
                    viewHolder.setGone(R.id.initial, false);
                    viewHolder.setGone(R.id.item_cancel_detail, true);
                }
                bindToAddress(viewHolder, item);
                bindIncome(true, viewHolder, item);
                bindFromAddress(viewHolder, item, true);
                // Shows the distance to the order's to-location, in text reading "km from the
                // receiving address". If there is no current location the distance text is "" and
                // the number is left out.
                viewHolder.setText(R.id.item_cancel_detail, "距收单地" + getDistanceText(item.getToLocation()) + "公里");
            }
        }
    }

    /**
     * With isShop, tvAddress is hidden and only the from-address goes into max_address_detail.
     * Otherwise tvAddress shows the from-address and max_address_detail shows the detail and extra
     * parts.
     */
    public static void bindFromAddress(BaseViewHolder viewHolder, WorkerWaitTakePageRequestBean.ListBean item, boolean isShop) {
        if (isShop) {
            viewHolder.setGone(R.id.tvAddress, false);
            viewHolder.setText(R.id.max_address_detail, item.getFromAddress());
        } else {
            viewHolder.setGone(R.id.tvAddress, true);
            StringBuilder builder = new StringBuilder();
            if (TextUtils.isEmpty(item.getFromAddress())) {
                viewHolder.setText(R.id.tvAddress, "");
            } else {
                viewHolder.setText(R.id.tvAddress, item.getFromAddress());
            }
            if (!TextUtils.isEmpty(item.getFromAddressDetail())) {
                // Detail and extra are joined with no separator, so "Block 3" and "Room 2" give
                // "Block 3Room 2"; empty parts are skipped.
                builder.append(item.getFromAddressDetail());
            }
            if (!TextUtils.isEmpty(item.getFromAddressExtra())) {
                builder.append(item.getFromAddressExtra());
            }
            // StringBuilder is a CharSequence, so TextUtils.isEmpty checks its current length;
            // writing "" clears a recycled cell.
            if (!TextUtils.isEmpty(builder)) {
                viewHolder.setText(R.id.max_address_detail, builder);
            } else {
                viewHolder.setText(R.id.max_address_detail, "");
            }
        }
    }

    /**
     * Same scheme as the non-shop from-address. third_address gets the to-address and
     * third_address_detail gets detail and extra joined, with "" written so recycled cells are
     * cleared.
     */
    public static void bindToAddress(BaseViewHolder holder, WorkerWaitTakePageRequestBean.ListBean item) {
        StringBuilder builder = new StringBuilder();
        if (TextUtils.isEmpty(item.getToAddress())) {
            holder.setText(R.id.third_address, "");
        } else {
            holder.setText(R.id.third_address, item.getToAddress());
        }
        if (!TextUtils.isEmpty(item.getToAddressDetail())) {
            builder.append(item.getToAddressDetail());
        }
        if (!TextUtils.isEmpty(item.getToAddressExtra())) {
            builder.append(item.getToAddressExtra());
        }
        if (!TextUtils.isEmpty(builder)) {
            holder.setText(R.id.third_address_detail, builder);
        } else {
            holder.setText(R.id.third_address_detail, "");
        }
    }

    /**
     * isVisible shows or hides the amount, its tag and the km view together. When they are hidden,
     * tvMoneyUnknow is made visible in their place.
     */
    public static void bindIncome(boolean isVisible, BaseViewHolder viewHolder, WorkerWaitTakePageRequestBean.ListBean item) {
        viewHolder.setGone(R.id.tvOrderShopMoney, isVisible);
        viewHolder.setGone(R.id.tvMoneyTag, isVisible);
        viewHolder.setGone(R.id.tvOrderShopKm, isVisible);
        if (isVisible) {
            viewHolder.setVisible(R.id.tvMoneyUnknow, false);
            // An empty fee writes "", and a NumberFormatException from formatMoney also leaves the
            // amount blank instead of breaking the bind.
            if (!TextUtils.isEmpty(item.getWorkerIncomeTotalFee())) {
                try {
                    viewHolder.setText(R.id.tvOrderShopMoney, MoneyFormatter.formatMoney(item.getWorkerIncomeTotalFee()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    viewHolder.setText(R.id.tvOrderShopMoney, "");
                }
            } else {
                viewHolder.setText(R.id.tvOrderShopMoney, "");
            }
        } else {
            viewHolder.setVisible(R.id.tvMoneyUnknow, true);
        }
    }

}
