/*
 * Robolectric tests of the update check that LoginActivity runs against a local UpdateServer.
 * loginWithNewest writes a releases.json for the "official" channel into a temporary folder,
 * starts the server on it, points AppHost at its URL and opens LoginActivity, then returns the
 * Intent that was started, or null. tearDown stops the server, so each test has to call
 * loginWithNewest.
 */
package com.lantevo.twenty_one;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.lantevo.twenty_one.activity.LoginActivity;
import com.lantevo.twenty_one.update.UpdateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import updateserver.UpdateServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * The folder is removed after each test, and newFile throws if the same name is created twice,
     * so loginWithNewest can run once per test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private UpdateServer server;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the login screen with the update server's newest release at the given version. */
    private Intent loginWithNewest(String version) throws Exception {
        File releases = folder.newFile("releases.json");
        // The server compares the posted version with this one number by number, counting a
        // missing number as 0: for a posted 1.0, "1.0.1" gives 0 < 1 and so status "2" (update),
        // while "1.0" is equal and gives "1"; the second test relies on the app reporting 1.0.
        Files.write(releases.toPath(), ("{\"official\": {\"version\": \"" + version + "\", \"title\": \"新版本\","
                + " \"description\": \"修复问题\", \"app_download_url\": \"https://example.org/app.apk\","
                + " \"color\": \"#FF0000\", \"background_image\": \"bg.png\"}}").getBytes(StandardCharsets.UTF_8));
        server = new UpdateServer(releases);
        // Set before LoginActivity is built, because the check runs while the activity is being
        // set up.
        AppHost.setUpdateUrl(server.url());
        Robolectric.buildActivity(LoginActivity.class).setup();
        return AppHost.next(5000);
    }

    @Test
    public void newerVersionOpensUpdateScreen() throws Exception {
        UpdateActivity update = AppHost.launch(loginWithNewest("1.0.1"));
        TextView title = update.findViewById(R.id.update_title);
        assertEquals("新版本", title.getText().toString());
        // The color "#FF0000" from the release is applied to the title and equals Color.RED.
        assertEquals(Color.RED, title.getCurrentTextColor());
        assertEquals("修复问题", ((TextView) update.findViewById(R.id.update_content)).getText().toString());
        update.findViewById(R.id.btn_update).performClick();
        // The download link is opened with ACTION_VIEW, and the shadow's queue of started
        // activities exposes that Intent.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://example.org/app.apk", download.getDataString());
    }

    @Test
    public void sameVersionOpensNothing() throws Exception {
        // Equal versions start no activity, so AppHost.next returns null.
        assertNull(loginWithNewest("1.0"));
    }
}
