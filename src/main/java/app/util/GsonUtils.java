/*
 * Serializes and parses JSON through two Gson instances built once when the class loads, one
 * pretty-printing and one compact; every parse goes through the pretty one, because pretty
 * printing only changes output.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public final class GsonUtils {
    public static final Gson prettyGson = createGson(true);
    public static final Gson compactGson = createGson(false);

    public static String toPrettyJson(Object obj) {
        return prettyGson != null ? prettyGson.toJson(obj) : null;
    }

    public static Gson createGson(boolean pretty) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (pretty) {
            gsonBuilder.setPrettyPrinting();
        }
        return gsonBuilder.create();
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return prettyGson.fromJson(json, clazz);
    }

    /**
     * Use for generic targets such as lists, where a Class object cannot carry the element type.
     */
    public static <T> T fromJsonWithType(String json, Type type) {
        return prettyGson.fromJson(json, type);
    }

    /**
     * Defaults to indented output; pass false to toJsonMode for single-line text.
     */
    public static String toJson(Object parameters) {
        return toJsonMode(parameters, true);
    }

    public static String toJsonMode(Object data, boolean format) {
        Gson gson = format ? prettyGson : compactGson;
        return gson.toJson(data);
    }
}
