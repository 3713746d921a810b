package com.fendalio.gkpttj;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fendalio.gkpttj.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): Robolectric is the host. The backend stand-in runs on loopback, the app is pointed at it
 * through its own server setting, LoginActivity is launched, and a picture of its screen is left in target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        useBackend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        click(login, R.id.img_code);
        until(() -> login.viewModel.imgCodeBean.get() != null);
        View screen = login.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File out = new File("target/login.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("LoginActivity is up against the backend stand-in at 127.0.0.1:" + port + "; screen: " + out.getAbsolutePath());
    }
}
