/*
 * Turns runtime permission checks into RxJava 1 streams of Permission results.
 * requestImplementation answers already granted permissions at once; for each of the others it
 * registers a PublishSubject in a headless ResultFragment, found or added by tag, and then asks
 * the system through that fragment. The fragment's onRequestPermissionsResult removes each waiting
 * subject and emits the answer into it. The activity must be a FragmentActivity, since the
 * fragment is added through its support fragment manager.
 */
package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Runtime permissions as an Observable (RxJava 1): request(perms...) asks the system for those not
 * yet granted and emits true once all of them are granted, false otherwise. The answers come back
 * to a headless fragment added to the activity.
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";
    static final int REQUEST_CODE = 42;

    public final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.just((Object) null).compose(new PermissionRequestTransformer(this, permissions));
    }

    /** Each time trigger emits, asks for the permissions and emits one result per permission. */
    public Observable<Permission> request(Observable<?> trigger, String... permissions) {
        return trigger.flatMap(new PermissionRequestFunction(this, permissions));
    }

    public Observable<Permission> requestImplementation(String... permissions) {
        // Example: asking CAMERA (already granted) and STORAGE gives results [immediate CAMERA
        // true, STORAGE subject] and asked [STORAGE].
        List<Observable<Permission>> results = new ArrayList<>(permissions.length);
        List<String> asked = new ArrayList<>();
        ResultFragment fragment = null;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                results.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            if (fragment == null) {
                fragment = resultFragment();
            }
            // A permission already waiting for an answer, from an earlier call or repeated in this
            // call, reuses its subject and is not asked again.
            PublishSubject<Permission> subject = fragment.subjects.get(permission);
            if (subject == null) {
                subject = PublishSubject.create();
                fragment.subjects.put(permission, subject);
                asked.add(permission);
            }
            results.add(subject);
        }
        if (!asked.isEmpty()) {
            // asked is non-empty only after the loop has set fragment, so it is not null here.
            fragment.requestPermissions(asked.toArray(new String[0]), REQUEST_CODE);
        }
        // concat keeps the order of the permissions passed in and completes only once every
        // subject has answered.
        return Observable.concat(Observable.from(results));
    }

    ResultFragment resultFragment() {
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        ResultFragment fragment = (ResultFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            // commitNow adds the fragment before returning, so requestPermissions can be called on
            // it straight away.
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Receives the system's answers and hands each to the subject waiting for it. */
    public static class ResultFragment extends Fragment {
        public final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                // Removing the subject means a later request for the same permission asks the
                // system again.
                PublishSubject<Permission> subject = subjects.remove(permissions[i]);
                if (subject == null) {
                    continue;
                }
                // A permission with no entry in grantResults counts as denied.
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
                subject.onCompleted();
            }
        }
    }
}
