/*
 * Binds skill rows: the name, an optional equipment note, and a status label whose text and color
 * come from the numeric skillState. A divider is drawn on every fourth row, and that step runs
 * even when the item is null.
 */
package com.dalrotor.driver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalrotor.driver.R
import com.dalrotor.driver.bean.SkillDataBean

class SkillItemAdapter(layoutResId: Int, data: MutableList<SkillDataBean>) :
    BaseQuickAdapter<SkillDataBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder?, bean: SkillDataBean?) {
        holder?.let { holderIt ->
            if (bean != null) {
                holder.setText(R.id.tv_skill_name, bean.skillName)
                // An empty or null equipDesc clears and hides the note, so a recycled row shows
                // none.
                if (bean.equipDesc.isNullOrEmpty()) {
                    holder.setText(R.id.tv_skill_extra, "")
                    holder.setGone(R.id.tv_skill_extra, false)
                } else {
                    // For equipDesc "X" the note reads "（需X）".
                    holder.setText(R.id.tv_skill_extra, "（需${bean.equipDesc}）")
                    holder.setGone(R.id.tv_skill_extra, true)
                }

                // States 1 to 4 each set a label and color; any other value, or a null state,
                // leaves tv_state untouched.
                bean.skillState?.let {
                    if (it.toInt() == 1)
                        holder.setText(R.id.tv_state, "已认证").setTextColor(
                            R.id.tv_state,
                            mContext.resources.getColor(R.color.colorPrimary)
                        )
                    else if (it.toInt() == 2)
                        holder.setText(R.id.tv_state, "去上传")
                            .setTextColor(
                                R.id.tv_state,
                                mContext.resources.getColor(R.color.colorPrimary)
                            )
                    else if (it.toInt() == 3)
                        holder.setText(R.id.tv_state, "审核中")
                            .setTextColor(
                                R.id.tv_state,
                                mContext.resources.getColor(R.color.colorHighLight)
                            )
                    else if (it.toInt() == 4)
                        holder.setText(R.id.tv_state, "已驳回")
                            .setTextColor(
                                R.id.tv_state,
                                mContext.resources.getColor(R.color.colorSubTextDefault)
                            )

                }
            }
            // setGone shows the view when the flag is true: position 3 gives 4 % 4 == 0, so the
            // line appears, while positions 0 to 2 hide it.
            holder.setGone(R.id.viewLine, (holderIt.layoutPosition + 1) % 4 == 0)
        }
    }

}
