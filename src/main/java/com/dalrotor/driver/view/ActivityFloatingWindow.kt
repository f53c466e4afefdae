/*
 * Builds a draggable overlay view and adds it straight to the window manager when the object is
 * constructed. initWindow inflates the layout, sets this object as its touch listener and places
 * it at the left edge, half the screen height down. handleTouch then moves the window with the
 * finger and shows a Click toast when a press ends without the position having changed.
 */
package com.dalrotor.driver.view

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import com.dalrotor.driver.R

class ActivityFloatingWindow(private val context: Context): View.OnTouchListener {

    /**
     * Touch point inside the view at ACTION_DOWN, subtracted from raw screen coordinates so the
     * view keeps the same spot under the finger.
     */
    private var touchOffsetX = 0f
    private var touchOffsetY = 0f
    private var downRawX = 0f
    private var downRawY = 0f
    private var rawX = 0f
    private var rawY = 0f
    private var isDragging = false

    private lateinit var windowManager: WindowManager
    private lateinit var rootLayout: View
    private lateinit var layoutParams: WindowManager.LayoutParams


    init {
        initWindow()
    }

    private fun centerWindow(){
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        layoutParams.x = 0
        // With START|TOP gravity this puts the top-left corner at x 0 and y at half the display
        // height, for example 1200 on a 2400-pixel-tall display.
        layoutParams.y = metrics.heightPixels / 2
    }

    private fun handleTouch(event: MotionEvent): Boolean {
        when(event.action){
            MotionEvent.ACTION_DOWN -> {
                touchOffsetX = event.x
                touchOffsetY = event.y
                downRawX = event.rawX
                downRawY = event.rawY
                rawX = event.rawX
                rawY = event.rawY
                isDragging = true
            }

            MotionEvent.ACTION_UP -> {
                isDragging = false
                // Exact float comparison: any ACTION_MOVE that reported a different position
                // cancels the click.
                if(downRawX == rawX && downRawY == rawY){
                    Toast.makeText(context, "Click", Toast.LENGTH_SHORT).show()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                rawX = event.rawX
                rawY = event.rawY
                // Example: a touch at 30,40 inside the view with the finger at raw 500,900 gives
                // window position 470,860.
                layoutParams.x = (rawX - touchOffsetX).toInt()
                layoutParams.y = (rawY - touchOffsetY).toInt()
                windowManager.updateViewLayout(rootLayout, layoutParams)
                isDragging = true
            }
        }
        // Returning true consumes ACTION_DOWN, which is needed to keep receiving the MOVE and UP
        // events.
        return true
    }

    private fun initWindow() {
        rootLayout = LayoutInflater.from(context).inflate(R.layout.view_floating_window, null)
        rootLayout.setOnTouchListener(this)
        layoutParams = WindowManager.LayoutParams()
        // App.getInstance() must be non-null here; otherwise the cast to WindowManager throws
        // during construction.
        windowManager = App.getInstance()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams.type = 2002
        layoutParams.format = 1
        layoutParams.flags = 8
        layoutParams.gravity = Gravity.START or Gravity.TOP
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        centerWindow()
        windowManager.addView(rootLayout, layoutParams)

    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return handleTouch(event!!)
    }
}
