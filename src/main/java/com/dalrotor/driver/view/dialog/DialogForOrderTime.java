/*
 * Shows an order's process steps in a vertical RecyclerView inside a bottom sheet that closes from
 * its image view. The constructor stores the list, inflates and binds the layout, and only then
 * builds the list, because setupList uses binding.
 */
package com.dalrotor.driver.view.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalrotor.driver.R;
import com.dalrotor.driver.adapter.OrderProcessTimeAdapter;
import com.dalrotor.driver.bean.OrderProcessBean;
import com.dalrotor.driver.databinding.DialogOrderProcessBinding;

import java.util.List;

public class DialogForOrderTime extends BottomSheetDialog {
    public DialogOrderProcessBinding binding;
    public Context context;

    public List<OrderProcessBean> orderProcesses;

    /**
     * context is stored before initView, which reads it for the background colour.
     */
    public DialogForOrderTime(List<OrderProcessBean> orderProcesses, @NonNull Context context) {
        super(context);

        this.context = context;
        this.orderProcesses = orderProcesses;
        initView();
        setupList();
    }

    public final void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built from the list passed to the constructor.
        OrderProcessTimeAdapter processTimeAdapter = new OrderProcessTimeAdapter(orderProcesses);
        binding.recyclerView.setAdapter(processTimeAdapter);

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * setContentView must come before getParent(), since only then does the parent exist as the
     * sheet container; that container gets a 1730-pixel peek height and a transparent background.
     */
    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_order_process, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);

        BottomSheetBehavior from = BottomSheetBehavior.from((View) view.getParent());
        from.setPeekHeight(1730);

        ((View)view.getParent()).setBackgroundColor(context.getResources().getColor(R.color.colorTransparent));
    }

}
