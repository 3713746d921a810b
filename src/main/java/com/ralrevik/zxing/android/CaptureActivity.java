package com.ralrevik.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.ralrevik.zxing.camera.CameraManager;
import com.ralrevik.zxing.view.ViewfinderView;

import java.util.Collections;

/**
 * 扫码: shows the viewfinder, reads a code from the camera frame and returns its text as the
 * result extra "codedContent". The camera is a device; the frame is an image file named by the
 * intent extra "zxing.frame", or else by the system property of that name. Without a frame or a
 * code in it the result is RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {

    public static final String FRAME = "zxing.frame";
    public static final String CODED_CONTENT = "codedContent";

    public CameraManager cameraManager;
    public ViewfinderView viewfinderView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraManager = new CameraManager(this);
        viewfinderView = new ViewfinderView(this, null);
        viewfinderView.setCameraManager(cameraManager);
        setContentView(viewfinderView);

        String framePath = getIntent().getStringExtra(FRAME);
        if (framePath == null) {
            framePath = System.getProperty(FRAME);
        }
        Bitmap frame = framePath == null ? null : BitmapFactory.decodeFile(framePath);
        String text = frame == null ? null : decode(frame);
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, text));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** The text of the QR or bar code in the frame, or null when none is found. */
    public String decode(Bitmap frame) {
        int width = frame.getWidth(), height = frame.getHeight();
        cameraManager.setPreviewResolution(width, height);
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new MultiFormatReader().decode(bitmap, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
