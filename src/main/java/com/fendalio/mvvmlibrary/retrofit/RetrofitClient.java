/*
 * Holds the app-wide OkHttp client and Retrofit instance in static fields, both replaced together
 * by reRetrofit when the server address, interceptor or proxy changes. Each rebuilt client gets a
 * new StoreCookieJar, but cookies live in the static cookieStore, so sessions survive a rebuild.
 * Callers use retrofit() to create service interfaces, and DownLoadManager reuses okHttpClient
 * when it is set.
 */
package com.fendalio.mvvmlibrary.retrofit;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

//Retrofit客户端: 切换服务器或代理时用reRetrofit重建
public class RetrofitClient {
    //超时时间(秒)
    public static final int DEFAULT_TIMEOUT = 20;

    //cookie按host保存, 所有重建的客户端共用
    public static HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

    /**
     * Null until the first reRetrofit call.
     */
    public static OkHttpClient okHttpClient;
    /**
     * Null until reRetrofit runs, so retrofit() returns null before then.
     */
    public static Retrofit retrofit;

    public static void reRetrofit(String baseUrl, Interceptor interceptor) {
        reRetrofit(baseUrl, interceptor, null);
    }

    /**
     * Synchronized so two rebuilds do not interleave. Each client gets the same 20-second connect,
     * read and write timeouts.
     */
    public static synchronized void reRetrofit(String baseUrl, Interceptor interceptor, Proxy proxy) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new StoreCookieJar())
                .addInterceptor(interceptor)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        if (proxy != null) {
            builder.proxy(proxy);
        }
        okHttpClient = builder.build();
        // Retrofit要求baseUrl以"/"结尾; 接口路径都是以"/"开头的绝对路径
        if (!baseUrl.endsWith("/")) {
            // For example, a base ending in "/api" becomes "/api/".
            baseUrl = baseUrl + "/";
        }
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public static Retrofit retrofit() {
        return retrofit;
    }

    /**
     * Keeps cookies per host in cookieStore, guarded by locking on the map itself.
     */
    public static class StoreCookieJar implements CookieJar {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            // A stored cookie is dropped when an incoming one has the same name, domain and path,
            // then all incoming cookies are appended. For example, stored [a, b] plus incoming
            // [b'] gives [a, b'].
            synchronized (cookieStore) {
                List<Cookie> merged = new ArrayList<>();
                List<Cookie> stored = cookieStore.get(url.host());
                if (stored != null) {
                    for (Cookie old : stored) {
                        boolean replaced = false;
                        for (Cookie cookie : cookies) {
                            if (cookie.name().equals(old.name()) && cookie.domain().equals(old.domain())
                                    && cookie.path().equals(old.path())) {
                                replaced = true;
                                break;
                            }
                        }
                        if (!replaced) {
                            merged.add(old);
                        }
                    }
                }
                merged.addAll(cookies);
                // The merged list replaces the stored one. Expired cookies stay stored and are
                // filtered out when loading.
                cookieStore.put(url.host(), merged);
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            synchronized (cookieStore) {
                List<Cookie> cookies = cookieStore.get(url.host());
                if (cookies != null) {
                    for (Cookie cookie : cookies) {
                        // Only unexpired cookies that match the request URL's domain, path and
                        // scheme rules are sent; the result is a fresh list, not the stored one.
                        if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                            result.add(cookie);
                        }
                    }
                }
            }
            return result;
        }
    }
}
