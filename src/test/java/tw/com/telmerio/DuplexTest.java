/*
 * Tests DuplexActivity, opened from the home screen through the SmartPackageTest helpers. Submit
 * is enabled only after enough numbers are picked, and reset disables it again. Submitting goes
 * through a period dialog and then to QRCodeActivity, whose extras carry the picked numbers, the
 * period choice and the flags.
 */
package tw.com.telmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tw.com.telmerio.SmartPackageTest.choose;
import static tw.com.telmerio.SmartPackageTest.fromHome;
import static tw.com.telmerio.SmartPackageTest.pick;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DuplexTest {

    /** Submits, chooses the period entry and returns the QRCodeActivity intent. */
    private static Intent submit(DuplexActivity screen, int periodPosition) {
        screen.findViewById(R.id.button_submit).performClick();
        Dialog periods = ShadowDialog.getLatestDialog();
        // In the first test, period position 2 gives a MULTI_PERIOD_IND of 3.
        choose(periods.findViewById(R.id.spinnerMoney), periodPosition);
        periods.findViewById(R.id.declineButton).performClick();
        Intent qr = shadowOf(screen).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), qr.getComponent().getClassName());
        return qr;
    }

    @Test
    public void sevenNumbersMakeASystemBet() {
        DuplexActivity screen = fromHome(R.id.button649, 4, DuplexActivity.class);
        View submit = screen.findViewById(R.id.button_submit);
        pick(screen.findViewById(R.id.grid1), 1, 9, 17, 25, 33, 41);
        // Six numbers are a single ticket for 649, so submit stays disabled; the seventh number
        // enables it.
        assertFalse(submit.isEnabled());
        pick(screen.findViewById(R.id.grid1), 49);
        assertTrue(submit.isEnabled());

        Intent qr = submit(screen, 2);
        // The numbers are zero-padded to two digits and joined without separators: 1, 9, …, 49
        // becomes 01091725334149.
        assertEquals("01091725334149", qr.getStringExtra("LOTTO_DATA"));
        assertEquals(3, qr.getIntExtra("MULTI_PERIOD_IND", 0));
        assertEquals(1, qr.getIntExtra("LOTTO_SYSTEM_FLAG", 0));

        screen.findViewById(R.id.button_reset).performClick();
        assertFalse(submit.isEnabled());
        pick(screen.findViewById(R.id.grid1), 2);
        // A single pick after reset keeps submit disabled. Had reset not cleared the earlier seven
        // picks, this would make eight and enable it.
        assertFalse(submit.isEnabled());
    }

    @Test
    public void zone638NeedsMoreThanOneTicketAcrossBothZones() {
        DuplexActivity screen = fromHome(R.id.button638, 5, DuplexActivity.class);
        View submit = screen.findViewById(R.id.button_submit);
        pick(screen.findViewById(R.id.grid1), 3, 6, 9, 12, 15, 18);
        pick(screen.findViewById(R.id.grid2), 2);
        // Six zone-1 numbers with one zone-2 number are still a single ticket; a second zone-2
        // number raises the count above one.
        assertFalse(submit.isEnabled());
        pick(screen.findViewById(R.id.grid2), 7);
        assertTrue(submit.isEnabled());
        // Zone 1 and zone 2 are joined by a dash, each written as two-digit numbers.
        assertEquals("030609121518-0207", submit(screen, 0).getStringExtra("LOTTO_DATA"));
    }

    @Test
    public void combinationGameTypeRadioSetsTheSubType() {
        DuplexActivity screen = fromHome(R.id.button5392, 1, DuplexActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearLayoutChooseType).getVisibility());
        // This radio button sets the sub type that comes back as 3合. With it, three picks leave
        // submit disabled and a fourth enables it.
        screen.findViewById(R.id.rbutton02).performClick();
        View submit = screen.findViewById(R.id.button_submit);
        pick(screen.findViewById(R.id.grid1), 5, 10, 15);
        assertFalse(submit.isEnabled());
        pick(screen.findViewById(R.id.grid1), 20);
        assertTrue(submit.isEnabled());
        Intent qr = submit(screen, 0);
        assertEquals("05101520", qr.getStringExtra("LOTTO_DATA"));
        assertEquals("3合", qr.getStringExtra("LOTTO_SUB_TYPE"));

        screen.findViewById(R.id.button_reset).performClick();
        pick(screen.findViewById(R.id.grid1), 5, 10, 15);
        // Three picks after reset again leave submit disabled.
        assertFalse(submit.isEnabled());
    }
}
