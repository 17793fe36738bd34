package tw.com.telmerio.utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Smart package (聰明包): from the picked numbers, builds tickets of `total` numbers such that
 * whenever any `key` of the picks are drawn, at least one ticket holds `label` of them
 * (a covering design). Tickets are chosen greedily: for the first set of `key` picks still not
 * covered, a few tickets that cover it are tried and the one covering the most uncovered sets wins.
 */
public class SmartArray {
    private static final int CANDIDATES_PER_STEP = 12;

    /**
     * Returns "return" -> {"count:total:key:label"} (count 0 when no ticket can be built) and
     * "result" -> the tickets, each `total` two-digit numbers in ascending order separated by
     * spaces.
     */
    public HashMap<String, Object> getSmartArray(String total, String key, String label, String[] picks) {
        int k = Integer.parseInt(total.trim());
        int m = Integer.parseInt(key.trim());
        int t = Integer.parseInt(label.trim());
        int[] numbers = Arrays.stream(picks).mapToInt(s -> Integer.parseInt(s.trim())).distinct().sorted().toArray();
        int v = numbers.length;

        List<String> tickets = new ArrayList<>();
        if (v >= k && v >= m && t <= k && t <= m && v < 31) {
            for (int ticket : cover(v, k, m, t)) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < v; i++) {
                    if ((ticket & (1 << i)) != 0) {
                        sb.append(sb.length() > 0 ? " " : "").append(String.format("%02d", numbers[i]));
                    }
                }
                tickets.add(sb.toString());
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("return", new String[] { tickets.size() + ":" + total + ":" + key + ":" + label });
        map.put("result", tickets.toArray(new String[0]));
        return map;
    }

    /**
     * Tickets as bit masks over the v picks.
     */
    private List<Integer> cover(int v, int k, int m, int t) {
        Random random = new Random(v * 1000L + k * 100L + m * 10L + t);
        int[] uncovered = subsets(v, m);
        int left = uncovered.length;
        List<Integer> tickets = new ArrayList<>();
        while (left > 0) {
            int target = uncovered[0];
            int[] targetBits = bits(target);
            int best = 0;
            int bestScore = -1;
            for (int c = 0; c < CANDIDATES_PER_STEP; c++) {
                int ticket = candidate(targetBits, v, k, t, random);
                int score = 0;
                for (int i = 0; i < left; i++) {
                    if (Integer.bitCount(uncovered[i] & ticket) >= t) {
                        score++;
                    }
                }
                if (score > bestScore) {
                    bestScore = score;
                    best = ticket;
                }
            }
            tickets.add(best);
            int kept = 0;
            for (int i = 0; i < left; i++) {
                if (Integer.bitCount(uncovered[i] & best) < t) {
                    uncovered[kept++] = uncovered[i];
                }
            }
            left = kept;
        }
        return tickets;
    }

    /**
     * A ticket holding t random members of the target set, filled up to k with other random
     * picks.
     */
    private int candidate(int[] targetBits, int v, int k, int t, Random random) {
        int[] order = targetBits.clone();
        shuffle(order, random);
        int ticket = 0;
        for (int i = 0; i < t; i++) {
            ticket |= 1 << order[i];
        }
        int[] others = new int[v];
        for (int i = 0; i < v; i++) {
            others[i] = i;
        }
        shuffle(others, random);
        for (int i = 0; Integer.bitCount(ticket) < k; i++) {
            ticket |= 1 << others[i];
        }
        return ticket;
    }

    private static void shuffle(int[] a, Random random) {
        for (int i = a.length - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            int tmp = a[i];
            a[i] = a[j];
            a[j] = tmp;
        }
    }

    private static int[] bits(int mask) {
        int[] result = new int[Integer.bitCount(mask)];
        for (int i = 0, n = 0; mask != 0; i++, mask >>>= 1) {
            if ((mask & 1) != 0) {
                result[n++] = i;
            }
        }
        return result;
    }

    /**
     * Every m-element subset of {0..v-1} as a bit mask.
     */
    private static int[] subsets(int v, int m) {
        List<Integer> result = new ArrayList<>();
        for (int mask = (1 << m) - 1; mask < (1 << v) && m > 0; ) {
            result.add(mask);
            int low = mask & -mask;
            int ripple = mask + low;
            mask = (((ripple ^ mask) >>> 2) / low) | ripple;
        }
        return result.stream().mapToInt(Integer::intValue).toArray();
    }
}
