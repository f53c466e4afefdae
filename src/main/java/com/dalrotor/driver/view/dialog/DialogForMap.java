/*
 * Shows a bottom sheet of external map apps that can navigate to one destination; each entry
 * builds a URI from the stored coordinates and launches it as an Intent. The constructor inflates
 * and binds the layout before wiring the entries, because bindListeners dereferences binding. Two
 * settings are read once from Hawk storage and shared by every entry: the travel mode (bike, drive
 * or walk) and whether to open a route/plan or direction page rather than a direct navigation URI.
 * Each entry closes the sheet before launching, except the first entry's not-installed branch,
 * which leaves the sheet open and opens a store page instead.
 */
package com.dalrotor.driver.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalrotor.driver.databinding.DialogMapBinding;

import app.account.UserManager;

import geo.Coordinate;

import app.map.style.MapStyleUtils;

import com.orhanobut.hawk.Hawk;

import util.CoordinateConverter;
import app.util.DebugLog;
import app.util.ToastUtil;

import com.dalrotor.driver.R;

public class DialogForMap extends BottomSheetDialog {
    public DialogMapBinding binding;
    public Context context;
    /**
     * Comma-separated longitude then latitude: "116.4,39.9" gives longitude 116.4 and latitude
     * 39.9, and any parts after the second are ignored.
     */
    public final String coordinates;
    /**
     * Destination name, appended as-is into several URIs as a name, query or to parameter.
     */
    public final String destination;

    /**
     * context must be set before initView, which reads it for a colour, and initView must run
     * before bindListeners, which uses binding.
     */
    public DialogForMap(String coordinates, String destination,@NonNull Context context){
        super(context);

        this.context = context;
        this.coordinates = coordinates;
        this.destination = destination;

        initView();
        bindListeners();
    }

    public final void bindListeners() {
        // These package checks can only make the optional entries visible; when a package is
        // absent the entry keeps the layout's own visibility. The first entry checks installation
        // at click time instead.
        if(MapStyleUtils.isAppInstalled(context, "com.tencent.map")){
            binding.fifthText.setVisibility(View.VISIBLE);
        }

        if(MapStyleUtils.isAppInstalled(context, "com.baidu.BaiduMap")){
            binding.secondText.setVisibility(View.VISIBLE);
        }

        String[] split = coordinates.split(",");
        // With fewer than two parts the method returns before attaching any listener, so even the
        // dismiss-only entry does nothing. A part that is not a number makes parseDouble throw
        // NumberFormatException out of the constructor.
        if(split.length < 2 ){
            return;
        }
        double latitude = Double.parseDouble(split[1]);
        double longitude = Double.parseDouble(split[0]);

        // fourthText only closes the sheet.
        binding.fourthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Read once here and captured by every listener, so values stored later do not affect this
        // sheet. navType 1 means bike, 2 drive and any other value walk; when a key is absent,
        // navType defaults to 1 and needConfirmNav to false.
        int navType = Hawk.get("navType", 1);
        boolean needConfirmNav = Hawk.get("needConfirmNav", false);
        binding.firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isAmapInstalled reports true the sheet closes before launching; otherwise
                // it stays open.
                if(MapStyleUtils.isAmapInstalled(context)){
                    dismiss();
                    try {
                        String lj;
                        if(navType == 1){
                            // needConfirmNav selects the route/plan URI, whose t value follows the
                            // mode (3 plus submode electric_bike for bike, 0 for drive, 2 for
                            // walk); without it a direct navigation URI is used.
                            if(needConfirmNav){
                                lj = "androidamap://route/plan?sourceApplication="+context.getString(R.string.app_name)+"did=BGVIS2&dlat="+latitude+"&dlon="+longitude+"&dname="+destination+"&dev=0&t=3&submode=electric_bike";
                            }else {
                                lj = "amapuri://openFeature?"
                                        + "sourceApplication="+context.getString(R.string.app_name)
                                        + "&featureName=OnRideNavi"
                                        + "&rideType=elebike"
                                        + "&lat="+latitude
                                        + "&lon="+longitude+"&dev=0";
                            }
                        }else {
                            // The direct drive URI carries only the destination coordinates and no
                            // destination name.
                            if(navType == 2){
                                //开车
                                if(needConfirmNav){
                                    lj = "androidamap://route/plan?sourceApplication="+context.getString(R.string.app_name)+"did=BGVIS2&dlat="+latitude+"&dlon="+longitude+"&dname="+destination+"&dev=0&t=0";
                                }else {
                                    //开车
                                    lj = "androidamap://navi?sourceApplication=" + context.getString(R.string.app_name)
                                            +
                                            "&lat="+latitude+"&lon="+longitude+"&dev=0";
                                }
                            }else {
                                // Any navType other than 1 or 2 reaches this walking branch, for
                                // example 0 or 5.
                                if(needConfirmNav){
                                    lj = "androidamap://route/plan?sourceApplication="+context.getString(R.string.app_name)+"did=BGVIS2&dlat="+latitude+"&dlon="+longitude+"&dname="+destination+"&dev=0&t=2";
                                }else {
                                    lj = "amapuri://openFeature?"
                                            + "sourceApplication="+context.getString(R.string.app_name)
                                            + "&featureName=OnFootNavi" // 手机步行导航
                                            + "&lat="+latitude
                                            + "&lon="+longitude+"&dev=0";
                                }
                            }
                        }
                        // Intent.getIntent parses the URI string into an Intent. A parse failure
                        // or a missing handler is caught below and only printed, so the sheet ends
                        // up closed with nothing launched.
                        Intent i1 = Intent.getIntent(lj);
                        context.startActivity(i1);
                        return;
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    // The toast and the store page open while the sheet is still showing;
                    // FLAG_ACTIVITY_NEW_TASK lets the store start even when context is not an
                    // Activity.
                    ToastUtil.getInstance().show(context,"您尚未安装高德地图",R.layout.toast_layout,R.id.toast_message);
                    Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri );
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });

        binding.thirdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                try {
                    // Latitude comes before longitude here, the reverse of the input string order;
                    // the mode parameter is fixed and ignores both stored settings.
                    Uri gmmIntentUri = Uri.parse("google.navigation:q="+latitude+","+longitude+"&mode=l");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    context.startActivity(mapIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.fifthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                try {
                    String model;
                    // Maps navType to the type parameter: 1 gives bike, 2 gives drive, and
                    // anything else gives walk.
                    if(navType == 1){
                        model = "bike";
                    }else {
                        if(navType == 2) {
                            model = "drive";
                        }else {
                            model = "walk";
                        }
                    }
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // Only the destination name and coordinates are sent; no origin is given.
                    intent.setData(
                            Uri.parse("qqmap://map/routeplan?type="+model+"&to="+destination+"&tocoord="+latitude+","+longitude));
                    context.startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        binding.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                try {
                    // Without needConfirmNav, navType picks one of three navigation URIs; with it,
                    // a single direction URI is built whose mode follows navType.
                    if(!needConfirmNav){
                        // CoordinateConverter.convert returns a Coordinate, and lat and lng are
                        // read back from it by key; the URIs label these values bd09ll.
                        Coordinate coordinate = CoordinateConverter.convert(latitude, longitude);
                        if(navType == 1){
                            // The bike and walk URIs need an origin from the session's current
                            // location. When none is known the handler returns silently, and the
                            // sheet is already closed by then.
                            if(UserManager.INSTANCE.getSession().getLocation() == null) return;
                            Coordinate coordinate1 = CoordinateConverter.convert(UserManager.INSTANCE.getSession().getLocation().latitude, UserManager.INSTANCE.getSession().getLocation().longitude);
                            Intent intent = new Intent();
                            StringBuilder url = new StringBuilder("baidumap://map/bikenavi?")
                                    .append("origin=").append(coordinate1.get("lat")).append(",").append(coordinate1.get("lng"))
                                    .append("&coord_type= bd09ll")
                                    .append("&destination=").append(coordinate.get("lat")).append(",").append(coordinate.get("lng"))
                                    .append("&src="+"com.dalrotor.driver");
                            intent.setData(Uri.parse(url.toString()));
                            context.startActivity(intent);
                        }else {
                            // Drive navigation needs only the destination, so no session location
                            // is read; the destination name goes into query.
                            if(navType == 2){
                                Intent intent = new Intent();
                                StringBuilder url = new StringBuilder("baidumap://map/navi?")
                                        .append("location=").append(coordinate.get("lat")).append(",").append(coordinate.get("lng"))
                                        .append("&coord_type= bd09ll")
                                        .append("&query=").append(destination)
                                        .append("&src="+"com.dalrotor.driver");
                                intent.setData(Uri.parse(url.toString()));
                                context.startActivity(intent);
                            }else {
                                if(UserManager.INSTANCE.getSession().getLocation() == null) return;
                                Coordinate coordinate1 = CoordinateConverter.convert(UserManager.INSTANCE.getSession().getLocation().latitude, UserManager.INSTANCE.getSession().getLocation().longitude);
                                Intent intent = new Intent();
                                StringBuilder url = new StringBuilder("baidumap://map/walknavi?")
                                        .append("origin=").append(coordinate1.get("lat")).append(",").append(coordinate1.get("lng"))
                                        .append("&coord_type= bd09ll")
                                        .append("&destination=").append(coordinate.get("lat")).append(",").append(coordinate.get("lng"))
                                        .append("&src="+"com.dalrotor.driver");
                                intent.setData(Uri.parse(url.toString()));
                                context.startActivity(intent);
                            }
                        }
                    }else {
                        // The mode names here (riding, driving, walking) differ from those used by
                        // the other entries.
                        String model;
                        if(navType == 1){
                            model = "riding";
                        }else {
                            if(navType == 2){
                                model = "driving";
                            }else {
                                model = "walking";
                            }
                        }
                        // Here coordinate is the converted origin and coordinate1 the converted
                        // destination, the reverse of the naming in the branch above.
                        if(UserManager.INSTANCE.getSession().getLocation() == null) return;
                        Coordinate coordinate = CoordinateConverter.convert(UserManager.INSTANCE.getSession().getLocation().latitude, UserManager.INSTANCE.getSession().getLocation().longitude);
                        Coordinate coordinate1 = CoordinateConverter.convert(latitude, longitude);

                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("baidumap://map/direction?");
                        stringBuilder.append("region=");
                        stringBuilder.append("beijing");
                        stringBuilder.append("&origin=");
                        stringBuilder.append(coordinate.get("lat")+",");
                        stringBuilder.append(coordinate.get("lng"));
                        stringBuilder.append("&destination=");
                        // The destination is sent as name:<destination>|latlng:<lat>,<lng>.
                        stringBuilder.append("name:"+destination+"|latlng:");
                        stringBuilder.append(coordinate1.get("lat")+",");
                        stringBuilder.append(coordinate1.get("lng"));
                        stringBuilder.append("&coord_type="+"bd09ll");
                        stringBuilder.append("&mode="+model);
                        stringBuilder.append("&src="+ "com.dalrotor.driver");
                        Uri uri = Uri.parse(stringBuilder.toString());
                        Intent intent = new Intent();
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                }catch (Exception e){
                    // Failures are only logged by message; the sheet is already closed.
                    DebugLog.error("intent",e.getMessage());
                }
            }
        });
    }

    public final void initView() {
        // Order matters: the parent returned by view.getParent() is the sheet container and exists
        // only after setContentView, and bind attaches the generated binding to the inflated view.
        View view = getLayoutInflater().inflate(R.layout.dialog_map, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);

        BottomSheetBehavior from = BottomSheetBehavior.from((View) view.getParent());
        // setPeekHeight takes pixels, so the first visible height depends on screen density. The
        // container's background is then made transparent so only the layout's own background
        // shows.
        from.setPeekHeight(1730);

        ((View)view.getParent()).setBackgroundColor(context.getResources().getColor(R.color.colorTransparent));
    }
}
