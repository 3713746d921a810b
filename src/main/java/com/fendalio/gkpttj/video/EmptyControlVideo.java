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

    @Override
    public void fa() { }
    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    @Override
    public void b(float percent, float deltaY) {
        super.b(percent, deltaY);
        // After the base handling, ja, ia and la are always reset to false.
        this.ja = false;
        this.ia = false;
        this.la = false;
    }
}
