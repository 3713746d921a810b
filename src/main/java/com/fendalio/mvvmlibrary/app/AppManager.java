/*
 * Keeps a stack of open activities in one shared instance, so any code can find the top one or
 * finish some or all of them.
 */
package com.fendalio.mvvmlibrary.app;

import android.app.Activity;

import java.util.Stack;

//Activity栈管理: 打开的Activity由addActivity入栈, 销毁时removeActivity出栈
public class AppManager {
    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    /**
     * synchronized so that two first calls cannot create two instances.
     */
    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes the first equal entry; an activity that is not present leaves the stack
        // unchanged.
        activityStack.remove(activity);
    }

    //当前Activity(栈顶), 没有时为null
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    //结束当前Activity(栈顶)
    public void finishActivity() {
        finishActivity(currentActivity());
    }

    /**
     * Removes the activity first, then calls finish only when it is not already finishing, so a
     * repeated call does not finish it twice.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        // Each pass removes one entry, so the loop ends; with three activities it runs three
        // times, starting from the top.
        while (!activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }
}
