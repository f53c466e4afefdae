/*
 * Binds ranking entries to rows showing rank, order count, name and avatar, with alternating row
 * backgrounds.
 */
package com.dalrotor.driver.adapter

import android.widget.ImageView

import app.image.ImageLoaderFacade

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.RankingItemBean

class RankingItemAdapter(layoutResId: Int, data: MutableList<RankingItemBean>) : BaseQuickAdapter<RankingItemBean, BaseViewHolder>(layoutResId,data) {
    override fun convert(holder: BaseViewHolder?, bean: RankingItemBean?) {
        holder ?: return
        bean?:return
        // Even adapter positions get white and odd ones the background color, so positions 0, 1
        // and 2 give white, background, white.
        holder.setText(R.id.rank_index_txt,bean.indexStr).setText(R.id.order_count_txt,bean.countStr)
        .setText(R.id.name_txt,bean.name)
        .setBackgroundRes(R.id.contain_layout, if ( (holder.adapterPosition) % 2 == 0) R.color.white else R.color.background )
        // The default driver avatar is the placeholder shown while the image from bean.avatar
        // loads.
        ImageLoaderFacade.getInstance().loadWithPlaceholder(mContext,bean.avatar,holder.getView<ImageView>(R.id.head_icon),R.mipmap.ic_driver_default_avatar)
    }
}
