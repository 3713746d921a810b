/*
 * Wraps a Glide RequestManager so each load starts a fresh drawable request typed as GlideRequest,
 * letting callers chain GlideRequest's methods.
 */
package com.fendalio.mvvmlibrary.retrofit;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestManager;

/**
 * Plain equivalent of Glide's generated GlideRequests: the loads return {@link GlideRequest}s.
 */
public class GlideRequests {
    private final RequestManager requestManager;

    public GlideRequests(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public GlideRequest<Drawable> load(String string) {
        // A new builder is taken for each load, so two loads never share options.
        return new GlideRequest<>(Drawable.class, requestManager.asDrawable()).load(string);
    }

    public GlideRequest<Drawable> load(Uri uri) {
        return new GlideRequest<>(Drawable.class, requestManager.asDrawable()).load(uri);
    }
}
