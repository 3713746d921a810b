// Stand-in for com.lzy.ninegrid.NineGridView of jeasonlzy's NineGridView (com.lzy.widget:ninegridview),
// which Maven Central does not serve: a ViewGroup that lays out up to 9 ImageViews in a grid of three
// columns (two for four pictures; one picture takes at most the single-image size), loads each
// thumbnail through the static ImageLoader and hands taps to the adapter.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class NineGridView extends ViewGroup {

    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }

    private static ImageLoader imageLoader;

    private static final int MAX_IMAGES = 9;
    private final int gridSpacing;
    private int singleImageSize;
    private int columnCount;
    private int rowCount;
    private int gridWidth;
    private int gridHeight;
    private NineGridViewAdapter adapter;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        gridSpacing = (int) (3 * density);
        singleImageSize = (int) (250 * density);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setSingleImageSize(int size) {
        singleImageSize = size;
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        List<ImageInfo> infos = adapter.getImageInfo();
        if (infos == null || infos.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Pictures past the ninth are dropped with no mark here, while the library shows the
        // number left over on the last cell.
        int count = Math.min(infos.size(), MAX_IMAGES);
        columnCount = count == 4 ? 2 : 3;
        rowCount = (count + columnCount - 1) / columnCount;
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> this.adapter.onImageItemClick(getContext(), this, index, this.adapter.getImageInfo()));
            addView(imageView);
            if (imageLoader != null) {
                imageLoader.onDisplayImage(getContext(), imageView, infos.get(i).getThumbnailUrl());
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int count = getChildCount();
        if (count > 0) {
            int totalWidth = width - getPaddingLeft() - getPaddingRight();
            if (count == 1) {
                // One picture is always square here; the library also divides its width by a
                // settable aspect ratio and caps the height at singleImageSize.
                gridWidth = gridHeight = Math.max(0, Math.min(singleImageSize, totalWidth));
                columnCount = rowCount = 1;
            } else {
                // Cells take a column's share of the width here, so four pictures get half-width
                // cells; the library always divides by three, so its 2x2 grid keeps third-width
                // cells.
                gridWidth = gridHeight = Math.max(0, (totalWidth - gridSpacing * (columnCount - 1)) / columnCount);
            }
            width = gridWidth * columnCount + gridSpacing * (columnCount - 1) + getPaddingLeft() + getPaddingRight();
            height = gridHeight * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
            int spec = MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(spec, spec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (gridWidth + gridSpacing) * (i % columnCount) + getPaddingLeft();
            int top = (gridHeight + gridSpacing) * (i / columnCount) + getPaddingTop();
            child.layout(left, top, left + gridWidth, top + gridHeight);
        }
    }
}
