/*
 * Tests the cloud import from the home screen. setUp starts Servers before each test. Each test
 * types an id through importDialog, then checks which dialog or started activity follows. A known
 * id leads to QRCodeActivity with its picks, an unknown id is reported, an empty id just closes
 * the dialog, and an HTTP 502 is shown as a network failure.
 */
package tw.com.telmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class CloudImportTest {

    @Before
    public void setUp() throws Exception {
        Servers.start();
    }

    /**
     * Clicks the import button, takes the newest dialog, types the id into it and presses OK. The
     * dialog is returned so the caller can check whether it is still showing.
     */
    private static Dialog importDialog(MainActivity main, String cloudId) {
        main.findViewById(R.id.buttonImportNum).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txtCloudId)).setText(cloudId);
        dialog.findViewById(R.id.okButton).performClick();
        return dialog;
    }

    @Test
    public void savedCloudIdLeadsToItsPickOnTheQRScreen() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        importDialog(main, "1001");
        // The wait ends once the summary dialog for three tickets appears. The dialog that carries
        // the pick's name is looked up only after that.
        Servers.await(() -> Servers.dialogWithMessage("總共：3注") != null);
        Dialog result = Servers.dialogWithMessage("範例雲端選號");
        assertNotNull(result);
        result.findViewById(android.R.id.button1).performClick();
        // Idling the main looper runs the work posted by the button click before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent qr = shadowOf(main).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(649, qr.getIntExtra("LOTTO_TYPE", 0));
        // Each ticket is six two-digit numbers written together, and the tickets are separated by
        // commas.
        assertEquals("010203040506,070809101112,131415161718", qr.getStringExtra("LOTTO_DATA"));
    }

    @Test
    public void unknownIdIsReportedAndEmptyIdJustCloses() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        importDialog(main, "4242");
        Servers.await(() -> Servers.dialogWithMessage("查無此雲端編號") != null);

        Dialog dialog = importDialog(main, "");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aServerErrorIsReportedAsANetworkFailure() throws Exception {
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(502, -1);
            exchange.close();
        });
        failing.start();
        String port = System.getProperty("http.proxyPort");
        // Setting the failing server's port as http.proxyPort sends proxied HTTP requests to it,
        // and it answers each one with 502 and no body.
        System.setProperty("http.proxyPort", "" + failing.getAddress().getPort());
        try {
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            importDialog(main, "1001");
            Servers.await(() -> Servers.dialogWithMessage(main.getString(R.string.msg_fail_network)) != null);
        } finally {
            System.setProperty("http.proxyPort", port);
            failing.stop(0);
        }
    }
}
