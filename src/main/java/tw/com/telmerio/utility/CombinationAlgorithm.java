package tw.com.telmerio.utility;

import java.math.BigInteger;

/**
 * Counts are returned as BigInteger, which has no fixed upper limit like long. Example: choosing 2
 * of 4 items gives getCombinationCount(4, 2) = 6. fetchCombination writes into the caller's
 * combination array and returns nothing.
 */
public interface CombinationAlgorithm {

    /**
     * Gets the maximum supported size of the <code>selection</code> collection,
     * that can be passed to <code>fetchCombination</code> method.
     * @return the maximum supported size of the <code>selection</code> collection.
     */
    int getMaxSupportedSize();

    /**
     * Returns the number of combinations given <code>selectionSize</code> as
     * the size of <code>selection</code> to choose from and <code>combinationSize</code>
     * as the number of chosen items in each combination.
     * @param selectionSize the size of the selection to choose from
     * @param combinationSize the number of chosen items in each combination
     * @return the total number of combinations for the given inputs.
     */
    BigInteger getCombinationCount(int selectionSize, int combinationSize);


    /**
     * Fetches a specific combination using the given index and stores the result in
     * <code>combination</code>.
     * @param selection a user defined array to choose from
     * @param combination user defined array to store the result in
     * @param combinationIndex the index of the required combination
     */
    void fetchCombination(Object[] selection, Object[] combination, BigInteger combinationIndex);
}
