// Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.OnResultListener (the SDK is a local aar with
// native code, on no registry): receives the result or the error of an OCR call.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
