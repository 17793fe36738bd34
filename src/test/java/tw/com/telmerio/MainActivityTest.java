/*
 * Robolectric tests of the home screen. A fresh MainActivity shows a game grid whose size follows
 * the game button pressed, reports the unregistered state, and asks for confirmation before
 * leaving on back. A second test opens and closes the version dialog. Each test builds its own
 * activity with setupActivity, so no state passes between them.
 */
package tw.com.telmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeScreenSwitchesGridByTypeAndAsksBeforeLeaving() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        GridView grid = activity.findViewById(R.id.grid);
        // With no game button pressed yet the grid holds five items, the 638 button gives six and
        // the 5392 button two. The adapter changes with each game, so the grid is looked up again
        // after each click.
        assertEquals(5, grid.getAdapter().getCount());
        assertEquals("尚未註冊", ((TextView) activity.findViewById(R.id.textActivateType)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonRegister).getVisibility());

        activity.findViewById(R.id.button638).performClick();
        grid = activity.findViewById(R.id.grid);
        assertEquals(6, grid.getAdapter().getCount());
        activity.findViewById(R.id.button5392).performClick();
        assertEquals(2, ((GridView) activity.findViewById(R.id.grid)).getAdapter().getCount());

        // onKeyDown returns true, so back is consumed and the activity keeps running while the
        // dialog shows. The positive button alone does not finish it: the main looper must be
        // idled to run the queued work before isFinishing turns true.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertFalse(activity.isFinishing());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void versionButtonShowsTheVersionDialog() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.buttonVersionInfo).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.txtInfo1)).getText().toString().contains("http://www.dealer.example"));
        // Clicking declineButton inside the version dialog's own layout dismisses it.
        dialog.findViewById(R.id.declineButton).performClick();
        assertFalse(dialog.isShowing());
    }
}
