/*
 * RxJava consumer that ignores the emitted integer and, on each emission, asks the held activity's
 * date picker view model to rebuild its date range.
 */
package app.listener;

import app.viewmodel.DatePickerViewModel;

import com.fendalio.gkpttj.activity.DateSelectActivity;

public class DateSelectConsumer implements io.reactivex.functions.Consumer<Integer> {

    public final DateSelectActivity activity;

    public DateSelectConsumer(DateSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        // The view model is looked up through the activity on every call, so the current instance
        // is used.
        DatePickerViewModel viewModel = (DatePickerViewModel) DateSelectActivity.viewModelOf(activity);
        viewModel.initDateRange();
    }
}
