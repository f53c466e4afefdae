package com.dalrotor.driver.view.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrotor.driver.bean.DistrictsDataBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import app.account.AppConfig;
import app.account.WorkerApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * City picker of the registration form: loads the districts (provinces with their cities) from the
 * server, lists the provinces, then the cities of the one tapped; tapping a city reports its name.
 */
public class DialogCarInfo extends BottomSheetDialog {

    /** Told the chosen city. */
    public interface CitySelectListener {
        void onCitySelected(String citySelected);
    }

    private final TextView titleView;
    private final ArrayAdapter<String> adapter;
    private final List<DistrictsDataBean> shown = new ArrayList<>();
    private List<DistrictsDataBean> provinces = new ArrayList<>();
    private boolean showingCities;
    private CitySelectListener citySelectListener;
    private Disposable request;

    public DialogCarInfo(Activity activity) {
        super(activity);
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        titleView = new TextView(activity);
        titleView.setPadding(pad, pad, pad, pad);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(16);
        titleView.setText("选择城市");
        titleView.setOnClickListener(v -> {
            if (showingCities) {
                showList(provinces, false);
            }
        });
        root.addView(titleView);
        ListView listView = new ListView(activity);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onItemChosen(shown.get(position)));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(360 * activity.getResources().getDisplayMetrics().density)));
        setContentView(root);
        setOnDismissListener(d -> {
            if (request != null) {
                request.dispose();
            }
        });
        loadDistricts();
    }

    public void setCitySelectListener(CitySelectListener listener) {
        this.citySelectListener = listener;
    }

    private void loadDistricts() {
        request = AppConfig.getInstance().getRetrofit().create(WorkerApi.class).getDistrictsData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.code == 0 && result.data != null) {
                        provinces = result.data;
                        showList(provinces, false);
                    } else {
                        Toast.makeText(getContext(), result.msg == null ? "城市加载失败" : result.msg, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> Toast.makeText(getContext(), "城市加载失败", Toast.LENGTH_SHORT).show());
    }

    private void showList(List<DistrictsDataBean> items, boolean cities) {
        showingCities = cities;
        shown.clear();
        adapter.clear();
        if (items != null) {
            for (DistrictsDataBean item : items) {
                shown.add(item);
                adapter.add(item.getName());
            }
        }
        adapter.notifyDataSetChanged();
        titleView.setText(cities ? "选择城市（点此返回省份）" : "选择省份");
    }

    private void onItemChosen(DistrictsDataBean item) {
        List<DistrictsDataBean> children = item.getChildDistricts();
        if (!showingCities && children != null && !children.isEmpty()) {
            showList(children, true);
            return;
        }
        if (citySelectListener != null) {
            citySelectListener.onCitySelected(item.getName());
        }
        dismiss();
    }
}
