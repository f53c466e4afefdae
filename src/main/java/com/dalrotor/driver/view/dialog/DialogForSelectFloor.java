/*
 * Bottom sheet with a three-column grid of nine floor cells and a reset button; picking a cell or
 * resetting reports a floor number to FloorSelectListener and closes the sheet. selectedFloor
 * holds the zero-based index of the chosen cell, or -1 for none, and drives both the cells'
 * selection flags and the reset button's style. Construction runs initView and then setupList,
 * which builds the list, the adapter and the button handlers.
 */
package com.dalrotor.driver.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalrotor.driver.R;
import com.dalrotor.driver.adapter.SelectFloorAdapter;
import com.dalrotor.driver.bean.SelectFloorBean;
import com.dalrotor.driver.databinding.CustomSelectFloorBinding;

import java.util.ArrayList;

public class DialogForSelectFloor extends BottomSheetDialog implements BaseQuickAdapter.OnItemClickListener {

    public CustomSelectFloorBinding binding;
    public Context context;
    /**
     * -1 means no floor is chosen; any other value is an index into floors, for example 2 for the
     * third cell.
     */
    public int selectedFloor = -1;
    public SelectFloorAdapter adapter;
    public ArrayList<SelectFloorBean> floors;
    public FloorSelectListener listener;
    public Activity activity;

    public DialogForSelectFloor(@NonNull Context context,Activity activity) {
        super(context);
        this.activity = activity;
        // initContext sets context before initView, which reads it.
        initContext(context);
    }

    public final void initContext(@NonNull Context context) {
        this.context = context;

        initView();
        setupList();
    }

    public final void setupList() {
        floors = new ArrayList<>();
        // Builds floors 1 to 9, each labelled with its number plus a suffix. selectedFloor is
        // still -1 at this point, so no bean starts selected.
        for(int i = 1;i<10;i++){
            SelectFloorBean bean = new SelectFloorBean();
            bean.setFloor(i+"层");
            if(i == selectedFloor){
                bean.setSelected(true);
            }
            floors.add(bean);
        }
        adapter = new SelectFloorAdapter();
        adapter.addData(floors);
        // Three columns, so the nine cells form three rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3,GridLayoutManager.VERTICAL,false));
        binding.recyclerView.setAdapter(adapter);
        // The dialog itself handles item taps through onItemClick.
        adapter.setOnItemClickListener(this);

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Styles the reset button for the current selection before wiring it.
        updateFloorButton();
        binding.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the selection and reports 0. listener has no null check, so it must
                // be set before a tap.
                selectedFloor = -1;
                refreshSelection();
                listener.onFloorSelected(0);
                dismiss();
            }
        });
    }


    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.custom_select_floor, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);

        BottomSheetBehavior from = BottomSheetBehavior.from((View) view.getParent());
        from.setPeekHeight(1530);

        ((View)view.getParent()).setBackgroundColor(context.getResources().getColor(R.color.colorTransparent));
    }

    public final void updateFloorButton(){
        binding.resetButton.setBackground(selectedFloor == -1 ? context.getDrawable(R.drawable.bg_floor_reset_unselected) : context.getDrawable(R.drawable.bg_floor_reset_selected));
        binding.resetButton.setTextColor(selectedFloor == -1 ? context.getResources().getColor(R.color.btn_bg) : context.getResources().getColor(R.color.black_title));
    }

    public final void refreshSelection() {
        if(floors != null){
            // Clears every flag and sets only the one whose index equals selectedFloor, so with -1
            // none is set; the same list is then handed back to the adapter to redraw.
            for(int i = 0;i<floors.size();i++){
                floors.get(i).setSelected(false);
                if(i == selectedFloor){
                    floors.get(i).setSelected(true);
                }
            }
            adapter.setNewData(floors);
        }
        updateFloorButton();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position is zero-based and the reported floor one-based: tapping the third cell stores 2
        // and reports 3.
        selectedFloor = position;
        refreshSelection();
        listener.onFloorSelected(position+1);
        dismiss();
    }

    public void setListener(FloorSelectListener listener) {
        this.listener = listener;
    }

    public interface FloorSelectListener{
        /**
         * Receives 1 to 9 for a chosen floor, or 0 after a reset.
         */
        void onFloorSelected(int position);
    }
}
