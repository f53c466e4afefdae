/*
 * Linear layout manager that lays out 200 extra pixels before and after the visible area.
 */
package com.dalrotor.driver.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomLayoutManager(context: Context) : LinearLayoutManager(context) {

	override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
		super.calculateExtraLayoutSpace(state, extraLayoutSpace)
		// Overwrites whatever the super call computed for both sides.
		extraLayoutSpace[0] = 200
		extraLayoutSpace[1] = 200
	}
}
