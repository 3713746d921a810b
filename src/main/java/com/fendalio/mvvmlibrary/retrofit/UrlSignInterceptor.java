/*
 * Rewrites each outgoing OkHttp request before `chain.proceed` sends it. A DELETE gets only a
 * `timestamp` query parameter. GET and JSON POST requests sign the sorted values of their URL
 * query and add `timestamp` and `sign` to the URL. Form POSTs are rebuilt with those two fields
 * added to the body. Other POSTs get only headers, and other methods pass through untouched. The
 * static `token` is shared by every instance and read on each call, so a new value applies from
 * the next request.
 */
package com.fendalio.mvvmlibrary.retrofit;

import android.text.TextUtils;

import com.fendalio.mvvmlibrary.util.EncryptUtil;
import com.fendalio.mvvmlibrary.util.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

//网络拦截器  用以加工url 与 header
public class UrlSignInterceptor implements Interceptor {
    /**
     * Shared by all interceptor instances; while empty, no Authorization header is added.
     */
    public static String token="";
    /**
     * Sent as the Referer header on every rewritten request, even when it is an empty string.
     */
    public String referer="";

    @Override
    public okhttp3.Response intercept(Chain chain)throws IOException{
        Request request = chain.request();
        // DELETE requests are not signed; they only get a timestamp and the common headers.
        if(request.method().toUpperCase().equals("DELETE")){
            HttpUrl mHttpUrl=request.url().newBuilder()
                    .addQueryParameter("timestamp", String.valueOf(System.currentTimeMillis()))
                    .build();
            Request.Builder builder = request.newBuilder();
            if (!TextUtils.isEmpty(token)) {
                // `addHeader` appends rather than replaces, so an Authorization header already on
                // the request is sent twice.
                builder.addHeader("Authorization", token);
            }
            builder.url(mHttpUrl)
                    .addHeader("Accept", "application/json")
                    .addHeader("Referer", referer);
            request = builder.build();
        }else if (request.method().toUpperCase().equals("GET")) {
            // Only the first value of each distinct query name is taken, and the names themselves
            // are not signed.
            List<String> temp = new LinkedList<>();
            HttpUrl httpUrl=request.url();
            Set<String> parameterSet=httpUrl.queryParameterNames();
            for (String strTemp:parameterSet) {
                String value = httpUrl.queryParameter(strTemp);
                if (value != null) {
                    temp.add(value);
                }
            }
            // Values sort as strings, not by parameter name: for `?b=2&a=10`, "10" comes before
            // "2", so the signed text is "102".
            Collections.sort(temp);
            StringBuilder builder=new StringBuilder();
            for (String strTemp:temp) {
                builder.append(strTemp);
            }
            // `timestamp` and `sign` are appended after the signed text is built, so neither is
            // part of the signature.
            HttpUrl mHttpUrl=request.url().newBuilder()
                    .addQueryParameter("timestamp", String.valueOf(System.currentTimeMillis()))
                    .addQueryParameter("sign", EncryptUtil.getMd5of32(builder.toString()))
                    .build();
                Request.Builder builder1 = request.newBuilder();
                if (!TextUtils.isEmpty(token)) {
                    builder1.addHeader("Authorization", token);
                }
                builder1.url(mHttpUrl)
                        .addHeader("Accept", "application/json")
                        .addHeader("Referer", referer);
                request = builder1.build();
        } else if (request.method().toUpperCase().equals("POST")) {
            RequestBody requestBody = request.body();
            // The content type must match this exact string; a variant such as one with a charset
            // suffix falls through to the last branch.
            if(String.valueOf(requestBody.contentType()).equals("application/x-www-form-urlencoded")){
                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                // Writes the body into memory to recover the encoded form text, which FormBody
                // does not expose as one string.
                BufferedSink sink = Okio.buffer(Okio.sink(baos));
                try {
                    requestBody.writeTo(sink);
                    sink.flush();
                    String s = baos.toString();
                    FormBody.Builder builder = new FormBody.Builder();
                    HashMap hashMap = new HashMap();
                    // Each `&` piece without `=` is dropped; keys and values are URL-decoded, and
                    // the new FormBody encodes them again on build.
                    String[] temp = s.split("&");
                    List<String> list = new LinkedList<>();
                    for (String str:temp) {
                        if (str.contains("=")) {
                            String key = URLDecoder.decode(str.substring(0, str.indexOf("=")), "UTF8");
                            String value = URLDecoder.decode(str.substring((str.indexOf("=") + 1)), "UTF8");
                            builder.add(key,value);
                            hashMap.put(key,value);
                            list.add(value);
                        };
                    }
                    // Same rule as GET, but over the form values; URL query parameters are not
                    // included for form POSTs.
                    Collections.sort(list);
                    StringBuilder stringBuffer = new StringBuilder();
                    for (String str:list) {
                        stringBuffer.append(str);
                    }
                    builder.add("timestamp",String.valueOf(System.currentTimeMillis()));
                    builder.add("sign",EncryptUtil.getMd5of32(stringBuffer.toString()));
                    Request.Builder requestBuilder=request.newBuilder();
                    if (!TextUtils.isEmpty(token)) {
                        requestBuilder.addHeader("Authorization", token);
                    }
                    request = requestBuilder
                            .addHeader("Accept", "application/json")
                            .addHeader("Referer", referer)
                            .post(builder.build())
                            .build();
                } catch (IOException e) {
                    // If the body cannot be read, only the headers are logged and the request is
                    // sent without sign, timestamp or added headers.
                    LogUtils.e("请求的 header = "+request.headers().toString());
                }
            }
            else if(String.valueOf(requestBody.contentType()).equals("application/json; charset=UTF-8")){
                HttpUrl httpUrl=request.url();
                Set<String> parameterSet=httpUrl.queryParameterNames();
                List<String> temp = new LinkedList<>();
                for (String strTemp:parameterSet) {
                    temp.add(httpUrl.queryParameter(strTemp));
                }
                Collections.sort(temp);
                StringBuilder builder=new StringBuilder();
                for (String strTemp:temp) {
                    builder.append(strTemp);
                }
                HttpUrl mHttpUrl=request.url().newBuilder()
                        .addQueryParameter("timestamp", String.valueOf(System.currentTimeMillis()))
                        .addQueryParameter("sign", EncryptUtil.getMd5of32(builder.toString()))
                        .build();
                Request.Builder requestBuilder=request.newBuilder();
                if (!TextUtils.isEmpty(token)) {
                    requestBuilder.addHeader("Authorization", token);
                }
                request = requestBuilder
                        .addHeader("Accept", "application/json")
                        .addHeader("Referer", referer)
                        .url(mHttpUrl)
                        .build();
            }
            else {
                // Any other POST keeps its body and URL, and gains only the common headers.
                Request.Builder requestBuilder=request.newBuilder();
                if (!TextUtils.isEmpty(token)) {
                    requestBuilder.addHeader("Authorization", token);
                }
                request = requestBuilder
                        .addHeader("Accept", "application/json")
                        .addHeader("Referer", referer)
                        .url(request.url().newBuilder().build())
                        .build();
            }
        }
        // Sends whichever request the branches produced; any other method reaches here unchanged.
        Response response = chain.proceed(request);
        return response;
    }

}
