/*
 * Compares order analog beans for DiffUtil, matching rows by id and contents by equals.
 */
package com.dalrotor.driver.adapter

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import com.dalrotor.driver.bean.OrderAnalogBean

internal class OrderAnaDiffCallback : DiffUtil.ItemCallback<OrderAnalogBean>() {

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: OrderAnalogBean, newItem: OrderAnalogBean): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: OrderAnalogBean, newItem: OrderAnalogBean): Boolean {
        // Same id means same row, so an edited bean is updated in place instead of being removed
        // and reinserted.
        return oldItem.id == newItem.id
    }
}
