/*
 * Uploads local files to OSS through one shared client. upload calls init itself when no client
 * exists, builds an object key from the environment, the signed-in account, the date and the
 * current time, reports onStart, and then issues an asynchronous put. UploadCompletedCallback
 * turns the outcome into UploadCallback calls: onFinish first, then either onSuccess with a
 * presigned public URL or onFailure with a message. Byte progress is only logged and never reaches
 * the caller's callback.
 */
package oss.upload

import android.content.Context
import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import app.account.UserManager
import app.util.formatDate
import com.dalrotor.driver.view.App
import config.EnvType

object OssUploader {

    /** System property: the OSS endpoint to use instead of the environment's, e.g. "http://127.0.0.1:8080". */
    const val ENDPOINT_PROPERTY = "dalrotor.oss.endpoint"

    /**
     * Assigned only by init, which upload triggers while this is null; the completion callback
     * reads it again to build the URL.
     */
    var client: OSSClient? = null
        private set

    private fun onProgress(
        request: PutObjectRequest,
        currentSize: Long,
        totalSize: Long
    ) {
        Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
    }

    fun init(context: Context) {
        OSSLog.enableLog()
        // The client signs requests with credentials obtained from the server at
        // OssCredentials.authServerUrl.
        val credentialProvider: OSSCredentialProvider = OSSAuthCredentialsProvider(OssCredentials.authServerUrl)
        val config = ClientConfiguration()
        config.connectionTimeout = 15 * 1000 // 连接超时，15秒
        config.socketTimeout = 15 * 1000 // socket超时，15秒
        config.maxConcurrentRequest = 5 // 最大并发请求数，5个
        config.maxErrorRetry = 2 // 失败后最大重试次数，2次

        // ENDPOINT_PROPERTY, when set (tests, the start command), points the uploads at another server.
        val endPoint = System.getProperty(ENDPOINT_PROPERTY) ?:
            if (App.environment == EnvType.PRODUCTION.intValue()) "https://files.app.example"
            else "https://files-fat.app.example"
        // Each init call replaces the client; without the property, production uses its own host
        // and every other environment uses the test host.
        client = OSSClient(context, endPoint, credentialProvider)
    }

    fun upload(filePath: String, fileName: String, ossUploadCallBack: UploadCallback) {
        if (client == null) {
            this.init(App.getInstance())
        }

        // Everything after the first dot in the file name becomes the suffix, for example
        // "photo.tar.gz" gives "tar.gz". A file name with no dot gets "jpg".
        var endName: String = if (filePath.substringAfterLast('/').indexOf(".") != -1) {
            filePath.substringAfterLast('/').substringAfter(".")
        } else {
            "jpg"
        }

        // A multi-part suffix is kept whole, so "photo.tar.gz" yields a key ending in ".tar.gz".
        val env = App.environment

        // Non-production environments upload to the test bucket
        val BUCKET_NAME = if (env != EnvType.PRODUCTION.intValue()) {
            "app-uploads-fat"
        } else {
            "app-uploads"
        }
        // Example: account A7 and suffix jpg give "app-uploads/A7/<yyMMdd>/<millis>.jpg"; the
        // bucket name is repeated as the key's first segment, and a missing account leaves that
        // segment empty.
        val putObjectName =
            "${BUCKET_NAME}/${UserManager.getSession().workerInfo?.accountNo.orEmpty()}/${formatDate(System.currentTimeMillis(),"yyMMdd")}/${System.currentTimeMillis()}.${endName}"

        val put = PutObjectRequest(BUCKET_NAME, putObjectName, filePath)

        // Runs on the calling thread before the asynchronous put is issued.
        ossUploadCallBack.onStart()
        put.progressCallback =
            OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
                onProgress(
                    request,
                    currentSize,
                    totalSize
                )
            }

        // The result arrives later through UploadCompletedCallback, which carries the bucket and
        // key so it can build the URL.
        client!!.asyncPutObject(
            put,
            UploadCompletedCallback(
                ossUploadCallBack,
                BUCKET_NAME,
                putObjectName
            )
        )
    }


    /**
     * Maps an OSS completion onto UploadCallback, calling onFinish before the outcome-specific
     * call in both branches.
     */
    class UploadCompletedCallback(
        private val callback: UploadCallback,
        private val bucket: String,
        private val objectKey: String
    ) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

        override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
            callback.onFinish()
            Log.e("PutObject", "UploadSuccess")
            // The URL is built from bucket and key alone, and depends on client still being set.
            val url: String = client!!.presignPublicObjectURL(bucket, objectKey)
            Log.e("PutObject", url)
            callback.onSuccess(url)
        }

        override fun onFailure(
            request: PutObjectRequest?,
            clientException: ClientException?,
            serviceException: ServiceException?
        ) {
            callback.onFinish()
            // A service error forwards the server's raw message; any other failure, including a
            // client exception, gets a fixed network-retry message.
            if (serviceException != null) {
                val rawMessage = serviceException.rawMessage
                callback.onFailure(rawMessage)
                // 服务异常
                Log.e("ErrorCode", serviceException.errorCode)
                Log.e("RequestId", serviceException.requestId)
                Log.e("HostId", serviceException.hostId)
                Log.e("RawMessage", serviceException.rawMessage)
            } else {
                callback.onFailure("当前网络环境较差，请重试网络后再重试。")
            }
        }
    }
}
