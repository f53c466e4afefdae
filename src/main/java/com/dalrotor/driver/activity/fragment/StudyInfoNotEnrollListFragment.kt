/*
 * Shows a paged list of study records whose start date is taken from date. Each onResume reloads
 * page 1, and the adapter's load-more asks for the page after the last one received. Both go
 * through the view model, and pages come back through pagedRecords into onPageLoaded. That method
 * edits studyRecords in place; the same list object is given to the adapter. Tapping a row toggles
 * the adapter's selected studyNo and reports it to the host through StudyInfoListener. Tapping a
 * row's call icon dials the contact, and any other child view opens the location in a map.
 */
package com.dalrotor.driver.activity.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.map.style.MapStyleUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalrotor.driver.R
import com.dalrotor.driver.adapter.StudyInfoItemAdapter
import com.dalrotor.driver.base.ViewModelBaseFragment
import com.dalrotor.driver.bean.PageResponse
import com.dalrotor.driver.bean.StudyLineRecordBean
import com.dalrotor.driver.databinding.FragmentStudyinfoNotEnrollListBinding
import com.dalrotor.driver.listener.StudyInfoListener
import com.dalrotor.driver.viewModel.StudyInfoNotEnrollListViewModel

class StudyInfoNotEnrollListFragment : ViewModelBaseFragment<StudyInfoNotEnrollListViewModel, FragmentStudyinfoNotEnrollListBinding>() {
    /**
     * Starts at 0. It is restored from the saved state in onCreate and copied to the view model in
     * initListener.
     */
    var date: Long = 0
    /**
     * The adapter holds this same instance, so it must only be changed in place, never reassigned.
     */
    var studyRecords: MutableList<StudyLineRecordBean> = ArrayList()
    var pageIndex = 1
    lateinit var studyInfoItemAdapter: StudyInfoItemAdapter
    lateinit var studyInfoListener: StudyInfoListener

    private fun onPageLoaded(response: PageResponse<StudyLineRecordBean>) {
        // The page number comes from the response, so load-more continues from the last page
        // actually received.
        pageIndex = response.data.pageNo
        if (response.data.pageNo == 1) {
            studyRecords.clear()
            // The size is checked after the clear, so it is 0 and load-more is on whenever total
            // is above 0.
            studyInfoItemAdapter.setEnableLoadMore(studyRecords.size < response.data.total)
        }
        // Other pages are appended with no duplicate check. For example, with total 25 and pages
        // of 10, the list grows to 10 and then 20 (each time calling loadMoreComplete), and page 3
        // brings it to 25, which calls loadMoreEnd.
        studyRecords.addAll(response.data.list)
        studyInfoItemAdapter.notifyDataSetChanged()
        if (studyRecords.size < response.data.total) {
            studyInfoItemAdapter.loadMoreComplete()
        } else {
            studyInfoItemAdapter.loadMoreEnd()
        }
    }

    private fun onRetryClick(view: View) {
        // A retry always starts again from the first page and replaces the list.
        loadPage(1)
    }

    private fun onLoadMore() {
        loadPage(pageIndex + 1)
    }

    override fun initListener() {
        // The date is copied once; changing date later does not reach the view model unless this
        // runs again.
        viewModel.searchBeginDay = date
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initData() {
        viewModel.pagedRecords.observe(this, this::onPageLoaded)
    }

    override fun initView() {
        // These go into the base class's error, loading and empty view slots.
        errorView = bindingView.layoutError
        loadView = bindingView.layoutLoading
        emptyView = bindingView.layoutEmpty
        errorView.setOnClickListener (this::onRetryClick)
        val imageView1 = bindingView.layoutEmpty.findViewById<ImageView>(R.id.iv_no_data)
        // The !! throws if the empty layout has no tv_describe.
        val tvText = bindingView.layoutEmpty.findViewById<TextView>(R.id.tv_describe)!!
        tvText.text = "暂无数据!"
        errorView.setBackgroundResource(R.color.black_translucent)
        loadView.setBackgroundResource(R.color.black_translucent)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_studyinfo_not_enroll_list
    }

    override fun createViewModel(): StudyInfoNotEnrollListViewModel {
        return ViewModelProviders.of(this).get(StudyInfoNotEnrollListViewModel::class.java)
    }

    fun loadPage(pageNo: Int) {
        // The flag is true only for page 1.
        viewModel.loadPage(pageNo, pageNo == 1)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement StudyInfoListener, or this cast throws
        // ClassCastException.
        studyInfoListener = context as StudyInfoListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            date = savedInstanceState.getLong("date")
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded from page 1 on every resume, so returning to the fragment drops
        // pages loaded earlier.
        loadPage(1)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("date", date)
    }

    override fun onInitViews() {
        super.onInitViews()
        bindingView.recyclerView.layoutManager = LinearLayoutManager(activity)
        studyInfoItemAdapter = StudyInfoItemAdapter(R.layout.list_item_not_enroll, studyRecords)
        // Load-more stays off until the first page reports a total.
        studyInfoItemAdapter.setEnableLoadMore(false)
        studyInfoItemAdapter.setOnLoadMoreListener({ onLoadMore() }, bindingView.recyclerView)
        bindingView.recyclerView.adapter = studyInfoItemAdapter
        studyInfoItemAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position)  }
        studyInfoItemAdapter.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position)  }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Tapping the selected record again clears the selection, and the listener then receives
        // an empty string.
        if (studyInfoItemAdapter.studyNo.equals(studyRecords[position].studyNo)) {
            studyInfoItemAdapter.studyNo = ""
        } else {
            studyInfoItemAdapter.studyNo = studyRecords[position].studyNo
        }
        studyInfoListener.onResult(studyInfoItemAdapter.studyNo)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // Only the call icon dials; any other child view id opens the map.
        if (view.id == R.id.iv_call) {
            dialPhone(studyRecords[position].contactPhone)
        } else {
            // A null address part becomes empty. For example, a detail of "A", a null address and
            // an extra of "B" join into "AB".
            MapStyleUtils.getInstance().openMap(studyRecords[position].studyLocation,
                    (studyRecords[position].studyAddressDetail ?: "") + (studyRecords[position].studyAddress ?: "") + (studyRecords[position].studyAddressExtra ?: ""), activity)
        }
    }

}
