/*
 * Checks SmartArray.getSmartArray's covering result. For each total, key and label, every
 * key-sized draw from the picks must share at least label numbers with some returned ticket. Each
 * returned ticket must also be distinct, hold exactly total ascending numbers from the picks, and
 * match the count the result reports. Tickets and draws become bit masks, so each overlap check is
 * one AND and a bit count.
 */
package tw.com.telmerio.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class SmartArrayTest {

    private static String[] picks(int count) {
        String[] picks = new String[count];
        for (int i = 0; i < count; i++) {
            // Odd two-digit numbers: picks(4) gives 01 03 05 07.
            picks[i] = String.format("%02d", 2 * i + 1);
        }
        return picks;
    }

    private static long mask(List<String> numbers) {
        // Sets bit n for each number n. picks(18) reaches 35, so every number fits in a long.
        return numbers.stream().mapToLong(n -> 1L << Integer.parseInt(n)).reduce(0, (a, b) -> a | b);
    }

    /** Every `key` of the picks drawn: some ticket holds `label` of them. */
    private static void assertGuarantee(String total, int key, int label, String[] picks) {
        HashMap<String, Object> map = new SmartArray().getSmartArray(total, "" + key, "" + label, picks);
        String[] tickets = (String[]) map.get("result");
        // The first "return" entry must begin with the ticket count, followed by a colon.
        assertEquals(tickets.length + "", ((String[]) map.get("return"))[0].split(":")[0]);
        assertEquals(tickets.length, new HashSet<>(Arrays.asList(tickets)).size());
        List<Long> masks = new ArrayList<>();
        for (String ticket : tickets) {
            List<String> numbers = Arrays.asList(ticket.split(" "));
            assertEquals(Integer.parseInt(total), numbers.size());
            List<String> sorted = new ArrayList<>(numbers);
            sorted.sort(null);
            assertEquals(sorted, numbers);
            assertTrue(Arrays.asList(picks).containsAll(numbers));
            masks.add(mask(numbers));
        }
        // Walks every draw of key picks, for example C(7,3) = 35 draws in the first case.
        for (List<String> drawn : Combination.of(Arrays.asList(picks), key)) {
            long draw = mask(drawn);
            // The overlap between a ticket and a draw is the bit count of their AND.
            assertTrue("not covered: " + drawn, masks.stream().anyMatch(ticket -> Long.bitCount(ticket & draw) >= label));
        }
    }

    @Test
    public void everyDrawOfKeyPicksHitsLabelNumbersOfSomeTicket() {
        assertGuarantee("5", 3, 3, picks(7));
        assertGuarantee("5", 5, 3, picks(10));
        assertGuarantee("6", 6, 4, picks(8));
        assertGuarantee("6", 4, 4, picks(12));
        long start = System.currentTimeMillis();
        assertGuarantee("6", 7, 6, picks(18));
        // The largest case, 18 picks with key 7 and label 6, must finish within ten seconds.
        assertTrue(System.currentTimeMillis() - start < 10000);
    }

    @Test
    public void tooFewPicksGiveNoTickets() {
        // Six-number tickets cannot be made from five picks, so the count is 0 and the ticket
        // array is empty.
        HashMap<String, Object> map = new SmartArray().getSmartArray("6", "7", "6", picks(5));
        assertTrue(((String[]) map.get("return"))[0].startsWith("0"));
        assertEquals(0, ((String[]) map.get("result")).length);
    }
}
