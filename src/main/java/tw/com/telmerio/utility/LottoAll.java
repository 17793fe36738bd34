package tw.com.telmerio.utility;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * Random picks from zone numbers 1..N, selectNum per group, with an optional special number from
 * 1..M.
 */
public class LottoAll {

	// original array
	private int arry[];
	private int arry2[];
	// max range
	private int N = 0;
	private int M = 0;

	private int zone1Num = 0;
	private boolean hasSpecialNum = false;

	private int selectNum;

	/*
	 * zone 1 numbers 1 ~ _MaxNumOfZone1, special numbers 1 ~ _MaxNumOfZone2
	 */
	public LottoAll(int _MaxNumOfZone1, int _BallCntToSelect, int _MaxNumOfZone2, boolean _hasSpecialNum) {
		N = _MaxNumOfZone1;
		M = _MaxNumOfZone2;
		// for pkgAll split
		zone1Num = _MaxNumOfZone1;

		arry = new int[_MaxNumOfZone1];
		selectNum = _BallCntToSelect;
		for (int i = 0; i <= (N - 1); i++) {
			arry[i] = i + 1;
		}

		// for split bonus number
		arry2 = new int[M];
		for (int i = 0; i <= (M - 1); i++) {
			arry2[i] = i + 1;
		}

		selectNum = _BallCntToSelect;

		hasSpecialNum = _hasSpecialNum;
	}

	/*
	 * Select 1 number from special_ball range
	 */
	public int[] getRandom1() {
		int R_arry[] = new int[1];

		// seed is in 1..M; for example M = 8 gives 1..8. arry2[seed - 1] then equals seed. M must
		// be at least 1.
		int seed = (int) (Math.random() * ((M - 1) + 1)) + 1;

		R_arry[0] = arry2[seed - 1];
		return R_arry;
	}

	/**
	 * Shuffles arry in place and keeps the order for later calls. Needs N >= 2 and selectNum <= N.
	 */
	public int[] getRandomN() {
		int i = 0;

		int R_arry[] = new int[selectNum];
		// change data position randomly
		for (i = 0; i <= (N - 1); i++) {
			// produce random index 1 ~ N-1
			int seed = (int) (Math.random() * N);
			if (seed == 0) {
				seed = 1;
			}
			int temp = arry[i];
			arry[i] = arry[seed];
			arry[seed] = temp;
		}
		// assign first selectNum element to return array
		for (i = 0; i < selectNum; i++) {
			R_arry[i] = arry[i];
		}

		return R_arry;
	}

	/**
	 * Given numbers must be distinct and lie in 1..zone1Num. With at least selectNum of them,
	 * returns selectNum of them in shuffled order. Otherwise it returns them ascending, followed
	 * by shuffled complement entries at indices count..selectNum-1.
	 */
	public int[] getRandomNX(int[] i_exist_num) {

		int i_count_to_fill = i_exist_num.length;
		int i_can_fill_num = zone1Num - i_count_to_fill;

		// fill with empty array, make it as non_exist_num
		int non_exist_num[] = new int[i_can_fill_num];

		// clone exist array for random function
		// so original arry won't be contaminate
		int cloneOfExistArry[] = new int[i_count_to_fill];

		int R_arry[] = new int[selectNum];

		// sort exist array
		Arrays.sort(i_exist_num);

		// put i_exist_num to front of R_arry
		// then fill the rest with not_exist array randomly
		if (i_count_to_fill >= selectNum) {
			// array count >= selectNum
			Log.i("getRandomNX", "i_exist_num >= selectNum");
			int iLength = i_exist_num.length;
			for (int i = 0; i <= (iLength - 1); i++) {
				// Shuffling a copy leaves i_exist_num in sorted order.
				cloneOfExistArry[i] = i_exist_num[i];
			}

			// change data position randomly
			for (int i = 0; i <= (iLength - 1); i++) {
				// produce random index 1 ~ iLength-1
				int seed = (int) (Math.random() * iLength);
				if (seed == 0) {
					seed = 1;
				}
				int temp = cloneOfExistArry[i];
				cloneOfExistArry[i] = cloneOfExistArry[seed];
				cloneOfExistArry[seed] = temp;
			}

			// assign first selectNum element to return array
			for (int i = 0; i <= (selectNum - 1); i++) {
				R_arry[i] = cloneOfExistArry[i];
			}

		} else {
			// array count < selectNum
			Log.i("getRandomNX", "i_exist_num < selectNum");
			// produce non_exist_num
			{
				// sorted, increasing sequence, skipping existing numbers
				int num = 0;
				// For example, given {3,4} with zone1Num 6, this yields 1, 2, 5, 6.
				for (int i = 0; i < i_can_fill_num; i++) {
					non_exist_num[i] = ++num;

					for (int ii = 0; ii < i_count_to_fill; ii++) {
						if (num == i_exist_num[ii]) {
							non_exist_num[i] = ++num;
						}
					}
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

			// assign selectNum elements to return array
			for (int ii = 0; ii < selectNum; ii++) {
				if (ii < i_count_to_fill) {
					R_arry[ii] = i_exist_num[ii];
				} else {
					R_arry[ii] = non_exist_num[ii];
				}
			}

		}
		return R_arry;
	}

	/*
	 * @return the arry. return selectNum numbers array for one group
	 */
	public String[] getPkgAll(int[] myArrayList) {

		// split into groups of selectNum numbers
		// The slot count is zone1Num / selectNum rounded up; for example, 49 and 6 give 9 slots.
		int ii_can_fill_num = (zone1Num % selectNum);
		int arr_length;
		String arrReturn[];
		if (ii_can_fill_num > 0) {
			arr_length = (zone1Num / selectNum) + 1;
			arrReturn = new String[((N / selectNum) + 1)];
		} else {
			arr_length = zone1Num / selectNum;
			arrReturn = new String[(zone1Num / selectNum)];
		}

		ArrayList a_myArrayList = new ArrayList();

		int icounting = 0;
		String strhBuf1 = "";
		// get std number
		while (icounting < myArrayList.length) {
			a_myArrayList.add(myArrayList[icounting]);
			// in case there is a remain
			icounting++;
			if ((icounting % selectNum) == 0) {
				// sort
				Collections.sort(a_myArrayList);

				// once enough for 1 group
				// x numbers
				for (int i = 0; i <= (selectNum - 1); i++) {
					strhBuf1 += String.format("%02d", a_myArrayList.get(i)) + " ";
				}
				arrReturn[icounting / selectNum - 1] = strhBuf1.trim();

				if (hasSpecialNum == true) {
					int SpecialNum = getRandom1()[0];
					// With a special number the entry reads like "01 02 03 04 05 06,07".
					arrReturn[icounting / selectNum - 1] = strhBuf1.trim() + "," + String.format("%02d", SpecialNum);
				}

				// 1 group confirmed, reset
				strhBuf1 = "";
				a_myArrayList = new ArrayList();
			}
		}
		// For example, 49 inputs with selectNum 6 fill 8 groups, leaving 1 group to build.
		int iGroupsLeft = arr_length - icounting / selectNum;

		if (iGroupsLeft > 0) {
			// get not exist number first
			int[] myToFillUpArray = myArrayList;

			// The pool holds the zone numbers absent from the input plus the partial run.
			// excludeNumber sorts both arry and myArrayList in place.
			int i_can_fill_num = zone1Num - myArrayList.length + a_myArrayList.size();

			int[] i_can_fill_arr = excludeNumber(arry, myToFillUpArray, i_can_fill_num);

			// add back the numbers left over from the last incomplete group
			if (a_myArrayList.size() > 0) {
				for (int i = 0; i < a_myArrayList.size(); i++) {
					// The partial run is stored after the complement entries.
					i_can_fill_arr[zone1Num - myArrayList.length + i] = (int) a_myArrayList.get(i);
				}
			}

			for (int ii = 1; ii <= iGroupsLeft; ii++) {

				ArrayList aMySL = new ArrayList();
				{
					// re-random selected number
					int[] R_arry = getRandomNX(i_can_fill_arr);
					if (ii < iGroupsLeft) {
						// Before every group except the last, the picked numbers are removed, so
						// later groups draw from what remains. The pool shrinks by selectNum each
						// time.
						i_can_fill_arr = excludeNumber(i_can_fill_arr.clone(), R_arry, i_can_fill_arr.length - selectNum);
					}

					for (int ik = 0; ik < R_arry.length; ik++) {
						aMySL.add(R_arry[ik]);
					}
				}

				// sort
				Collections.sort(aMySL);

				String strhBuf = "";
				for (int i = 0; i <= selectNum - 1; i++) {
					strhBuf += String.format("%02d", aMySL.get(i)) + " ";
				}
				arrReturn[icounting / selectNum] = strhBuf.trim();

				if (hasSpecialNum == true) {
					int SpecialNum = getRandom1()[0];
					arrReturn[icounting / selectNum] = strhBuf.trim() + "," + String.format("%02d", SpecialNum);
				}
				icounting += selectNum;
				strhBuf = "";
			}
		}
		return arrReturn;
	}

	/**
	 * Keeps first-appearance order with array1 first; for example, {3,1} and {1,5} give {3,1,5}.
	 */
	public static int[] mergeAndRemoveDuplicatesUsingStream(int[] array1, int[] array2) {
		return Stream.concat(Arrays.stream(array1).boxed(), Arrays.stream(array2).boxed()).distinct()
				.mapToInt(Integer::intValue).toArray();
	}

	/*
	 * @return the arry. return selectNum numbers array for one group
	 */
	public List<List<String>> getPkgAll2(int[] myArrayList, int game_type, List<String> zone2Balls) {

		// myArrayList must be shorter than selectNum; equal lengths make the modulo below divide
		// by zero. Each group lists only the numbers drawn to complete it, never the given ones.
		List<List<String>> returnArray = new ArrayList<>();

		// Calculate the number of balls to fill for each group
		int iBallsToFillPerGroup = selectNum - myArrayList.length;

		// Initialize the array of balls that can be used in groups
		// Exclude the existing balls from the initial array
		int[] borrowedBalls = excludeNumber(arry, myArrayList, arry.length - myArrayList.length);

		// Calculate the number of leftover balls after forming complete groups
		int leftoverBalls = borrowedBalls.length % iBallsToFillPerGroup;

		// Shuffle the borrowed balls for randomness
		for (int i = 0; i <= (borrowedBalls.length - 1); i++) {
			// Generate a random index within the array
			int seed = (int) (Math.random() * borrowedBalls.length);
			if (seed == 0) {
				seed = 1; // index 0 is mapped to 1
			}
			// Swap the current element with a random one
			int temp = borrowedBalls[i];
			borrowedBalls[i] = borrowedBalls[seed];
			borrowedBalls[seed] = temp;
		}

		// Calculate total number of groups needed to include all balls
		int group_count;
		if (leftoverBalls > 0) {
			group_count = borrowedBalls.length / iBallsToFillPerGroup + 1;
		} else {
			group_count = borrowedBalls.length / iBallsToFillPerGroup;
		}

		ArrayList ballsToFill = new ArrayList();

		int iCount = 0;

		// Iterate through all borrowed balls to form groups
		while (iCount < borrowedBalls.length) {
			ballsToFill.add(borrowedBalls[iCount]); // Add current ball to the group
			iCount++;

			// When a group is complete
			if (iCount % iBallsToFillPerGroup == 0) {
				Collections.sort(ballsToFill);

				// Convert the group to a list of formatted strings
				List<String> group = new ArrayList<>();
				for (int i = 0; i <= (iBallsToFillPerGroup - 1); i++) {
					group.add(String.format("%02d", ballsToFill.get(i)));
				}

				if (hasSpecialNum == true) {
					int SpecialNum = getRandom1()[0];
					group.add(String.format("%02d", SpecialNum));
				}

				// -- get common zone numbers
				// Add a special number if the game type is 638
				if (game_type == 638) {
					if (zone2Balls.size() == 0) {
						group.add(String.format("%02d", new Lotto638().getRandom1()[0]));
					} else {
						group.add(zone2Balls.get((int) (Math.random() * zone2Balls.size())));
					}
				}

				// reset 
				ballsToFill = new ArrayList();

				returnArray.add(group);
			}
		}

		ballsToFill.stream().mapToInt(e->(int)e).toArray();

		// This is 0 when the borrowed balls divide evenly into groups.
		int iRemainGroups2Add = group_count - iCount / iBallsToFillPerGroup;
		if (iRemainGroups2Add > 0) {
			// build the last groups from the leftover balls
			int ii_can_fill_num = zone1Num - arry.length + ballsToFill.size();
			int[] i_can_fill_arr = arry;
			i_can_fill_arr = excludeNumber(i_can_fill_arr, i_can_fill_arr, ii_can_fill_num);

			if (ballsToFill.size() > 0) {
				for (int i = 0; i < ballsToFill.size(); i++) {
					i_can_fill_arr[zone1Num - arry.length + i] = (int) ballsToFill.get(i);
				}
			}

			for (int ii = 1; ii <= iRemainGroups2Add; ii++) {

				// Combine the allowed balls and the existing balls to form the possible balls
				// for this group
				i_can_fill_arr = IntStream.concat(Arrays.stream(i_can_fill_arr), Arrays.stream(myArrayList))
						.toArray();
				// Generate the numbers for this group
				int[] i_non_exist_num = getRandomNX(i_can_fill_arr);
				ArrayList aMyNewCell = new ArrayList();

				if (ii < iRemainGroups2Add) {
					// Update the array of allowed balls for the next group
					i_can_fill_arr = excludeNumber(arry.clone(), myArrayList, iBallsToFillPerGroup);
				}

				// -- common lottery numbers
				// Add existing balls to the numbers used in this group
				int i_can_fill_arr_xx[] = mergeAndRemoveDuplicatesUsingStream(i_non_exist_num, myArrayList);

				for (int i = 0; i < i_can_fill_arr_xx.length; i++) {
					aMyNewCell.add(i_can_fill_arr_xx[i]);
				}

				List<String> group = new ArrayList<>();

				Collections.sort(aMyNewCell);

				// Keep only the balls that are not in myArrayList
				for (int i = 0; i <= (selectNum - 1); i++) {
					int iExist = 0;
					for (int iLoop : myArrayList) {
						if (iLoop == (int) aMyNewCell.get(i)) {
							iExist = 1;
							break;
						}
					}
					if (iExist == 0) {
						group.add(String.format("%02d", aMyNewCell.get(i)));
					}
				}

				if (hasSpecialNum == true) {
					int SpecialNum = getRandom1()[0];
					group.add(String.format("%02d", SpecialNum));
				}
				// put common zone number
				if (game_type == 638) {
					if (zone2Balls.size() == 0) {
						group.add(String.format("%02d", new Lotto638().getRandom1()[0]));
					} else {
						group.add(zone2Balls.get((int) (Math.random() * zone2Balls.size())));
					}
				}
				returnArray.add(group); // Add the group to the return array
			}
		}
		return returnArray;
	}

	/**
	 * Sorts both arrays in place and returns the pool values not in exclude, ascending. i_count
	 * must cover every kept value; any extra slots stay 0. For example, pool 1..5 with exclude
	 * {2,4} and count 3 gives {1,3,5}.
	 */
	private int[] excludeNumber(int pool[], int exclude[], int i_count) {
		Arrays.sort(exclude);
		Arrays.sort(pool);

		int[] final_arry = new int[i_count];
		int final_arry_pointer = 0;
		for (int i = 0; i < pool.length; i++) {
			boolean blShow = true;
			for (int ii : exclude) {
				if (ii == pool[i]) {
					blShow = false;
					break;
				}
			}

			if (blShow == true) {
				final_arry[final_arry_pointer++] = pool[i];
			}
		}
		return final_arry;
	}

}
