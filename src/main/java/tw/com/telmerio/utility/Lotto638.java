/*
 * Draws lottery-style picks from the numbers 1 to 38, with a separate pool of eight bonus numbers,
 * and formats groups of picks as text rows. getRandom6 shuffles the shared numbers array in place,
 * and that array keeps its order between calls. getRandom1 draws one bonus value. getRandom6X
 * builds six picks around a caller's fixed numbers without touching numbers. The three getPkgAll
 * methods cut a 38-entry array into six groups of six, send the last two entries through
 * getRandom6X for a seventh group, and print each group sorted as two-digit values.
 */
package tw.com.telmerio.utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class Lotto638 {
	/**
	 * Number of leading entries of numbers that getRandom6 shuffles; the array constructor sets it
	 * to the caller's array length.
	 */
	private int count = 38;
	private int[] numbers = new int[38];
	final int bonusCount = 8;
	/**
	 * Bonus pool, filled with 1..bonusCount by both constructors and read only by getRandom1.
	 */
	int[] bonusNumbers = new int[bonusCount];

	public Lotto638() {
		for (int i = 0; i <= count-1; i++) {
			numbers[i] = i+1;
		}

		for (int i = 0; i <= bonusCount-1; i++) {
			bonusNumbers[i] = i+1;
		}

	}

	/**
	 * numbers becomes the caller's own array, so getRandom6 reorders that array in place. count
	 * follows its length, and it must be at least six for getRandom6 to read numbers[5].
	 */
	public Lotto638(int[] number) {
		this.count = number.length;
		this.numbers = number;
		for (int j = 0; j <= count-1; j++) {
			this.numbers[j] = number[j];
		}

		for (int i = 0; i <= bonusCount-1; i++) {
			this.bonusNumbers[i] = i+1;
		}

	}

	/**
	 * Each call shuffles the first count entries again, starting from whatever order the previous
	 * call left. It returns the first six, which are distinct when the entries are.
	 */
	public int[] getRandom6() {
		for (int i = 0; i <= count-1; i++) {
			// The swap partner is drawn from i..count-1, so every order is equally likely.
			int random = i + (int) (Math.random() * (count - i));
			int tmp = numbers[i];
			numbers[i] = numbers[random];
			numbers[random] = tmp;
		}

		int result[] = new int[6];
		result[0] = numbers[0];
		result[1] = numbers[1];
		result[2] = numbers[2];
		result[3] = numbers[3];
		result[4] = numbers[4];
		result[5] = numbers[5];

		return result;
	}

	/**
	 * Math.random() is in [0,1), so random runs from 1 to 8. For example, 0.93 * 8 = 7.44
	 * truncates to 7, adding 1 gives 8, and index 7 returns bonusNumbers[7] = 8.
	 */
	public int[] getRandom1() {
		int[] result = new int[1];
		int random = (int) (Math.random() * bonusCount)+1;
		result[0] = bonusNumbers[random-1];

		return result;
	}

	/**
	 * Returns six picks from 1..38 that include the caller's numbers. With six or more, it
	 * shuffles a copy and takes six of them; with fewer, it keeps them all and fills the rest from
	 * the numbers they leave out. myArray is sorted in place, and more than 38 entries make
	 * details_length negative, so the allocation throws NegativeArraySizeException.
	 */
	public int[] getRandom6X(int[] myArray) {
		Arrays.sort(myArray);
		int details = 0;
		int details_length = 38 - myArray.length;
		int[] detail = new int[details_length];
		int[] member = new int[myArray.length];
		int[] result = new int[6];
		
		if (myArray.length >= 6) {
			// A local count, so later getRandom6 calls on this object still shuffle all of
			// numbers.
			int count = myArray.length;
			for(int j = 0; j <= count-1; j++) {
				member[j] = myArray[j];
			}
			// A draw of 0 is moved to 1, so the swap partner is always an index from 1 to count-1.
			// The six result slots are read from member, which needs at least six entries.
			for (int i = 0; i <= count-1; i++) {
				int random = (int) (Math.random() * count);
				if (random == 0) {
					random +=1;
				}
				int tmp = member[i];
				member[i] = member[random];
				member[random] = tmp;
			}
			result[0] = member[0];
			result[1] = member[1];
			result[2] = member[2];
			result[3] = member[3];
			result[4] = member[4];
			result[5] = member[5];
			
		} else {
			// Lists 1..38 without the caller's numbers, in ascending order. Because myArray is
			// sorted, each match bumps details past it, and a later match in the same pass can
			// catch a run. For {5, 6}, i = 4 sets details to 5, the first entry bumps it to 6 and
			// the second to 7, so detail goes 1, 2, 3, 4, 7, 8.
			for (int i = 0; i < details_length; i++) {
				details +=1;
				for(int j = 0; j < myArray.length; j++) {
					if (details == myArray[j]) {
						details +=1;
					}
				}
				detail[i] = details;
			}
			
			// Same swap rule as above: a draw of 0 becomes 1, so partners come from 1 to
			// details_length-1.
			for (int i = 0; i <= details_length-1; i++) {
				int random = (int) (Math.random() * details_length);
				if (random == 0) {
					random +=1;
				}
				int tmp = detail[i];
				detail[i] = detail[random];
				detail[random] = tmp;
			}

			// The caller's numbers keep their sorted slots at the front, and later slots take
			// detail at the same index. For {5, 12}, result is 5, 12, then detail[2] to detail[5],
			// none of which can be 5 or 12.
			for(int j = 0; j < 6; j++) {
				if (j < myArray.length) {
					result[j] =myArray[j];
				} else {
					result[j] = detail[j];
				}
			}
			
		}
		
		
		
		return result;

	}

	/**
	 * Needs at least 38 entries. Entries 0-35 form six groups in order, and entries 36 and 37 seed
	 * a seventh group through getRandom6X, which keeps both and adds four others. Each row is the
	 * sorted group as two-digit values joined by spaces, then a comma and its own getRandom1 draw,
	 * such as "03 07 11 21 30 38,05". Every row draws its bonus separately, so rows may share one.
	 */
	public String[] getPkgAll(int[] myArray) {
		String[] result = new String[7];
		ArrayList<Integer> myList1 = new ArrayList<Integer>();
		ArrayList<Integer> myList2 = new ArrayList<Integer>();
		ArrayList<Integer> myList3 = new ArrayList<Integer>();
		ArrayList<Integer> myList4 = new ArrayList<Integer>();
		ArrayList<Integer> myList5 = new ArrayList<Integer>();
		ArrayList<Integer> myList6 = new ArrayList<Integer>();
		ArrayList<Integer> myList7 = new ArrayList<Integer>();
		for(int i = 0; i <= 5;i++) {
			myList1.add(myArray[i]);
		}
		for(int i = 6; i <= 11;i++) {
			myList2.add(myArray[i]);
		}
		for(int i = 12; i <= 17;i++) {
			myList3.add(myArray[i]);
		}
		for(int i = 18; i <= 23;i++) {
			myList4.add(myArray[i]);
		}
		for(int i = 24; i <= 29;i++) {
			myList5.add(myArray[i]);
		}
		for(int i = 30; i <= 35;i++) {
			myList6.add(myArray[i]);
		}
		int[] mynumber = new int[2];
		mynumber[0] = myArray[36];
		mynumber[1] = myArray[37];
		
		// mynumber is a local array, so the in-place sort inside getRandom6X leaves myArray
		// unchanged.
		int[] temp1 = this.getRandom6X(mynumber);
		for(int i = 0; i <= 5;i++) {
			myList7.add(temp1[i]);
		}
				
		Collections.sort(myList1);
		Collections.sort(myList2);
		Collections.sort(myList3);
		Collections.sort(myList4);
		Collections.sort(myList5);
		Collections.sort(myList6);
		Collections.sort(myList7);

		String string1 = "";
	
		for(int j = 0; j <= 5; j++) {
			string1 = string1 + String.format("%02d", myList1.get(j)) + " ";
		}
		// trim removes the space left after the sixth number before the comma and bonus are added.
		result[0] = string1.trim() + "," + String.format("%02d", this.getRandom1()[0]);
		
		String string2 = "";
		
		for(int j = 0; j <= 5; j++) {
			string2 = string2 + String.format("%02d", myList2.get(j)) + " ";
		}
		result[1] = string2.trim() + "," + String.format("%02d", this.getRandom1()[0]);
		
		String string3 = "";
		
		for(int j = 0; j <= 5; j++) {
			string3 = string3 + String.format("%02d", myList3.get(j)) + " ";
		}
		result[2] = string3.trim() + "," + String.format("%02d", this.getRandom1()[0]);
		
		String string4 = "";
		
		for(int j = 0; j <= 5; j++) {
			string4 = string4 + String.format("%02d", myList4.get(j)) + " ";
		}
		result[3] = string4.trim() + "," + String.format("%02d", this.getRandom1()[0]);
		
		String string5 = "";
		
		for(int j = 0; j <= 5; j++) {
			string5 = string5 + String.format("%02d", myList5.get(j)) + " ";
		}
		result[4] = string5.trim() + "," + String.format("%02d", this.getRandom1()[0]);
		
		String string6 = "";
		
		for(int j = 0; j <= 5; j++) {
			string6 = string6 + String.format("%02d", myList6.get(j)) + " ";
		}
		result[5] = string6.trim() + "," + String.format("%02d", this.getRandom1()[0]);
		
		String string7 = "";
		
		for(int j = 0; j <= 5; j++) {
			string7 = string7 + String.format("%02d", myList7.get(j)) + " ";
		}
		result[6] = string7.trim() + "," + String.format("%02d", this.getRandom1()[0]);
		
		return result;
		
	}

	/**
	 * Builds the same seven rows as getPkgAll from the same 38-entry layout but without the comma
	 * and bonus, so getRandom1 is never called.
	 */
	public String[] getPkgAll_SkipZone2(int[] myArray) {
		String[] result = new String[7];
		ArrayList<Integer> myList1 = new ArrayList<Integer>();
		ArrayList<Integer> myList2 = new ArrayList<Integer>();
		ArrayList<Integer> myList3 = new ArrayList<Integer>();
		ArrayList<Integer> myList4 = new ArrayList<Integer>();
		ArrayList<Integer> myList5 = new ArrayList<Integer>();
		ArrayList<Integer> myList6 = new ArrayList<Integer>();
		ArrayList<Integer> myList7 = new ArrayList<Integer>();
		for(int i = 0; i <= 5;i++) {
			myList1.add(myArray[i]);
		}
		for(int i = 6; i <= 11;i++) {
			myList2.add(myArray[i]);
		}
		for(int i = 12; i <= 17;i++) {
			myList3.add(myArray[i]);
		}
		for(int i = 18; i <= 23;i++) {
			myList4.add(myArray[i]);
		}
		for(int i = 24; i <= 29;i++) {
			myList5.add(myArray[i]);
		}
		for(int i = 30; i <= 35;i++) {
			myList6.add(myArray[i]);
		}
		int[] mynumber = new int[2];
		mynumber[0] = myArray[36];
		mynumber[1] = myArray[37];
		
		int[] temp1 = this.getRandom6X(mynumber);
		for(int i = 0; i <= 5;i++) {
			myList7.add(temp1[i]);
		}
				
		Collections.sort(myList1);
		Collections.sort(myList2);
		Collections.sort(myList3);
		Collections.sort(myList4);
		Collections.sort(myList5);
		Collections.sort(myList6);
		Collections.sort(myList7);

		String string1 = "";
	
		for(int j = 0; j <= 5; j++) {
			string1 = string1 + String.format("%02d", myList1.get(j)) + " ";
		}
		result[0] = string1.trim();
		
		String string2 = "";
		
		for(int j = 0; j <= 5; j++) {
			string2 = string2 + String.format("%02d", myList2.get(j)) + " ";
		}
		result[1] = string2.trim();
		
		String string3 = "";
		
		for(int j = 0; j <= 5; j++) {
			string3 = string3 + String.format("%02d", myList3.get(j)) + " ";
		}
		result[2] = string3.trim();
		
		String string4 = "";
		
		for(int j = 0; j <= 5; j++) {
			string4 = string4 + String.format("%02d", myList4.get(j)) + " ";
		}
		result[3] = string4.trim();
		
		String string5 = "";
		
		for(int j = 0; j <= 5; j++) {
			string5 = string5 + String.format("%02d", myList5.get(j)) + " ";
		}
		result[4] = string5.trim();
		
		String string6 = "";
		
		for(int j = 0; j <= 5; j++) {
			string6 = string6 + String.format("%02d", myList6.get(j)) + " ";
		}
		result[5] = string6.trim();
		
		String string7 = "";
		
		for(int j = 0; j <= 5; j++) {
			string7 = string7 + String.format("%02d", myList7.get(j)) + " ";
		}
		result[6] = string7.trim();
		
		
		return result;
		
	}
	
	/**
	 * Returns the seven rows of getPkgAll_SkipZone2 plus an eighth from getRandom6. That call
	 * reshuffles the shared numbers array, so the eighth row changes the object's state and does
	 * not depend on myArray.
	 */
	public String[] getPkgAll_SkipZone2_new(int[] myArray) {
		String[] result = new String[8];
		ArrayList<Integer> myList1 = new ArrayList<Integer>();
		ArrayList<Integer> myList2 = new ArrayList<Integer>();
		ArrayList<Integer> myList3 = new ArrayList<Integer>();
		ArrayList<Integer> myList4 = new ArrayList<Integer>();
		ArrayList<Integer> myList5 = new ArrayList<Integer>();
		ArrayList<Integer> myList6 = new ArrayList<Integer>();
		ArrayList<Integer> myList7 = new ArrayList<Integer>();
		ArrayList<Integer> myList8 = new ArrayList<Integer>();
		for(int i = 0; i <= 5;i++) {
			myList1.add(myArray[i]);
		}
		for(int i = 6; i <= 11;i++) {
			myList2.add(myArray[i]);
		}
		for(int i = 12; i <= 17;i++) {
			myList3.add(myArray[i]);
		}
		for(int i = 18; i <= 23;i++) {
			myList4.add(myArray[i]);
		}
		for(int i = 24; i <= 29;i++) {
			myList5.add(myArray[i]);
		}
		for(int i = 30; i <= 35;i++) {
			myList6.add(myArray[i]);
		}
		int[] mynumber = new int[2];
		mynumber[0] = myArray[36];
		mynumber[1] = myArray[37];
		
		int[] temp1 = this.getRandom6X(mynumber);
		for(int i = 0; i <= 5;i++) {
			myList7.add(temp1[i]);
		}
		
		// getRandom6X above does not touch numbers, so swapping the order of these two calls
		// changes neither row.
		int[] temp2 = this.getRandom6();
		for(int i = 0; i <= 5;i++) {
			myList8.add(temp2[i]);
		}
		
		
		
		Collections.sort(myList1);
		Collections.sort(myList2);
		Collections.sort(myList3);
		Collections.sort(myList4);
		Collections.sort(myList5);
		Collections.sort(myList6);
		Collections.sort(myList7);
		Collections.sort(myList8);

		String string1 = "";
	
		for(int j = 0; j <= 5; j++) {
			string1 = string1 + String.format("%02d", myList1.get(j)) + " ";
		}
		result[0] = string1.trim();
		
		String string2 = "";
		
		for(int j = 0; j <= 5; j++) {
			string2 = string2 + String.format("%02d", myList2.get(j)) + " ";
		}
		result[1] = string2.trim();
		
		String string3 = "";
		
		for(int j = 0; j <= 5; j++) {
			string3 = string3 + String.format("%02d", myList3.get(j)) + " ";
		}
		result[2] = string3.trim();
		
		String string4 = "";
		
		for(int j = 0; j <= 5; j++) {
			string4 = string4 + String.format("%02d", myList4.get(j)) + " ";
		}
		result[3] = string4.trim();
		
		String string5 = "";
		
		for(int j = 0; j <= 5; j++) {
			string5 = string5 + String.format("%02d", myList5.get(j)) + " ";
		}
		result[4] = string5.trim();
		
		String string6 = "";
		
		for(int j = 0; j <= 5; j++) {
			string6 = string6 + String.format("%02d", myList6.get(j)) + " ";
		}
		result[5] = string6.trim();
		
		String string7 = "";
		
		for(int j = 0; j <= 5; j++) {
			string7 = string7 + String.format("%02d", myList7.get(j)) + " ";
		}
		result[6] = string7.trim();
		
		String string9 = "";
		
		for(int j = 0; j <= 5; j++) {
			string9 = string9+String.format("%02d", myList8.get(j)) + " ";
		}
		result[7] = string9.trim();
		
		return result;
		
	}

}
