/*
 * Shows one city wallet entry. onInitComplete asks the view model to load it by the "id" extra,
 * and initData's observer passes each loaded CityWalletDetailBean to bindBalanceDetail. That
 * method picks the icon, colour, time label and signed amount by businessType, then fills in the
 * name, number and optional remark. The copy button reads the number back from its text view, and
 * only once a detail has arrived.
 */
package com.dalrotor.driver.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dalrotor.driver.R
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.bean.CityWalletDetailBean
import com.dalrotor.driver.databinding.ActvityCityBalanceDetailsBinding
import com.dalrotor.driver.viewModel.CityBalanceListDetailViewModel
import util.AppUtils
import app.util.DateUtils
import kotlin.math.abs

class CityBalanceListDetailsActivity : ViewModelBaseActivity<CityBalanceListDetailViewModel, ActvityCityBalanceDetailsBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.actvity_city_balance_details
    }


    override fun createViewModel(): CityBalanceListDetailViewModel {
        return ViewModelProvider(this).get(CityBalanceListDetailViewModel::class.java)
    }

    override fun initView() {

    }

    override fun initData() {
        // Each value emitted by walletDetail redraws the screen, so a reload simply overwrites the
        // previous binding.
        viewModel.walletDetail.observe(this){
            bindBalanceDetail(it)
        }
    }


    @SuppressLint("SetTextI18n")
    fun bindBalanceDetail(bean: CityWalletDetailBean) {
        // Only the listed business types set the icon, colours, time and amount. Any other type
        // leaves those views as the layout defines them, while the name, number and remark below
        // are still filled in.
        when (bean.businessType) {
            // Expense types show a red amount with a minus sign.
            7, 17, 18 -> {
                bindingView.ivType.setImageResource(R.drawable.ic_balance_expense)
                bindingView.tvAmount.setTextColor(resources.getColor(R.color.red_F3311C))
                bindingView.tvTime.text = DateUtils.formatDateTimeString(bean.happenTime)
                bindingView.tvAmountUnit.setTextColor(resources.getColor(R.color.red_F3311C))
                // The label is the last two characters of businessName plus a fixed time suffix,
                // so businessName needs at least two characters or substring throws.
                bindingView.tvTimeLabel.text = "${bean.businessName.substring(bean.businessName.length - 2)}时间："
                // The amount is made positive before formatting so the only sign shown is the
                // literal minus; for example, -500 and 500 both show as "- " followed by
                // formatAmount(500).
                bindingView.tvAmount.text = "- ${AppUtils.formatAmount(abs(bean.happenAmount.toLong()))}"
            }
            // Type 36 uses the same expense styling but a fixed label instead of one cut from
            // businessName.
            36 -> {
                bindingView.ivType.setImageResource(R.drawable.ic_balance_expense)
                bindingView.tvAmount.setTextColor(resources.getColor(R.color.red_F3311C))
                bindingView.tvTime.text = DateUtils.formatDateTimeString(bean.happenTime)
                bindingView.tvAmountUnit.setTextColor(resources.getColor(R.color.red_F3311C))
                bindingView.tvTimeLabel.text = "扣款时间："
                bindingView.tvAmount.text = "- ${AppUtils.formatAmount(abs(bean.happenAmount.toLong()))}"
            }
            // Income types show a black amount with a plus sign, and the raw happenAmount goes to
            // formatAmountText without abs, unlike the expense branches.
            13, 15, 19 -> {
                bindingView.tvAmount.setTextColor(resources.getColor(R.color.black))
                bindingView.tvAmountUnit.setTextColor(resources.getColor(R.color.black))
                bindingView.ivType.setImageResource(R.drawable.ic_balance_income)
                bindingView.tvTime.text = DateUtils.formatDateTimeString(bean.happenTime)
                bindingView.tvTimeLabel.text = "${bean.businessName.substring(bean.businessName.length - 2)}时间："
                bindingView.tvAmount.text = "+ ${AppUtils.formatAmountText(bean.happenAmount)}"
            }
        }

        bindingView.tvBusinessName.text = bean.businessName
        bindingView.tvBusinessNo.text = bean.businessNo
        // The remark row is hidden for a null or empty remark, so no blank row is left.
        if (!TextUtils.isEmpty(bean.remark)) {
            bindingView.layoutRemark.visibility = View.VISIBLE
            bindingView.tvRemark.text = bean.remark
        } else {
            bindingView.layoutRemark.visibility = View.GONE
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onInitComplete() {
        super.onInitComplete()
        bindingView.titleBar.tvTitle.text = "余额详情"
        val id = intent.getStringExtra("id")
            viewModel.loadWalletDetail(id ?: "")

        bindingView.tvCopy.setOnClickListener {
            //复制
            if (viewModel.walletDetail.value != null) {
                AppUtils.copyText(this, bindingView.tvBusinessNo.text.toString())
            }
        }
    }

}
