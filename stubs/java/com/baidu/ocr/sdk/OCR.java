// Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.OCR (the real one sends images to Baidu's OCR
// server). Answers go to the listener on the main thread.
//
// initAccessToken answers with a token made here (random, valid 30 days).
// recognizeHandwriting has no recognizer of its own: it answers with the text set by OCR.setStandInText(text)
// (tests; null clears it),
// one "words_result" entry per line, in the server's JSON form
// {"log_id":..,"words_result_num":n,"words_result":[{"words":".."},..]}. With no text set, or when
// the request's image file does not exist, it answers onError.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.UUID;

public class OCR {
    private static volatile OCR instance;
    private static volatile String standInText;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static OCR getInstance(Context context) {
        if (instance == null) {
            synchronized (OCR.class) {
                if (instance == null) {
                    instance = new OCR();
                }
            }
        }
        return instance;
    }

    /** Sets the text the recognizer reports (see the top of the file). */
    public static void setStandInText(String text) {
        standInText = text;
    }

    /**
     * This token request always succeeds in this stub and ignores the context. The Baidu SDK can
     * report onError instead.
     */
    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        final AccessToken token = new AccessToken(UUID.randomUUID().toString().replace("-", ""),
                System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(token);
            }
        });
    }

    public void recognizeHandwriting(final OcrRequestParams params, final OnResultListener<OcrResponseResult> listener) {
        final String text = standInText;
        handler.post(new Runnable() {
            @Override
            public void run() {
                File image = params == null ? null : params.getImageFile();
                if (image == null || !image.isFile()) {
                    listener.onError(new OCRError(216201, "image file not found"));
                    return;
                }
                if (text == null) {
                    listener.onError(new OCRError(282000, "no recognizer available (stand-in: no text set)"));
                    return;
                }
                try {
                    JSONArray words = new JSONArray();
                    for (String line : text.split("\n")) {
                        if (!line.isEmpty()) {
                            words.put(new JSONObject().put("words", line));
                        }
                    }
                    JSONObject json = new JSONObject()
                            .put("log_id", System.currentTimeMillis())
                            .put("words_result_num", words.length())
                            .put("words_result", words);
                    listener.onResult(new OcrResponseResult(json.toString()));
                } catch (JSONException e) {
                    listener.onError(new OCRError(282000, e.getMessage()));
                }
            }
        });
    }
}
