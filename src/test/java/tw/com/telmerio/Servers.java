package tw.com.telmerio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.Socket;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: starts stubs/DealerServers.java once on the port that -Dhttp.proxyPort names,
 * waits for the app's background calls, stores a passed licence check and finds shown dialogs.
 */
final class Servers {
    private static Process server;

    private Servers() {
    }

    static synchronized void start() throws Exception {
        int port = Integer.parseInt(System.getProperty("http.proxyPort"));
        if (server == null) {
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            server = new ProcessBuilder(java, "stubs/DealerServers.java", "" + port, "stubs/picks.tsv")
                    .redirectErrorStream(true).redirectOutput(new File("target/dealer-servers.log")).start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        }
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (Exception e) {
                assertTrue("DealerServers did not start", System.currentTimeMillis() < end && server.isAlive());
                Thread.sleep(100);
            }
        }
    }

    /** Runs the main looper until the condition holds (background replies arrive on it). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** The preferences that a successful activation writes. */
    static void activate(Context context, String type) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("isActivate", true).putString("jwt_token", "token-from-activation")
                .putString("activate_type", type).commit();
    }

    /** The shown dialog whose message (android.R.id.message) contains the text, or null. */
    static Dialog dialogWithMessage(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (dialog.isShowing() && message != null && message.getText().toString().contains(text)) {
                return dialog;
            }
        }
        return null;
    }
}
