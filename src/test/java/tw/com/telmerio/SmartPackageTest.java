/*
 * Robolectric tests of SmartActivity, plus the helpers that SelfChooseTest and StickTest import.
 * fromHome goes from a home game button and grid item to the built screen. layout gives a window a
 * fixed 720×1280 size and idles the looper. choose and pick act like taps, confirmPeriods closes
 * the period dialog and splits the LOTTO_DATA of the started QRCodeActivity intent, and
 * assertDrawnFrom checks what tickets contain. The tests cover the play-type button after eight
 * picks, the random-count dialog and 638 zone-2 numbers chosen by hand.
 */
package tw.com.telmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmartPackageTest {

    /** Opens the home grid item for the game and builds the screen it starts. */
    static <T extends Activity> T fromHome(int typeButton, int position, Class<T> screen) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(typeButton).performClick();
        GridView grid = main.findViewById(R.id.grid);
        // The game button has already swapped the grid's adapter, so position indexes that game's
        // items.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Laying out the decor view after setup gives views real sizes, so spinners and grids
        // create child views as on a device. The zone-2 test's grid2.getChildAt relies on this.
        layout(activity.getWindow().getDecorView());
        return activity;
    }

    /** Measures and lays out a window as the screen shows it, so spinners hold their views. */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses a spinner entry as a tap in its list does, then lets the screen lay it out. */
    static void choose(Spinner spinner, int position) {
        // The false argument skips the selection animation. The layout that follows lets the
        // spinner deliver the selection with an item view, as SpinnerShadow arranges.
        spinner.setSelection(position, false);
        layout(spinner.getRootView());
    }

    /** Clicks the numbers in a number grid as a user taps them. */
    static void pick(GridView grid, int... numbers) {
        for (int n : numbers) {
            // Numbers are one-based and map to adapter position n-1. The click goes to the item's
            // ctv_num view, not to the grid item.
            grid.getAdapter().getView(n - 1, null, grid).findViewById(R.id.ctv_num).performClick();
        }
    }

    /** Confirms the period dialog and returns the tickets sent to QRCodeActivity. */
    static String[] confirmPeriods(Activity screen) {
        ShadowDialog.getLatestDialog().findViewById(R.id.declineButton).performClick();
        Intent qr = shadowOf(screen).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), qr.getComponent().getClassName());
        return qr.getStringExtra("LOTTO_DATA").split(",");
    }

    @Test
    public void playTypeButtonTurnsPicksIntoTickets() {
        SmartActivity smart = fromHome(R.id.button649, 1, SmartActivity.class);
        pick(smart.findViewById(R.id.grid1), 3, 7, 12, 18, 22, 30, 41, 49);
        Button button = smart.findViewById(R.id.buttonSmart1);
        // Eight picks in the 649 smart screen enable a button labelled "中3保3", with a count label
        // matching "共<digits>注".
        assertEquals("中3保3", button.getText().toString());
        assertTrue(button.isEnabled());
        assertTrue(((TextView) smart.findViewById(R.id.textViewSmart1)).getText().toString().matches("共\\d+注"));

        button.performClick();
        // The tickets hold six numbers each, all taken from the eight picks.
        assertDrawnFrom(confirmPeriods(smart), 6, "03", "07", "12", "18", "22", "30", "41", "49");
    }

    /** Every ticket holds `size` two-digit numbers, each one of the picks. */
    static void assertDrawnFrom(String[] tickets, int size, String... picks) {
        List<String> picked = Arrays.asList(picks);
        for (String ticket : tickets) {
            // Each number takes two characters, so a five-number ticket must be ten long. For
            // example "0204060810" splits into 02, 04, 06, 08 and 10, and each must be among the
            // picks. Repeats inside one ticket are not rejected.
            assertEquals(2 * size, ticket.length());
            for (int i = 0; i < ticket.length(); i += 2) {
                assertTrue(ticket, picked.contains(ticket.substring(i, i + 2)));
            }
        }
    }

    @Test
    public void randomCountDialogPicksRefusesAndCloses() {
        SmartActivity smart = fromHome(R.id.button539, 1, SmartActivity.class);
        smart.findViewById(R.id.buttonRandomChoose).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText count = dialog.findViewById(R.id.txtNumbers);

        count.setText("60");
        dialog.findViewById(R.id.okButton).performClick();
        // A count of 60 is refused: the dialog stays open and the toast quotes the count in
        // parentheses.
        assertTrue(dialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("(60)"));

        count.setText("9");
        dialog.findViewById(R.id.okButton).performClick();
        // A count of 9 closes the dialog, reports the count and enables buttonSmart1.
        assertFalse(dialog.isShowing());
        assertEquals("已選9個號碼", ((TextView) smart.findViewById(R.id.textViewRandomChooseResult)).getText().toString());
        assertTrue(smart.findViewById(R.id.buttonSmart1).isEnabled());

        // The same dialog and EditText references are reused after reopening. An empty count
        // closes the dialog and leaves the earlier result of nine in place.
        smart.findViewById(R.id.buttonRandomChoose).performClick();
        count.setText("");
        dialog.findViewById(R.id.okButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("已選9個號碼", ((TextView) smart.findViewById(R.id.textViewRandomChooseResult)).getText().toString());
    }

    @Test
    public void zone2ChosenByHandWaitsForAPickAndEndsEveryTicket() {
        SmartActivity smart = fromHome(R.id.button638, 2, SmartActivity.class);
        smart.findViewById(R.id.buttonZone2SelfChoose).performClick();
        pick(smart.findViewById(R.id.grid1), 1, 5, 9, 14, 20, 27, 33);
        // After buttonZone2SelfChoose, seven zone-1 picks keep buttonSmart1 off until a zone-2
        // number is checked.
        assertFalse(smart.findViewById(R.id.buttonSmart1).isEnabled());

        layout(smart.getWindow().getDecorView());
        CheckedTextView six = ((GridView) smart.findViewById(R.id.grid2)).getChildAt(5).findViewById(R.id.ctv_num);
        six.performClick();
        six.performClick();
        // Tapping zone-2 number 6 twice leaves it checked, so a second tap does not clear it.
        assertTrue(six.isChecked());
        Button button = smart.findViewById(R.id.buttonSmart1);
        assertTrue(button.isEnabled());
        button.performClick();
        for (String ticket : confirmPeriods(smart)) {
            // Each ticket is twelve zone-1 digits followed by -06, the hand-chosen zone-2 number.
            assertTrue(ticket, ticket.matches("\\d{12}-06"));
        }
    }
}
