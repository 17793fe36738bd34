/*
 * Checks Lotto539's random five-number draws and the line count that fx01_Combination.main_drag
 * builds.
 */
package tw.com.telmerio.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LottoDrawTest {

    @Test
    public void drawsUseTheWholePoolAndEverySlot() {
        int oneDrawnFirst = 0;
        for (int i = 0; i < 4000; i++) {
            if (new Lotto539().getRandom5()[0] == 1) {
                oneDrawnFirst++;
            }
        }
        // Over 4000 draws, 1 must come first at least once, so the lowest value can land in the
        // first slot.
        assertTrue(oneDrawnFirst > 0);

        Lotto539 lotto = new Lotto539();
        // getRandom5X is called with five numbers before drawing. After that, 200 draws must still
        // reach exactly 39 distinct values.
        lotto.getRandom5X(new int[] { 3, 9, 15, 21, 27 });
        Set<Integer> drawn = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            for (int n : lotto.getRandom5()) {
                drawn.add(n);
            }
        }
        assertEquals(39, drawn.size());
    }

    @Test
    public void mainDragPairsEachLineWithEachChosenNumber() {
        List<String> lines = new fx01_Combination().main_drag(Arrays.asList("01"), Arrays.asList("02", "03", "04"),
                3, Arrays.asList("07", "08"), 0);
        // The expected six lines are 2 × 3: each of 07 and 08 with each of three three-number
        // groups, one of them 01 02 03.
        assertEquals(6, lines.size());
        assertTrue(lines.contains("[07, [01, 02, 03]]"));
    }
}
