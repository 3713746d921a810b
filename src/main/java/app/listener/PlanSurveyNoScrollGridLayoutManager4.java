/*
 * Vertical grid layout manager with vertical scrolling always disabled, so its RecyclerView does
 * not scroll vertically itself.
 */
package app.listener;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fendalio.gkpttj.activity.PlanSurveyNewActivity;

/**
 * 该类内容：布局管理器
 *
 */
public class PlanSurveyNoScrollGridLayoutManager4 extends GridLayoutManager {
    public final PlanSurveyNewActivity activity;

    public PlanSurveyNoScrollGridLayoutManager4(PlanSurveyNewActivity activity, Context context, int spanCount) {
        // spanCount passes straight through as the column count of the vertical grid.
        super(context, spanCount);
        this.activity = activity;
    }

    /**
     * 禁止滑动
     */
    @Override
    public boolean canScrollVertically() {
        //不可滑动
        return false;
    }
}
