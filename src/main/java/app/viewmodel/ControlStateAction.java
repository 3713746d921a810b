package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class ControlStateAction implements Action1<Integer> {
    public final UserSelectViewModel target;

    public ControlStateAction(UserSelectViewModel target) {
        this.target = target;
    }

    @Override
    public void call(Integer integer) {
        // integer must be non-null; only multiples of AppConfig.pageSize change clearEnabled,
        // and only to false.
        if (integer % AppConfig.pageSize == 0) {
            target.clearEnabled.set(false);
        }
    }
}
