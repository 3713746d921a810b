package com.fendalio.gkpttj;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import com.fendalio.gkpttj.activity.LoginActivity;
import com.fendalio.gkpttj.activity.MainActivity;
import com.fendalio.gkpttj.activity.SystemSetActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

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
