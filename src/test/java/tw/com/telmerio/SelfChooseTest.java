/*
 * Robolectric tests of SelfChooseActivity, reached from the home grid with
 * SmartPackageTest.fromHome. The money spinner entry, the numbers tapped in grid1 and the
 * main-number switch together decide when bsave enables and which tickets it sends on through the
 * period dialog. Spinner entries are found by their MoneyDesc text. A custom amount is typed into
 * a dialog's EditText, and confirmPeriods returns the tickets of the resulting QRCodeActivity
 * intent.
 */
package tw.com.telmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tw.com.telmerio.SmartPackageTest.assertDrawnFrom;
import static tw.com.telmerio.SmartPackageTest.choose;
import static tw.com.telmerio.SmartPackageTest.confirmPeriods;
import static tw.com.telmerio.SmartPackageTest.fromHome;
import static tw.com.telmerio.SmartPackageTest.pick;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class SelfChooseTest {

    /**
     * Looks entries up by their MoneyDesc text so the tests do not depend on spinner order. Each
     * spinner item is a map, and a text that matches no entry selects nothing.
     */
    private static void chooseAmount(SelfChooseActivity screen, String entry) {
        Spinner money = screen.findViewById(R.id.spinnerMoney);
        for (int i = 0; i < money.getCount(); i++) {
            if (entry.equals(((java.util.Map<?, ?>) money.getItemAtPosition(i)).get("MoneyDesc"))) {
                choose(money, i);
            }
        }
    }

    private static void customAmount(String amount) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The custom-amount dialog's EditText is the first child of its android.R.id.custom
        // container. button1 is the positive button, and idling the looper runs what the click
        // queued.
        findEditText(dialog).setText(amount);
        dialog.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText findEditText(Dialog dialog) {
        return (EditText) ((android.view.ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
    }

    @Test
    public void amountGivesTheTicketCountAndSaveDrawsThemFromThePicks() {
        SelfChooseActivity screen = fromHome(R.id.button539, 2, SelfChooseActivity.class);
        chooseAmount(screen, "500元");
        pick(screen.findViewById(R.id.grid1), 2, 4, 6, 8, 10, 12);
        // With 500 chosen for 539, six picks keep bsave disabled; the seventh enables it.
        assertFalse(screen.findViewById(R.id.bsave).isEnabled());
        pick(screen.findViewById(R.id.grid1), 14);
        assertTrue(screen.findViewById(R.id.bsave).isEnabled());

        screen.findViewById(R.id.bsave).performClick();
        String[] tickets = confirmPeriods(screen);
        // The 500 amount yields ten tickets, all distinct. Each holds five numbers drawn from the
        // seven picks, which allow 21 different five-number tickets.
        assertEquals(10, tickets.length);
        assertEquals(10, new HashSet<>(Arrays.asList(tickets)).size());
        assertDrawnFrom(tickets, 5, "02", "04", "06", "08", "10", "12", "14");
    }

    @Test
    public void customAmountRefusesEmptyAndTooLargeAndSetsTheCount() {
        SelfChooseActivity screen = fromHome(R.id.button539, 2, SelfChooseActivity.class);
        chooseAmount(screen, "自訂");
        customAmount("");
        // Empty input is refused with a toast.
        assertEquals("請輸入金額", ShadowToast.getTextOfLatestToast());

        // 500 is selected before each return to the custom entry, so that choosing it again is a
        // real change of selection and the dialog reopens.
        chooseAmount(screen, "500元");
        chooseAmount(screen, "自訂");
        customAmount("250000");
        // 250000 is refused with a different toast and leaves bsave disabled.
        assertEquals("金額超過上限", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.findViewById(R.id.bsave).isEnabled());

        chooseAmount(screen, "500元");
        chooseAmount(screen, "自訂");
        customAmount("300");
        // An accepted custom 300 is shown as "300 元", and six picks then give six tickets.
        assertEquals("300 元", ((TextView) screen.findViewById(R.id.chooseResult)).getText().toString());
        pick(screen.findViewById(R.id.grid1), 1, 2, 3, 4, 5, 6);
        screen.findViewById(R.id.bsave).performClick();
        assertEquals(6, confirmPeriods(screen).length);
    }

    @Test
    public void mainNumbersLeadEveryTicket() {
        SelfChooseActivity screen = fromHome(R.id.button649, 2, SelfChooseActivity.class);
        chooseAmount(screen, "500元");
        ((Switch) screen.findViewById(R.id.switchMain)).setChecked(true);
        pick(screen.findViewById(R.id.grid1), 7, 9);
        screen.findViewById(R.id.rbutton02).performClick();
        pick(screen.findViewById(R.id.grid1), 20, 21, 22, 23, 24, 25, 26);
        assertTrue(screen.findViewById(R.id.bsave).isEnabled());
        GridView grid = screen.findViewById(R.id.grid1);
        // Grid position 6 is number 7, one of the main numbers, and its ctv_num is drawn with the
        // col1 background.
        assertEquals(screen.getDrawable(R.drawable.col1).getConstantState(),
                grid.getAdapter().getView(6, null, grid).findViewById(R.id.ctv_num).getBackground().getConstantState());
        screen.findViewById(R.id.bsave).performClick();
        String[] tickets = confirmPeriods(screen);
        assertEquals(10, tickets.length);
        for (String ticket : tickets) {
            // Each ticket starts with the mains 07 and 09, followed by four two-digit numbers from
            // 20 to 26.
            assertTrue(ticket, ticket.matches("0709(2[0-6]){4}"));
        }
    }

    @Test
    public void mainNumbersWithoutAnAmountKeepSaveOffUntilOneIsChosen() {
        SelfChooseActivity screen = fromHome(R.id.button649, 2, SelfChooseActivity.class);
        chooseAmount(screen, "依選號計算");
        ((Switch) screen.findViewById(R.id.switchMain)).setChecked(true);
        pick(screen.findViewById(R.id.grid1), 7, 9);
        // With the per-picks entry chosen, main numbers alone keep bsave off. It enables only once
        // 500 is chosen after the further picks.
        assertFalse(screen.findViewById(R.id.bsave).isEnabled());
        screen.findViewById(R.id.rbutton02).performClick();
        pick(screen.findViewById(R.id.grid1), 20, 21, 22, 23, 24, 25, 26);
        chooseAmount(screen, "500元");
        assertTrue(screen.findViewById(R.id.bsave).isEnabled());
    }

    @Test
    public void rotateModeWithOnlyMainNumbersPacksAroundThem() {
        SelfChooseActivity screen = fromHome(R.id.button649, 2, SelfChooseActivity.class);
        chooseAmount(screen, "輪號");
        // In rotate mode, picking only 11 and 33 is enough to enable bsave.
        pick(screen.findViewById(R.id.grid1), 11, 33);
        assertTrue(screen.findViewById(R.id.bsave).isEnabled());
        screen.findViewById(R.id.bsave).performClick();
        String[] tickets = confirmPeriods(screen);
        assertTrue(tickets.length > 1);
        for (String ticket : tickets) {
            // Each ticket is six numbers (twelve digits) and begins with the two picks.
            assertTrue(ticket, ticket.startsWith("1133") && ticket.length() == 12);
        }
    }
}
