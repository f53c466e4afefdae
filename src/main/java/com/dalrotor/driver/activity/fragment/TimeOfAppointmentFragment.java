package com.dalrotor.driver.activity.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalrotor.driver.R;
import com.dalrotor.driver.adapter.TimeOfAppointmentAdapter;
import com.dalrotor.driver.base.BaseFragment;
import com.dalrotor.driver.bean.TimeOfAppointmentBean;
import com.dalrotor.driver.databinding.FragmentTimeOfAppointmentBinding;

import java.util.ArrayList;

public class TimeOfAppointmentFragment extends BaseFragment<FragmentTimeOfAppointmentBinding> {

    public TimeOfAppointmentAdapter adapter;

    public ArrayList<TimeOfAppointmentBean> timeList;

    @Override
    public void onInitViews() {
        super.onInitViews();

        timeList = new ArrayList<>();

        // Builds hourly slots starting at 8, so the labels run from "8:00" up to "23:00"; 8 + i
        // is added as ints before the string join.
        for (int i = 0; 8 + i < 24; i++) {
            TimeOfAppointmentBean bean = new TimeOfAppointmentBean();
            bean.setTime(8 + i + ":00");
            timeList.add(bean);
        }

        adapter = new TimeOfAppointmentAdapter();
        adapter.addData(timeList);

        // Four slots per row in a vertical grid, so the 16 slots fill four full rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),4,GridLayoutManager.VERTICAL,false));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_time_of_appointment;
    }
}
