/*
 * Callback that is handed a new enabled or disabled state.
 */
package callback

interface OnStateChangeListener {
    fun onStateChanged(enabled: Boolean)
}
