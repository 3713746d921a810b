package com.fendalio.mvvmlibrary.retrofit;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Plain equivalent of the GlideApp class that Glide's annotation processor generates: hands on to
 * {@link Glide#with(Context)}.
 */
public final class GlideApp {
    private GlideApp() {
    }

    public static GlideRequests with(Context context) {
        return new GlideRequests(Glide.with(context));
    }
}
