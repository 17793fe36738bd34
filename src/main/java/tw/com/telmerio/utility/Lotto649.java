/*
 * Draws six picks from the numbers 1 to 49 and formats groups of picks as text rows, with no bonus
 * pool. getRandom6 shuffles the shared numbers array in place, and that array keeps its order
 * between calls. getRandom6X builds six picks around a caller's fixed numbers. getPkgAll cuts a
 * 49-entry array into eight groups of six, plus one entry that seeds a ninth group through
 * getRandom6X.
 */
package tw.com.telmerio.utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class Lotto649 {
	/**
	 * Stays 0 until a constructor sets it; getRandom6 shuffles this many leading entries of
	 * numbers.
	 */
	private int count = 0;
	
	private int[] numbers = new int[49];

	/**
	 * numbers becomes the caller's array itself, so getRandom6 reorders it. It needs at least six
	 * entries for getRandom6 to read numbers[5].
	 */
	public Lotto649(int[] number) {
		this.count = number.length;
		this.numbers = number;
		for (int j = 0; j <= count-1; j++) {
			this.numbers[j] = number[j];
		}

	}
	
	public Lotto649() {
		count = 49;	
		for (int i = 0; i <= count-1; i++) {
			numbers[i] = i+1;
		}
		
	}

	/**
	 * Shuffles the first count entries in place and returns the first six. The swap partner is
	 * drawn from i..count-1, so every order is equally likely.
	 */
	public int[] getRandom6() {
		for (int i = 0; i <= count-1; i++) {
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
	 * Works as in the 38-number class but over 1..49: fewer than six inputs are kept in sorted
	 * order, and the remaining slots come from the other numbers. For {10}, result is 10 followed
	 * by detail[1] to detail[5] of the 48 numbers left. More than 49 entries make details_length
	 * negative, and the allocation throws.
	 */
	public int[] getRandom6X(int[] myArray) {
		Arrays.sort(myArray);
		int details = 0;
		int details_length = 49 - myArray.length;
		int[] detail = new int[details_length];
		int[] member = new int[myArray.length];
		int[] result = new int[6];
		
		if (myArray.length >= 6) {
			// A local count, so later getRandom6 calls still shuffle all of numbers.
			int count = myArray.length;
			for(int j = 0; j <= count-1; j++) {
				member[j] = myArray[j];
			}
			// A draw of 0 is raised to 1, so the swap partner is never index 0.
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
			// Builds an ascending list of 1..49 that skips the sorted inputs. For {10}, details
			// reaches 10 at i = 9 and bumps to 11, and detail ends with 49 at index 47.
			for (int i = 0; i < details_length; i++) {
				details +=1;
				for(int j = 0; j < myArray.length; j++) {
					if (details == myArray[j]) {
						details +=1;
					}
				}
				detail[i] = details;
			}
			
			// Partners come from 1 to details_length-1 by the same rule that raises a draw of 0 to
			// 1.
			for (int i = 0; i <= details_length-1; i++) {
				int random = (int) (Math.random() * details_length);
				if (random == 0) {
					random +=1;
				}
				int tmp = detail[i];
				detail[i] = detail[random];
				detail[random] = tmp;
			}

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
	 * Needs at least 49 entries. Entries 0-47 form eight groups of six in order, and entry 48 goes
	 * alone to getRandom6X, which keeps it and adds five other numbers. Each of the nine rows is
	 * its group sorted ascending as two-digit values joined by single spaces, such as "04 09 15 22
	 * 36 49".
	 */
	public String[] getPkgAll(int[] myArray) {
		String[] result = new String[9];
		ArrayList<Integer> myList1 = new ArrayList<Integer>();
		ArrayList<Integer> myList2 = new ArrayList<Integer>();
		ArrayList<Integer> myList3 = new ArrayList<Integer>();
		ArrayList<Integer> myList4 = new ArrayList<Integer>();
		ArrayList<Integer> myList5 = new ArrayList<Integer>();
		ArrayList<Integer> myList6 = new ArrayList<Integer>();
		ArrayList<Integer> myList7 = new ArrayList<Integer>();
		ArrayList<Integer> myList8 = new ArrayList<Integer>();
		ArrayList<Integer> myList9 = new ArrayList<Integer>();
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
		for(int i = 36; i <= 41;i++) {
			myList7.add(myArray[i]);
		}
		for(int i = 42; i <= 47;i++) {
			myList8.add(myArray[i]);
		}
		// A fresh one-element array, so the in-place sort in getRandom6X leaves myArray untouched.
		int[] mynumber = new int[1];
		mynumber[0] = myArray[48];
		
		int[] temp1 = this.getRandom6X(mynumber);
		for(int i = 0; i <= 5;i++) {
			myList9.add(temp1[i]);
		}
				
		Collections.sort(myList1);
		Collections.sort(myList2);
		Collections.sort(myList3);
		Collections.sort(myList4);
		Collections.sort(myList5);
		Collections.sort(myList6);
		Collections.sort(myList7);
		Collections.sort(myList8);
		Collections.sort(myList9);

				
		StringBuilder pkg1 = new StringBuilder();
		for(int j = 0; j <= 5; j++) {
			pkg1.append(String.format("%02d", myList1.get(j))).append(" ");
		}
		// trim drops the space the loop appends after the sixth number.
		String string1 = pkg1.toString().trim();
		
		result[0] = string1;
		
		StringBuilder pkg2 = new StringBuilder();
		for(int j = 0; j <= 5; j++) {
			pkg2.append(String.format("%02d", myList2.get(j))).append(" ");
		}
		String string2 = pkg2.toString().trim();
		
		result[1] = string2;

		StringBuilder pkg3 = new StringBuilder();
		for(int j = 0; j <= 5; j++) {
			pkg3.append(String.format("%02d", myList3.get(j))).append(" ");
		}
		String string3 = pkg3.toString().trim();
		
		result[2] = string3;

		StringBuilder pkg4 = new StringBuilder();
		for(int j = 0; j <= 5; j++) {
			pkg4.append(String.format("%02d", myList4.get(j))).append(" ");
		}
		String string4 = pkg4.toString().trim();
		
		result[3] = string4;

		StringBuilder pkg5 = new StringBuilder();
		for(int j = 0; j <= 5; j++) {
			pkg5.append(String.format("%02d", myList5.get(j))).append(" ");
		}
		String string5 = pkg5.toString().trim();
		
		result[4] = string5;

		StringBuilder pkg6 = new StringBuilder();
		for(int j = 0; j <= 5; j++) {
			pkg6.append(String.format("%02d", myList6.get(j))).append(" ");
		}
		String string6 = pkg6.toString().trim();
		
		result[5] = string6;

		StringBuilder pkg7 = new StringBuilder();
		for(int j = 0; j <= 5; j++) {
			pkg7.append(String.format("%02d", myList7.get(j))).append(" ");
		}
		String string7 = pkg7.toString().trim();
		
		result[6] = string7;

		StringBuilder pkg8 = new StringBuilder();
		for(int j = 0; j <= 5; j++) {
			pkg8.append(String.format("%02d", myList8.get(j))).append(" ");
		}
		String string8 = pkg8.toString().trim();
		
		result[7] = string8;
		
		StringBuilder pkg9 = new StringBuilder();
		for(int j = 0; j <= 5; j++) {
			pkg9.append(String.format("%02d", myList9.get(j))).append(" ");
		}
		String string9 = pkg9.toString().trim();
		
		result[8] = string9;
		
		return result;
		
	}

}
