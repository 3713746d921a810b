// Stand-in for com.lzy.ninegrid.NineGridViewAdapter of jeasonlzy's NineGridView (com.lzy.widget:ninegridview),
// which Maven Central does not serve: the pictures of a NineGridView and what a tap on one does.
package com.lzy.ninegrid;

import android.content.Context;

import java.util.List;

public abstract class NineGridViewAdapter {
    private final List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.imageInfo = imageInfo;
    }

    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }
}
