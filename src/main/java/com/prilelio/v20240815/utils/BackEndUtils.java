/*
 * Builds backend URLs from BackEndApi paths and posts requests through OkhttpUtils, using one
 * lazily created shared instance. objectToMap turns an object's declared fields into a
 * name-to-value map.
 */
package com.prilelio.v20240815.utils;

import com.prilelio.v20240815.cb.BaseCallBack;
import com.prilelio.v20240815.enums.BackEndApi;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class BackEndUtils {

    public static BackEndUtils instance;
    public static BackEndUtils getInstance() {
        if (instance == null) {
            instance = new BackEndUtils();
        }
        return instance;
    }

    public void getAppInfo(BaseCallBack baseCallBack) {
        // Sends an empty parameter map; the response or failure reaches baseCallBack through
        // OkhttpUtils.
        OkhttpUtils.getInstance().post(getApiUrl(BackEndApi.APP_INFO), new HashMap<>(), baseCallBack);
    }

    public String getApiUrl(BackEndApi api) {
        // Every {appId} placeholder in the API path is replaced before the path is appended to the
        // fixed base URL.
        String url = "https://backend.example/ggb/prod-api" + api.getBackEndApi().replace("{appId}", "YOUR_APP_ID");
        return url;
    }

    public <T> Map<String, Object> objectToMap(T t) throws IllegalAccessException {
        Map<String, Object> fieldMap = new HashMap<>();
        // Reads only fields declared on t's own class, not inherited ones. setAccessible lets
        // private fields be read.
        for (Field field : t.getClass().getDeclaredFields()) {
            String name = field.getName();
            field.setAccessible(true);
            fieldMap.put(name, field.get(t));
        }
        // this$0 is the synthetic field an inner class holds for its enclosing instance. Dropping
        // it keeps the outer object out of the map.
        if(fieldMap.containsKey("this$0")) {
            fieldMap.remove("this$0");
        }
        return fieldMap;
    }
}
