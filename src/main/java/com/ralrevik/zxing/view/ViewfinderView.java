/*
 * Draws the barcode scanner overlay on top of the camera preview. onDraw reads the framing
 * rectangles from the CameraManager given to setCameraManager and dims everything outside the
 * frame. It then either shows a result bitmap, or draws corner marks, two lines of status text, a
 * moving scan band and candidate result points, and schedules its own redraw after 80 ms.
 * addPossibleResultPoint fills a list that onDraw swaps out each frame, and drawViewfinder clears
 * the result bitmap to return to live scanning. All drawing shares one Paint, so each helper sets
 * the colour and style it needs.
 */
package com.ralrevik.zxing.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.ralrevik.zxing.camera.CameraManager;

import com.fendalio.gkpttj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>自定义扫描界面
 * */
public final class ViewfinderView extends View {
    public static final int[] SCANNER_ALPHA = {0, 64, 128, 192, 255, 192, 128, 64};
    public CameraManager cameraManager;
    public final Paint paint;
    public Bitmap resultBitmap;
    public final int maskColor;
    public final int resultColor;
    public final int laserColor;
    public final int resultPointColor;
    public final int statusTextColor;
	public int scanLineY;// 扫描线Y坐标，扫描线从上到下移动，y不断递增
	public final int scanSpeed = 10;// 扫描速度
	public Bitmap scanLight;
    public int scanState;
    /**
     * Points reported since the last frame; onDraw replaces this list object, and both writers and
     * readers lock on the list they hold.
     */
    public List<ResultPoint> possibleResultPoints;
    /**
     * The batch drawn on the previous frame, redrawn faded; null when that frame had no points.
     */
    public List<ResultPoint> lastPossibleResultPoints;

    // This constructor is used when the class is built from an XML resource.
    @SuppressWarnings("deprecation")
	public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Initialize these once for performance rather than calling them every time in onDraw().
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        resultColor = resources.getColor(R.color.result_view);
        laserColor = resources.getColor(R.color.viewfinder_laser);
        resultPointColor = resources.getColor(R.color.possible_result_points);
        statusTextColor = resources.getColor(R.color.status_text);
        
        scanState=0;
        possibleResultPoints = new ArrayList<ResultPoint>(5);
        lastPossibleResultPoints = null;
        scanLight = BitmapFactory.decodeResource(resources, R.drawable.scan_light);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    @SuppressLint("DrawAllocation") @Override
    public void onDraw(Canvas canvas) {
    	//获取扫描区域
        CameraManager cameraManager = this.cameraManager;
        // Nothing is drawn until a camera manager is set and both framing rectangles are
        // available.
        if(cameraManager == null){
        	return;
        }
        
        Rect frame = cameraManager.getFramingRect();
        Rect previewFrame = cameraManager.getFramingRectInPreview();
        if (frame == null || previewFrame == null) {
            return;
        }
        
        //视图宽度高度
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // The four mask rectangles surround the frame; the +1 offsets start the right and bottom
        // pieces one pixel past frame.right and frame.bottom, so the frame itself stays uncovered.
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);//扫描器区域最上框
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);//扫描器区域左框
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);//扫描器区域右框
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);//扫描器区域最下框

        if (resultBitmap != null) {
          // Draw the result bitmap over the scanning rectangle
          paint.setAlpha(160);
          // The result bitmap is stretched into the frame rectangle, and no redraw is scheduled on
          // this path.
          canvas.drawBitmap(resultBitmap, null, frame, paint);
        } 
        else 
        {
        	//画扫描框边上的角
        	drawCornerFrame(canvas,frame);
        	
        	//画扫描框中间上的文字
        	drawStatusText(canvas,frame,width);   

        	//画线（扫一扫动画效果）
        	drawScanLine(canvas, frame);
        	
            // Result points arrive in preview coordinates and are scaled to the on-screen frame. A
            // 600-pixel-wide frame over a 300-pixel-wide preview gives scaleX 2, so a point at x
            // 100 is drawn at frame.left + 200.
            float scaleX = frame.width() / (float) previewFrame.width();
            float scaleY = frame.height() / (float) previewFrame.height();

            List<ResultPoint> currentPossible = possibleResultPoints;
            List<ResultPoint> currentLast = lastPossibleResultPoints;
            int frameLeft = frame.left;
            int frameTop = frame.top;
            
            if (currentPossible.isEmpty()) {
            	lastPossibleResultPoints = null;
            } 
            else 
            {
            	// A fresh list is swapped in so points added during this draw go to the next
            	// frame. The current batch becomes lastPossibleResultPoints and is drawn once
            	// more, smaller, on the following frame.
            	possibleResultPoints = new ArrayList<ResultPoint>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(160);
                paint.setColor(resultPointColor);
                synchronized (currentPossible) {
                  for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                        frameTop + (int) (point.getY() * scaleY),
                        6.0f, paint);
                  }
                }
            }
            if (currentLast != null) {
              paint.setAlpha(80);
              paint.setColor(resultPointColor);
              synchronized (currentLast) {
                float radius = 3.0f;
                for (ResultPoint point : currentLast) {
                  canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                      frameTop + (int) (point.getY() * scaleY),
                      radius, paint);
                }
              }
            }
            // Redraws only the frame area widened by 6 pixels, 80 ms later, which moves the scan
            // band about 12 times a second while no result bitmap is shown.
            postInvalidateDelayed(80L,
                                  frame.left - 6,
                                  frame.top - 6,
                                  frame.right + 6,
                                  frame.bottom + 6);
        }
    }
        
	/**
	 * 画扫描线
	 * 
	 * @param canvas
	 * @param frame
	 */
    public final void drawScanLine(Canvas canvas, Rect frame){
    	// A scanLineY of 0 means the band has not been placed yet, so it starts at frame.top.
    	if (scanLineY == 0) {
			scanLineY = frame.top;
		}

		// The band moves 10 pixels per frame and wraps once it reaches frame.bottom. With top 200
		// and bottom 700 it steps 210, 220 and so on to 700, then returns to 200: about 50 frames,
		// or four seconds at 80 ms each.
		if (scanLineY >= frame.bottom) {
			scanLineY = frame.top;
		} 
		else {
			scanLineY += scanSpeed;
		}
		
		// The scan-light bitmap is stretched to the frame width and a 30-pixel-tall band, which
		// can reach 30 pixels past frame.bottom on the last step.
		Rect scanRect = new Rect(frame.left, scanLineY, frame.right, scanLineY+ 30);
		canvas.drawBitmap(scanLight, null, scanRect, paint);
    }
	/**
	 * 画文字
	 * @param canvas
	 * @param frame
	 * @param width
	 */
    public final void drawStatusText(Canvas canvas,Rect frame,int width){
        //绘制扫描框上方的字
        String str1 = getResources().getString(R.string.viewfinderview_status_text1);
        String str2 = getResources().getString(R.string.viewfinderview_status_text2);
        paint.setColor(statusTextColor);
        paint.setTextSize(45);
        // Text is 45 pixels, each line centred across the view width. With the offsets, the
        // baselines sit at frame.top - 120 and frame.top - 59, above the frame.
        canvas.drawText(str1, (width-(int)paint.measureText(str1))/2,  frame.top-180+60, paint);
        canvas.drawText(str2, (width-(int)paint.measureText(str2))/2,  frame.top-180+121, paint);	
    }
    /**
     * 画四个角
     * @param canvas
     * @param frame
     */
    public final void drawCornerFrame(Canvas canvas,Rect frame){
    	//绘制扫描框边上的四个蓝色块
  	    paint.setColor(Color.WHITE);
        // Draws a white 2-pixel outline of the frame. It then draws eight blue bars, two per
        // corner, forming L shapes 15 pixels thick and 45 long just outside the frame edges.
        paint.setStrokeWidth(2);
        paint.setStyle(Style.STROKE);
        canvas.drawRect(frame,paint);
        paint.setColor(Color.BLUE);
        // The style is left at FILL, so any later drawing with this paint fills unless it resets
        // the style.
        paint.setStyle(Style.FILL);
        canvas.drawRect(frame.left - 15, frame.top, frame.left, frame.top + 45, paint);//左上角  ┍
        canvas.drawRect(frame.left - 15, frame.top - 15, frame.left + 45, frame.top, paint);
        canvas.drawRect(frame.right, frame.top, frame.right + 15, frame.top + 45, paint);//右上角  ┑
        canvas.drawRect(frame.right - 45, frame.top - 15, frame.right + 15, frame.top, paint);
        canvas.drawRect(frame.left - 15, frame.bottom - 45, frame.left, frame.bottom, paint);//左下角  ┕
        canvas.drawRect(frame.left - 15, frame.bottom, frame.left + 45, frame.bottom + 15, paint);        
        canvas.drawRect(frame.right, frame.bottom - 45, frame.right + 15, frame.bottom, paint);  //右下角  ┙
        canvas.drawRect(frame.right - 45, frame.bottom, frame.right + 15, frame.bottom + 15, paint);   
    }
    
    public void drawViewfinder() {
        // The field is read once and nulled before recycling, so onDraw no longer sees a recycled
        // bitmap. invalidate then brings back the scanning overlay.
        Bitmap resultBitmap = this.resultBitmap;
        this.resultBitmap = null;
        if (resultBitmap != null) {
            resultBitmap.recycle();
        }
        invalidate();
    }

    public void addPossibleResultPoint(ResultPoint point) {
        // The list is read into a local because onDraw may replace the field while a point is
        // being added.
        List<ResultPoint> points = possibleResultPoints;
        synchronized (points) {
            points.add(point);
            int size = points.size();
            // Once the size passes 20, only the newest 10 are kept; for example, 21 points lose
            // the oldest 11.
            if (size > 20) {
                // Trim off older results to keep the UI from getting slow.
                points.subList(0, size - 10).clear();
            }
        }
    }
}
