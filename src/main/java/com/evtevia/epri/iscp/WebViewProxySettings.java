/*
 * Points Android WebView traffic at an HTTP proxy by reaching into platform internals through
 * reflection, with one strategy per API range. setProxy picks the strategy from the SDK level, and
 * setLocalProxy is a shortcut to a fixed local port. Older releases push the proxy into the WebKit
 * network core or request queue. API 19 and later set the Java proxy system properties, then call
 * onReceive directly on each registered receiver whose class name contains ProxyChangeListener.
 * The reflection helpers at the end serve the request-queue lookup of the oldest path, and most
 * reflection failures become a false result.
 */
package com.evtevia.epri.iscp;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.util.ArrayMap;
import android.util.Log;
import android.webkit.WebView;

import org.apache.http.HttpHost;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WebViewProxySettings {

    public static final String TAG = "WebViewProxySettings";

    /**
     * Set the proxy for Android WebKit (i.e. android.webkit.WebView)
     *
     * @param ctx   the application context
     * @param host  the hostname (IP or DNS name) of the proxy server
     * @param port  the port of the proxy server
     *
     * @return  returns true if the proxy was successfully modified
     */
    public static boolean setProxy(Context ctx, String host, int port) {
        int version = android.os.Build.VERSION.SDK_INT;
        // Worked ranges: SDK 10 takes the Gingerbread path, 14 to 18 the ICS path, exactly 19 the
        // KitKat path, and 21 or any other value above 19 the Lollipop path. Only the two newest
        // paths get the application context, because they read a field declared on
        // android.app.Application from it.
        if (version < 14) {
            return setWebkitProxyGingerbread(ctx, host, port);
        } else if (version < 19) {
            return setWebkitProxyICS(ctx, host, port);
        } else if (version == 19) {
            return setWebkitProxyKitKat(ctx.getApplicationContext(), host, port);
        } else {
            return setWebkitProxyLollipop(ctx.getApplicationContext(), host, port);
        }
    }

    /**
     * Routes the WebView through a proxy on localhost:8123.
     *
     * @param webView The instance of the WebView to proxy
     */
    public static void setLocalProxy(WebView webView) {
      // The boolean from setProxy is dropped, so a failed attempt is silent here. Only the view's
      // context reaches setProxy, so the setting is not tied to this particular view.
      setProxy(webView.getContext(), "localhost", 8123);
    }

    public static boolean setWebkitProxyGingerbread(Context ctx, String host, int port) {
        try {
            // Looks up the request queue held by the WebKit network singleton through
            // getRequestQueue. Any Throwable thrown during the lookup makes this method return
            // false.
            Object proxyServer = getRequestQueue(ctx);
            if(proxyServer == null) return false;
            new HttpHost(host,port,"http");
        } catch (Throwable e) {
            return false;
        }
        // Once a request queue is found this path always ends with an exception
        throw null;
    }

    public static boolean setWebkitProxyICS(Context ctx, String host, int port) {
        try {
            // Class.forName throws when either class is absent, and the catches below turn that
            // into false.
            Class wvcClass = Class.forName("android.webkit.WebViewCore");
            Class piClass = Class.forName("android.net.ProxyProperties");
            if (wvcClass == null || piClass == null) {
                return false;
            }

            // getDeclaredMethod also finds non-public methods, and setAccessible below lets the
            // later call pass access checks.
            Method updateProxyInstanceMethod = wvcClass.getDeclaredMethod("sendStaticMessage", Integer.TYPE, Object.class);
            Constructor piConstructor = piClass.getConstructor(String.class, Integer.TYPE, String.class);
            if (updateProxyInstanceMethod != null && piConstructor != null) {
                updateProxyInstanceMethod.setAccessible(true);
                piConstructor.setAccessible(true);

                // create a new ProxyProperties instance
                Object proxyServer = piConstructor.newInstance(host, port, null);
                // Invoked with a null receiver, which works only for a static method; the message
                // code is passed as is, together with the new proxy object.
                updateProxyInstanceMethod.invoke(null, 193, proxyServer);
                return true;
            }
            return false;
        } catch (Exception e) {
            // Both Exception and Error are caught, so a missing class or a linkage error also just
            // logs and returns false.
            Log.d(TAG, "Exception setting WebKit proxy through android.webkit.Network: " + e.toString());
        } catch (Error e) {
            Log.d(TAG, "Exception setting WebKit proxy through android.webkit.Network: " + e.toString());
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean setWebkitProxyKitKat(Context ctx, String host, int port) {
        // These four standard Java proxy properties are set first, and they stay set even when the
        // reflection below fails and false is returned.
        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", port + "");
        System.setProperty("https.proxyHost", host);
        System.setProperty("https.proxyPort", port + "");

        try {

            Class applictionCls = Class.forName("android.app.Application");
            // Field.get needs ctx to be an instance of android.app.Application, which is why
            // setProxy passes getApplicationContext() to this method.
            Field loadedApkField = applictionCls.getDeclaredField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(ctx);

            Class loadedApkCls = Class.forName("android.app.LoadedApk");
            Field receiversField = loadedApkCls.getDeclaredField("mReceivers");
            receiversField.setAccessible(true);
            // Each value of mReceivers is treated as an ArrayMap whose keys are receiver objects,
            // and only those keys are visited.
            ArrayMap receivers = (ArrayMap) receiversField.get(loadedApk);
            for (Object receiverMap : receivers.values()) {
                for (Object receiver : ((ArrayMap) receiverMap).keySet()) {
                    Class clazz = receiver.getClass();
                    // Matching is by substring of the class name, so every class whose name
                    // contains ProxyChangeListener matches, and each matching receiver gets its
                    // own call.
                    if (clazz.getName().contains("ProxyChangeListener")) {
                        Method onReceiveMethod = clazz.getDeclaredMethod("onReceive", Context.class, Intent.class);
                        Intent intent = new Intent("android.intent.action.PROXY_CHANGE");

                        Class proxyPropertiesCls = Class.forName("android.net.ProxyProperties");
                        Constructor proxyPropertiesCon = proxyPropertiesCls.getConstructor(String.class, int.class, String.class);
                        proxyPropertiesCon.setAccessible(true);
                        Object proxyPropertiesIns = proxyPropertiesCon.newInstance(host, port, null);
                        // The ProxyProperties object travels as a Parcelable extra named proxy, so
                        // host and port ride inside the intent on this path.
                        intent.putExtra("proxy", (Parcelable) proxyPropertiesIns);

                        // onReceive is called directly and synchronously on the receiver object
                        // instead of sending a real broadcast.
                        onReceiveMethod.invoke(receiver, ctx, intent);
                    }
                }
            }
            // True is returned whenever the walk finishes, even if no receiver matched and nothing
            // was notified.
            return true;
        } catch (ClassNotFoundException e) {
            Log.d(TAG, "Exception setting WebKit proxy on KitKat through ProxyChangeListener: " + e.toString());
        } catch (NoSuchFieldException e) {
            Log.d(TAG, "Exception setting WebKit proxy on KitKat through ProxyChangeListener: " + e.toString());
        } catch (IllegalAccessException e) {
            Log.d(TAG, "Exception setting WebKit proxy on KitKat through ProxyChangeListener: " + e.toString());
        } catch (IllegalArgumentException e) {
            Log.d(TAG, "Exception setting WebKit proxy on KitKat through ProxyChangeListener: " + e.toString());
        } catch (NoSuchMethodException e) {
            Log.d(TAG, "Exception setting WebKit proxy on KitKat through ProxyChangeListener: " + e.toString());
        } catch (InvocationTargetException e) {
            Log.d(TAG, "Exception setting WebKit proxy on KitKat through ProxyChangeListener: " + e.toString());
        } catch (InstantiationException e) {
            Log.d(TAG, "Exception setting WebKit proxy on KitKat through ProxyChangeListener: " + e.toString());
        }
        return false;
    }

    /**
     * Same receiver walk as the KitKat path, but the PROXY_CHANGE intent carries no extra, so host
     * and port exist only in the system properties set first. IllegalArgumentException is not
     * among the catches here, so a ctx that is not an Application reaches the caller as an
     * exception.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean setWebkitProxyLollipop(Context ctx, String host, int port) {
        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", port + "");
        System.setProperty("https.proxyHost", host);
        System.setProperty("https.proxyPort", port + "");

        try {

            Class applictionCls = Class.forName("android.app.Application");
            Field loadedApkField = applictionCls.getDeclaredField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(ctx);

            Class loadedApkCls = Class.forName("android.app.LoadedApk");
            Field receiversField = loadedApkCls.getDeclaredField("mReceivers");
            receiversField.setAccessible(true);
            ArrayMap receivers = (ArrayMap) receiversField.get(loadedApk);
            for (Object receiverMap : receivers.values()) {
                for (Object receiver : ((ArrayMap) receiverMap).keySet()) {
                    Class clazz = receiver.getClass();
                    if (clazz.getName().contains("ProxyChangeListener")) {
                        Method onReceiveMethod = clazz.getDeclaredMethod("onReceive", Context.class, Intent.class);
                        Intent intent = new Intent("android.intent.action.PROXY_CHANGE");
                        onReceiveMethod.invoke(receiver, ctx, intent);
                    }
                }
            }
            return true;
        } catch (ClassNotFoundException e) {
            Log.d(TAG, "Exception setting WebKit proxy on Lollipop through ProxyChangeListener: " + e.toString());
        } catch (NoSuchFieldException e) {
            Log.d(TAG, "Exception setting WebKit proxy on Lollipop through ProxyChangeListener: " + e.toString());
        } catch (IllegalAccessException e) {
            Log.d(TAG, "Exception setting WebKit proxy on Lollipop through ProxyChangeListener: " + e.toString());
        } catch (NoSuchMethodException e) {
            Log.d(TAG, "Exception setting WebKit proxy on Lollipop through ProxyChangeListener: " + e.toString());
        } catch (InvocationTargetException e) {
            Log.d(TAG, "Exception setting WebKit proxy on Lollipop through ProxyChangeListener: " + e.toString());
        }
        return false;
    }

    /**
     * Returns the Class object for android.webkit.Network rather than an instance. invokeMethod
     * recognises a Class argument and calls static methods on it, and ClassNotFoundException is
     * thrown where the class is absent.
     */
    public static Object GetNetworkInstance(Context ctx) throws ClassNotFoundException {
        Class networkClass = Class.forName("android.webkit.Network");
        return networkClass;
    }

    public static Object getDeclaredField(Object obj, String name)
            throws SecurityException, NoSuchFieldException,
            IllegalArgumentException, IllegalAccessException {
        // Only fields declared on the runtime class of obj itself are found, not inherited ones.
        // setAccessible lets non-public fields be read.
        Field field = obj.getClass().getDeclaredField(name);
        field.setAccessible(true);
        Object out = field.get(obj);
        return out;
    }

    public static void setDeclaredField(Object obj, String name, Object value)
            throws SecurityException, NoSuchFieldException,
            IllegalArgumentException, IllegalAccessException {
        // Same lookup rule as getDeclaredField: the field must be declared on obj's own runtime
        // class, or NoSuchFieldException is thrown.
        Field field = obj.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(obj, value);
    }

    public static Object invokeMethod(Object instance, String methodName,
                                       Object[] params, Class... p) throws Exception {
        // A Class argument is used directly as the lookup class and is also passed as the
        // receiver, which static methods ignore. Any other object is looked up by its runtime
        // class, and getMethod finds public methods only, inherited ones included.
        Class c = (instance instanceof Class?(Class)instance:instance.getClass());
        // With no type arguments the varargs array is empty rather than null, so the first branch
        // still runs; only an explicit null reaches the no-argument lookup.
        if (p != null) {
            Method method = c.getMethod(methodName, p);
            return method.invoke(instance, params);
        }
        else {
            Method method = c.getMethod(methodName);
            return method.invoke(instance);
        }
    }

    public static Object getRequestQueue(Context ctx) throws Exception {
        Object ret = null;
        // Example: the Network Class object goes to invokeMethod as getInstance(Context) with ctx,
        // giving the singleton, whose mRequestQueue field is then read through getDeclaredField.
        // Exceptions from any step reach the caller.
        Object networkClass = GetNetworkInstance(ctx);
        if (networkClass != null) {
            Object networkObj = invokeMethod(
                    networkClass, "getInstance", new Object[] { ctx },
                    Context.class);
            if (networkObj != null) {
                ret = getDeclaredField(networkObj, "mRequestQueue");
            }
        }
        return ret;
    }
}
