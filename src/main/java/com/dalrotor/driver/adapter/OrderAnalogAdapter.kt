/*
 * Shows OrderAnalogBean items through data binding in a ListAdapter that diffs with
 * OrderAnaDiffCallback. Each created holder receives clickListener, which must be assigned before
 * the first row is created. Each holder reports a tapped row's layout position to that listener.
 */
package com.dalrotor.driver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalrotor.driver.bean.OrderAnalogBean
import com.dalrotor.driver.databinding.ItemOrderAnalogDataBinding

import listener.ItemClickListener

class OrderAnalogAdapter : ListAdapter<OrderAnalogBean, RecyclerView.ViewHolder>(OrderAnaDiffCallback()) {
    /**
     * lateinit: if this is read in onCreateViewHolder before it is assigned,
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var clickListener: ItemClickListener
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position).let { plants ->
            with(holder as PlantViewHolder) {
                bind(plants)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlantViewHolder(ItemOrderAnalogDataBinding.inflate(LayoutInflater.from(parent.context), parent, false), clickListener)
    }

    /**
     * [RecyclerView.ViewHolder]的实现，持有条目的数据绑定
     */
    class PlantViewHolder(private val binding: ItemOrderAnalogDataBinding,clickListener: ItemClickListener) : RecyclerView.ViewHolder(binding.root) {
        init {
            //点击事件
            binding.setClickListener {
                // Ignores taps on a row that has not been bound to an item yet.
                if (binding.item != null)
                clickListener.onItemClick(layoutPosition)
            }
        }
        fun bind(item: OrderAnalogBean) {
            binding.item = item

            //立即执行绑定
            binding.executePendingBindings()
        }
    }
}
