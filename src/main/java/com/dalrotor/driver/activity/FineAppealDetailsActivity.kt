/*
 * Shows the detail of one fine appeal. onInitComplete reads the appeal id, button status, current
 * status and onlyOne flag from the intent and asks the view model to load the appeal. initData's
 * observer stores each loaded FineRecordAppealBean in dataBean and calls refreshDetail, which sets
 * every status note, button, amount, description and image list from it. againCommit and seeFine
 * start other screens from dataBean, so they work only after the first detail has arrived.
 */
package com.dalrotor.driver.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.driver.R
import com.dalrotor.driver.adapter.ThreeImageAdapter
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.bean.FineCanAppealBean
import com.dalrotor.driver.bean.FineRecordAppealBean
import com.dalrotor.driver.databinding.ActivityAppealDetailsBinding
import com.dalrotor.driver.viewModel.FineAppealDetailViewModel
import util.AppUtils
import app.util.DateUtils

/**
 *  罚单申诉详情
 */
class FineAppealDetailsActivity : ViewModelBaseActivity<FineAppealDetailViewModel, ActivityAppealDetailsBinding>() {

    /**
     * Id of the appeal to load, taken from the "id" extra, which must be present because
     * onInitComplete asserts it non-null.
     */
    private var appealId: String? = null
    /**
     * Raw "btnStatus" extra; any value other than null, empty or "0" keeps the resubmit button
     * hidden.
     */
    private var btnStatus: String? = null
    /**
     * From the "nowStatus" extra, default 0; a value of 1 also hides the resubmit button.
     */
    private var nowStatus: Int = 0
    /**
     * From the "onlyOne" extra, default false, and passed unchanged to loadAppealDetail.
     */
    private var isOnlyOne: Boolean = false
    /**
     * Latest loaded detail. It is lateinit, so refreshDetail, againCommit and seeFine throw if
     * they run before the first load delivers it.
     */
    lateinit var dataBean: FineRecordAppealBean
    lateinit var imageAdapter: ThreeImageAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_appeal_details
    }

    override fun createViewModel(): FineAppealDetailViewModel {
        return ViewModelProviders.of(this).get(FineAppealDetailViewModel::class.java)
    }

    override fun initView() {
        // Hands the layout's error and loading views to the inherited errorView and loadView
        // fields and gives both a white background.
        errorView = bindingView.layoutError
        loadView =  bindingView.layoutLoading
        errorView!!.setBackgroundResource(R.color.white)
        loadView!!.setBackgroundResource(R.color.white)
    }

    override fun initData() {
        viewModel.appealDetail.observe(this){
            // Stored before refreshDetail runs because refreshDetail and the click handlers read
            // this field rather than a parameter.
            dataBean = it
            refreshDetail()
        }
    }


     /**
      * Reopens the submit screen for the same fine. A FineCanAppealBean is built from dataBean,
      * with penaltyDesc copied into remark and penaltyBaseType passed through toInt(), and is sent
      * as the "bean" extra.
      */
     fun againCommit(view: View) {
        FineAppealSubmitActivity()
        val intent = Intent(this, FineAppealSubmitActivity::class.java)
        intent.putExtra("bean", FineCanAppealBean().apply {
            penaltyBaseType = dataBean.penaltyBaseType.toInt()
            penaltyAmount = dataBean.penaltyAmount
            penaltyTime = dataBean.penaltyTime
            orderNo = dataBean.orderNo
            remark = dataBean.penaltyDesc
            penaltyId = dataBean.penaltyId
        })
        startActivity(intent)
        // Finishing removes this detail screen from the back stack, so leaving the submit screen
        // does not return here.
        finish()
    }

    @SuppressLint("SetTextI18n")
    fun refreshDetail() {
        // A describeStatus of "1" shows a grey note and "2" or "3" shows a red one; any other
        // value hides the note.
        if ("1" == dataBean.describeStatus) {
            bindingView.tvDescribeStatus.visibility = View.VISIBLE
            bindingView.tvDescribeStatus.text = "（\u7533\u8bc9\u901a\u9053\u5173\u95ed）"
            bindingView.tvDescribeStatus.setTextColor(resources.getColor(R.color.color_666666))
        } else if ("2" == dataBean.describeStatus) {
            bindingView.tvDescribeStatus.visibility = View.VISIBLE
            bindingView.tvDescribeStatus.text = "（\u7533\u8bc9\u65f6\u95f4\u5df2\u8fbe\u4e0a\u9650）"
            bindingView.tvDescribeStatus.setTextColor(resources.getColor(R.color.red_F3311C))
        } else if ("3" == dataBean.describeStatus) {
            bindingView.tvDescribeStatus.visibility = View.VISIBLE
            bindingView.tvDescribeStatus.text = "（\u7533\u8bc9\u6b21\u6570\u5df2\u8fbe\u4e0a\u9650）"
            bindingView.tvDescribeStatus.setTextColor(resources.getColor(R.color.red_F3311C))
        } else {
            bindingView.tvDescribeStatus.visibility = View.GONE
        }
        // The resubmit button shows only when all three hold: btnStatus is null, empty or "0",
        // appealStatus is 2, and nowStatus is not 1. For example, btnStatus "0", appealStatus 2
        // and nowStatus 0 show it, while nowStatus 1 hides it.
        if (TextUtils.isEmpty(btnStatus) || "0" == btnStatus) {
            if (dataBean.appealStatus == 2 && nowStatus != 1) {
                bindingView.btnAgainCommit.visibility = View.VISIBLE
            } else {
                bindingView.btnAgainCommit.visibility = View.GONE
            }
        } else {
            bindingView.btnAgainCommit.visibility = View.GONE
        }

        // An appealStatus of 1, 2 or 3 sets the status text and which result block shows; any
        // other value leaves the status text and both blocks as they were.
        if (dataBean.appealStatus == 1) {
            bindingView.tvAppealStatus.text = "\u7533\u8bc9\u4e2d"
            bindingView.layoutRejected.visibility = View.GONE
            bindingView.layoutSuccess.visibility = View.GONE
        } else if (dataBean.appealStatus == 2) {
            //已驳回
            bindingView.tvAppealStatus.text = "\u5df2\u9a73\u56de"
            bindingView.tvAppealStatus.setTextColor(resources.getColor(R.color.red_F3311C))
            bindingView.layoutRejected.visibility = View.VISIBLE
            bindingView.layoutSuccess.visibility = View.GONE
            // updateTime is converted with toLong() and then formatted as the rejection time.
            bindingView.tvRejectTime.text = DateUtils.formatDateTime(dataBean.updateTime.toLong())
            bindingView.tvAuditDesc.text = dataBean.auditDesc
        } else if (dataBean.appealStatus == 3) {
            //申诉成功
            bindingView.tvAppealStatus.text = "\u7533\u8bc9\u6210\u529f"
            bindingView.tvAppealStatus.setTextColor(resources.getColor(R.color.ksh_theme_text_color))
            bindingView.layoutRejected.visibility = View.GONE
            bindingView.layoutSuccess.visibility = View.VISIBLE
            bindingView.tvSuccessTime.text = DateUtils.formatDateTime(dataBean.updateTime.toLong())
        }

        // Types 3 and 7 have their own labels; every other penaltyBaseType falls to the third
        // label.
        bindingView.tvPenaltyType.text = when (dataBean.penaltyBaseType) {
            3 -> {
                "在线惩罚"
            }
            7 -> {
                "系统惩罚"
            }
            else -> {
                "装备检测"
            }
        }

            // A value of "1" in isHoldOrder shows both the title and the value views; anything
            // else hides both.
            bindingView.tvHoldOrderTitle.visibility = if ("1" == dataBean.isHoldOrder) View.VISIBLE else View.GONE
            bindingView.tvHoldOrder.visibility = if ("1" == dataBean.isHoldOrder) View.VISIBLE else View.GONE

        bindingView.tvPenaltyAmount.text = AppUtils.formatAmountText(dataBean.penaltyAmount) + "元"
        // The refund row shows only for a non-empty value above zero. For example, "0" or "-1"
        // hide it and "12.5" shows it with the unit suffix, and the value must parse as a Double.
        if (dataBean.returnAmount.isNullOrEmpty()) {
            bindingView.tvReturnAmountTitle.visibility = View.GONE
            bindingView.tvReturnAmount.visibility = View.GONE
        } else {
            if (dataBean.returnAmount!!.toDouble() > 0) {
                bindingView.tvReturnAmount.visibility = View.VISIBLE
                bindingView.tvReturnAmountTitle.visibility = View.VISIBLE
                bindingView.tvReturnAmount.text = AppUtils.formatAmountText(dataBean.returnAmount) + "元"
            } else {
                bindingView.tvReturnAmountTitle.visibility = View.GONE
                bindingView.tvReturnAmount.visibility = View.GONE
            }
        }
        bindingView.tvPenaltyTime.text = DateUtils.formatDateTime(dataBean.penaltyTime.toLong())
        bindingView.tvOrderNo.text = dataBean.orderNo
        // The description title and text are shown or hidden together.
        if (dataBean.penaltyDesc.isNullOrEmpty()) {
            bindingView.tvPenaltyDescTitle.visibility = View.GONE
            bindingView.tvPenaltyDesc.visibility = View.GONE
        } else {
            bindingView.tvPenaltyDescTitle.visibility = View.VISIBLE
            bindingView.tvPenaltyDesc.visibility = View.VISIBLE
            bindingView.tvPenaltyDesc.text = dataBean.penaltyDesc
        }
        if (dataBean.appealImgs.isNullOrEmpty()) {
            bindingView.tvAppealImgsTitle.visibility = View.GONE
            bindingView.rvAppealImgs.visibility = View.GONE
        } else {
            bindingView.tvAppealImgsTitle.visibility = View.VISIBLE
            bindingView.rvAppealImgs.visibility = View.VISIBLE
            // appealImgs is a comma-separated list, so "a.jpg,b.jpg" gives two items. A fresh
            // adapter and horizontal layout manager are set on each refresh.
            val strings = dataBean.appealImgs!!.split(*arrayOf(","))
            imageAdapter = ThreeImageAdapter(strings, false)
            bindingView.rvAppealImgs.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            bindingView.rvAppealImgs.adapter = imageAdapter
            // Tapping an image opens DocumentsImageOrderActivity with that item's string as the
            // "imageUrl" extra.
            imageAdapter.setOnItemClickListener { adapter, view, position ->
                val mBundle = Intent(this, DocumentsImageOrderActivity::class.java)
                mBundle.putExtra("imageUrl", imageAdapter.data[position])
                startActivity(mBundle)
            }
        }
        bindingView.tvAppealDesc.text = dataBean.appealDesc
        bindingView.tvCreateTime.text = DateUtils.formatDateTime(dataBean.createTime.toLong())
    }

    /**
     * Opens the order detail screen for this fine's orderNo, and this screen stays open.
     */
    fun seeFine(view: View) {
        OrderTabDetailsDoneActivity()
        val intent = Intent(this, OrderTabDetailsDoneActivity::class.java)
        intent.putExtra("orderNo", dataBean.orderNo)
        startActivity(intent)
    }

    override fun onInitComplete() {
        super.onInitComplete()
        // All extras are read first. appealId and isOnlyOne feed the load call, and btnStatus and
        // nowStatus are read later by refreshDetail.
        appealId = intent.getStringExtra("id")
        btnStatus = intent.getStringExtra("btnStatus")
        nowStatus = intent.getIntExtra("nowStatus", 0)
        isOnlyOne = intent.getBooleanExtra("onlyOne", false)
        Log.e("nowStatus", nowStatus.toString())
        viewModel.loadAppealDetail(appealId!!,isOnlyOne)

        bindingView.titleBar.tvTitle.text = "申诉详情"
        // The back arrow finishes the screen.
        bindingView.titleBar.ivBack.setOnClickListener {
            finish()
        }

        }
}
