/*
 * A dialog fragment that shows appointment times as tabbed pages, one TimeOfAppointmentFragment
 * per day tab, anchored to the bottom of the screen. onCreateView fixes the height at 70% of the
 * screen, inflates and binds the layout, then calls setupViewPager to build the tabs. onStart
 * later applies that height, full width and bottom gravity to the window. The context and host
 * activity come from the two-argument constructor or from onAttach. Tapping the title opens the
 * order confirmation screen through the activity. The back image only closes the dialog.
 */
package com.dalrotor.driver.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.androidkun.xtablayout.XTabLayout;
import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.OrderConfirmActivity;
import com.dalrotor.driver.activity.fragment.TimeOfAppointmentFragment;
import com.dalrotor.driver.base.BaseActivity;
import com.dalrotor.driver.databinding.CustomTimeOfAppointmentBinding;
import com.dalrotor.driver.view.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import util.AppUtils;

public class DialogForTimeOfAppointment extends DialogFragment {

    public Context context;
    public CustomTimeOfAppointmentBinding binding;

    public List<Fragment> fragments;
    public List<String> titles ;

    public BaseActivity activity;
    public int dialogHeight;
    public MyFragmentPagerAdapter pagerAdapter;

    /**
     * The framework uses this no-argument form when it recreates the fragment. In that case
     * activity is filled in by onAttach.
     */
    public DialogForTimeOfAppointment() {
        super();
    }

    public DialogForTimeOfAppointment(@NonNull Context context, BaseActivity activity) {
        super();
        this.activity = activity;
        setContext(context);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        setContext(context);
        // If the attaching context is not a BaseActivity, the activity given to the constructor is
        // kept.
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
    }


    public final void setupViewPager(){

        // The lists and the adapter are created only when null. A later call, such as on view
        // re-creation, reuses them instead of adding pages twice.
        if(fragments==null){
            fragments=new ArrayList<>();
        }

        if(titles==null){
            titles=new ArrayList<>();
            titles.add("今天\n8/01");
            titles.add("明天\n8/02");
            titles.add("后天\n8/03");
            titles.add("周一\n8/04");
            titles.add("周二\n8/05");
            titles.add("周三\n8/06");
            titles.add("周四\n8/07");
            // Fragments are added only in the same branch that builds the titles, giving one page
            // per title (seven). If titles were assigned from outside, no pages are added here.
            for (int i=0,size=titles.size();i<size;i++) {
                fragments.add(new TimeOfAppointmentFragment());
            }
        }
        if(pagerAdapter==null){
            // Uses the child fragment manager because the pages are nested inside this dialog
            // fragment.
            pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(),fragments,titles);
        }
        binding.pager.setAdapter(pagerAdapter);

        //将 TabLayout 与 ViewPager 关联起来
        binding.tabLayout.setupWithViewPager(binding.pager);

        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {//选择监听
                binding.pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });


        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Routed through onClick, which checks the view id, so only the title view triggers
        // navigation.
        binding.titleText.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
         if (view.getId() == R.id.title_text) {
            // activity must have been set by the constructor or by onAttach before this tap.
            activity.navigateTo(OrderConfirmActivity.class);
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // For example, a 2000 px screen gives 1400. The value is stored so that onStart can size
        // the window. requireNonNull throws if the fragment is not attached.
        dialogHeight= (int) (AppUtils.getScreenHeight(Objects.requireNonNull(getContext()))*0.7);
        // The title feature has to be removed here, before the dialog's content is installed.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = getLayoutInflater().inflate(R.layout.custom_time_of_appointment, null);
        binding = DataBindingUtil.bind(view);
        setupViewPager();
        return view;
    }

    // 自定义样式对话框内容和样式

        @Override
        public void onStart() {
            super.onStart();
            Dialog dialog = Objects.requireNonNull(getDialog());
            Window window = dialog.getWindow();
            if (window != null) {

                // Replaces the window's default background with the trans color resource.
                window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.trans)));

                DisplayMetrics dm = new DisplayMetrics();
                // Position and size are applied only when a host activity and its window manager
                // exist. Otherwise the window keeps its default layout.
                if (getActivity() != null) {
                    WindowManager wm = getActivity().getWindowManager();
                    if (wm != null) {
                        wm.getDefaultDisplay().getMetrics(dm);
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.gravity = Gravity.BOTTOM;
                        lp.width= ViewGroup.LayoutParams.MATCH_PARENT;//满屏宽度
                        lp.height=dialogHeight;
                        window.setAttributes(lp);
                    }
                }
            }
        }




    public final void setContext(@NonNull Context context) {
        this.context=context;
    }


}
