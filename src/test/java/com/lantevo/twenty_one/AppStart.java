package com.lantevo.twenty_one;

import android.app.Activity;
import android.content.Intent;

import com.lantevo.twenty_one.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import updateserver.UpdateServer;

/**
 * The app's start, as the README gives it: StartActivity launched under Robolectric, then each
 * screen it forwards to, each drawn into target/screens/NN-Name.png. The update check goes to the
 * stand-in update server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        File screens = new File("target/screens");
        UpdateServer server = new UpdateServer(new File(System.getProperty("releases", "stubs/update-server/releases.json")));
        try {
            AppHost.setUpdateUrl(server.url());
            Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
            int n = 1;
            Intent next;
            do {
                AppHost.idle(500);
                String name = activity.getClass().getSimpleName();
                AppHost.screenshot(activity, new File(screens, String.format("%02d-%s.png", n++, name)));
                System.out.println("screen: " + name);
                next = AppHost.next(4000);
                if (next != null) {
                    activity = AppHost.launch(next);
                }
            } while (next != null);
        } finally {
            server.stop();
        }
    }
}
