/*
 * A FrameLayout that decides once per gesture whether the user is dragging along its mode's axis.
 * While dragging, it asks its ancestors not to intercept touches. It never intercepts events
 * itself and returns the FrameLayout default.
 */
package com.dalrotor.driver.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class RefreshSlideLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
  private var downX = 0F
  private var downY = 0F
  private var dragging = false
  /**
   * Equals verticalMode, and no shown code assigns it, so only the vertical branch below runs.
   */
  private var slideMode = 1
  private val horizontalMode = 0
  private val verticalMode = 1

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    when (ev.action) {
      MotionEvent.ACTION_DOWN -> {
        downX = ev.x
        downY = ev.y
        dragging = false
      }

      MotionEvent.ACTION_MOVE -> {
        // Once dragging turns true it stays true until up or cancel, so the decision is made on
        // the first qualifying move.
        if (!dragging) {
          val dx = abs(ev.x - downX)
          val dy = abs(ev.y - downY)
          if (slideMode == horizontalMode) {
            dragging = dx > touchSlop && dx > dy
          } else if (slideMode == verticalMode) {
            // Example with a touchSlop of 8: dx 3, dy 12 gives true; dy exactly 8 stays false
            // because the check is strictly greater.
            dragging = dy > touchSlop && dy > dx
          }
        }
        // Called on every move, so before the slop is passed, ancestors are told they may
        // intercept.
        parent.requestDisallowInterceptTouchEvent(dragging)
      }

      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
        dragging = false
        parent.requestDisallowInterceptTouchEvent(false)
      }
    }
    return super.onInterceptTouchEvent(ev)
  }
}
