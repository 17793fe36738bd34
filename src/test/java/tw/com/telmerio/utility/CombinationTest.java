/*
 * Checks Combination.of over a list and a subset size. The count is the binomial coefficient.
 * Indexes 1 through the count each give a distinct subset in list order. Iteration yields the same
 * subsets, and asking for more elements than the list has gives zero and an empty combination.
 */
package tw.com.telmerio.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CombinationTest {

    @Test
    public void indexesAndIterationGiveEverySubsetOnce() {
        List<String> balls = Arrays.asList("01", "05", "09", "13", "17", "21", "25", "29");
        Combination<String> combination = Combination.of(balls, 5);
        // C(8,5) = 8·7·6 / (3·2·1) = 56.
        assertEquals(BigInteger.valueOf(56), combination.getCombinationCount());

        Set<List<String>> indexed = new HashSet<>();
        for (int i = 1; i <= 56; i++) {
            List<String> subset = combination.getCombination(BigInteger.valueOf(i));
            assertEquals(5, subset.size());
            List<String> ordered = new ArrayList<>(subset);
            // sort(null) uses natural String order, which matches numeric order for zero-padded
            // two-digit strings, so each subset must keep the input's ascending order.
            ordered.sort(null);
            assertEquals(ordered, subset);
            assertTrue(balls.containsAll(subset));
            indexed.add(subset);
        }
        // A HashSet of lists compares by content, so 56 entries means no two indexes give the same
        // subset.
        assertEquals(56, indexed.size());
        // Index 1 gives the first five balls and index 56 the last five.
        assertEquals(Arrays.asList("01", "05", "09", "13", "17"), combination.getCombination(BigInteger.ONE));
        assertEquals(Arrays.asList("13", "17", "21", "25", "29"), combination.getCombination(BigInteger.valueOf(56)));

        Set<List<String>> iterated = new HashSet<>();
        for (List<String> subset : combination) {
            iterated.add(subset);
        }
        assertEquals(indexed, iterated);
    }

    @Test
    public void moreThanTheListHasGivesNoSubsets() {
        Combination<String> combination = Combination.of(Arrays.asList("01", "02"), 3);
        // Choosing 3 from 2 has no subsets, so the count is zero rather than an error.
        assertEquals(BigInteger.ZERO, combination.getCombinationCount());
        assertTrue(combination.isEmpty());
    }
}
