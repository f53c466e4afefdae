/*
 * Callback for a task's start, integer progress, error and finish.
 */
package callback

interface ProgressCallback {
    fun onProgress(progress: Int)
    fun onStart()
    fun onError(error: Throwable)
    fun onFinish()
}
