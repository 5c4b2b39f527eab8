/*
 * JSON to and from beans with one shared Gson.
 */
package app.common.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtil {

    /**
     * A single shared Gson serves every call. Gson instances are thread-safe, so one instance can
     * be reused.
     */
    public static final Gson gson = new Gson();

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        // Gson returns null for null json.
        return gson.fromJson(json, cls);
    }

    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        // getParameterized builds the type List<cls>, so each element becomes a cls instead of a
        // generic map.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
