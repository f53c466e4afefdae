/*
 * Photo slot showing a sample image, title and description from XML attributes, replaced by the
 * uploaded picture once a URL arrives. updateUrl and its alias setImageUrl store the URL and call
 * refreshView. refreshView swaps the placeholder for a rounded image load and sets text and
 * reupload visibility by type. Taps on tvReupload go to onRetryListener.
 */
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
    /**
     * Read from the attributes at construction, defaulting to 0, and used only in refreshView.
     */
    var type = 0
    var url: String? = null
    var status = 0
    var onRetryListener: OnRetryListener? = null
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.view_car_photo)
        // Attributes are read by index in R.styleable.view_car_photo; an unset image falls back to
        // R.color.transparent.
        val drawableSrcId = ta.getResourceId(2, R.color.transparent)
        val title = ta.getString(0)
        val content = ta.getString(3)
        val retry = ta.getBoolean(1, false)
        type = ta.getInt(4,0)

        bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_view_car_photo_content, this, true)
        bind?.ivPhotoSample?.setImageResource(drawableSrcId)
        bind?.tvPhotoTitle?.text = title
        bind?.tvPhotoContent?.text = content
        bind?.retryLayout?.visibility = if (!retry) GONE else VISIBLE
        bind?.tvReupload?.setOnClickListener{
            // With no listener set, a tap does nothing.
            onRetryListener?.onRetry()
        }
    }

    fun updateUrl(url: String?){
        // Null or empty URLs are ignored, leaving any earlier image and url in place.
        if(url.isNullOrEmpty()) return
        this.url = url
        refreshView()
    }

    /** RegisterFragment's name for updateUrl. */
    fun setImageUrl(url: String?) = updateUrl(url)

    private fun refreshView(){
        if (this.url == null) return
        bind?.photoPlaceholder?.visibility = GONE
        bind?.ivUploadedPhoto?.visibility = VISIBLE
        bind?.ivUploadedPhoto?.let {
            // The corner radius is 4 times ScreenMetrics.getScale(), truncated to Int; for
            // example, 2.75 gives 11.
            ImageLoaderFacade.getInstance().loadUrlRounded(context, this.url,
                it, R.drawable.ic_photo_placeholder, (4* ScreenMetrics.getScale()).toInt())
        }

        // For type 1, tvPhotoContent keeps its space but is hidden. For type 2, tvPhotoContent is
        // removed and tvReupload is shown. Any other type shows tvPhotoContent and hides
        // tvReupload.
        when(type) {
            1 -> {
                bind?.tvPhotoContent?.visibility = INVISIBLE
                bind?.tvReupload?.visibility = GONE
            }
            2 -> {
                bind?.tvPhotoContent?.visibility = GONE
                bind?.tvReupload?.visibility = VISIBLE
            }
            else -> {
                bind?.tvPhotoContent?.visibility = VISIBLE
                bind?.tvReupload?.visibility = GONE
            }
        }
    }

    interface OnRetryListener {
        fun onRetry()
    }
}
