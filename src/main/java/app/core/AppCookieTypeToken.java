package app.core;

import android.app.Application;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;

/**
 * The type of the stored cookie store ("cookieStore" in SP): the cookies of each host.
 */
public class AppCookieTypeToken extends TypeToken<HashMap<String, List<Cookie>>> {

    public AppCookieTypeToken(Application application) {
    }
}
