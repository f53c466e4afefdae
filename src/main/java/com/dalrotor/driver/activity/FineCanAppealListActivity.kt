/*
 * Lists penalties that can be appealed, or appeals awaiting payment, chosen by the type extra,
 * with pull-to-refresh and paged load-more. loadData asks the view model for a page. pageData
 * results replace the list on page 1 or append otherwise, and pageNo is taken from the response so
 * that load-more asks for the next page. Taps open the appeal form, payment or order details. A
 * refresh_appeal bus message posted after a successful appeal reloads page 1.
 */
package com.dalrotor.driver.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.LiveDataBus
import com.dalrotor.driver.R
import com.dalrotor.driver.adapter.FineCanAppealAdapter
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.bean.FineCanAppealBean
import com.dalrotor.driver.databinding.ActivityAppealListBinding
import com.dalrotor.driver.viewModel.FineCanAppealViewModel

class FineCanAppealListActivity :
    ViewModelBaseActivity<FineCanAppealViewModel, ActivityAppealListBinding>() {
    lateinit var appealAdapter: FineCanAppealAdapter
    /**
     * Last page number returned by the server; load-more requests pageNo + 1.
     */
    private var pageNo = 1
    /**
     * Read from the type extra, defaulting to 0. It picks the title, is passed to the adapter and
     * view model, and decides what taps open.
     */
    private var type = 0
    private val appealList = mutableListOf<FineCanAppealBean>()

    override fun getBarColorOverride(): Int {
        // Any value posted on refresh_appeal reloads page 1 with the loading view.
        LiveDataBus.get().getChannel("refresh_appeal",String().javaClass).observe(this){
            loadData(1,true)
        }
        return R.layout.activity_appeal_list
    }

    override fun createViewModel(): FineCanAppealViewModel {
        return ViewModelProviders.of(this).get(FineCanAppealViewModel::class.java)
    }

    override fun onInitComplete() {
        super.onInitComplete()
        type = intent.getIntExtra("type",0)
        bindingView.titleBar.tvTitle.text = when(type){
            1->"可申诉订单"
            2->"申诉待支付订单"
            else->"可申诉订单"
        }
        bindingView.titleBar.ivBack.setOnClickListener { finish() }
        bindingView.layoutBottom.visibility = View.GONE
        bindingView.layoutError.setOnClickListener {
            loadData(1,true)
        }
        appealAdapter = FineCanAppealAdapter(type,appealList)
        // Load-more stays off until page 1 arrives with its total.
        appealAdapter.setEnableLoadMore(false)
        appealAdapter.setOnLoadMoreListener({
            loadData(pageNo + 1,false)
        },bindingView.recyclerView)
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = appealAdapter

        appealAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.linear_confirm->{
                    // Type 2 opens payment with type 8 and penaltyAmount converted by toLong;
                    // other types open the appeal form with the whole bean.
                    if (type == 2){
                        val intent = Intent(this, PayActivity::class.java)
                        intent.putExtra("orderNo",appealList[position].orderNo)
                        intent.putExtra("type",8)
                        intent.putExtra("payAmount", appealList[position].penaltyAmount.toLong())
                        startActivity(intent)
                    }else{
                        val intent = Intent(this, FineAppealSubmitActivity::class.java)
                        intent.putExtra("bean", appealList[position])
                        startActivity(intent)
                    }
                }
                R.id.orderdetail->{
                    val intent = Intent(this, OrderTabDetailsDoneActivity::class.java)
                    intent.putExtra("orderNo",appealList[position].orderNo)
                    startActivity(intent)
                }
            }
        }

        appealAdapter.setOnItemClickListener { adapter, view, position ->
            if (type == 0){
                val intent = Intent(this, FineAppealSubmitActivity()::class.java)
                intent.putExtra("bean", appealList[position])
                startActivity(intent)
            }
        }
        bindingView.refreshLayout.setOnRefreshListener {
            // The full loading view is used only when the list is empty; otherwise only the
            // spinner shows progress.
            loadData(1,appealList.size == 0)
        }
        loadData(1,true)
    }

    fun loadData(pageNo:Int,showLoading:Boolean){
        viewModel.loadPage(type,pageNo, showLoading)
    }

    override fun initData() {
        viewModel.messageData.observe(this){
            bindingView.refreshLayout.isRefreshing = false
        }
        viewModel.pageData.observe(this){
            // Page 1 clears the list first, so load-more is decided against size 0 and turns on
            // whenever total is above 0.
            pageNo = it.data.pageNo
            if (it.data.pageNo == 1){
                bindingView.refreshLayout.isRefreshing = false
                appealList.clear()
                appealAdapter.setEnableLoadMore(appealList.size < it.data.total)
            }
            appealList.addAll(it.data.list)
            appealAdapter.notifyDataSetChanged()
            // With a total of 25 and pages of 10, load-more completes after pages 1 and 2 and ends
            // after page 3 brings the list to 25.
            if (appealList.size >= it.data.total){
                appealAdapter.loadMoreEnd()
            }else{
                appealAdapter.loadMoreComplete()
            }
        }
    }

    override fun handleCustomCode(code: Int) {
        // Code -2 only stops the refresh spinner; any other code marks the pending load-more as
        // failed.
        if (code == -2){
            bindingView.refreshLayout.isRefreshing = false
        }else{
            appealAdapter.loadMoreFail()
        }
    }

    /**
     * Error and empty states also stop the refresh spinner.
     */
    override fun showErrorMessage(errorMessage: String?) {
        super.showErrorMessage(errorMessage)
        bindingView.refreshLayout.isRefreshing = false
    }

    override fun initView() {
        errorView = bindingView.layoutError
        emptyView = bindingView.layoutEmpty
        loadView = bindingView.layoutLoading
    }

    override fun showEmpty(showEmpty: String?) {
        super.showEmpty(showEmpty)
        bindingView.refreshLayout.isRefreshing = false
    }
}
