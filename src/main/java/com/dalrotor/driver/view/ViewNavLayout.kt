/*
 * A navigation info panel that shows distance, time, a title and an optional tip, with a button
 * that passes a location string and address to MapStyleUtils to start navigation. bindNavigation
 * stores the location, fills both texts and wires the button. updateDistanceTime refreshes only
 * the two texts and leaves the button and the stored location as they were.
 */
package com.dalrotor.driver.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import app.map.style.MapStyleUtils

import com.dalrotor.driver.R
import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean.ListBean
import com.dalrotor.driver.databinding.ViewNavInfoBinding

class ViewNavLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
        var bind: ViewNavInfoBinding? = null
        var item: ListBean? = null
        var locationStr: String? = null
        var locationAddr: String? = null
    init {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_nav_info,
            this,
            true
        )
    }

    /**
     * Passes the given location and address, together with the context of vn, to the map helper's
     * navigate call.
     */
    fun startNavigation(
        locationStr: String,
        locationAddr: String,
        vn: ViewNavLayout,
        view: View?,
    ) {
        MapStyleUtils.getInstance().navigate(
            locationStr, locationAddr, vn.context
        )
    }

    fun updateDistanceTime(distance: String, time: String) {
        bind?.tvDistance?.text = distance
        bind?.tvTime?.text = time
    }

    @SuppressLint("SetTextI18n")
    fun bindNavigation(distance: String, time: String, locationStr: String,locationAddr: String) {
        this.locationStr = locationStr
        this.locationAddr = locationAddr
        bind?.tvDistance?.text = distance
        bind?.tvTime?.text = time
        // The lambda captures the parameters rather than the fields, so a later change to the
        // locationStr field does not change where this button navigates.
        bind?.btnNav?.setOnClickListener{
            v->startNavigation(locationStr, locationAddr,this,v)
        }
        // This check must stay after setOnClickListener, because setting a listener makes the view
        // clickable again. An empty location dims the button and disables it, and a later call
        // with a non-empty location restores full alpha and clickability.
        if(TextUtils.isEmpty(locationStr)){
            bind?.btnNav?.alpha=0.5f
            bind?.btnNav?.isClickable=false
        }else {
            bind?.btnNav?.alpha=1f
            bind?.btnNav?.isClickable=true
        }
    }

    fun setTip(s: String?) {
        // A null or empty text hides the tip with GONE, so it takes no layout space.
        if (TextUtils.isEmpty(s)) {
            bind?.tvTip?.visibility = GONE
        } else {
            bind?.tvTip?.visibility = VISIBLE
            bind?.tvTip?.text = s
        }

    }
    fun setTitle(title: String) {
        bind?.tvTitle?.text=title
    }
}
