package com.dalrotor.driver.bean;

import java.util.List;

/** The handwriting-recognition answer: the recognised lines ({@code words_result[].words}). */
public class BaiduOcrResult {

    /** One recognised line. */
    public static class Words {
        public String words;
    }

    /**
     * Named after the answer's JSON key words_result.
     */
    public List<Words> words_result;
}
