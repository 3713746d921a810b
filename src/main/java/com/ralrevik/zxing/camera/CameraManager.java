package com.ralrevik.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * The scanner's geometry: the framing rectangle on the screen, and the same rectangle in the
 * frame the camera delivers. Here the frames are images (see CaptureActivity), so the preview
 * size is that of the image; until one is known it is the screen's.
 */
public class CameraManager {

    public final Point screenResolution;
    public Point previewResolution;
    public Rect framingRect;
    public Rect framingRectInPreview;

    public CameraManager(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
        previewResolution = screenResolution;
    }

    public synchronized void setPreviewResolution(int width, int height) {
        previewResolution = new Point(width, height);
        framingRectInPreview = null;
    }

    /** A centred square, 5/8 of the screen's shorter side. */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            int side = Math.min(screenResolution.x, screenResolution.y) * 5 / 8;
            int left = (screenResolution.x - side) / 2;
            int top = (screenResolution.y - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    public synchronized Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect rect = new Rect(getFramingRect());
            rect.left = rect.left * previewResolution.x / screenResolution.x;
            rect.right = rect.right * previewResolution.x / screenResolution.x;
            rect.top = rect.top * previewResolution.y / screenResolution.y;
            rect.bottom = rect.bottom * previewResolution.y / screenResolution.y;
            framingRectInPreview = rect;
        }
        return framingRectInPreview;
    }
}
