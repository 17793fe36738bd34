/*
 * Draws five distinct numbers by Fisher–Yates shuffling, by default from 1 to 39. getRandom5
 * shuffles the instance pool in place, so each call starts from the order the previous call left.
 * getRandom5X works only from its seed argument against a fixed range of 39. getPkgAll cuts a
 * 39-entry card into eight groups of five, filling the last through getRandom5X, and returns each
 * group sorted as space-separated two-digit text.
 */
package tw.com.telmerio.utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class Lotto539 {
    private int[] arry;
    private int N;

    // 初始化成1,2,3,4,...N
    public Lotto539() {
        N = 39;
        arry = new int[N];
        for (int i = 0; i <= N-1; i++) {
            arry[i] = i + 1;
        }
    }

    /**
     * Keeps the caller's array itself, not a copy, so later getRandom5 calls reorder the caller's
     * array too.
     */
    public Lotto539(int[] seed_arry) {
        N = seed_arry.length;
        arry = seed_arry;
        for (int i = 0; i <= N-1; i++) {
            arry[i] = seed_arry[i];
        }
    }

    // 取得5個隨機不重複
    public int[] getRandom5() {
        int i, r;

        for (i = 0; i <= N-1; i++) {
            // r is uniform over i..N-1 because Math.random() lies in [0,1); with N = 39 and i = 0
            // it spans 0 to 38, and at i = N-1 it is always N-1.
            r = i + (int) (Math.random() * (N - i));
            // swapping arry[i] and arry[r]
            int temp  = arry[i];
            arry[i] = arry[r];
            arry[r] = temp;
        }
        // N must be at least 5, or reading arry[4] throws ArrayIndexOutOfBoundsException.
        int number[] = new int[5];
        number[0] = arry[0];
        number[1] = arry[1];
        number[2] = arry[2];
        number[3] = arry[3];
        number[4] = arry[4];
        return number;
    }


    // 取得5個隨機不重複
    public int[] getRandom5X(int[] seed) {
        // Sorts the caller's array in place; the complement scan below relies on ascending order
        // to step past runs of consecutive seeds.
        Arrays.sort(seed);

        int l = seed.length; // 基數
        // The seed may hold at most 39 values; a longer one makes b negative and the allocation
        // below throws NegativeArraySizeException.
        int b = 39 - l; // 補數

        int[] complement = new int[b];
        int[] shuffledSeed = new int[l];
        int[] number = new int[5]; // 回傳值陣列

        if (l >= 5) { // 基數至少5個，從基數中隨機取5個值
            // A local N, so the pool size that later getRandom5 calls read stays as it was.
            int N = seed.length;
            for (int i = 0; i <= N-1; i++) {
                shuffledSeed[i] = seed[i];
            }
            for (int i = 0; i <= N-1; i++) {
                int r = i + (int) (Math.random() * (N - i));
                // swapping shuffledSeed[i] and shuffledSeed[r]
                int temp  = shuffledSeed[i]; shuffledSeed[i] = shuffledSeed[r]; shuffledSeed[r] = temp;
            }
            number[0] = shuffledSeed[0]; number[1] = shuffledSeed[1]; number[2] = shuffledSeed[2];
            number[3] = shuffledSeed[3]; number[4] = shuffledSeed[4];

        } else { // 基數不足5個，取全部基數，其餘從補數中補足
           // For distinct seeds in 1..39, num climbs past each seed it meets, so complement gets
           // the 39 - l numbers not in seed: for seed {3,4} it starts 1, 2, 5.
           int num = 0;
            // 補數
            for (int i = 0; i < b; i++) {
                ++num;
                for (int x = 0; x < l; x++) {
                    if (num == seed[x]) ++num;
                }
                complement[i] = num;
            }
            // 打亂補數
            for (int i = 0; i <= b-1; i++) {
                int r = i + (int) (Math.random() * (b - i));
                // swapping complement[i] and complement[r]
                int temp  = complement[i]; complement[i] = complement[r]; complement[r] = temp;
            }
            // The first l slots take every seed in ascending order and the rest come from the
            // shuffled complement, so with four seeds the fifth number is one random value outside
            // the seed.
            for (int i = 0; i < 5; i++) // 取5個落球
                number[i] = i < l ? seed[i] : complement[i];
        }
        return number;
    }

    /**
     * oneCard needs at least 39 entries; indices 0 to 34 form seven fixed groups and 35 to 38 seed
     * the eighth.
     */
    public String[] getPkgAll(int[] oneCard) {
        String[] p = new String[8];
        ArrayList<Integer> seed1 = new ArrayList<>();
        ArrayList<Integer> seed2 = new ArrayList<>();
        ArrayList<Integer> seed3 = new ArrayList<>();
        ArrayList<Integer> seed4 = new ArrayList<>();
        ArrayList<Integer> seed5 = new ArrayList<>();
        ArrayList<Integer> seed6 = new ArrayList<>();
        ArrayList<Integer> seed7 = new ArrayList<>();
        ArrayList<Integer> seed8 = new ArrayList<>();

        for (int i = 0; i <= 4; i++) { seed1.add(oneCard[i]); }
        for (int i = 5; i <= 9; i++) { seed2.add(oneCard[i]); }
        for (int i = 10; i <= 14; i++) { seed3.add(oneCard[i]); }
        for (int i = 15; i <= 19; i++) { seed4.add(oneCard[i]); }
        for (int i = 20; i <= 24; i++) { seed5.add(oneCard[i]); }
        for (int i = 25; i <= 29; i++) { seed6.add(oneCard[i]); }
        for (int i = 30; i <= 34; i++) { seed7.add(oneCard[i]); }

        // If oneCard holds 1..39 once each, groups one to seven use 35 numbers and group eight
        // repeats the last four plus one drawn from the other 35.
        int[] dataseed = {oneCard[35], oneCard[36], oneCard[37], oneCard[38]};
        int[] group8 = getRandom5X(dataseed);
        for (int i = 0; i <= 4; i++) { seed8.add(group8[i]); }

        // 升冪排序
        Collections.sort(seed1);
        Collections.sort(seed2);
        Collections.sort(seed3);
        Collections.sort(seed4);
        Collections.sort(seed5);
        Collections.sort(seed6);
        Collections.sort(seed7);
        Collections.sort(seed8);

        // 轉String
        String s = "";
        // Each group becomes zero-padded text such as 03 07 12 25 39; trim drops the trailing
        // space.
        for (int a = 0; a<= 4; a++) { s += String.format("%02d", seed1.get(a)) + " "; }
        p[0] = s.trim();

        s = "";
        for (int a = 0; a<= 4; a++) { s += String.format("%02d", seed2.get(a)) + " "; }
        p[1] = s.trim();

        s = "";
        for (int a = 0; a<= 4; a++) { s += String.format("%02d", seed3.get(a)) + " "; }
        p[2] = s.trim();

        s = "";
        for (int a = 0; a<= 4; a++) { s += String.format("%02d", seed4.get(a)) + " "; }
        p[3] = s.trim();

        s = "";
        for (int a = 0; a<= 4; a++) { s += String.format("%02d", seed5.get(a)) + " "; }
        p[4] = s.trim();

        s = "";
        for (int a = 0; a<= 4; a++) { s += String.format("%02d", seed6.get(a)) + " "; }
        p[5] = s.trim();

        s = "";
        for (int a = 0; a<= 4; a++) { s += String.format("%02d", seed7.get(a)) + " "; }
        p[6] = s.trim();

        s = "";
        for (int a = 0; a<= 4; a++) { s += String.format("%02d", seed8.get(a)) + " "; }
        p[7] = s.trim();

        return p;
    }
}
