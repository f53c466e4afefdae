/*
 * Shows one offline training record. setValue stores the record and fills the name, time range,
 * address, contact and remark views through the binding. It then refreshes the check-in status and
 * the distance. The distance is the straight-line distance from the location held by UserManager
 * to the record's study location, shown in kilometres. Every view write goes through the nullable
 * binding, so nothing changes while bind is null.
 */
package com.dalrotor.driver.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.StudyLineRecordBean
import com.dalrotor.driver.databinding.ViewOfflineTrainingBinding
import app.account.UserManager
import app.util.DateUtils
import app.util.formatDecimal

class CustomOfflineTrainingView protected constructor(context: Context) : ConstraintLayout(context) {
    var bind: ViewOfflineTrainingBinding? = null
    /**
     * Stored by setValue and read by updateDistance, so updateDistance shows nothing until a
     * record has been set.
     */
    var offlineTrainingBean: StudyLineRecordBean? = null
    var clickListener: ClickListener?
        get() = null
        set(value) {}

    //更新签到状态
    fun updateStatus(state: Int) {
        // State 1 shows the unsigned text and background, and states 2 and 3 both show the signed
        // ones; any other value leaves the previous text and background in place.
        if (state == 1) {
            bind?.statusText?.setText("未签到")
            bind?.statusText?.setBackgroundResource(R.drawable.bg_training_unsigned)
        } else if (state == 2 || state == 3) {
            bind?.statusText?.setText("已签到")
            bind?.statusText?.setBackgroundResource(R.drawable.bg_training_signed)
        }
    }

    //更新公里数
    @SuppressLint("SetTextI18n")
    fun updateDistance() {
        val latLng: List<String>? = offlineTrainingBean?.studyLocation?.split(",")
        if (latLng.isNullOrEmpty() || latLng.size < 2) return
        val distance: Float
        val current = UserManager.getInstance().getLatLng()
        // The second part is used as latitude and the first as longitude, so "116.4,39.9" becomes
        // LatLng(39.9, 116.4).
        val end = LatLng(latLng[1].toDouble(), latLng[0].toDouble())
        if (current == null) {
            bind?.distanceText?.text = "未定位"
        } else {
            distance =
                (AMapUtils.calculateLineDistance(current, end) / 1000)
            bind?.distanceText?.text = "${distance.formatDecimal()}公里"
        }
    }

    @SuppressLint("SetTextI18n")
    fun setValue(item: StudyLineRecordBean) {
        offlineTrainingBean = item
        bind?.nameText?.text = item.studyName
        bind?.timeText?.text =
            "${DateUtils.formatDateTime(item.beginTime)}\n${DateUtils.formatDateTime(item.endTime)}"
        // The three parts are joined with no separator, and a null part adds nothing.
        bind?.addressText?.text =
            "${item.studyAddressDetail?:""}${item.studyAddress?:""}${item.studyAddressExtra?:""}"
        bind?.contactNameText?.text = item.contactName
        bind?.contactPhoneText?.text = item.contactPhone

        //备注
        if (item.studyRemark.isNullOrEmpty()) {
            bind?.remarkLabel?.visibility = View.GONE
            bind?.remarkText?.visibility = View.GONE
        } else {
            bind?.remarkLabel?.visibility = View.VISIBLE
            bind?.remarkText?.visibility = View.VISIBLE
            bind?.remarkText?.text = item.studyRemark
        }
        //状态
        updateStatus(item.studyStatus)
        //距离
        updateDistance()
    }

    interface ClickListener

}
