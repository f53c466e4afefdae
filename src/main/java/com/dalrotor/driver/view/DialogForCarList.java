/*
 * Bottom-sheet dialog that lists the entries of the car_type string array and reports the tapped
 * row's position to an OnCitySelectListener, then dismisses itself. The constructor builds the
 * views first and fills the list afterwards. The adapter is given the same cities list object that
 * loadCities appends to. Tapping the image view or a row both close the dialog through onTrigger.
 */
package com.dalrotor.driver.view;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalrotor.driver.R;
import com.dalrotor.driver.adapter.SelectCarAdapter;
import com.dalrotor.driver.databinding.DialogSelectCarBinding;
import com.dalrotor.driver.listener.VoidCallback;

import java.util.ArrayList;
import java.util.List;

import app.util.ScreenMetrics;

public class DialogForCarList extends BottomSheetDialog implements VoidCallback {

    public DialogSelectCarBinding binding;
    public Activity activity;
    public OnCitySelectListener listener;

    public SelectCarAdapter adapter;

    /**
     * Shared with the adapter by reference, so entries appended by loadCities go into the list the
     * adapter was built with.
     */
    public List<String> cities = new ArrayList<>();

    public DialogForCarList(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
        loadCities();
    }

    /**
     * Appends without clearing, so each call adds the full array again.
     */
    public final void loadCities() {
        Resources resources = getContext().getResources();
        String[] cityArray = resources.getStringArray(R.array.car_type);
        for (int i = 0; i < cityArray.length; i++) {
            cities.add(cityArray[i]);
        }
    }

    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_select_car, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);
        binding.imageView.setOnClickListener(view1 -> {
            onTrigger();
        });

        adapter = new SelectCarAdapter(R.layout.item_select_car, cities);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // Reports the zero-based row position, which follows the car_type array order. Relies on
        // setListener having been called before a row is tapped.
        adapter.setOnItemClickListener((adapter, view12, position) -> {
            listener.onCitySelected(position);
            onTrigger();
        });
        // view.getParent() is the bottom-sheet container, which exists only after setContentView,
        // so this must come after it. The peek height is ScreenMetrics' scale times 520.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        int dp_500 = (int) (ScreenMetrics.getScale() * 520);
        bottomSheetBehavior.setPeekHeight(dp_500);
        View parent = (View) view.getParent();
        // Clearing the container's background leaves only the inflated layout's own background
        // visible.
        parent.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
    }


    public void setListener(OnCitySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTrigger() {
        dismiss();
    }

    public interface OnCitySelectListener {
        void onCitySelected(int index);
    }
}
