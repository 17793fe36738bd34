package tw.com.telmerio.utility;

import java.math.BigInteger;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The set of every k-element subset of a list, each kept in the list's order. Subsets are
 * numbered 1..C(n, k) in lexicographic order of positions and built on demand through a
 * CombinationAlgorithm, so a large set is never held in memory.
 */
public class Combination<T> extends AbstractSet<List<T>> {

    private static final CombinationAlgorithm ALGORITHM = new LexicographicCombination();

    private final Object[] selection;
    private final int k;
    private final BigInteger count;

    private Combination(List<T> list, int k) {
        this.selection = list.toArray();
        this.k = k;
        this.count = ALGORITHM.getCombinationCount(selection.length, k);
    }

    public static <T> Combination<T> of(List<T> list, int k) {
        return new Combination<>(list, k);
    }

    /**
     * C(n, k): 8 numbers taken 5 at a time give 56.
     */
    public BigInteger getCombinationCount() {
        return count;
    }

    /**
     * The subset with the given number, from 1 to getCombinationCount().
     */
    @SuppressWarnings("unchecked")
    public List<T> getCombination(BigInteger index) {
        Object[] combination = new Object[k];
        ALGORITHM.fetchCombination(selection, combination, index);
        return (List<T>) new ArrayList<>(Arrays.asList(combination));
    }

    @Override
    public Iterator<List<T>> iterator() {
        return new Iterator<List<T>>() {
            BigInteger next = BigInteger.ONE;

            @Override
            public boolean hasNext() {
                return next.compareTo(count) <= 0;
            }

            @Override
            public List<T> next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                List<T> combination = getCombination(next);
                next = next.add(BigInteger.ONE);
                return combination;
            }
        };
    }

    @Override
    public int size() {
        return count.min(BigInteger.valueOf(Integer.MAX_VALUE)).intValue();
    }

    /**
     * Finds the subset with a given number directly: for each place it skips whole blocks of
     * subsets that start with a smaller position, counted by C(remaining, places left).
     */
    static class LexicographicCombination implements CombinationAlgorithm {

        @Override
        public int getMaxSupportedSize() {
            return Integer.MAX_VALUE;
        }

        @Override
        public BigInteger getCombinationCount(int selectionSize, int combinationSize) {
            if (combinationSize < 0 || combinationSize > selectionSize) {
                return BigInteger.ZERO;
            }
            return Calculator.factorial(selectionSize)
                    .divide(Calculator.factorial(combinationSize))
                    .divide(Calculator.factorial(selectionSize - combinationSize));
        }

        @Override
        public void fetchCombination(Object[] selection, Object[] combination, BigInteger combinationIndex) {
            BigInteger rank = combinationIndex.subtract(BigInteger.ONE);
            int position = 0;
            for (int place = 0; place < combination.length; place++) {
                int placesLeft = combination.length - place - 1;
                while (true) {
                    BigInteger block = getCombinationCount(selection.length - position - 1, placesLeft);
                    if (rank.compareTo(block) < 0) {
                        break;
                    }
                    rank = rank.subtract(block);
                    position++;
                }
                combination[place] = selection[position++];
            }
        }
    }
}
