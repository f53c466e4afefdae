package com.dalrotor.driver.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.image.ImageLoaderFacade
import app.util.ScreenMetrics
import com.dalrotor.driver.R
import com.dalrotor.driver.databinding.CustomViewCarPhotoContentBinding

class CarPhotoContentLayout(context: Context,attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    var bind: CustomViewCarPhotoContentBinding? = null
    var type = 0
    var url: String? = null
    var status = 0
    var onRetryListener: OnRetryListener? = null
    init {
        // Attributes are read by index: 0 title, 1 retry flag, 2 image, 3 content, 4 type.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.view_car_photo)
        val drawableSrcId = ta.getResourceId(2, R.color.transparent)
        val title = ta.getString(0)
        val content = ta.getString(3)
        val retry = ta.getBoolean(1, false)
        type = ta.getInt(4,0)

        bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_view_car_photo_content, this, true)
        bind?.d?.setImageResource(drawableSrcId)
        bind?.f?.text = title
        bind?.g?.text = content
        bind?.h?.visibility = if (!retry) GONE else VISIBLE
        bind?.i?.setOnClickListener{
            onRetryListener?.onRetry()
        }
    }

    fun updateUrl(url: String?){
        // A null or empty url is ignored, so the previous url and view stay unchanged.
        if(url.isNullOrEmpty()) return
        this.url = url
        refreshView()
    }

    /** RegisterFragment's name for updateUrl. */
    fun setImageUrl(url: String?) = updateUrl(url)

    private fun refreshView(){
        if (this.url == null) return
        bind?.e?.visibility = GONE
        bind?.c?.visibility = VISIBLE
        bind?.c?.let {
            // The corner radius is 4 times the density scale, truncated; a scale of 2.75 gives 11
            // px.
            ImageLoaderFacade.getInstance().loadUrlRounded(context, this.url,
                it, R.drawable.ic_photo_placeholder, (4* ScreenMetrics.getScale()).toInt())
        }

        // For type 1, g keeps its space but is hidden. For type 2, g is removed and i is shown.
        // Any other type shows g and hides i.
        when(type) {
            1 -> {
                bind?.g?.visibility = INVISIBLE
                bind?.i?.visibility = GONE
            }
            2 -> {
                bind?.g?.visibility = GONE
                bind?.i?.visibility = VISIBLE
            }
            else -> {
                bind?.g?.visibility = VISIBLE
                bind?.i?.visibility = GONE
            }
        }
    }

    interface OnRetryListener {
        fun onRetry()
    }
}
