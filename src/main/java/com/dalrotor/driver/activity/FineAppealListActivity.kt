/*
 * Shows a paged list of penalty appeals and sends each row to a detail screen or a record screen.
 * Requests go through loadAppeals to the view model's loadPage. Results come back through
 * pageData, which sets pageNo and either replaces appealList (page 1) or appends to it; the
 * adapter renders that same list. The refresh_appeal bus key, the error view, pull-to-refresh and
 * the first call in onInitComplete all restart at page 1, while the adapter's load-more callback
 * asks for pageNo + 1.
 */
package com.dalrotor.driver.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.LiveDataBus
import com.dalrotor.driver.R
import com.dalrotor.driver.adapter.FineAppealAdapter
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.bean.FineAppealBean
import com.dalrotor.driver.databinding.ActivityAppealListBinding
import com.dalrotor.driver.viewModel.FineAppealViewModel
import app.account.UserManager

class FineAppealListActivity : ViewModelBaseActivity<FineAppealViewModel, ActivityAppealListBinding>() {
    /**
     * Holds the last page number the server reported, not the last one requested, so load-more
     * always asks for the page after it.
     */
    private var pageNo = 1
    lateinit var appealAdapter: FineAppealAdapter
    private val appealList = ArrayList<FineAppealBean>()

    override fun getBarColorOverride(): Int {
        // Registered here so any post to refresh_appeal while this screen is alive reloads page 1.
        // The return value is the layout resource.
        LiveDataBus.get().with("refresh_appeal", String().javaClass).observe(this) {
            loadAppeals(1,true)
        }
        return R.layout.activity_appeal_list
    }

    override fun createViewModel(): FineAppealViewModel =
        ViewModelProviders.of(this).get(FineAppealViewModel::class.java)

    override fun onInitComplete() {
        super.onInitComplete()
        bindingView.toolbar.tvTitle.text = "惩罚申诉"
        bindingView.toolbar.tvRight.text = "惩罚申诉说明"
        bindingView.toolbar.ivBack.setOnClickListener {
            finish()
        }
        bindingView.toolbar.tvRight.setOnClickListener {
            val intent = Intent(this,X5WebViewActivity::class.java)
            intent.putExtra("title", "惩罚申诉说明")
            intent.putExtra("hideTitle", true)
            // The !! throws if the server config is null when the link is tapped.
            intent.putExtra("url", UserManager.getInstance().getServerConfig()!!.getBaseUrl() + "/h5/#/penaltyAppealIntroduction")
            startActivity(intent)
        }
        bindingView.layoutError.setOnClickListener {
            loadAppeals(1,true)
        }
        appealAdapter = FineAppealAdapter(appealList)
        // Load-more starts off and only the first-page result in initData turns it on, so it
        // cannot fire before page 1 arrives.
        appealAdapter.setEnableLoadMore(false)
        appealAdapter.setOnLoadMoreListener({
            loadAppeals(pageNo + 1,false)
        }, bindingView.recyclerView)
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = appealAdapter
        appealAdapter.setOnItemClickListener { adapter, _, position ->
            if (appealList[position].appealCount == 1){
                val intent = Intent(this,FineAppealDetailsActivity().javaClass)
                intent.putExtra("id", appealList[position].id)
                intent.putExtra("nowStatus", appealList[position].appealStatus.toInt())
                intent.putExtra("btnStatus", appealList[position].describeStatus)
                intent.putExtra("onlyOne", true)
                startActivity(intent)
            }else{
                val intent = Intent(this,FineAppealRecordListActivity().javaClass)
                intent.putExtra("id", appealList[position].id)
                intent.putExtra("btnStatus", appealList[position].describeStatus)
                intent.putExtra("type", appealList[position].penaltyBaseType.toInt())
                startActivity(intent)
            }
        }
        appealAdapter.setOnItemChildClickListener { adapter, _, position ->
            val intent = Intent(this,OrderTabDetailsDoneActivity().javaClass)
            intent.putExtra("orderNo", appealList[position].orderNo)
            startActivity(intent)
        }
        bindingView.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh passes isRefresh false, while the first load, the bus and the error
            // view pass true.
            loadAppeals(1,false)
        }
        loadAppeals(1,true)
    }

    override fun initData() {
        viewModel.messageData.observe(this){
            bindingView.refreshLayout.isRefreshing = false
        }
        viewModel.pageData.observe(this){
            // Taken from the response, so the next load-more request follows the page the server
            // actually returned.
            pageNo = it.data.pageNo
            if (it.data.pageNo == 1){
                bindingView.refreshLayout.isRefreshing = false
                appealList.clear()
                // Page 1 replaces the list. Load-more is enabled only when page 1 held more than 9
                // items: 10 items turn it on, 9 leave it off.
                appealAdapter.setEnableLoadMore(it.data.list.size > 9)
            }
            appealList.addAll(it.data.list)
            appealAdapter.notifyDataSetChanged()
            // Compares the accumulated size with the server total. With total 25 and 10 per page,
            // pages 1 and 2 leave 10 and 20 items and call loadMoreComplete; page 3 reaches 25 and
            // calls loadMoreEnd.
            if (appealList.size < it.data.total)
                appealAdapter.loadMoreComplete()
            else
                appealAdapter.loadMoreEnd()
        }
    }

    override fun initView() {
        errorView = bindingView.layoutError
        emptyView = bindingView.firstView
        loadView = bindingView.layoutLoading
    }

    override fun showErrorMessage(msg: String?) {
        super.showErrorMessage(msg)
        // Every failure path clears the pull-to-refresh spinner, since no page result will arrive
        // to clear it.
        bindingView.refreshLayout.isRefreshing = false
    }

    override fun showEmpty(msg: String?) {
        super.showEmpty(msg)
        bindingView.refreshLayout.isRefreshing = false
    }

    override fun handleCustomCode(code: Int) {
        // Code -2 only stops the refresh spinner. Every other code marks the current load-more as
        // failed in the adapter.
        if (code == -2){
            bindingView.refreshLayout.isRefreshing = false
        }else{
            appealAdapter.loadMoreFail()
        }
    }

    /**
     * Opens FineCanAppealListActivity. The View parameter matches the signature of a layout
     * onClick handler.
     */
    fun go(view: View) {
        startActivity(Intent(this, FineCanAppealListActivity().javaClass))
    }

    fun loadAppeals(page: Int,isRefresh: Boolean){
        viewModel.loadPage(page,isRefresh)
    }

}
