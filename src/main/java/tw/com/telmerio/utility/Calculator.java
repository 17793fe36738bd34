package tw.com.telmerio.utility;

import java.math.BigInteger;

/**
 * 數學計算工具類，提供帶結果快取池的階乘運算。
 */
public final class Calculator {

    /**
     * 階乘結果快取池，索引為n，存放n的階乘。
     */
    private static final BigInteger[] FACT_RESULT_POOL = new BigInteger[1024];

    /**
     * 私有建構子，禁止實例化此工具類。
     */
    private Calculator() {
        // Not allowed.
        // (禁止呼叫)
    }

    /**
     * 計算給定非負整數n的階乘。
     * @param n 要計算階乘的非負整數
     * @return 傳回n的階乘，以BigInteger型別表示
     * @throws IllegalArgumentException 若n小於0會拋出此例外
     */
    public static BigInteger factorial(int n) {
        // Negative n is rejected before p[n] could be indexed. Only n from 0 to 1023 is cached;
        // larger n is recomputed every call. Example: factorial(5) = 1·2·3·4·5 = 120, stored in
        // p[5].
        if (n < 0) {
            throw new IllegalArgumentException();
        }
        //結果快取池
        BigInteger[] p = FACT_RESULT_POOL;
        //宣告初始結果為空值
        BigInteger result = null;
        //如果計算的數n小於1024的話...
        if (n < p.length) {
            //初始結果為p列的n行(就是1024以下該行已存在的數值)
            result = p[n];
        }
        //如果結果為空值...
        if (result == null) {
            //結果為1
            result = BigInteger.ONE;
            //2;2小於等於該數n;2++
            for (int i = 2; i <= n; i++) {
                //result循環乘以該i(n的階層公式)
                result = result.multiply(BigInteger.valueOf(i));
            }
            //再次取得結果快取池
            p = FACT_RESULT_POOL;
            //如果該數n小於1024的話...
            if (n < p.length) {
                //將result填入p陣列n行(此陣列即結果快取池)
                p[n] = result;}
        }
        //結果
        return result;
    }
}
