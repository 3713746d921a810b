package com.fendalio.mvvmlibrary.retrofit;

import android.net.Uri;

import com.bumptech.glide.RequestBuilder;

/**
 * Plain equivalent of Glide's generated GlideRequest: a RequestBuilder whose loads return this type.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @Override
    public GlideRequest<TranscodeType> load(String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Override
    public GlideRequest<TranscodeType> load(Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }
}
