/*
 * Shows the driver's order history in two pages, received and canceled, filtered by a date window
 * and a search keyword, and gives the current filter to other code through getStartTime,
 * getEndTime and getText. Date tabs 0 and 1 fill the single-day calendars with today or yesterday,
 * while tab 2 opens a range picker that writes into the range calendars, and selectedTab decides
 * which pair the getters read. Each change that should reload data posts true on the LiveDataBus
 * "refreshHistory" channel. onInitComplete must build the default range before anything can open
 * the picker, because the picker reads those calendar objects and writes into them.
 */
package com.dalrotor.driver.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.fragment.OrdersHistoryFragment;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityOrderListBinding;
import picker.DateRangeListener;
import com.dalrotor.driver.listener.StringProvider;
import com.dalrotor.driver.listener.TimeRangeProvider;
import com.dalrotor.driver.view.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import picker.DateRangePickerBuilder;

import app.util.ScreenMetrics;
import app.util.LiveDataBus;

public class OrderHistoryActivity extends ProductBaseActivity<ActivityOrderListBinding> implements TimeRangeProvider, StringProvider {

    public int lastTab = 0;
    /**
     * Date tab in use: 0 today, 1 yesterday, 2 custom range. getStartTime and getEndTime read the
     * range calendars only when it is 2.
     */
    public int selectedTab = 0;
    /**
     * Custom range bounds. initDefaultRange creates them and the picker listener later updates
     * them in place, so they must be non-null before showDatePicker runs.
     */
    public Calendar rangeStartCalendar;
    public Calendar rangeEndCalendar;
    /**
     * Bounds for the today or yesterday tab; each initSingleDayRange call replaces them with new
     * objects.
     */
    public Calendar singleStartCalendar;
    public Calendar singleEndCalendar;
    public List<String> titles;
    public List<Fragment> fragments;
    /**
     * Last submitted search term, returned by getText. It is null until a search is submitted or
     * the box is emptied, and it may be empty.
     */
    public String keyword;


    /**
     * Empties the search box only while keyword holds a term, so text that was typed but never
     * submitted is left alone. Setting the text to empty fires the text watcher, which resets
     * keyword and posts the refresh.
     */
    public final void clearSearchText() {
        if(TextUtils.isEmpty(keyword)) return;
        binding.searchEdit.setText("");
    }

    /**
     * Moves the tab indicator and recolours the two page titles to match the pager's current page.
     * It is called from onPageScrolled, so it runs many times during a swipe. The margin is a
     * fixed offset times ScreenMetrics.getScale(): with a scale of 2.0, page 0 gives 6 px and page
     * 1 gives 264 px.
     */
    public void updateTabIndicators() {
        ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) binding.tabIndicator.getLayoutParams();
        float leftMargin;
        if (binding.viewPager.getCurrentItem() == 0) {
            leftMargin = 3.0F * ScreenMetrics.getScale();
        } else {
            leftMargin = 132.0F * ScreenMetrics.getScale();
        }
        linearParams.setMargins((int)leftMargin, 0, 0, 0); //4个参数按顺序分别是左上右下
        binding.tabIndicator.setLayoutParams(linearParams); // 移动选项卡指示器
        if (binding.viewPager.getCurrentItem() == 0) {
            binding.receivedTitle.setTextColor(this.getResources().getColor(R.color.origin_red));
            binding.canceledTitle.setTextColor(this.getResources().getColor(R.color.staff_gray));
        } else {
            binding.canceledTitle.setTextColor(this.getResources().getColor(R.color.origin_red));
            binding.receivedTitle.setTextColor(this.getResources().getColor(R.color.staff_gray));
        }
    }

    /**
     * Records the date tab, marks and colours its view, and prepares its time range. Tabs 0 and 1
     * rebuild the single-day calendars, and any other index opens the range picker. It posts no
     * refresh itself: selectTime posts one after tabs 0 and 1, and for a custom range the picker
     * listener posts it.
     */
    public void selectTab(int tabIndex) {

        selectedTab = tabIndex;

        if(selectedTab==0){
            binding.todayTab.setSelected(true);
            binding.customTab.setSelected(false);
            binding.yesterdayTab.setSelected(false);
            binding.todayTab.setTextColor(getResources().getColor(R.color.origin_red));
            binding.yesterdayTab.setTextColor(getResources().getColor(R.color.staff_text));
            binding.customTab.setTextColor(getResources().getColor(R.color.staff_text));
            initSingleDayRange(true);
        }else if(selectedTab==1){
            binding.todayTab.setSelected(false);
            binding.yesterdayTab.setSelected(true);
            binding.customTab.setSelected(false);
            binding.todayTab.setTextColor(getResources().getColor(R.color.staff_text));
            binding.yesterdayTab.setTextColor(getResources().getColor(R.color.origin_red));
            binding.customTab.setTextColor(getResources().getColor(R.color.staff_text));
            initSingleDayRange(false);
        }else{
            binding.todayTab.setSelected(false);
            binding.yesterdayTab.setSelected(false);
            binding.customTab.setSelected(true);

            binding.todayTab.setTextColor(getResources().getColor(R.color.staff_text));
            binding.yesterdayTab.setTextColor(getResources().getColor(R.color.staff_text));
            binding.customTab.setTextColor(getResources().getColor(R.color.origin_red));
            showDatePicker();
        }
    }

    /**
     * Sets the custom range to four whole days ending today. End is today at 23:59:59.999; start
     * is one millisecond later, which is tomorrow at 00:00, moved back four days. On the 10th, for
     * example, the range runs from the 7th at 00:00 to the 10th at 23:59:59.999.
     */
    public void initDefaultRange(){
        rangeEndCalendar = Calendar.getInstance();//取当前日期。

        //计算今天最后一毫秒的时间戳
        rangeEndCalendar.set(Calendar.HOUR_OF_DAY, 23);
        rangeEndCalendar.set(Calendar.MINUTE, 59);
        rangeEndCalendar.set(Calendar.SECOND, 59);
        rangeEndCalendar.set(Calendar.MILLISECOND, 999);

        //计算三天前的开始时间戳
        rangeStartCalendar = Calendar.getInstance();
        rangeStartCalendar.setTime(new Date(rangeEndCalendar.getTime().getTime() + 1));
        rangeStartCalendar.add(Calendar.DAY_OF_MONTH, -4);
    }

    /**
     * Builds a one-day window: contains true gives today and false gives yesterday. In both
     * branches the start is the end plus one millisecond, which is the next midnight, moved back
     * one day. The window therefore runs from 00:00:00.000 to 23:59:59.999 of that day.
     */
    public void initSingleDayRange(boolean contains){
        if(contains){
            singleEndCalendar = Calendar.getInstance();//取当前日期。

            //计算今天最后一毫秒的时间戳
            singleEndCalendar.set(Calendar.HOUR_OF_DAY, 23);
            singleEndCalendar.set(Calendar.MINUTE, 59);
            singleEndCalendar.set(Calendar.SECOND, 59);
            singleEndCalendar.set(Calendar.MILLISECOND, 999);

            //计算今天的开始时间戳
            singleStartCalendar = Calendar.getInstance();
            singleStartCalendar.setTime(new Date(singleEndCalendar.getTime().getTime() + 1));
            singleStartCalendar.add(Calendar.DAY_OF_MONTH, -1);
        }else{
            singleEndCalendar = Calendar.getInstance();
            singleEndCalendar.set(Calendar.HOUR_OF_DAY, 23);
            singleEndCalendar.set(Calendar.MINUTE, 59);
            singleEndCalendar.set(Calendar.SECOND, 59);
            singleEndCalendar.set(Calendar.MILLISECOND, 999);
            //最后一毫秒日历减一天
            singleEndCalendar.add(Calendar.DAY_OF_MONTH, -1);

            singleStartCalendar = Calendar.getInstance();
            // With end on the 9th at 23:59:59.999, adding one millisecond gives the 10th at 00:00,
            // and the step back of one day makes the start the 9th at 00:00.
            singleStartCalendar.setTime(new Date(singleEndCalendar.getTime().getTime() + 1));
            singleStartCalendar.add(Calendar.DAY_OF_MONTH, -1);
        }

    }

    /**
     * 提交搜索词
     */
    public final void submitSearch() {
        // keyword is assigned before the emptiness check. A blank submit therefore also blanks the
        // stored term, but it only shows a toast and posts no refresh.
        keyword = binding.searchEdit.getText().toString();
        if(TextUtils.isEmpty(keyword)){
            showToast("\u8bf7\u8f93\u5165\u5185\u5bb9\u540e\u8fdb\u884c\u641c\u7d22");
            return;
        }
        // 通知子fragment刷新数据
        LiveDataBus.get().with("refreshHistory", Boolean.class).setValue(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void onInitComplete() {
        // After base setup, initDefaultRange must run before selectTab(0) and before the picker
        // triggers below, because showDatePicker passes the range calendars to the picker and its
        // listener calls setTime on them.
        super.onInitComplete();

        // step1: 初始化默认时间范围
        initDefaultRange();

        //默认选中第一个时间选项卡
        selectTab(0);

        //返回键
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This opens the picker without changing selectedTab, so the getters return a range chosen
        // here only while tab 2 is selected.
        binding.calendarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        // step2: 初始化选项卡
        if (fragments == null) fragments = new ArrayList<>();
        if (titles == null) titles = new ArrayList<>();

        // Index 0 is the received page and index 1 the canceled page. The title clicks and
        // updateTabIndicators use the same numbering.
        titles.add(getString(R.string.delivered_tab));
        titles.add(getString(R.string.cancelled_tab));

        /*
        添加Fragment对象集合(顺序应该和标题一致)
         */
        fragments.add(OrdersHistoryFragment.newInstance("RECEIVED"));
        fragments.add(OrdersHistoryFragment.newInstance("CANCELED"));

        // Title clicks only change the pager page; the indicator and the colours follow through
        // onPageScrolled.
        binding.receivedTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(0);
            }
        });

        binding.canceledTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(1);
            }
        });

        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSearch();
            }
        });

        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSearchText();
            }
        });

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //如果输入框为空的话 就自动刷新搜索
                if(TextUtils.isEmpty(s)){
                    // keyword is reset before the refresh so that getText reports an empty term.
                    // This path also runs when clearSearchText empties the box.
                    keyword = "";
                    // 通知子fragment刷新数据
                    LiveDataBus.get().with("refreshHistory", Boolean.class).setValue(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /*
        创建ViewPager适配器
         */
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);

        binding.viewPager.setAdapter(myFragmentPagerAdapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Runs on every scroll step, so the indicator jumps between its two positions for
                // the current item; onPageSelected does nothing.
                updateTabIndicators();
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Opens the date-range picker preset to the current custom range and bounded from a fixed
     * earliest day to now. A chosen range is written into the existing range calendars and a
     * refresh is posted; picker errors are shown as a toast.
     */
    public final void showDatePicker() {

        // 1. 限定可选时间范围
        Calendar startDate = Calendar.getInstance();//最小日期
        Calendar endDate = Calendar.getInstance();//最大日期
        // Calendar months are zero-based, so month 0 here is January. The time of day keeps the
        // current clock time.
        startDate.set(2013,0,1);//设置最小时间

        // 2. 显示
        new DateRangePickerBuilder(this, new DateRangeListener() {

            @Override
            public void onRangeSelected(@NonNull Date startDate, @NonNull Date endDate) {
                // setTime updates the same Calendar instances, so the next showDatePicker call
                // passes these values as the default range.
                rangeStartCalendar.setTime(startDate);
                rangeEndCalendar.setTime(endDate);
                // 通知子fragment刷新数据
                LiveDataBus.get().with("refreshHistory", Boolean.class).setValue(true);
            }

            @Override
            public void onError(@NonNull String message) {
                // 选择错误
                showToast(message);
            }
        })
                .setType(5)
                .setLabels("\u5e74", "\u6708", "\u65e5")
                .setType(5)
                .setDefaultRange(rangeStartCalendar, rangeEndCalendar)
                .setContentTextSize(16)
                .setTitleText("")
                .setDateLimits(startDate,endDate)
                .setTextColor(getResources().getColor(R.color.staff_gray))
                .setHighlightColorRes(R.color.origin_red)
                .setSeparator(" ")
                .setLineSpacing(3.0F)
                .setCyclic(false)
                .setDividerColor(getResources().getColor(R.color.stats_shadow))
                .setCancelable(false)
        .build().show();

    }

    /**
     * Switches on the clicked view's id. The first case opens the custom picker through
     * selectTab(2). The other two select tab 0 or 1 and post a refresh at once, because those
     * ranges are ready as soon as selectTab returns. Any other id is ignored.
     */
    public void selectTime(View  view) {
        switch (view.getId()){
            case 2131297380:{ // 自定义时间
                selectTab(2);
                break;
            }
            case 2131297386:{ // 今天
                selectTab(0);
                // 通知子fragment刷新数据
                LiveDataBus.get().with("refreshHistory", Boolean.class).setValue(true);
                break;
            }
            case 2131297387:{ // 昨天
                selectTab(1);
                // 通知子fragment刷新数据
                LiveDataBus.get().with("refreshHistory", Boolean.class).setValue(true);
                break;
            }
            default: break;
        }
    }

    /**
     * Returns the window start in epoch milliseconds: the custom range on tab 2, otherwise the
     * today or yesterday window built by initSingleDayRange.
     */
    @Override
    public long getStartTime() {
        if(selectedTab == 2){
            return rangeStartCalendar.getTime().getTime();
        }else{
            return singleStartCalendar.getTime().getTime();
        }
    }

    /**
     * Mirrors getStartTime for the window's last millisecond, for example today at 23:59:59.999 on
     * tab 0.
     */
    @Override
    public long getEndTime() {
        if(selectedTab == 2){
            return rangeEndCalendar.getTime().getTime();
        }else{
            return singleEndCalendar.getTime().getTime();
        }
    }


    /**
     * Returns keyword as stored, which is null until the first search or clearing, so callers must
     * handle null as well as empty.
     */
    @Override
    public String getText() {
        return keyword;
    }
}
