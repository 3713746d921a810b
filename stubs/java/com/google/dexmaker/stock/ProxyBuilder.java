/*
 * Stand-in for dexmaker's com.google.dexmaker.stock.ProxyBuilder (served, but it writes Dalvik dex
 * proxy classes, which the host JVM can't load). Only the members the ISCP tunnel code calls. No
 * proxy class can be made here, so build() fails with an IOException, as dexmaker does when it
 * can't generate one; callSuper invokes the method on the object as it is.
 */
package com.google.dexmaker.stock;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ProxyBuilder<T> {
    private final Class<T> baseClass;
    private File dexCache;
    private InvocationHandler handler;

    private ProxyBuilder(Class<T> baseClass) {
        this.baseClass = baseClass;
    }

    public static <T> ProxyBuilder<T> forClass(Class<T> clazz) {
        return new ProxyBuilder<>(clazz);
    }

    public ProxyBuilder<T> dexCache(File dexCache) {
        this.dexCache = dexCache;
        return this;
    }

    public ProxyBuilder<T> handler(InvocationHandler handler) {
        this.handler = handler;
        return this;
    }

    public T build() throws IOException {
        if (handler == null) {
            throw new IllegalArgumentException("handler == null");
        }
        throw new IOException("no dex proxy of " + baseClass.getName() + " can be generated on this host (cache " + dexCache + ")");
    }

    public static Object callSuper(Object proxy, Method method, Object... args) throws Throwable {
        method.setAccessible(true);
        return method.invoke(proxy, args);
    }
}
