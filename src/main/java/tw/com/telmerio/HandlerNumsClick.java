/*
 * Callback contract that hands over picked numbers as a map from string keys to integers.
 */
package tw.com.telmerio;

import java.util.HashMap;

public interface HandlerNumsClick {
    void getSelectNums(HashMap<String,Integer> numsInfo);
}
