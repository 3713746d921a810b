/*
 * A GSY video player that uses its own empty_control_video layout and ignores double taps. It also
 * clears the seek, volume and brightness flags after each full-screen drag is handled, so the base
 * class's handling of the drag is kept but those gestures do not stay active.
 */
package com.fendalio.gkpttj.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.fendalio.gkpttj.R;

/**
 * 自定义空白控制栏
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {
    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The empty body replaces the base double-tap handling, so double taps do nothing.
     */
    @Override
    public void touchDoubleUp() { }
    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    @Override
    public void touchSurfaceMoveFullLogic(float percent, float deltaY) {
        super.touchSurfaceMoveFullLogic(percent, deltaY);
        // After the base handling, mChangePosition, mChangeVolume and mBrightness are always reset to false.
        this.mChangePosition = false;
        this.mChangeVolume = false;
        this.mBrightness = false;
    }
}
