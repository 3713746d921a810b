package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.fendalio.mvvmlibrary.app.AppManager;

/**
 * Keeps AppManager's activity stack: an activity joins it when created and leaves it when
 * destroyed, so currentActivity() and finishActivity() act on the screens that are open.
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public AppLifecycleCallbacks(Application application) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppManager.getAppManager().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager.getAppManager().removeActivity(activity);
    }
}
