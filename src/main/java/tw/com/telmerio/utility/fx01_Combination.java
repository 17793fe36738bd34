/*
 * Builds combinations of string values taken from zones and can pair each one with an extra value.
 * v_comb takes one value from every zone (a cartesian product, each tuple sorted) and cuts tuples
 * longer than the requested size into subsets from Combination.of. It then drops duplicates, keeps
 * only lines holding a value from each zone flagged in str_main, and attaches list_sub values by
 * mode. main_drag instead fills a fixed list up to a target size from a pool and attaches values
 * the same way. Both work through the static list_comb, which printCombinations appends to.
 */
package tw.com.telmerio.utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class fx01_Combination {
    /**
     * Static, so shared by all instances. Each v_comb call clears it, and only its size check sets
     * it.
     */
    private static String _return_code;

    /**
     * Returns null when there are fewer zones than n_result, with Return_Code set; otherwise it
     * returns combination strings. Every zone must be non-empty. For modes 0 to 2, list_sub must
     * be non-empty, and for mode 0 the filtered lines must be non-empty too, since a list is read
     * at index 0.
     */
    public List<String> v_comb(List<List<String>> list_org, Integer n_result, String str_main, List<String> list_sub,
                               Integer n_mode) {
        int n_org_len = list_org.size();
        _return_code = null;
        // Example: three zones with n_result 4 stop here, while three zones with n_result 2 or 3
        // go on.
        if (n_org_len < n_result) {
            _return_code = "-1:參數錯誤";
            return null;
        }

        list_comb = new ArrayList<List<String>>(); //清空
        list_comb.clear();
        // Zones [1, 2] and [3] give the tuples [1, 3] and [2, 3].
        printCombinations(list_org);
        System.out.println("list_comb.size:" + list_comb.size());

        List<String> list_tmp = new ArrayList<String>();
        final List<String> list_final;
        boolean b_filter = false;
        // Any str_main other than "-1" turns on filtering. A value outside the seven patterns
        // below matches no branch, so every line is dropped.
        if (!str_main.equals("-1")) b_filter = true;

        // With more zones than n_result, each tuple is longer than wanted and is cut into subsets
        // of size n_result. With exactly n_result zones, the tuples are used as they are.
        if (n_org_len > n_result) {
            for (int i = 0;i<list_comb.size();i++){
                Set<List<String>> subsets = Combination.of(list_comb.get(i), n_result);
                for (List<String> subset : subsets) {
                    list_tmp.add(subset.toString());
                }
            }
            System.out.println("list_final.size:" + list_tmp.size());
            //remove duplicates
            list_final = new ArrayList<String>();
            // Different tuples can yield the same subset string. The HashSet keeps one copy of
            // each but loses their order.
            Set<String> hs = new HashSet<>();
            hs.addAll(list_tmp);
            list_final.clear();
            list_final.addAll(hs);
            System.out.println("list_final.size:" + list_final.size());
        } else {
            for (int i = 0;i<list_comb.size();i++){
                list_tmp.add(list_comb.get(i).toString());
            }
            list_final = list_tmp; //直接可以印出
        }

        // Each digit of str_main flags a zone, in order 0, 1, 2. A line is kept only if, for every
        // flagged zone, it contains one of that zone's values. Matching is by substring, so a
        // value "1" also matches a line holding "12". Patterns that flag zone 2 need at least
        // three zones.
        if (b_filter) {
            //過濾限定的 list_final
            List<String> list_final_tmp = new ArrayList<>();
            for (String line : list_final) {
                if (str_main.equals("1,0,0")) {
                    //list_org前面的主支 list_final
                    int zone_0_cnt = 0;
                    for (String var_org : list_org.get(0)) { //第0區
                        if (line.contains(var_org) || zone_0_cnt == 1) {
                            zone_0_cnt = 1;
                        }
                    }
                    if (zone_0_cnt == 1) {
                        list_final_tmp.add(line.toString());
                    }
                }else if(str_main.equals("0,1,0")){
                    int zone_1_cnt = 0;
                    for (String var_org : list_org.get(1)) { //第1區
                        if (line.contains(var_org) || zone_1_cnt == 1) {
                            zone_1_cnt = 1;
                        }
                    }
                    if (zone_1_cnt == 1) {
                        list_final_tmp.add(line.toString());
                    }
                }else if(str_main.equals("0,0,1")){
                    int zone_2_cnt = 0;
                    for (String var_org : list_org.get(2)) { //第2區
                        if (line.contains(var_org) || zone_2_cnt == 1) {
                            zone_2_cnt = 1;
                        }
                    }
                    if (zone_2_cnt == 1) {
                        list_final_tmp.add(line.toString());
                    }
                }else if(str_main.equals("1,1,0")){
                    int zone_0_cnt = 0;
                    for (String var_org : list_org.get(0)) { //第0區
                        if (line.contains(var_org) || zone_0_cnt == 1) {
                            zone_0_cnt = 1;
                        }
                    }
                    int zone_1_cnt = 0;
                    for (String var_org : list_org.get(1)) { //第1區
                        if (line.contains(var_org) || zone_1_cnt == 1) {
                            zone_1_cnt = 1;
                        }
                    }
                    if(zone_0_cnt == 1 && zone_1_cnt ==1){
                        list_final_tmp.add(line.toString());
                    }
                }else if(str_main.equals("1,0,1")){
                    int zone_0_cnt = 0;
                    for (String var_org : list_org.get(0)) { //第0區
                        if (line.contains(var_org) || zone_0_cnt == 1) {
                            zone_0_cnt = 1;
                        }
                    }
                    int zone_2_cnt = 0;
                    for (String var_org : list_org.get(2)) { //第2區
                        if (line.contains(var_org) || zone_2_cnt == 1) {
                            zone_2_cnt = 1;
                        }
                    }
                    if(zone_0_cnt == 1 && zone_2_cnt ==1){
                        list_final_tmp.add(line.toString());
                    }
                }else if(str_main.equals("0,1,1")){
                    int zone_1_cnt = 0;
                    for (String var_org : list_org.get(1)) { //第1區
                        if (line.contains(var_org) || zone_1_cnt == 1) {
                            zone_1_cnt = 1;
                        }
                    }
                    int zone_2_cnt = 0;
                    for (String var_org : list_org.get(2)) { //第2區
                        if (line.contains(var_org) || zone_2_cnt == 1) {
                            zone_2_cnt = 1;
                        }
                    }
                    if(zone_1_cnt == 1 && zone_2_cnt ==1){
                        list_final_tmp.add(line.toString());
                    }
                }else if(str_main.equals("1,1,1")){
                    int zone_0_cnt = 0;
                    for (String var_org : list_org.get(0)) { //第0區
                        if (line.contains(var_org) || zone_0_cnt == 1) {
                            zone_0_cnt = 1;
                        }
                    }
                    int zone_1_cnt = 0;
                    for (String var_org : list_org.get(1)) { //第1區
                        if (line.contains(var_org) || zone_1_cnt == 1) {
                            zone_1_cnt = 1;
                        }
                    }

                    int zone_2_cnt = 0;
                    for (String var_org : list_org.get(2)) { //第2區
                        if (line.contains(var_org) || zone_2_cnt == 1) {
                            zone_2_cnt = 1;
                        }
                    }
                    if(zone_0_cnt == 1 && zone_1_cnt ==1 && zone_2_cnt == 1){
                        list_final_tmp.add(line.toString());
                    }
                }
            }
            System.out.println("過濾完主支list_final.size:" + list_final_tmp.size());

            // list_final cannot be reassigned, so the kept lines are copied into it in place.
            list_final.clear();
            list_final.addAll(list_final_tmp);
        }
        System.out.println("list_final count:" + list_final.size());
        //add sub color / specific color
        if (n_mode == -1) return list_final;

        List<String> list_return = new ArrayList<String>();

        // Any n_mode other than -1, 0, 1 or 2 matches no case, so an empty list is returned.
        switch (n_mode) {
            // Pairs every line with every list_sub value, so 2 lines and 3 values give 6 results.
            // Each pair is sorted as strings, so the sub value can come first: "2" sorts before
            // "[", giving "[2, [1, 3]]".
            case 0:
                //specific color
                list_comb.clear();
                List<List<String>> list_bingo = new ArrayList<>();
                list_bingo.add(list_final);
                list_bingo.add(list_sub);
                printCombinations(list_bingo);

                for (List combination : list_comb) {
                    list_return.add(combination.toString());
                }
                break;
            case 1:
                int index = 0;
                for (String lst1 : list_final) {
                    int col_index = index % list_sub.size();
                    list_return.add("[" + lst1 + ", " + list_sub.get(col_index) + "]");
                    index++;
                }
                break;
            case 2:
                //random
                for (String lst1 : list_final) {
                    // Math.random() is below 1, so the index stays between 0 and list_sub.size() -
                    // 1. Values may repeat or be skipped.
                    int col_index = (int) (Math.random() * list_sub.size());
                    list_return.add("[" + lst1 + ", " + list_sub.get(col_index) + "]");
                }
                break;
        }
        return list_return;
    }

    /**
     * Static and shared by every instance and call.
     */
    private static List<List<String>> list_comb = new ArrayList<List<String>>();

    /**
     * Walks every index tuple like an odometer and appends each combination to list_comb. The
     * do-while handles the all-zero tuple before any increment, so an empty outer list still
     * appends one empty combination.
     */
    private static void printCombinations(List<List<String>> lists) {
        int[] array = new int[lists.size()];
        do {
            getCombinationString(array, lists);
        } while (increment(array, lists));
    }

    /**
     * Advances the rightmost index not yet at its list's last position, resetting to 0 each index
     * passed on the way. Returns false once all of them wrap. For sizes [2, 2] the steps are 00,
     * 01, 10, 11, then false.
     */
    private static boolean increment(int[] array, List<List<String>> lists) {
        for (int i = array.length - 1; i >= 0; i--) {
            if (array[i] < lists.get(i).size() - 1) {
                array[i]++;
                return true;
            }
            array[i] = 0;
        }
        return false;
    }

    /**
     * Picks lists.get(i) at array[i] for each i and sorts in String order, so "10" comes before
     * "2". The returned empty string is not used by the caller.
     */
    private static String getCombinationString(int[] array, List<List<String>> lists) {
        List<String> list_tmp = new ArrayList<String>();
        for (int i = 0; i < array.length; i++) {
            list_tmp.add(lists.get(i).get(array[i]));
        }
        //sort
        Collections.sort(list_tmp);
        list_comb.add(list_tmp); //for toString can have sub list
        return "";
    }

    /**
     * Gives the code left by the latest v_comb call on any instance. It is null after a call that
     * passed the size check.
     */
    public String Return_Code() {
        return _return_code;
    }

    /**
     * Completes list_main to target values with each subset of bingo0 of size target -
     * list_main.size() that Combination.of returns. It then attaches selected values by mode, as
     * v_comb does with list_sub. Example: list_main [03], bingo0 [01, 02, 05] and target 3 yield
     * lines such as [01, 02, 03].
     */
    public List<String> main_drag(List<String> list_main, List<String> bingo0,
                                  Integer target, List<String> selected,
                                  Integer mode) {
        // 參數 目前選取list / 目標長度 / 被選拉進來的(select)
        //list_main*select*bingo0 ==> target
        List<String> final_list = new ArrayList<>();
        for (List<String> subsets_2 : Combination.of(bingo0, target - list_main.size())) {
            List<String> tmp = new ArrayList<>();
            tmp.clear();
            tmp.addAll(subsets_2);
            tmp.addAll(list_main);
            Collections.sort(tmp);
            final_list.add(tmp.toString());
        }

        if (mode == -1) return final_list;

        List<String> list_return = new ArrayList<String>();

        // Modes other than -1, 0, 1 or 2 give an empty list.
        switch (mode) {
            case 0:
                //specific color
                list_comb.clear();
                List<List<String>> list_bingo = new ArrayList<>();
                list_bingo.add(final_list);
                list_bingo.add(selected);
                printCombinations(list_bingo);
                System.out.println(list_comb);

                for (List combination : list_comb) {
                    list_return.add(combination.toString());
                }
                System.out.println("final2 count:" + list_return.size());
                break;
            case 1:
                int index = 0;
                for (String lst1 : final_list) {
                    // An empty selected list makes this modulus throw ArithmeticException.
                    int col_index = index % selected.size();
                    list_return.add("[" + lst1 + ", " + selected.get(col_index) + "]");
                    index++;
                }
                System.out.println(list_return);
                break;
            case 2:
                //random
                for (String lst1 : final_list) {
                    int col_index = (int) (Math.random() * selected.size());
                    list_return.add("[" + lst1 + ", " + selected.get(col_index) + "]");
                }
                System.out.println(list_return);
                break;
        }
        return list_return;

    }
}
