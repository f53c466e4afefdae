/*
 * Shows a demo order board that fills its list with five randomly generated sample orders and
 * sends nearly every user interaction to a registration prompt. onInitComplete does the setup: it
 * sizes the status bar spacer, adds three tabs, wires the click listeners and submits the sample
 * list to OrderAnalogAdapter. Choosing a non-first tab, tapping a list item or tapping any of the
 * five header views calls showRegisterDialog. That dialog's buttons come back to onConfirm, which
 * opens PersonalRegisterActivity for result, or to onCancel, which clears the stored account and
 * returns to LoginActivity.
 */
package com.dalrotor.driver.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.UserManager
import com.androidkun.xtablayout.XTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.dalrotor.driver.R
import com.dalrotor.driver.adapter.OrderAnalogAdapter
import com.dalrotor.driver.base.ProductBaseActivity
import com.dalrotor.driver.bean.OrderAnalogBean
import com.dalrotor.driver.databinding.ActivityIndexBinding
import com.dalrotor.driver.view.App
import com.dalrotor.driver.view.dialog.DialogForRegister
import com.orhanobut.hawk.Hawk
import store.AccountStore
import listener.ItemClickListener
import constant.RegisterStatusConstants

class OrderAnalogActivity :
    ProductBaseActivity<ActivityIndexBinding>(),
    View.OnClickListener, DialogForRegister.RegisterListener {

    /**
     * Each call builds a new dialog and registers this activity as its listener, so the dialog's
     * buttons reach onConfirm or onCancel.
     */
    fun showRegisterDialog() {
        DialogForRegister(this).apply {
            this.setListener(this@OrderAnalogActivity)
            show()
        }
    }

    override fun getStatusBarColor(): Int {
        return R.color.transparent
    }

    override fun getBarColorOverride(): Int {
        return R.layout.activity_index
    }

    override fun isKeyboardEnabled(): Boolean {
        return false
    }

    override fun onInitComplete() {
        super.onInitComplete()
        Hawk.put("isAudit",false)
        // The spacer view takes the real status bar height, so content starts below the
        // transparent status bar.
        val layoutParams: ViewGroup.LayoutParams = binding.statusBarView.layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        binding.statusBarView.setLayoutParams(layoutParams)
        // The same height is also stored app-wide on App.
        App.getInstance().setStatusBarHeight(ImmersionBar.getStatusBarHeight(this@OrderAnalogActivity))
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText("新任务")
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText("待取单")
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText("配送中")
        )
        // Selecting any tab other than position 0 snaps back to the first tab and opens the
        // prompt. A null tab takes this path too. The early return for position 0 also keeps the
        // programmatic select of tab 0 from opening a second dialog.
        binding.tabLayout.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: XTabLayout.Tab?) {
                if (p0?.position == 0) {
                    return
                }
                binding.tabLayout.getTabAt(0)?.select()
                showRegisterDialog()
            }
            override fun onTabUnselected(p0: XTabLayout.Tab?) {
            }

            override fun onTabReselected(p0: XTabLayout.Tab?) {
            }
        })
        binding.orderRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.menuView.setOnClickListener(this)
        binding.messageView.setOnClickListener(this)
        binding.scanView.setOnClickListener(this)
        binding.workStatusView.setOnClickListener(this)
        binding.filterView.setOnClickListener(this)

        // analogAdapter is lateinit, so it must be assigned here before submitList or any other
        // use.
        analogAdapter = OrderAnalogAdapter()
        analogAdapter.clickListener = object : ItemClickListener {
            override fun onItemClick(pos: Int) {
                showRegisterDialog()
            }
        }
        binding.orderRecyclerView.adapter = analogAdapter

        val list = mutableListOf<OrderAnalogBean>()
        val typeList = listOf("文件", "鲜花", "食品", "文件", "食品")
        val weightList = listOf("0.1kg", "0.5kg", "1kg", "0.2kg", "2kg")
        // This builds five orders, indexing typeList and weightList by i, so both lists need at
        // least five entries. Index 2 gets flag 2 and the second time label; the others get flag 1
        // and the first label.
        for (i in 0..4) {
            val flag = if (i == 2) 2 else 1
            val price = if (flag == 1) "50分钟内送达" else "明天 12:40"
            // Math.random() lies in [0,1), so the pickup distance falls in [2000, 4000); for
            // example, 0.25 gives 1.25 * 2000 = 2500.
            val distancePick = ((Math.random() + 1) * 2000).toLong()
            // Both values are formatted to two decimals. distanceTime falls in [0.10, 1.10) and
            // orderPrice in [3.00, 4.00); a random 0.456 becomes 0.56 and 3.46 respectively.
            val distanceTime = String.format("%.2f", Math.random() + 0.1)
            val orderPrice = String.format("%.2f", Math.random() + 3)
            list.add(
                OrderAnalogBean(i, flag, price, distancePick, distanceTime, orderPrice, typeList[i], weightList[i])
            )
        }
        analogAdapter.submitList(list)
    }

    lateinit var analogAdapter: OrderAnalogAdapter


    /**
     * The dialog's confirm button calls this. With no stored worker info it shows a toast and
     * falls into onCancel, which logs out. Otherwise it passes the user to
     * PersonalRegisterActivity, adding registerStepFlag only when the user's flag equals
     * registerStepFlags[1].
     */
    override fun onConfirm() {
        val userBean = UserManager.getInstance().getWorkerInfo()
        if (userBean == null) {
            showToast("账号登录已过期，请重新登入")
            this.onCancel()
            return
        }
        val intent = Intent(this, PersonalRegisterActivity::class.java)
        intent.putExtra("personData", userBean)
        if(userBean.registerStepFlag==RegisterStatusConstants.registerStepFlags[1]){
            intent.putExtra("registerStepFlag", RegisterStatusConstants.registerStepFlags[1])
        }
        startActivityForResult(intent, 1008)
    }

    /**
     * The user and stored account are cleared before navigating to LoginActivity, and finish
     * removes this screen from the back stack.
     */
    override fun onCancel() {
        UserManager.getInstance().clear()
        AccountStore.getInstance().setAccount(null)
        navigateTo(LoginActivity::class.java)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This branches on the result code, not the request code: the screen finishes only when
        // the returned result code is 1008.
        when(resultCode){
            1008->{
                this.finish()
            }
        }
    }

    /**
     * All five header views share this handler, so each one leads to the same dialog.
     */
    override fun onClick(v: View?) {
        showRegisterDialog()
    }

}
