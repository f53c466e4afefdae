/*
 * Lets the user pick one capacity, found by a network search or taken from a locally cached list
 * of recent picks, and passes it to OrderOperateManager to transfer orders in bulk. One adapter
 * shows the search results and another shows the recents grid; each one's item click clears the
 * other's selection, so only one pick is live at a time. Results arrive over LiveDataBus: each
 * transMultiSuccess value is saved to the recent cache, and transMultiFinish closes the screen.
 * The recent cache is a Hawk list of JSON strings, newest first, capped at nine entries.
 */
package com.dalrotor.driver.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotor.driver.R;
import com.dalrotor.driver.adapter.MultiTransCapacityAdapter;
import com.dalrotor.driver.adapter.MultiTransCapacityAlwaysAdapter;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.CapacityBean;
import com.dalrotor.driver.bean.NetCapacityBean;
import com.dalrotor.driver.databinding.ActivityTransMultiOrderBinding;
import com.orhanobut.hawk.Hawk;

import app.driver.view.NetCapacityView;

import app.presenter.NetCapacityPresenter;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import app.util.GsonUtils;
import app.util.LiveDataBus;
import app.util.MoneyFormatter;
import app.util.OrderOperateManager;

public class OrderMultiTransActivity extends ProductBaseActivity<ActivityTransMultiOrderBinding> implements NetCapacityView {

    public NetCapacityPresenter presenter;
    public MultiTransCapacityAdapter capacityAdapter; // 可用运力
    public MultiTransCapacityAlwaysAdapter alwaysAdapter; // 常用运力
    /**
     * Read from the intent extra "operateType" with a default of 1, and copied onto the chosen
     * bean just before the transfer is submitted.
     */
    public int operateType;


    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_multi_order;
    }

    @Override
    public void onStatusChanged(int explicitStatus) {

    }

    @Override
    public void onRequestError(int code, String message, String type) {
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        initViews3();
        Log.e("FloatButtonSetting", "newOrderList:" + GsonUtils.toJson(OrderOperateManager.getInstance().getOrders()));
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onSearchTextChanged(String text) {

    }

    @Override
    public void onWarning(String message) {

    }


    // 转单成功
    private void onTransferSuccess(CapacityBean capacityBean) {
        // Each successful transfer moves its capacity to the front of the recent cache, but the
        // grid already on screen is not reloaded.
        Log.d("transMultiSuccess", "\u8f6c\u5355\u6210\u529f\uff1a" + GsonUtils.toJson(capacityBean));
        saveRecentCapacity(capacityBean);
    }

    // 批量转单完成
    private void onBatchTransferFinished(CapacityBean capacityBean) {
        // The event's bean is not used. The loading dialog opened by submitTransfer is dismissed
        // before the screen closes.
        hideLoading();
        showToast("\u6279\u91cf\u8f6c\u5355\u6210\u529f");
        finish();
    }

    ///////////////////////////////////////////////
    /////////////////// 转单  ///////////////////
    ///////////////////////////////////////////////

    public final void initViews3() {
        operateType = getIntent().getIntExtra("operateType", 1);
        // 订阅转单通知
        LiveDataBus.get().with("transMultiSuccess", CapacityBean.class).observe(
                this, capacityBean -> {
                    onTransferSuccess(capacityBean);
                }
        );
        LiveDataBus.get().with("transMultiFinish", CapacityBean.class).observe(
                this, capacityBean -> {
                    onBatchTransferFinished(capacityBean);
                }
        );
        // 初始化运力查询
        presenter = new NetCapacityPresenter(this, this);
        presenter.setView(this);
        // 搜索
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCapacity();
            }
        });
        // 提交转单
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTransfer();
            }
        });

        // 可用运力
        View capacityEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_loading, null);
        capacityAdapter = new MultiTransCapacityAdapter(new ArrayList<>());
        capacityAdapter.setEmptyView(capacityEmptyView);
        capacityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing the recents selection first keeps at most one capacity selected across
                // both lists; the grid listener below does the reverse.
                if (alwaysAdapter.getSelectBean() != null) {
                    alwaysAdapter.selectBean(null);
                }
                CapacityBean capacityBean = capacityAdapter.getItem(position);
                capacityAdapter.selectBean(capacityBean);
            }
        });
        // 常用运力
        View alwaysEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_loading, null);
        alwaysAdapter = new MultiTransCapacityAlwaysAdapter(new ArrayList<>());
        alwaysAdapter.setEmptyView(alwaysEmptyView);
        alwaysAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (capacityAdapter.getSelectBean() != null) {
                    capacityAdapter.selectBean(null);
                }
                CapacityBean capacityBean = alwaysAdapter.getItem(position);
                alwaysAdapter.selectBean(capacityBean);

            }
        });
        // Search results use a vertical list, and recents use a three-column grid.
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.capacityList.setLayoutManager(manager);
        RecyclerView.LayoutManager gridManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        binding.alwaysList.setLayoutManager(gridManager);

        binding.capacityList.setAdapter(capacityAdapter);
        binding.alwaysList.setAdapter(alwaysAdapter);

        // 加载常用运力
        loadRecentCapacities();
    }

    // 保存运力
    public final void saveRecentCapacity(CapacityBean capacityBean){
        // 本地缓存最多9条记录
        final String CACHE_KEY = "multiTransformCapacityCache";
        // Hawk returns the given empty list when nothing is stored under the key. Each cached
        // capacity is held as a JSON string.
        ArrayList<String> cacheArrays = Hawk.get(CACHE_KEY, new ArrayList<String>());
        if (cacheArrays.isEmpty()) {
            cacheArrays.add(GsonUtils.toJson(capacityBean));
            Hawk.put(CACHE_KEY, cacheArrays); // 缓存运力
        } else {
            // 查重
            boolean exist = false;
            int sameIndex = -1;
            // Entries match on capacityId. Entries that fail to parse or have no id are skipped,
            // and if several match, sameIndex keeps the last one. A bean whose own id is null
            // never matches, so it is always added as new.
            for (int i = 0; i < cacheArrays.size(); i++) {
                CapacityBean cache = (CapacityBean) GsonUtils.fromJsonWithType(cacheArrays.get(i), new TypeToken<CapacityBean>() {
                }.getType());
                if(cache == null) continue; // 空数据不检查
                if (cache.getCapacityId() == null) continue; // 空数据不检查
                if(cache.getCapacityId().equals(capacityBean.getCapacityId())){
                    sameIndex = i;
                    exist = true;
                }
            }
            // Only this branch stamps the insert time; the first entry saved into an empty cache
            // is stored without one.
            capacityBean.setCapacityInsertTime(System.currentTimeMillis());
            if (!exist) {
                //插入首位
                if (cacheArrays.size() >= 9) {
                    // Dropping index 8 before inserting at index 0 keeps the list at nine. With
                    // nine entries, the last one goes, leaving eight, and the new entry brings the
                    // count back to nine.
                    cacheArrays.remove(8);
                }
                cacheArrays.add(0, GsonUtils.toJson(capacityBean));
                Hawk.put(CACHE_KEY, cacheArrays); // 缓存运力
            } else {
                //删除匹配顺位并插入首位
                cacheArrays.remove(sameIndex);
                // The old copy has just been removed, so re-adding it at the front with the new
                // timestamp leaves the size unchanged.
                cacheArrays.add(0, GsonUtils.toJson(capacityBean));
                Hawk.put(CACHE_KEY, cacheArrays);
            }
        }
    }

    // 提交批量转单
    public final void submitTransfer() {
        // The recents selection is read last and would win if both lists had one, although the
        // click listeners keep only one set.
        CapacityBean capacityBean = null;
        if(capacityAdapter.getSelectBean() != null){
            capacityBean = capacityAdapter.getSelectBean();
        }
        if(alwaysAdapter.getSelectBean() != null){
            capacityBean = alwaysAdapter.getSelectBean();
        }
        if(capacityBean == null ){
            showToast("\u8bf7\u9009\u62e9\u8f6c\u5355\u8fd0\u529b");
            return;
        }
        // The loading dialog stays up until onBatchTransferFinished hides it on the
        // transMultiFinish event.
        showLoading("\u8f6c\u5355\u4e2d\uff0c\u8bf7\u7a0d\u540e...");
        capacityBean.setOperateType(operateType);
        OrderOperateManager.getInstance().transferToWorker(capacityBean);
    }

    // 加载常用运力
    public final void loadRecentCapacities() {
        // 加载常用运力
        final String CACHE_KEY = "multiTransformCapacityCache";
        // An empty cache leaves the grid showing its empty view.
        ArrayList<String> cacheArrays = Hawk.get(CACHE_KEY, new ArrayList<String>());
        if(cacheArrays.isEmpty()){
            return;
        }
        List<CapacityBean> recentArr = new ArrayList<>();
        // At most nine entries are shown even if more are stored. They are parsed in stored order,
        // newest first.
        int showLength = Math.min(cacheArrays.size(), 9);
        for (int index = 0; index < showLength; index++) {
            recentArr.add((CapacityBean) GsonUtils.fromJsonWithType(cacheArrays.get(index), new TypeToken<CapacityBean>(){}.getType()));
        }
        alwaysAdapter.setNewData(recentArr);
    }

    // 搜索运力
    public final void searchCapacity() {
        String content = binding.searchEdit.getText().toString();
        // Blank input only shows a toast, and no request is sent.
        if(TextUtils.isEmpty(content)){
            showToast("\u8bf7\u8f93\u5165\u5185\u5bb9\u540e\u8fdb\u884c\u641c\u7d22");
            return;
        }
        presenter.fetchNetCapacity(content);
        // 额外再收一次软键盘
        MoneyFormatter.hideKeyboard(binding.searchEdit);
    }

    @Override
    public void showNetCapacity(NetCapacityBean netCapacityBean) {
        // The search result is a single capacity, wrapped as a one-item list and preselected so
        // that confirm can submit it at once; the recents selection is then cleared to keep a
        // single pick.
        List<CapacityBean> networks = new ArrayList<>();
        CapacityBean capacityBean = new CapacityBean();
        capacityBean.setCapacityId(netCapacityBean.getId());
        capacityBean.setCapacityName(netCapacityBean.getRealName());
        capacityBean.setCapacityPhone(netCapacityBean.getPhone());
        networks.add(capacityBean);
        capacityAdapter.setNewData(networks);
        capacityAdapter.selectBean(capacityBean);
        // 常用区域取消选择
        alwaysAdapter.selectBean(null);
    }
}
