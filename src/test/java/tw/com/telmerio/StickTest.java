/*
 * Robolectric tests of FxStickActivity, which combines the numbers set per row into tickets, and
 * FxStickSubActivity, which sets one row. Confirming a row in the sub screen starts a new
 * FxStickActivity carrying the updated rows, so chooseRow builds and lays out that new list each
 * time. listWith skips the sub screen by passing FxStickActivity a StickParcel directly. The tests
 * check the submit label's ticket count, the 2000-ticket limit, the combination-game radio, main
 * rows and the three zone-2 modes.
 */
package tw.com.telmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tw.com.telmerio.SmartPackageTest.confirmPeriods;
import static tw.com.telmerio.SmartPackageTest.fromHome;
import static tw.com.telmerio.SmartPackageTest.layout;
import static tw.com.telmerio.SmartPackageTest.pick;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import tw.com.telmerio.utility.StickParcel;

@RunWith(RobolectricTestRunner.class)
public class StickTest {

    private static FxStickSubActivity openRow(FxStickActivity list, int row) {
        ListView rows = list.findViewById(R.id.listView);
        // Rows are one-based. The click goes to the adapter's item view for that row.
        rows.getAdapter().getView(row - 1, null, rows).performClick();
        Intent sub = shadowOf(list).getNextStartedActivity();
        assertEquals(FxStickSubActivity.class.getName(), sub.getComponent().getClassName());
        return Robolectric.buildActivity(FxStickSubActivity.class, sub).setup().get();
    }

    /** Chooses a row's numbers in FxStickSubActivity and returns the list it starts again. */
    private static FxStickActivity chooseRow(FxStickActivity list, int row, int... numbers) {
        FxStickSubActivity sub = openRow(list, row);
        pick(sub.findViewById(R.id.grid), numbers);
        // declineButton confirms the row and starts FxStickActivity again. declineCencleButton,
        // used further down, finishes the sub screen without starting anything.
        sub.findViewById(R.id.declineButton).performClick();
        Intent back = shadowOf(sub).getNextStartedActivity();
        assertEquals(FxStickActivity.class.getName(), back.getComponent().getClassName());
        FxStickActivity next = Robolectric.buildActivity(FxStickActivity.class, back).setup().get();
        layout(next.getWindow().getDecorView());
        return next;
    }

    private static String rowText(FxStickActivity list, int row) {
        ListView rows = list.findViewById(R.id.listView);
        return ((TextView) rows.getAdapter().getView(row - 1, null, rows).findViewById(R.id.textViewBase)).getText().toString();
    }

    private static String submitText(FxStickActivity list) {
        return ((Button) list.findViewById(R.id.button_submit)).getText().toString();
    }

    @Test
    public void rowsChosenInTheSubScreenCombineIntoTickets() {
        FxStickActivity list = fromHome(R.id.button649, 3, FxStickActivity.class);
        list = chooseRow(list, 1, 1, 2);
        // Row 1 shows its picks joined by commas. Submit stays off while the later rows are empty.
        assertEquals("01,02", rowText(list, 1));
        assertFalse(list.findViewById(R.id.button_submit).isEnabled());
        for (int row = 2; row <= 6; row++) {
            // Rows 2 to 6 get 14, 21, 28, 35 and 42. The count is 2 × 1 × 1 × 1 × 1 × 1 = 2, and
            // the tickets are 01 and 02 each followed by those five numbers.
            list = chooseRow(list, row, 7 * row);
        }
        assertEquals("包牌(共2柱)", submitText(list));
        list.findViewById(R.id.button_submit).performClick();
        assertEquals(Arrays.asList("011421283542", "021421283542"), Arrays.asList(confirmPeriods(list)));

        FxStickSubActivity sub = openRow(list, 1);
        pick(sub.findViewById(R.id.grid), 3);
        sub.findViewById(R.id.declineCencleButton).performClick();
        assertTrue(sub.isFinishing());
        assertNull(shadowOf(sub).getNextStartedActivity());
        // The cancelled edit leaves the list unchanged, because no new list was started.
        assertEquals("01,02", rowText(list, 1));

        list.findViewById(R.id.button_reset).performClick();
        // Reset empties the rows and turns submit off again.
        assertEquals("", rowText(list, 1));
        assertFalse(list.findViewById(R.id.button_submit).isEnabled());
    }

    @Test
    public void moreThan2000TicketsAreRefused() {
        FxStickActivity list = fromHome(R.id.button649, 3, FxStickActivity.class);
        for (int row = 1; row <= 6; row++) {
            // Rows 1 to 6 get 1–4, 9–12 and so on up to 41–44, four numbers each. That makes 4^6 =
            // 4096 tickets, above the 2000 limit, so submit shows the limit dialog and starts
            // nothing.
            list = chooseRow(list, row, 8 * row - 7, 8 * row - 6, 8 * row - 5, 8 * row - 4);
        }
        assertEquals("包牌(共4096柱)", submitText(list));
        list.findViewById(R.id.button_submit).performClick();
        assertNotNull(Servers.dialogWithMessage("注數超過上限2000注"));
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void combinationGameTypeRadioSetsTicketSizeAndSubType() {
        FxStickActivity list = fromHome(R.id.button5392, 0, FxStickActivity.class);
        // For 5392 grid item 0, rbutton02 makes tickets of three numbers and sets the sub-type
        // "3合". Two filled rows keep submit off; with row 3 holding 25 and 35 the tickets are
        // 051525 and 051535.
        list.findViewById(R.id.rbutton02).performClick();
        list = chooseRow(list, 1, 5);
        list = chooseRow(list, 2, 15);
        assertFalse(list.findViewById(R.id.button_submit).isEnabled());
        list = chooseRow(list, 3, 25, 35);
        list.findViewById(R.id.button_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.declineButton).performClick();
        Intent qr = shadowOf(list).getNextStartedActivity();
        assertEquals("051525,051535", qr.getStringExtra("LOTTO_DATA"));
        assertEquals("3合", qr.getStringExtra("LOTTO_SUB_TYPE"));
    }

    /** The list as FxStickActivity gets it back from FxStickSubActivity. */
    private static FxStickActivity listWith(int type, int rawNum, int zone2Mode, String... rowNumbers) {
        // listWith fills one map per row and records only the non-empty rows in sortResult, keyed
        // by row number. zone2Mode goes to setButtonZone2SelfChoose.
        StickParcel info = new StickParcel();
        ArrayList<HashMap<String, String>> items = new ArrayList<>();
        for (int row = 1; row <= rawNum; row++) {
            HashMap<String, String> item = new HashMap<>();
            item.put("no", "" + row);
            item.put("Lotto_Type_Id", "" + type);
            item.put("main_flag", "0");
            item.put("listType", "0");
            String numbers = row <= rowNumbers.length ? rowNumbers[row - 1] : "";
            item.put("numText", numbers);
            if (!numbers.isEmpty()) {
                info.getSortResult().put(row, numbers);
            }
            items.add(item);
        }
        info.setItems(items);
        info.setNo("1");
        info.setButtonZone2SelfChoose(zone2Mode);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FxStickActivity.class)
                .putExtra("TITLE", "stick").putExtra("LOTTO_TYPE", type).putExtra("LOTTO_RAW_NUM", rawNum)
                .putExtra("LOTTO_STICK_INFO", info);
        FxStickActivity list = Robolectric.buildActivity(FxStickActivity.class, intent).setup().get();
        layout(list.getWindow().getDecorView());
        return list;
    }

    @Test
    public void mainRowsZone2ModesAndEmptyRowsDecideTheTickets() {
        FxStickActivity list = listWith(649, 7, 1, "01", "02", "03", "04", "05", "06", "07");
        // 649 with seven one-number rows: six of seven rows per ticket gives C(7,6) = 7.
        assertEquals("包牌(共7柱)", submitText(list));
        ListView rows = list.findViewById(R.id.listView);
        ((CheckBox) rows.getAdapter().getView(0, null, rows).findViewById(R.id.checkBoxBase)).setChecked(true);
        // Checking row 1's checkBoxBase keeps it in every ticket, leaving C(6,5) = 6.
        assertEquals("包牌(共6柱)", submitText(list));

        String[] zone1 = { "01", "02", "03", "04", "05", "06", "" };
        List<String> main = new ArrayList<>(Arrays.asList(zone1));
        main.add("03,05");
        // For 638, rows 1 to 6 fill zone 1, row 7 is empty and row 8 holds 03,05. Mode 0 gives two
        // tickets, one per row-8 number. Mode 1 gives one ticket ending -03, and mode 2 one ending
        // with any zone-2 number from 01 to 08.
        assertEquals("包牌(共2柱)", submitText(listWith(638, 8, 0, main.toArray(new String[0]))));
        FxStickActivity selfChosen = listWith(638, 8, 1, main.toArray(new String[0]));
        assertEquals("包牌(共1柱)", submitText(selfChosen));
        selfChosen.findViewById(R.id.button_submit).performClick();
        assertEquals(Arrays.asList("010203040506-03"), Arrays.asList(confirmPeriods(selfChosen)));
        FxStickActivity random = listWith(638, 8, 2, main.toArray(new String[0]));
        random.findViewById(R.id.button_submit).performClick();
        assertTrue(confirmPeriods(random)[0].matches("010203040506-0[1-8]"));

        FxStickActivity empty = listWith(649, 7, 1);
        // With no rows filled the label has no count and submit stays off.
        assertEquals("包牌", submitText(empty));
        assertFalse(empty.findViewById(R.id.button_submit).isEnabled());
    }
}
