/*
 * A RecyclerView nested in a ViewPager2 that keeps mostly vertical drags for itself. When a move
 * is more vertical than horizontal relative to the down point, it turns off user input on the
 * nearest ViewPager2 ancestor, so the pager stops swiping. On up or cancel it turns pager input
 * back on. Every event still goes through normal RecyclerView dispatch.
 */
package com.dalrotor.driver.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class RecyclerViewAtViewPager2 : RecyclerView {

  private var lastX: Float = 0F
  private var lastY: Float = 0F

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  /**
   * Walks up the parent chain and returns null when no ancestor is a ViewPager2, which makes both
   * input toggles do nothing.
   */
  private fun findViewPager2(parent: ViewParent): ViewPager2? {
    return if (parent is ViewPager2) {
      parent
    } else {
      if (parent.parent != null) {
        findViewPager2(parent.parent)
      } else {
        null
      }
    }
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    when (ev.action) {
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
        // 告诉 [ViewPager] 可以拦截滑动了
        val viewPager2 = findViewPager2(parent)
        // Re-enables input even if this gesture never disabled it.
        viewPager2?.isUserInputEnabled = true
      }
      MotionEvent.ACTION_DOWN -> {
        // 记录手指按下的点
        lastX = ev.x
        lastY = ev.y
      }
      MotionEvent.ACTION_MOVE -> {
        val x = ev.x
        val y = ev.y
        // Measured from the down point, so one slanted step doesn't decide the whole gesture.
        val dax = Math.abs(x - lastX)
        val day = Math.abs(y - lastY)
        // Example: down at (0,0), move to (5,20), so 20 > 5 and the pager is disabled; a tie
        // leaves it enabled. Once disabled it stays off until up or cancel, even if the finger
        // later moves sideways.
        if (day > dax) {
          // y 轴移动大于 x 轴，事件交给 [RecyclerView] 自己处理
          // 请求 [ViewPager] 不要拦截
          val viewPager2 = findViewPager2(parent)
          viewPager2?.isUserInputEnabled = false
        }
      }
    }
    return super.dispatchTouchEvent(ev)
  }
}
