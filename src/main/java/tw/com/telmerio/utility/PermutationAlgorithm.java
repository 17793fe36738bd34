package tw.com.telmerio.utility;

import java.math.BigInteger;

/**
 * Permutations addressed by index: total count, direct fetch by index, and the largest supported
 * size.
 */
public interface PermutationAlgorithm {

  /**
   * Gets the total number of permutations.
   */
  public BigInteger getPermutationCount (int n);

  /**
   * Computes the permutation for the given index directly.
   */
  public void fetchPermutation (Object[] elements, BigInteger index);

  /**
   * Maximum size supported for this algorithm.
   */
  public int getMaxSupportedSize();
}
