/*
 * Sends asynchronous GET and JSON POST requests through OkHttp and turns a JSON-object response
 * body into nested HashMaps and ArrayLists for a BaseCallBack. Each request builds its own client.
 * In the response callback the body is read, and a non-2xx status or a Gson parse error goes to
 * cbFail; otherwise the filled map goes to cbSuccess. gsonToMap and jsonToList call each other to
 * walk nested objects and arrays, and both reduce every JSON primitive to its string form. One
 * eagerly created instance is shared, along with two maps reachable through its accessors.
 */
package com.prilelio.v20240815.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.prilelio.v20240815.cb.BaseCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class OkhttpUtils {
    private final String TAG = "okhttpUtils";

    /**
     * Built when the class loads; getInstance returns it until setInstance swaps in another
     * object.
     */
    private static OkhttpUtils instance = new OkhttpUtils();
    private Map<String, Object> returnValueMap = new HashMap();
    private Map<String, Object> paramsMap = new HashMap();
    /**
     * Shared parser that gsonToMap uses to read response text into a generic JsonElement tree.
     */
    public static Gson gson = new GsonBuilder().create();

    private OkhttpUtils() {

    }

    public static OkhttpUtils getInstance() {
        return instance;
    }

    /**
     * get 请求
     *
     * @param url
     */
    public void get(String url, final BaseCallBack callBack) {

        //设置请求超时时间为10秒
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(10000, TimeUnit.MILLISECONDS).build();
        // Plain GET to the given URL. enqueue returns at once and the callbacks run later on an
        // OkHttp worker thread, not the UI thread, so callBack must not touch views directly.
        Request request = new Request.Builder().url(url).get().build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG,String.valueOf(e.getMessage()));
                // Connection errors and timeouts arrive here; only the message is logged, and the
                // callback gets no detail.
                callBack.cbFail();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full and decoded with the platform default charset before
                // the status check, so an error body is consumed and then dropped.
                String resultStr = new String(response.body().bytes());
                Map<String ,Object> map = new HashMap<>();
                if (!response.isSuccessful()) {
                    callBack.cbFail();
                    return;
                }
                try {
                    // Only a top-level JSON object fills the map: a body like [1,2] parses fine,
                    // leaves the map empty and still reaches cbSuccess.
                    gsonToMap(resultStr,map);
                } catch (JsonParseException e) {
                    callBack.cbFail();
                    return;
                }
                callBack.cbSuccess(map);
            }
        });
    }

    public void post(String url,int id,final Map<String, Object> params,final BaseCallBack callBack) throws IOException {

        JSONObject json = new JSONObject(params);
    }
    /**
     * Sends params as a single JSON object body, with a 300-second connect timeout instead of the
     * 10 seconds used by get.
     */
    public void post(String url, final Map<String, Object> params, final BaseCallBack callBack){
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(300, TimeUnit.SECONDS)//连接超时时间
                .build();
        // With null params the body is the empty string, not {}.
        String content = "";
        if (params != null)
        {
            JSONObject json = new JSONObject(params);
            content = json.toString();
        }

        // The JSON content type comes from this MediaType; the response is then handled exactly as
        // in get.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), content);
        Request request = new Request.Builder()
                .url(url)
                .addHeader("contentType", "application/json;charset=UTF-8").post(body).build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.cbFail();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resultStr = new String(response.body().bytes());
                Map<String ,Object> map = new HashMap<>();
                if (!response.isSuccessful()) {
                    callBack.cbFail();
                    return;
                }
                try {
                    gsonToMap(resultStr,map);
                } catch (JsonParseException e) {
                    callBack.cbFail();
                    return;
                }
                callBack.cbSuccess(map);
            }
        });
    }

    /**
     * Copies each member of a JSON object into map. Nested objects become maps by being serialized
     * back to text and parsed again, and arrays go through jsonToList. Primitives are stored as
     * strings, so {"n":1,"ok":true} gives n="1" and ok="true". A JSON null value matches none of
     * the typed branches and is stored as the JsonNull element itself. Input that is not an object
     * leaves map untouched.
     */
    private void gsonToMap(String response,Map<String, Object> map) {

        JsonElement jsonElement = gson.fromJson(response, JsonElement.class);

        if(jsonElement instanceof JsonObject){
            JsonObject jsb = (JsonObject)jsonElement;
            for (String key : jsb.keySet()){
                jsonElement = jsb.get(key);
                if((Object) jsonElement instanceof String){
                    map.put(key,pureString((String)(Object)jsonElement));
                }else if(jsonElement instanceof JsonObject){
                    Map<String, Object> tempMap = new HashMap<>();
                    gsonToMap(jsonElement.toString(),tempMap);
                    map.put(key,tempMap);
                } else if(jsonElement instanceof JsonArray){
                    List<Object> list = new ArrayList<>();
                    jsonToList(list,(JsonArray)jsonElement);
                    map.put(key,list);
                } else if(jsonElement instanceof JsonPrimitive){
                    map.put(key,jsonElement.getAsString());
                } else {
                    map.put(key,jsonElement);
                }
            }
        }
    }

    /**
     * Converts each array element in order and recurses into nested arrays and objects. Primitives
     * become strings as in gsonToMap, while a null element becomes the text "null", so [1,null]
     * gives ["1","null"].
     */
    private void jsonToList(List<Object> list, JsonArray jsonArray) {
        JsonElement jsonElement;
        for(int i = 0;i < jsonArray.size();i ++) {
            jsonElement = jsonArray.get(i);
            if(jsonElement instanceof JsonArray){
                List<Object> tempList = new ArrayList<>();
                jsonToList(tempList,(JsonArray) jsonElement);
                list.add(tempList);
            } else if(jsonElement instanceof JsonObject){
                Map<String, Object> tempMap = new HashMap<>();
                gsonToMap(jsonElement.toString(),tempMap);
                list.add(tempMap);
            } else if(jsonElement instanceof JsonPrimitive){
                list.add(jsonElement.getAsString());
            } else {
                list.add(pureString(String.valueOf(jsonElement)));
            }
        }
    }

    /**
     * Removes every double-quote character anywhere in value, not just at the ends, so a"b becomes
     * ab.
     */
    private String pureString(String value){
        return value.replaceAll("\"","");
    }


    public Map<String, Object> getReturnValueMap() {
        return returnValueMap;
    }

    public void setReturnValueMap(Map<String, Object> returnValueMap) {
        this.returnValueMap = returnValueMap;
    }

    public static void setInstance(OkhttpUtils instance) {
        OkhttpUtils.instance = instance;
    }

    public Map<String, Object> getParamsMap() {
        return paramsMap;
    }

    public void setParamsMap(Map<String, Object> paramsMap) {
        this.paramsMap = paramsMap;
    }

    private void parseResult(Object resultObject, BaseCallBack callBack) throws IOException {

    }
}
