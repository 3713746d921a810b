package com.fendalio.gkpttj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fendalio.gkpttj.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    @Test
    public void seededUserReachesTheWorkbench() {
        MainActivity main = login("admin", "Admin@2024");
        click(main, R.id.nav_main1);
        assertTrue(main.findViewById(R.id.rl_1).isShown());
    }
}
