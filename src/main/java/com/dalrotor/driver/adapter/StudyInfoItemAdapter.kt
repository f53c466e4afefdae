/*
 * Binds study records with a time range, joined address, contact, optional remark, distance from
 * the user's location, and a highlight for the record whose studyNo matches. Assigning studyNo
 * redraws every row, which is how the highlight moves.
 */
package com.dalrotor.driver.adapter

import android.text.TextUtils
import app.account.UserManager
import app.util.DateUtils
import app.util.MoneyFormatter
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.StudyLineRecordBean

class StudyInfoItemAdapter(layoutResId: Int, data: MutableList<StudyLineRecordBean>) :
        BaseQuickAdapter<StudyLineRecordBean, BaseViewHolder>(layoutResId, data) {
    var studyNo: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder?, bean: StudyLineRecordBean?) {

        holder?.let {
            bean?.let { bean ->
                it.addOnClickListener(R.id.layoutLocation, R.id.tvTrans
                )
                // Null address parts become empty before joining; the remark title and text hide
                // together when the remark is empty.
                it.setText(R.id.tvDate, bean.studyName)
                    .setText(R.id.tvTime, DateUtils.formatDateTime(bean.beginTime) + "\n" + DateUtils.formatDateTime(bean.endTime))
                    .setText(R.id.tvAddress, (bean.studyAddressDetail ?: "") + (bean.studyAddress ?: "") + (bean.studyAddressExtra ?: ""))
                    .setText(R.id.tv_phone_name, bean.contactName)
                    .setText(R.id.tv_phone, bean.contactPhone)
                    .setGone(R.id.tvRequireTitle, !TextUtils.isEmpty(bean.studyRemark))
                    .setGone(R.id.tvRequire, !TextUtils.isEmpty(bean.studyRemark))
                    .setText(R.id.tvRequire, bean.studyRemark)
                val studyLocation = bean.studyLocation
                // studyLocation is "longitude,latitude": "116.4,39.9" gives LatLng(39.9, 116.4).
                val list = studyLocation.split(",")
                // Because let is inline, this return leaves convert, so a row with fewer than two
                // parts skips the distance and the highlight.
                if (list.size < 2) return

                val nowGPS = UserManager.current().location
                val nowLL = LatLng(list[1].toDouble(), list[0].toDouble());

                // calculateLineDistance gives meters, divided by 1000 for kilometers: 2500 m is
                // passed as 2.5.
                if (nowGPS == null)
                    it.setText(R.id.tvDistance, "未定位");
                else
                    it.setText(R.id.tvDistance, "${MoneyFormatter.formatDistance(AMapUtils.calculateLineDistance(nowGPS, nowLL) / 1000)}公里")

                // Matching rows get the selected background and blue map icon; others get the
                // default background and gray icon.
                if (studyNo == bean.studyNo) {
                    it.setBackgroundRes(androidx.constraintlayout.widget.R.id.layout, R.drawable.list_item_bg_select)
                    it.setImageResource(R.id.ivTrans, R.mipmap.ic_study_map_blue)

                } else {
                    it.setBackgroundRes(androidx.constraintlayout.widget.R.id.layout, R.drawable.list_item_bg_default)
                    it.setImageResource(R.id.ivTrans, R.mipmap.ic_study_map_gray)

                }

            }

        }
    }

}
