/*
 * Robolectric tests of the path from a home grid item through the period dialog to QRCodeActivity,
 * which splits tickets into pages of QR codes with labels, print and repackage buttons.
 * homeGridToQRCode captures the intent MainActivity would start, showPages builds QRCodeActivity
 * from it and pumps the main looper until the pages adapter exists, and page selects one page and
 * waits for its view. setUp starts the stub dealer server before each test. Tests that expect
 * pages first store an activation with Servers.activate; the unactivated test follows the
 * permission and register dialogs home instead.
 */
package tw.com.telmerio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class QRCodeFlowTest {

    @Before
    public void setUp() throws Exception {
        // Servers.start launches the stub server process only when none exists yet, then waits
        // until its port accepts connections. Calling it before every test therefore only repeats
        // the port check after the first launch.
        Servers.start();
    }

    /** Clicks a home grid item, confirms the period dialog and returns the QRCodeActivity intent. */
    static Intent homeGridToQRCode(MainActivity main, int position) {
        GridView grid = main.findViewById(R.id.grid);
        // The item's own view, its position and an id equal to the position are passed, as a real
        // tap would supply them.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        Dialog periods = ShadowDialog.getLatestDialog();
        // The period dialog is confirmed with its declineButton, after which MainActivity has
        // recorded QRCodeActivity as the next activity to start.
        periods.findViewById(R.id.declineButton).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Starts QRCodeActivity with the intent and waits until the QR server's pages are shown. */
    static QRCodeActivity showPages(Intent intent) throws Exception {
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class, intent).setup().get();
        // A non-null mAdapter is taken as the sign that the QR server reply has been handled.
        // Servers.await idles the main looper between checks and fails after 15 seconds.
        Servers.await(() -> qr.mAdapter != null);
        return qr;
    }

    static View page(QRCodeActivity qr, int index) throws Exception {
        // The page is made current first so the pager builds that fragment's view, then the loop
        // waits until the view exists.
        qr.mPager.setCurrentItem(index);
        Servers.await(() -> qr.mAdapter.getItem(index).getView() != null);
        return qr.mAdapter.getItem(index).getView();
    }

    @Test
    public void packageAllGoesThroughPeriodsToQRPages() throws Exception {
        Servers.activate(RuntimeEnvironment.getApplication(), "general");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Intent intent = homeGridToQRCode(main, 0);
        String[] tickets = intent.getStringExtra("LOTTO_DATA").split(",");
        // Grid item 0 of the default game yields nine comma-separated tickets.
        assertEquals(9, tickets.length);
        // NUMBER_PER_DRAW is overridden to 3, so the nine tickets fill exactly three pages and
        // three tabs.
        intent.putExtra("NUMBER_PER_DRAW", 3);

        QRCodeActivity qr = showPages(intent);
        TabLayout tabs = qr.findViewById(R.id.indicator);
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            View page = page(qr, i);
            ImageView code = page.findViewById(R.id.imageViewQRCode);
            assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());
            String text = ((EditText) page.findViewById(R.id.editTextQRCode)).getText().toString();
            // Page i opens with the one-based number of its first ticket, zero-padded to four
            // digits: page 0 shows "0001: ", page 1 "0004: ", page 2 "0007: ". The next check
            // finds that ticket's first two two-digit numbers joined by ", ".
            assertTrue(text, text.startsWith(String.format("%04d: ", 3 * i + 1)));
            assertTrue(text, text.contains(tickets[3 * i].substring(0, 2) + ", " + tickets[3 * i].substring(2, 4)));
            // The label shows the whole purchase, not one page: 9 tickets, 1 period, 450.
            assertEquals("投注號碼（9注 1期 450元）",
                    ((TextView) page.findViewById(R.id.textViewQRCodeNumberName)).getText().toString());
            assertEquals("第" + (i + 1) + "頁/共3頁", ((TextView) page.findViewById(R.id.textViewPage)).getText().toString());
        }
    }

    @Test
    public void bigPackage638TakesEveryZone2Number() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.button638).performClick();
        Intent intent = homeGridToQRCode(main, 1);
        // With the 638 game chosen, grid item 1 sets LOTTO_SYSTEM_FLAG to 1. Each ticket is twelve
        // zone-1 digits, a dash, then all zone-2 numbers 01 to 08 in order.
        assertEquals(1, intent.getIntExtra("LOTTO_SYSTEM_FLAG", 0));
        for (String ticket : intent.getStringExtra("LOTTO_DATA").split(",")) {
            assertTrue(ticket, ticket.matches("\\d{12}-0102030405060708"));
        }
    }

    @Test
    public void withoutActivationTheQRScreenSendsTheUserHome() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Setting the WRITE_SETTINGS app-op to errored makes the QR screen ask for the permission.
        // Its positive button (button1) starts the system write-settings screen.
        shadowOf(main.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), main.getPackageName(), AppOpsManager.MODE_ERRORED);
        ActivityController<QRCodeActivity> screen = Robolectric.buildActivity(QRCodeActivity.class, homeGridToQRCode(main, 0)).setup();
        QRCodeActivity qr = screen.get();
        Servers.dialogWithMessage("請點選允許開啟").findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(qr).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        // Pause, grant the permission and deliver RESULT_CANCELED to mimic the user coming back
        // from the settings screen.
        screen.pause();
        shadowOf(main.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), main.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Settings.System.putInt(qr.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 120);
        shadowOf(qr).receiveResult(settings, Activity.RESULT_CANCELED, null);
        screen.resume().pause();
        // Brightness is set to 120 before the resume. It still reads 120 after the next pause, so
        // the screen leaves the stored system brightness as it found it.
        assertEquals(120, Settings.System.getInt(qr.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        // With no stored activation, the resumed screen shows the register-first dialog. Its
        // positive button finishes the screen and starts the app's Launch action; await idles the
        // looper until isFinishing holds.
        Dialog login = Servers.dialogWithMessage("尚未註冊，請先註冊");
        login.findViewById(android.R.id.button1).performClick();
        Servers.await(() -> qr.isFinishing());
        assertEquals("tw.com.telmerio.intent.action.Launch", shadowOf(qr).getNextStartedActivity().getAction());
    }

    @Test
    public void printWritesTheFormAndOpensItThroughTheFileProvider() throws Exception {
        Servers.activate(RuntimeEnvironment.getApplication(), "general");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        QRCodeActivity qr = showPages(homeGridToQRCode(main, 0));
        ((Button) page(qr, 0).findViewById(R.id.buttonMyPrint)).performClick();
        // The print button writes an HTML form into the cache directory and opens it with
        // ACTION_VIEW through the app's file-provider authority. The file name is the URI's last
        // path segment, and the form carries LOTTO_TYPE 649 for the default game.
        Intent view = shadowOf(qr).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("tw.com.telmerio.provider", view.getData().getAuthority());
        File html = new File(qr.getCacheDir(), view.getData().getLastPathSegment());
        assertTrue(new String(Files.readAllBytes(html.toPath()), "UTF-8").contains("name='LOTTO_TYPE' value='649'"));

        ((Button) page(qr, 0).findViewById(R.id.buttonRepackage)).performClick();
        // Repackage leads back to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(qr).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * bets builds the QRCodeActivity intent directly with each extra the screen reads, skipping
     * the home screen. subType is passed as given, null and empty included.
     */
    private static Intent bets(int type, String data, int perDraw, int periods, int times, String subType) {
        return new Intent(RuntimeEnvironment.getApplication(), QRCodeActivity.class).putExtra("TITLE", "QR")
                .putExtra("LOTTO_TYPE", type).putExtra("LOTTO_DATA", data).putExtra("NUMBER_PER_DRAW", perDraw)
                .putExtra("MULTI_PERIOD_IND", periods).putExtra("LOTTO_TIME", times).putExtra("LOTTO_SUB_TYPE", subType);
    }

    /**
     * Returns the first page's label and the tab count as strings, so a whole case is compared
     * with one assertArrayEquals.
     */
    private static String[] nameAndPages(Intent intent) throws Exception {
        QRCodeActivity qr = showPages(intent);
        View page = page(qr, 0);
        return new String[] { ((TextView) page.findViewById(R.id.textViewQRCodeNumberName)).getText().toString(),
                "" + ((TabLayout) qr.findViewById(R.id.indicator)).getTabCount() };
    }

    @Test
    public void moneyPagesAndSubTypeFollowTheGameType() throws Exception {
        Servers.activate(RuntimeEnvironment.getApplication(), "general");
        // Pages follow the tickets divided by NUMBER_PER_DRAW, rounded up: 2 tickets at 5 per page
        // give 1 page, 7 at 5 give 2, 3 at 2 give 2. Only the 5392 case with sub-type "3合" adds
        // the sub-type and period count to the label; the empty sub-type in the 539 case adds
        // nothing.
        assertArrayEquals(new String[] { "投注號碼（2注 1期 200元）", "1" },
                nameAndPages(bets(638, "010203040506-01,070809101112-02", 5, 1, 1, null)));
        assertArrayEquals(new String[] { "投注號碼（7注 2期 700元）", "2" },
                nameAndPages(bets(539, "0102030405,0102030406,0102030407,0102030408,0102030409,0102030410,0102030411", 5, 2, 1, "")));
        assertArrayEquals(new String[] { "投注號碼:『3合，2期數』（3注 2期 300元）", "2" },
                nameAndPages(bets(5392, "010203,040506,070809", 2, 2, 2, "3合")));
    }
}
