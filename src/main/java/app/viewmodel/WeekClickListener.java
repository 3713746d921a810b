/*
 * Opens ElnoRelDetailActivity for a selected ElnoRel, passing its id in a Bundle through
 * TaskViewModel.startActivity.
 */
package app.viewmodel;

import android.os.Bundle;

import com.fendalio.gkpttj.activity.ElnoRelDetailActivity;
import com.fendalio.gkpttj.entity.ElnoRel;

import app.callback.ElnoRelSelectListener;

public class WeekClickListener implements ElnoRelSelectListener {
    public final TaskViewModel viewModel;

    public WeekClickListener(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onWeekSelected(ElnoRel week) {
        Bundle bundle = new Bundle();
        //传递编号
        bundle.putString("id", week.getId());
        // A null planType opens the detail screen, and so do types 1, 2 and 3. Any other type
        // returns without opening it. E.g. planType 4 does nothing.
        if (week.getPlanType() != null) {
            int type = week.getPlanType();
            switch (type) {
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
                default:
                    return;
            }
        }
        viewModel.startActivity(ElnoRelDetailActivity.class, bundle);
    }
}
