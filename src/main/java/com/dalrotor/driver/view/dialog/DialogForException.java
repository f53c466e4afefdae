/*
 * Lets the user pick one exception reason from a list in a bottom sheet and reports it on confirm.
 * The constructor copies the items and the preselection before initView because initView builds
 * the adapter from items and highlights selectedItem. Tapping a row updates both the adapter's
 * highlight and selectedItem, and confirm passes selectedItem to the callback.
 */
package com.dalrotor.driver.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalrotor.driver.R;
import com.dalrotor.driver.adapter.SelectExceptionAdapter;
import com.dalrotor.driver.databinding.CustomDialogExceptionBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.ScreenMetrics;

public class DialogForException extends BottomSheetDialog {

    public Context context;
    /**
     * This list is the dialog's own ArrayList, filled by addAll, so later adds or removes on the
     * caller's list do not change it.
     */
    public List<String> items = new ArrayList<>();
    public SelectExceptionAdapter adapter;
    public ItemConfirmCallback callback;
    public CustomDialogExceptionBinding binding;
    /**
     * Starts as the preselection passed in, so confirming without tapping a row returns that value
     * unchanged, even if it is not in items.
     */
    public String selectedItem = "";

    public DialogForException(@NonNull Context context, List<String> items, String selectedItem) {
        super(context);
        this.context = context;
        this.items.clear();
        this.items.addAll(items);
        this.selectedItem = selectedItem;
        initView();
        bindListeners();
    }

    public final void bindListeners() {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is called without a null check, so setCallback must run before the
                // confirm button can be tapped.
                callback.onConfirm(selectedItem);
                dismiss();
            }
        });
    }


    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.custom_dialog_exception, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);
        BottomSheetBehavior<View> Behavior = BottomSheetBehavior.from((View) view.getParent());
        Behavior.setPeekHeight((int) (ScreenMetrics.getScale() * 600));
        ((View) view.getParent()).setBackgroundColor(context.getResources().getColor(R.color.color_transparent));

        adapter = new SelectExceptionAdapter(R.layout.item_select_exception, items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setSelect(selectedItem);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapterOfQuick, View view, int i) {
                // The highlight and the stored value both come from items.get(i); a row tap on its
                // own reports nothing until confirm.
                adapter.setSelect(items.get(i));
                selectedItem = items.get(i);
            }
        });

    }

    public void setCallback(ItemConfirmCallback callback) {
        this.callback = callback;
    }

    public interface ItemConfirmCallback {
        void onConfirm(String amount);
    }
}
