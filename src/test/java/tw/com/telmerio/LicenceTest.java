/*
 * Tests licensing from the home screen against Servers. Activation refuses an empty form with a
 * toast and a bad code with a dialog, and does not move on. A stored activation makes MainActivity
 * ask for the licence info. AuthInfoResult turns an account reply into the version label and a
 * device table. Some tests call AuthInfoResult directly with parsed JSON, so they do not wait for
 * the network.
 */
package tw.com.telmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tw.com.telmerio.utility.ResultInfo2;

@RunWith(RobolectricTestRunner.class)
public class LicenceTest {
    /**
     * This is an account reply with type trial and a maximum of three devices. It lists two
     * devices, Tablet with serial_no 2 first and Phone with serial_no 1 second.
     */
    private static final String ACCOUNT = "{\"result\":{\"username\":\"dealer01\",\"expire_date\":\"2027-01-31T00:00:00Z\","
            + "\"max_device_count\":3,\"type\":\"trial\",\"devices\":[{\"id\":\"other\",\"device_name\":\"Tablet\",\"serial_no\":2},"
            + "{\"id\":\"self\",\"device_name\":\"Phone\",\"serial_no\":1}]}}";

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    @Test
    public void registerButtonLeadsToActivationAndTheServerRefuses() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.buttonRegister).performClick();
        // ActivateActivity is built from the intent that MainActivity actually started, so it
        // receives the same extras.
        ActivateActivity activate = Robolectric.buildActivity(ActivateActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        activate.findViewById(R.id.button_submit).performClick();
        assertEquals("請輸入序號與經銷商名稱", ShadowToast.getTextOfLatestToast());

        // The trial button sends a request without a code, and the server's refusal comes back as
        // a dialog.
        activate.findViewById(R.id.button_trail_submit).performClick();
        Servers.await(() -> Servers.dialogWithMessage("序號無效") != null);
        Servers.dialogWithMessage("序號無效").dismiss();

        ((EditText) activate.findViewById(R.id.activateCode)).setText("ABCD-1234");
        ((EditText) activate.findViewById(R.id.delearName)).setText("台北投注站");
        activate.findViewById(R.id.button_submit).performClick();
        Servers.await(() -> Servers.dialogWithMessage("序號無效") != null);
        // After the refusal, no further activity is started.
        assertNull(shadowOf(activate).getNextStartedActivity());
    }

    @Test
    public void storedTokenAsksForLicenceInfoAndShowsTheRefusal() throws Exception {
        Servers.activate(RuntimeEnvironment.getApplication(), "trial");
        Robolectric.setupActivity(MainActivity.class);
        Servers.await(() -> Servers.dialogWithMessage("授權無效") != null);
    }

    @Test
    public void accountReplyShowsTrialExpiryOrFullVersionAndTheDeviceTable() {
        Servers.activate(RuntimeEnvironment.getApplication(), "trial");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The parsed reply is passed in directly, so the screen updates without a network call.
        main.AuthInfoResult(new Gson().fromJson(ACCOUNT, ResultInfo2.class));
        // For a trial, the label shows the date part of expire_date as the end of the trial.
        assertEquals("試用版-至[2027-01-31]止", ((TextView) main.findViewById(R.id.textActivateType)).getText().toString());

        Servers.activate(RuntimeEnvironment.getApplication(), "general");
        main = Robolectric.setupActivity(MainActivity.class);
        main.AuthInfoResult(new Gson().fromJson(ACCOUNT, ResultInfo2.class));
        // For the general type, the label reads 正式版 and the registration info button becomes
        // visible.
        assertEquals("正式版", ((TextView) main.findViewById(R.id.textActivateType)).getText().toString());
        View info = main.findViewById(R.id.buttonRegisterInfo);
        assertEquals(View.VISIBLE, info.getVisibility());
        info.performClick();
        WebView table = ShadowDialog.getLatestDialog().findViewById(R.id.wv1);
        String html = shadowOf(table).getLastLoadDataWithBaseURL().data;
        // The table holds the username, the devices used out of the maximum as 2/3, and the expiry
        // date.
        assertTrue(html.contains("dealer01") && html.contains("2/3") && html.contains("2027-01-31"));
        // Phone comes before Tablet in the table, although it is second in the reply; Phone has
        // serial_no 1 and the id self.
        assertTrue(html.indexOf("Phone") < html.indexOf("Tablet"));
    }
}
