// Stand-in for com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer of GSYVideoPlayer (com.shuyu, not on
// Maven Central). A plain FrameLayout without a player engine: it inflates the layout the subclass names
// (the library's own layout is not here, so getLayoutId() is left to the subclass) and keeps the
// full-screen gesture flags that subclasses read and reset.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public abstract class StandardGSYVideoPlayer extends FrameLayout {
    /** A full-screen drag seeks. */
    protected boolean mChangePosition;
    /** A full-screen drag changes the volume. */
    protected boolean mChangeVolume;
    /** A full-screen drag changes the brightness (a drag on the left half in the library; no touch is tracked here). */
    protected boolean mBrightness;
    protected int mThreshold;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mThreshold = ViewConfiguration.get(context).getScaledTouchSlop();
        View.inflate(context, getLayoutId(), this);
    }

    public abstract int getLayoutId();

    /** Double tap on the surface: there is no playback here to pause or resume. */
    protected void touchDoubleUp() {
    }

    /** Picks the gesture of a full-screen drag: sideways seeks, upright changes the volume. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX >= mThreshold) {
            mChangePosition = true;
        } else if (absDeltaY >= mThreshold) {
            mChangeVolume = true;
        }
    }
}
