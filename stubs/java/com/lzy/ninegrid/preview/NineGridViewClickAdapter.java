// Stand-in for com.lzy.ninegrid.preview.NineGridViewClickAdapter of jeasonlzy's NineGridView
// (com.lzy.widget:ninegridview), which Maven Central does not serve: a tap on a picture opens
// ImagePreviewActivity on all pictures of the grid, at the tapped one.
package com.lzy.ninegrid.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ImagePreviewActivity.IMAGE_INFO, (Serializable) new ArrayList<>(imageInfo));
        bundle.putInt(ImagePreviewActivity.CURRENT_ITEM, index);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
