/*
 * Shows a list of SmartInfoBean templates for one template type and lets the user choose the
 * default template. onInitComplete reads the type from the intent, builds the adapter over the
 * activity-owned smartInfos list and calls loadSmartList. The view model's smartInfoList emission
 * then refills that same list in place. A row child click stores selectedPosition and requests
 * that row's template by id, and the following smsResult emission updates the isDefault flags.
 */
package com.dalrotor.driver.activity

import android.annotation.SuppressLint

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalrotor.driver.R
import com.dalrotor.driver.adapter.SmartSmsAdapter
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.bean.SmartInfoBean
import com.dalrotor.driver.databinding.ActivitySmartSetBinding
import com.dalrotor.driver.viewModel.SmartListViewModel

class SmartSmsListActivity : ViewModelBaseActivity<SmartListViewModel, ActivitySmartSetBinding>() {

    /**
     * Handed to the adapter by reference, so updateList must clear and refill this instance rather
     * than replace it.
     */
    private val smartInfos: MutableList<SmartInfoBean> = ArrayList()
    private var adapter: SmartSmsAdapter? = null
    /**
     * 设置模板
     */
    private var selectedPosition = 0

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        viewModel.smartInfoList.observe(this) { list ->
            updateList(list)
        }

        viewModel.smsResult.observe(this) { res ->
            onDefaultChanged(res)
        }
    }


    override fun initView() {}
    override fun getLayoutId() = R.layout.activity_smart_set


    override fun createViewModel(): SmartListViewModel {
        return ViewModelProviders.of(this)[SmartListViewModel::class.java]
    }

    fun loadData() {
        viewModel.loadSmartList()
    }

    override fun onInitComplete() {
        super.onInitComplete()
        // If the extra is missing the type falls back to 1; any value other than 1 takes the
        // second title and the second unit string.
        viewModel.templateType = intent.getIntExtra("smartType", 1)
        if (viewModel.templateType == 1) {
            bindingView.titleBar.title = "自动短信模版"
        } else {
            bindingView.titleBar.title = "自动语音模版"
        }
        adapter = SmartSmsAdapter(
            R.layout.row_smart_sms,
            smartInfos,
            if (viewModel.templateType == 1) "条" else "次"
        )
        bindingView?.recyclerView?.layoutManager = LinearLayoutManager(this)
        bindingView?.recyclerView?.adapter = adapter
        // selectedPosition is stored before the request so that onDefaultChanged knows which row
        // to mark once smsResult arrives.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            selectedPosition = position
            viewModel.loadSmsTemplate(smartInfos[position].id)
        }
        loadData()
    }

    private fun updateList(list: List<SmartInfoBean>) {
        smartInfos.clear()
        smartInfos.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    private fun onDefaultChanged(res: String?) {
        // The row the adapter reports as the current default gets 2 and the selected row gets 1;
        // res is not read.
        smartInfos[adapter!!.defaultPosition].isDefault = 2
        smartInfos[selectedPosition].isDefault = 1
        adapter?.notifyDataSetChanged()
    }
}
