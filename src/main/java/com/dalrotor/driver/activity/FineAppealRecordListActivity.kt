/*
 * Shows every appeal record for one penalty, identified by the id extra, as a single unpaged list.
 * onInitComplete reads the id, btnStatus and type extras before it builds the adapter and makes
 * the first request. loadAppeals then passes that id to the view model's loadAppealRecords. Each
 * records result replaces appealList wholesale. recordMessage, errors and code -2 stop the refresh
 * spinner, and posts to refresh_appeal reload the list.
 */
package com.dalrotor.driver.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.LiveDataBus
import com.dalrotor.driver.R
import com.dalrotor.driver.adapter.FineAppealRecordAdapter
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.bean.FineRecordAppealBean
import com.dalrotor.driver.databinding.ActivityAppealListBinding
import com.dalrotor.driver.viewModel.FineAppealRecordViewModel

class FineAppealRecordListActivity : ViewModelBaseActivity<FineAppealRecordViewModel, ActivityAppealListBinding>() {

    /**
     * Read from the type extra, defaulting to 0. It is handed to the adapter when the adapter is
     * built, so it must be read first.
     */
    private var penaltyType : Int = 0
    lateinit var appealAdapter: FineAppealRecordAdapter
    private val appealList = ArrayList<FineRecordAppealBean>()
    private var appealId: String? = null
    private var pageNo = 1
    private var btnStatus: String? = null

    override fun getBarColorOverride(): Int {
        // Any post to refresh_appeal while this screen is alive reloads the records. The layout
        // resource is what this method returns.
        LiveDataBus.get().with("refresh_appeal", String().javaClass).observe(this) {
            loadAppeals(true)
        }
        return R.layout.activity_appeal_list
    }

    override fun createViewModel(): FineAppealRecordViewModel =
        ViewModelProviders.of(this).get(FineAppealRecordViewModel::class.java)

    override fun onInitComplete() {
        super.onInitComplete()
        // These extras must be read before loadAppeals runs, because the request uses appealId.
        appealId = intent.getStringExtra("id")
        btnStatus = intent.getStringExtra("btnStatus")
        penaltyType = intent.getIntExtra("type", 0)
        bindingView.toolbar.tvTitle.text = "申诉记录"
        bindingView.contentLayout.visibility = View.GONE
        bindingView.toolbar.ivBack.setOnClickListener {
            finish()
        }
        bindingView.layoutError.setOnClickListener {
            loadAppeals(true)
        }
        appealAdapter = FineAppealRecordAdapter(appealList,penaltyType)
        // Load-more stays off because the records arrive as one complete list, and no load-more
        // listener is set.
        appealAdapter.setEnableLoadMore(false)
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = appealAdapter
        appealAdapter.setOnItemClickListener { adapter, _, position ->
            val intent = Intent(this,FineAppealDetailsActivity().javaClass)
            intent.putExtra("id", appealList[position].id)
            intent.putExtra("nowStatus", appealList[0].appealStatus.toInt())
            intent.putExtra("btnStatus", btnStatus)
            // Only records with status 1 add onlyOne. btnStatus is the value received from the
            // previous screen, the same for every row.
            if (appealList[position].appealStatus == 1){
                intent.putExtra("onlyOne", true)
            }
            startActivity(intent)
        }
        appealAdapter.setOnItemChildClickListener { adapter, _, position ->
            val intent = Intent(this,OrderTabDetailsDoneActivity().javaClass)
            intent.putExtra("orderNo", appealList[position].orderNo)
            startActivity(intent)
        }
        bindingView.refreshLayout.setOnRefreshListener {
            loadAppeals(false)
        }
        loadAppeals(true)
    }

    override fun initData() {
        viewModel.recordMessage.observe(this){
            bindingView.refreshLayout.isRefreshing = false
        }
        viewModel.records.observe(this){
            bindingView.refreshLayout.isRefreshing = false
            // Each result replaces the list instead of appending to it, so a reload never
            // duplicates rows.
            appealList.clear()
            appealList.addAll(it)
            appealAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        errorView = bindingView.layoutError
        emptyView = bindingView.firstView
        loadView = bindingView.layoutLoading
    }

    override fun showErrorMessage(msg: String?) {
        super.showErrorMessage(msg)
        bindingView.refreshLayout.isRefreshing = false
    }

    override fun handleCustomCode(code: Int) {
        // Code -2 only stops the refresh spinner. Any other code is passed to the adapter's
        // loadMoreFail.
        if (code == -2){
            bindingView.refreshLayout.isRefreshing = false
        }else{
            appealAdapter.loadMoreFail()
        }
    }

    fun loadAppeals(isRefresh: Boolean){
        // The !! throws if the screen was started without an id extra.
        viewModel.loadAppealRecords(appealId!!, isRefresh)
    }

}
