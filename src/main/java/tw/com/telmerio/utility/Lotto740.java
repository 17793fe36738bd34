package tw.com.telmerio.utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/*
 * The Lotto740 class represents the lottery game where a player
 * chooses 7 numbers from a range of 1 to 40.
 */
public class Lotto740 {

	// original array
	private int arry[];
	// max range
	private int N = 0;

	/*
	 * init number from 1 to max (1 ~ N)
	 */
	public Lotto740() {
		// The default pool holds 1..40 in order, so arry[i] is i + 1; for example arry[0] is 1 and
		// arry[39] is 40.
		N = 40;
		arry = new int[N];
		for (int i = 0; i <= (N - 1); i++) {
			arry[i] = i + 1;
		}
	}

	/**
	 * The pool is the caller's own array, not a copy. getRandom6 reorders it in place, and the
	 * caller sees the new order.
	 */
	public Lotto740(int arr[]) {
		N = arr.length;
		this.arry = arr;
		for (int i = 0; i <= (N - 1); i++) {
			arry[i] = arr[i];
		}
	}

	/*
	 * Select 7 numbers from 1 to N randomly
	 */
	public int[] getRandom6() {
		// Shuffles the whole pool in place and returns its first 7 entries. The new order is kept
		// for the next call. N must be at least 7 for the copies below.
		int i = 0;

		int R_arry[] = new int[7];
		// change data position randomly
		for (i = 0; i <= (N - 1); i++) {
			// produce random index i ~ N-1, so every order is equally likely
			int seed = i + (int) (Math.random() * (N - i));
			int temp = arry[i];
			arry[i] = arry[seed];
			arry[seed] = temp;
		}
		// assign first 7 elements to return array
		R_arry[0] = arry[0];
		R_arry[1] = arry[1];
		R_arry[2] = arry[2];
		R_arry[3] = arry[3];
		R_arry[4] = arry[4];
		R_arry[5] = arry[5];
		R_arry[6] = arry[6];

		return R_arry;
	}

	/**
	 * Sorts the caller's array in place. The range is fixed at 1..40 whatever N is. The given
	 * numbers must be distinct and lie in 1..40.
	 */
	public int[] getRandom6X(int[] i_exist_num) {

		Arrays.sort(i_exist_num);

		int i_count_to_fill = i_exist_num.length;
		// For example, 5 given numbers leave 35 numbers to choose from.
		int i_can_fill_num = 40 - i_count_to_fill;

		// fill with empty array, make it as non_exist_num
		int non_exist_num[] = new int[i_can_fill_num];

		// clone exist array for random function
		// so original arry won't be contaminate
		int cloneOfExistArry[] = new int[i_count_to_fill];

		int R_arry[] = new int[7];

		// put i_exist_num to front of R_arry
		// then fill the rest with not_exist array randomly
		if (i_count_to_fill >= 7) {
			// array count >= 7
			int N = i_exist_num.length;
			// A local N, so the pool size that getRandom6 uses stays as it was.
			for (int i = 0; i <= (N - 1); i++) {
				cloneOfExistArry[i] = i_exist_num[i];
			}

			// change data position randomly
			for (int i = 0; i <= (N - 1); i++) {
				// produce random index 1 ~ N-1
				int seed = (int) (Math.random() * N);
				if (seed == 0) {
					seed = 1;
				}
				int temp = cloneOfExistArry[i];
				cloneOfExistArry[i] = cloneOfExistArry[seed];
				cloneOfExistArry[seed] = temp;
			}
			// assign first 7 elements to return array
			R_arry[0] = cloneOfExistArry[0];
			R_arry[1] = cloneOfExistArry[1];
			R_arry[2] = cloneOfExistArry[2];
			R_arry[3] = cloneOfExistArry[3];
			R_arry[4] = cloneOfExistArry[4];
			R_arry[5] = cloneOfExistArry[5];
			R_arry[6] = cloneOfExistArry[6];
		} else {
			// array count < 7

			// produce non_exist_num
			{
				// sorted, increasing sequence, skipping existing numbers
				int num = 0;
				// Builds the ascending complement. For example, given {3,4} it yields 1, 2, 5, 6,
				// ... This relies on the sort above: after skipping 3, num becomes 4 and matches
				// the next given number.
				for (int i=0; i< i_can_fill_num; i++){
					non_exist_num[i] = ++num;
					
					for (int ii=0; ii< i_count_to_fill; ii++){
						if (num == i_exist_num[ii]) {
							non_exist_num[i] = ++num;
						}
					}
					System.out.println("i"+i+":"+non_exist_num[i]);
				}
				
			}

			// change data position randomly
			for (int i = 0; i <= (i_can_fill_num - 1); i++) {
				// produce random index 1 ~ i_can_fill_num-1
				int seed = (int) (Math.random() * i_can_fill_num);
				if (seed == 0) {
					seed = 1;
				}
				int temp = non_exist_num[i];
				non_exist_num[i] = non_exist_num[seed];
				non_exist_num[seed] = temp;
			}

			// assign 7 elements to return array
			for (int ii = 0; ii < 7; ii++) {
				// The given numbers fill slots 0..count-1 in ascending order. Each later slot
				// takes the shuffled complement entry at the same index.
				if (ii < i_count_to_fill) {
					R_arry[ii] = i_exist_num[ii];
				} else {
					R_arry[ii] = non_exist_num[ii];
				}
			}
		}

		// check for duplicates
		HashMap h = new HashMap();
		// A repeat is only printed. The array is returned unchanged either way.
		for (int i = 0; i < 7; i++) {
			int iValue = R_arry[i];
			if (!h.containsKey(Integer.toString(iValue))) {
				h.put(Integer.toString(iValue), Integer.toString(1));
			} else {
				System.out.println("duplicate");
			}
		}
		return R_arry;
	}

	/*
	 * @return 6 groups, each a string of 7 numbers
	 */
	public String[] getPkgAll(int[] myArrayList) {
		// 6*7 numbers, 6 groups

		String arrReturn[] = new String[6];

		// Needs at least 40 entries. Entries 0-34 form five groups of 7 in input order, and
		// entries 35-39 are topped up to 7 by getRandom6X.
		ArrayList a_5SL = new ArrayList();
		ArrayList a_myArrayList = new ArrayList();

		ArrayList a_6SL = new ArrayList();

		ArrayList a_7SL = new ArrayList();

		ArrayList a_8SL = new ArrayList();

		ArrayList a_PlainNumberSL = new ArrayList();

		// generate 6 group by sequence
		for (int i = 0; i <= 6; i++) {
			a_myArrayList.add(myArrayList[i]);
		}

		for (int i = 7; i <= 13; i++) {
			a_5SL.add(myArrayList[i]);
		}

		for (int i = 14; i <= 20; i++) {
			a_6SL.add(myArrayList[i]);
		}

		for (int i = 21; i <= 27; i++) {
			a_7SL.add(myArrayList[i]);
		}

		for (int i = 28; i <= 34; i++) {
			a_8SL.add(myArrayList[i]);
		}

		// getRandom6X sorts these five and adds 2 numbers from 1..40 not among them. Those 2 may
		// also appear in the earlier groups.
		int i_remain_num[] = new int[] { myArrayList[35], myArrayList[36],
				myArrayList[37], myArrayList[38], myArrayList[39] };

		// fill the last group up to 7 numbers
		i_remain_num = getRandom6X(i_remain_num);

		for (int i = 0; i <= 6; i++) {
			a_PlainNumberSL.add(i_remain_num[i]);
		}

		// sort
		Collections.sort(a_myArrayList);
		Collections.sort(a_5SL);
		Collections.sort(a_6SL);
		Collections.sort(a_7SL);
		Collections.sort(a_8SL);
		Collections.sort(a_PlainNumberSL);

		String strhBuf1 = "";
		String strhBuf2 = "";
		String strhBuf3 = "";
		String strhBuf4 = "";
		String strhBuf5 = "";
		String strhBuf6 = "";

		for (int i = 0; i <= 6; i++) {
			// Each number is zero-padded to two digits and separated by spaces. For example, 3 and
			// 12 give "03 12".
			strhBuf1 += String.format("%02d", a_myArrayList.get(i)) + " ";
		}
		arrReturn[0] = strhBuf1.trim();
		for (int i = 0; i <= 6; i++) {
			strhBuf2 += String.format("%02d", a_5SL.get(i)) + " ";
		}
		arrReturn[1] = strhBuf2.trim();
		for (int i = 0; i <= 6; i++) {
			strhBuf3 += String.format("%02d", a_6SL.get(i)) + " ";
		}
		arrReturn[2] = strhBuf3.trim();
		for (int i = 0; i <= 6; i++) {
			strhBuf4 += String.format("%02d", a_7SL.get(i)) + " ";
		}
		arrReturn[3] = strhBuf4.trim();
		for (int i = 0; i <= 6; i++) {
			strhBuf5 += String.format("%02d", a_8SL.get(i)) + " ";
		}
		arrReturn[4] = strhBuf5.trim();
		for (int i = 0; i <= 6; i++) {
			strhBuf6 += String.format("%02d", a_PlainNumberSL.get(i)) + " ";
		}
		arrReturn[5] = strhBuf6.trim();
		return arrReturn;
	}
}
