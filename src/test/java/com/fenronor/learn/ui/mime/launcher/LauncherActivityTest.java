/*
 * Tests the launch flow end to end. Each test serves a chosen JSON file from a local ad-config
 * server, starts LauncherActivity and polls the main looper until the consent dialog appears or
 * the next activity starts. Cases cover first-run consent with its checkbox, the ad path to
 * MainActivity, empty or broken configs, declining, and the two policy links. tearDown stops the
 * server the test started last.
 */
package com.fenronor.learn.ui.mime.launcher;

import static com.fenronor.learn.TestUtil.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenronor.learn.R;
import com.fenronor.learn.ad.AdShowUtils;
import com.fenronor.learn.ui.mime.main.MainActivity;
import com.talvara.common.baseUi.UserPrivacyOrAgreementActivity;
import com.talvara.common.utils.SharedPreferencesUtil;
import com.talvara.common.widget.dialog.PermissionsDialog;

import adserver.AdConfigServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private AdConfigServer server;
    private LauncherActivity activity;

    private void launch(String adConfig) throws Exception {
        // useAsProxy runs before the activity is built, so the launch's requests are served from
        // this file.
        server = new AdConfigServer(new File(adConfig));
        server.useAsProxy();
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // Stops only the last server; the bad-config loop stops its earlier servers itself.
        server.stop();
    }

    private Dialog consentDialog() throws InterruptedException {
        // Polls rather than reading once, because the dialog may appear only after background work
        // on the launch path.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    private Intent nextStarted() throws InterruptedException {
        // A one-slot array lets the lambda hand back the intent it found, since lambdas cannot
        // assign local variables; the poll also consumes that intent.
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void firstLaunchAsksConsentThenTakesTheAdPathToMain() throws Exception {
        launch("stubs/adserver/ad-config.json");
        Dialog dialog = consentDialog();
        assertTrue(dialog instanceof PermissionsDialog);

        dialog.findViewById(R.id.tv_yes).performClick();
        // Without the checkbox ticked, yes shows a toast and keeps the dialog open.
        assertEquals("请勾选阅读同意条款", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((CheckBox) dialog.findViewById(R.id.cb_confirm)).setChecked(true);
        dialog.findViewById(R.id.tv_yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(activity));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After the ad path, the parsed config must be available for this context, and the SDK
        // must report INIT_ED by the time MainActivity starts.
        assertEquals("887100001", AdShowUtils.getInstance().getAdConfig(activity).getSplashId());
        assertEquals(AdShowUtils.AdInitStatus.INIT_ED, AdShowUtils.getInstance().getInitStatus());
    }

    @Test
    public void laterLaunchWithEmptyAdDataGoesStraightToMain() throws Exception {
        // Consent already given, so the launcher must not show the dialog.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        File empty = File.createTempFile("ad-config", ".json");
        // An object with no entries, so there is no config for the app's package.
        Files.write(empty.toPath(), "{}".getBytes());
        launch(empty.getPath());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
        // Nothing is parsed, so the config stays null and MainActivity starts directly.
        assertNull(AdShowUtils.getInstance().getAdConfig(activity));
    }

    // an entry missing keys, an empty appid that fails the ad SDK's init, and a request that the
    // server drops because its config file is gone
    @Test
    public void aBadConfigAFailedRequestOrAFailedInitStillOpensMain() throws Exception {
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        // Id fields for the second entry, so its failure comes from the empty appid rather than
        // from missing keys.
        String ids = "\"kpgg\": \"1\", \"xmbcp\": \"2\", \"jlsp\": \"3\", \"mbbanner\": \"4\", \"zxrxxl\": \"5\"";
        // For the null entry, concatenation writes the text null into the file, which is then
        // deleted so the server has nothing to serve.
        for (String entry : new String[]{"{\"switch\": 1}", "{\"switch\": 1, \"appid\": \"\", " + ids + "}", null}) {
            File config = File.createTempFile("ad-config", ".json");
            Files.write(config.toPath(), ("{\"com.fenronor.learn\": " + entry + "}").getBytes());
            if (entry == null) config.delete();
            // Resets the singleton's init status so each round goes through init again instead of
            // reusing the last round's result.
            AdShowUtils.getInstance().initStatus = AdShowUtils.AdInitStatus.UNINIT;
            // Stops the previous round's server before the next launch, since tearDown stops only
            // the final one.
            if (server != null) server.stop();
            launch(config.getPath());
            // Each of the three rounds must still reach MainActivity within the ten-second poll.
            assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void decliningClosesTheApp() throws Exception {
        launch("stubs/adserver/ad-config.json");
        consentDialog().findViewById(R.id.tv_no).performClick();
        // Declining ends the launcher without storing consent, so the next launch asks again.
        assertTrue(activity.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(activity));
    }

    @Test
    public void policyLinksOpenPrivacyAndAgreement() throws Exception {
        launch("stubs/adserver/ad-config.json");
        TextView content = consentDialog().findViewById(R.id.tv_content);
        // Collects the clickable spans in the dialog text; the loop expects the first to open the
        // privacy text and the second the agreement.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        String[] types = {UserPrivacyOrAgreementActivity.PRIVACY.privacy.name(), UserPrivacyOrAgreementActivity.PRIVACY.agreement.name()};
        for (int i = 0; i < 2; i++) {
            // Calls the span's handler directly, as a tap on its text would.
            links[i].onClick(content);
            Intent intent = nextStarted();
            assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("type"));
        }
    }
}
