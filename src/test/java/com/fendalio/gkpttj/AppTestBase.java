package com.fendalio.gkpttj;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.fendalio.gkpttj.activity.LoginActivity;
import com.fendalio.gkpttj.activity.MainActivity;
import com.fendalio.gkpttj.activity.PeopleSelectActivity;
import com.fendalio.gkpttj.activity.PlatformActivity;
import com.fendalio.gkpttj.activity.SystemSetActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.BackendServer;

/**
 * What a person does before any job: the backend stand-in runs on loopback, the app is pointed at it
 * through its own server setting (SystemSetActivity), and the user logs in on LoginActivity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer backend;
    protected static int port;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = new BackendServer();
        port = backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** Types into the EditText that is two-way bound to the field. */
    protected static void type(View root, ObservableField<String> field, String text) {
        EditText e = boundEditText(root, field);
        assertNotNull("no EditText bound to the field", e);
        e.setText(text);
        idle();
    }

    private static EditText boundEditText(View v, ObservableField<String> field) {
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            String before = e.getText().toString();
            String old = field.get();
            e.setText("\u2063probe");
            boolean bound = "\u2063probe".equals(field.get());
            e.setText(before);
            field.set(old);
            return bound ? e : null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = boundEditText(g.getChildAt(i), field);
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        idle();
    }

    /** The activity of the given type that the app starts next (waiting for it), created and resumed. */
    protected static <T extends Activity> T started(Class<T> type) {
        Intent[] found = new Intent[1];
        until(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        T a = Robolectric.buildActivity(type, found[0]).setup().get();
        idle();
        return a;
    }

    /** The first view of the type at or under root (depth-first) that passes the test, or null. */
    static <T extends View> T find(View root, Class<T> type, Predicate<? super T> test) {
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, v -> true);
    }

    /** The shown TextView under root whose text passes the test (starts with, contains...), or null. */
    static View withText(View root, Predicate<String> text) {
        return find(root, TextView.class, v -> v.isShown() && text.test(v.getText().toString()));
    }

    /** The shown TextView under root that shows exactly the text, or null. */
    static View withText(View root, String text) {
        return withText(root, text::equals);
    }

    static View shown(Activity a, String text) {
        return withText(a.getWindow().getDecorView(), text);
    }

    /** Every text shown under the view, joined by '|'. */
    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = ((ViewGroup) v).getChildAt(i);
                if (c.getVisibility() == View.VISIBLE) {
                    sb.append(texts(c));
                }
            }
        }
        return sb.toString();
    }

    /**
     * Taps the view if it listens for clicks, else its first child that does, else its nearest clickable parent;
     * what the app started before is dropped.
     */
    static void tap(View v) {
        assertNotNull("nothing to tap", v);
        View target = find(v, View.class, View::hasOnClickListeners);
        if (target == null) {
            target = v;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        target.performClick();
        idle();
    }

    /** Taps the shown view under root that shows the text (waiting for it). */
    static void tap(View root, String text) {
        until(() -> withText(root, text) != null);
        tap(withText(root, text));
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** The RecyclerView under root that shows the adapter (any adapter when null), or null. */
    static RecyclerView recycler(View root, RecyclerView.Adapter<?> adapter) {
        return find(root, RecyclerView.class, r -> adapter == null || r.getAdapter() == adapter);
    }

    /** The row at the position of the list under root (see recycler), the list laid out tall enough to hold every row. */
    static View row(View root, RecyclerView.Adapter<?> adapter, int position) {
        RecyclerView list = recycler(root, adapter);
        assertNotNull("no list", list);
        for (int pass = 0; pass < 2; pass++) {
            idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
        }
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The phone turns: the activity is built again, and the new one is returned. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T turned(T a) {
        a.recreate();
        idle();
        return (T) AppManager.getAppManager().currentActivity();
    }

    /** The list row (a child of a RecyclerView) of the activity that shows the text, or null. */
    static View row(Activity a, String text) {
        View v = shown(a, text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    static void tapRow(View root, RecyclerView.Adapter<?> adapter, int position) {
        tap(row(root, adapter, position));
    }

    /** Taps the row of the list under root (see recycler) that shows the text. */
    static void tapRow(View root, RecyclerView.Adapter<?> adapter, String text) {
        RecyclerView list = recycler(root, adapter);
        assertNotNull("no list", list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, null, i);
            if (withText(row, text) != null) {
                tap(row);
                return;
            }
        }
        throw new AssertionError("no row " + text + " among " + texts(list));
    }

    /** Taps the view showing the button text in a list row that shows rowText (waiting for such a row). */
    static void tapInRow(Activity a, String rowText, String button) {
        until(() -> inRow(a.getWindow().getDecorView(), rowText, button) != null);
        tap(inRow(a.getWindow().getDecorView(), rowText, button));
    }

    /** The view showing the button text in the first list row under v that shows rowText and the button, or null. */
    static View inRow(View v, String rowText, String button) {
        if (v.getParent() instanceof RecyclerView && withText(v, rowText) != null) {
            return withText(v, button);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = inRow(g.getChildAt(i), rowText, button);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The PlatformActivity menu of the type, started directly. */
    static PlatformActivity platform(int type) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PlatformActivity.class).putExtra("type", type);
        PlatformActivity a = Robolectric.buildActivity(PlatformActivity.class, i).setup().get();
        idle();
        return a;
    }

    /** On a picker with check boxes, ticks the row that shows the name and confirms. */
    static void pick(Activity picker, String name) {
        until(() -> row(picker, name) != null);
        find(row(picker, name), CheckBox.class, View::isShown).performClick();
        idle();
        click(picker, R.id.tv_more);
    }

    /** On the people picker the app starts next, taps the person with the name. */
    static void pickUser(String name) {
        PeopleSelectActivity people = started(PeopleSelectActivity.class);
        until(() -> withText(people.getWindow().getDecorView(), t -> t.startsWith(name + "(")) != null);
        tap(withText(people.getWindow().getDecorView(), t -> t.startsWith(name + "(")));
    }

    /**
     * With AMap (高德地图) on the phone, does the user's tap on a 导航 button and chooses 高德地图 in the map
     * chooser: the destination AMap is asked to route to, "latitude,longitude".
     */
    static String amapRoute(Runnable navigate) {
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        navigate.run();
        idle();
        ListView maps = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        maps.performItemClick(maps.getAdapter().getView(0, null, maps), 0, 0);
        Uri route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData();
        return route.getQueryParameter("dlat") + "," + route.getQueryParameter("dlon");
    }

    /** A copy of the backend's record, or null. */
    static JsonObject rec(String table, String id) {
        synchronized (backend.store()) {
            JsonObject r = backend.store().byId(table, id);
            return r == null ? null : r.deepCopy();
        }
    }

    /** Gives the backend a record of the table (JSON text), as the test's own data. */
    static void give(String table, String json) {
        synchronized (backend.store()) {
            backend.store().upsert(table, new JsonParser().parse(json).getAsJsonObject());
        }
    }

    /** Settings: a custom server at 127.0.0.1 and the stand-in's port, saved and confirmed. */
    protected static void useBackend() {
        SystemSetActivity set = Robolectric.buildActivity(SystemSetActivity.class).setup().get();
        idle();
        click(set, R.id.rb_other);
        type(set.binding.getRoot(), set.viewModel.hostText, "127.0.0.1");
        type(set.binding.getRoot(), set.viewModel.portText, String.valueOf(port));
        click(set, R.id.save);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** LoginActivity with its captcha shown, the user name and password typed. */
    protected static LoginActivity loginScreen(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.img_code);
        until(() -> login.viewModel.imgCodeBean.get() != null);
        View root = login.binding.getRoot();
        type(root, login.viewModel.userName, user);
        type(root, login.viewModel.password, password);
        type(root, login.viewModel.imageCode, backend.lastCaptcha());
        return login;
    }

    /** Logs in through the UI and returns the main screen. */
    protected static MainActivity login(String user, String password) {
        useBackend();
        LoginActivity login = loginScreen(user, password);
        click(login, R.id.login);
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return started(MainActivity.class);
    }
}
