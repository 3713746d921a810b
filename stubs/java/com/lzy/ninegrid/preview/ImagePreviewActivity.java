// Stand-in for com.lzy.ninegrid.preview.ImagePreviewActivity of jeasonlzy's NineGridView
// (com.lzy.widget:ninegridview), which Maven Central does not serve: shows the picture at CURRENT_ITEM
// of the IMAGE_INFO list (its full-size URL, through NineGridView's ImageLoader) with "n/total" above
// it; a tap on the picture closes the screen.
package com.lzy.ninegrid.preview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import java.util.List;

/**
 * Only the picture at CURRENT_ITEM is shown; the library's preview pages through every picture of
 * IMAGE_INFO with a swipe and updates the counter.
 */
public class ImagePreviewActivity extends Activity {
    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressWarnings("unchecked")
        List<ImageInfo> images = (List<ImageInfo>) getIntent().getSerializableExtra(IMAGE_INFO);
        int current = getIntent().getIntExtra(CURRENT_ITEM, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        root.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        root.addView(counter, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        if (images != null && current >= 0 && current < images.size()) {
            counter.setText((current + 1) + "/" + images.size());
            if (NineGridView.getImageLoader() != null) {
                NineGridView.getImageLoader().onDisplayImage(this, imageView, images.get(current).getBigImageUrl());
            }
        }
    }
}
