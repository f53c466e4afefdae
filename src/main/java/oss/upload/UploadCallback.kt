/*
 * Receives an OssUploader upload's lifecycle; onFinish precedes onSuccess or onFailure.
 */
package oss.upload

interface UploadCallback {

    fun onStart()
    fun onFinish()
    fun onSuccess(url: String)
    fun onFailure(errMsg: String)

}
