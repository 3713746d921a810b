/*
 * Runs real requests through an OkHttp client whose first interceptor is UrlSignInterceptor and
 * whose last one records the request it receives and answers a canned 200 JSON response. The
 * assertions therefore see exactly the headers, query and body the signer produced, and no network
 * is used. One test covers a GET with a token, the other a form POST without one.
 */
package com.fendalio.mvvmlibrary.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.fendalio.mvvmlibrary.util.EncryptUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/** The signature every request to the backend carries: token header, timestamp and md5 of the sorted values. */
@RunWith(RobolectricTestRunner.class)
public class UrlSignInterceptorTest {

    private Request send(Request request) throws IOException {
        AtomicReference<Request> seen = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new UrlSignInterceptor())
                .addInterceptor(chain -> {
                    // This interceptor comes after UrlSignInterceptor, so the request it stores is
                    // the signed one.
                    seen.set(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
                }).build();
        // Closing the response releases its body; only the recorded request matters.
        client.newCall(request).execute().close();
        return seen.get();
    }

    @Test
    public void getSignsSortedQueryValuesAndSendsToken() throws IOException {
        // The token is static and shared, so each test sets it itself.
        UrlSignInterceptor.token = "tok";
        Request r = send(new Request.Builder().url("http://localhost/x?page=2&limit=10").build());
        assertEquals("tok", r.header("Authorization"));
        assertNotNull(r.url().queryParameter("timestamp"));
        // The query values 2 and 10 sort as strings to "10" then "2", joined as "102". The
        // timestamp is left out of the signed values.
        assertEquals(EncryptUtil.getMd5of32("102"), r.url().queryParameter("sign"));
    }

    @Test
    public void formPostIsReEncodedWithTimestampAndSign() throws IOException {
        // An empty token gives no Authorization header, as asserted below.
        UrlSignInterceptor.token = "";
        Request r = send(new Request.Builder().url("http://localhost/login")
                .post(new FormBody.Builder().add("username", "b").add("password", "a").build()).build());
        Buffer body = new Buffer();
        r.body().writeTo(body);
        String form = body.readUtf8();
        assertEquals(null, r.header("Authorization"));
        // The form values "b" and "a" sort to "ab" before hashing.
        assertEquals(true, form.contains("sign=" + EncryptUtil.getMd5of32("ab")));
        assertEquals(true, form.contains("timestamp="));
    }
}
