/*
 * Image binding helper: loads a URL into an ImageView with Glide, or sets the placeholder directly
 * when there is no URL.
 */
package com.fendalio.mvvmlibrary.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ViewAdapter {

    /**
     * 有url时用Glide加载(加载中显示placeholderRes), 没有url时直接显示placeholderRes
     */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        if (TextUtils.isEmpty(url)) {
            // A placeholder of 0 means none, so the view keeps its current image.
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            }
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholderRes)
                .into(imageView);
    }
}
