/*
 * Adapter for a grid of two-digit number balls from 01 to maxNum that allows either one pick or
 * many. In single mode, each tap first clears the drawn state of the current picks, then replaces
 * the list with the tapped number. In multiple mode, taps toggle numbers in and out of the list.
 * Every tap ends with NumAdapter2Clicked on the host activity.
 */
package tw.com.telmerio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

public class NumberAdapter2 extends BaseAdapter {
	private CommonActionBarActivity context;
	private List<String> selected;
	String[] text;
	int maxPickNum, maxNum;
	private int lottoType;
	/**
	 * False when built by the four-argument constructor, meaning single pick.
	 */
	boolean isMultiple;

	public NumberAdapter2(CommonActionBarActivity context, int lottoType, int maxPickNum, int maxNum) {
		this.isMultiple = false;
		this.context = context;
		this.lottoType = lottoType;
		this.maxPickNum = maxPickNum;
		this.maxNum = maxNum;
		initBall();
		selected = new ArrayList<String>();
	}
	
	public NumberAdapter2(CommonActionBarActivity context, int lottoType, int maxPickNum, int maxNum, boolean isMultiple) {
		this.context = context;
		this.lottoType = lottoType;
		this.maxPickNum = maxPickNum;
		this.maxNum = maxNum;
		initBall();
		selected = new ArrayList<String>();
		this.isMultiple = isMultiple;
	}

	private void initBall() {
		text = new String[maxNum];
		for (int i = 1; i <= maxNum; i++) {
			text[i - 1] = String.format("%02d",i);
		} 
	}

	public void setListType() {
		initBall();
		selected.clear();
	}


	public List<String> getSelected() {
		return selected;
	}
	/**
	 * Stores the caller's list itself, so later taps change that same list; getView draws its
	 * entries as picked.
	 */
	public void setSelected(List<String> selected){
		this.selected=selected;
	}

	@Override
	public int getCount() {
		return text.length;
	}

	@Override
	public Object getItem(int i) {
		return text[i];
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int i, View view, final ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.num_grid, null);
		final CheckedTextView ctvNum = (CheckedTextView) v.findViewById(R.id.ctv_num);
		ctvNum.setText(text[i]);
		// Entries must be two-digit labels such as "07" to match.
		if(selected.contains(text[i])){
			ctvNum.setChecked(true);
		}
		if(ctvNum.isChecked()){
			ctvNum.setBackgroundResource(R.drawable.select);
		}else{
			ctvNum.setBackgroundResource(R.drawable.white);
		}
		ctvNum.setOnClickListener(new View.OnClickListener() {
			boolean over_flag = false;
			@Override
			public void onClick(View view) {
				over_flag = false;
				if(!isMultiple){
					// getChildAt indexes laid-out children, counted from the first visible
					// position; a pick that is not laid out is drawn unchecked when it comes back.
					for (int j = 0; j < selected.size(); j++) {
						// Labels parse back to 1-based numbers, so "07" maps to position 6.
						int selectIndex = Integer.parseInt(selected.get(j)) - 1;
						View selectView = parent.getChildAt(selectIndex - ((AdapterView<?>) parent).getFirstVisiblePosition());
						if (selectView == null) continue;
						CheckedTextView selectCtvNum = (CheckedTextView) selectView.findViewById(R.id.ctv_num);
						selectCtvNum.setChecked(false);
						selectCtvNum.setBackgroundResource(R.drawable.white);
					}
				}
				Stream stream = Arrays.stream(selected.toArray());
				CheckedTextView check = (CheckedTextView) view;
				boolean find = stream.anyMatch(o -> check.getText().toString().equals(o));

				// In single mode, the loop above has already unchecked the view of the current
				// pick. Tapping that same number therefore lands in the adding branch, and it
				// stays picked.
				if (check.isChecked()) {
					check.setChecked(false);
					check.setBackgroundResource(R.drawable.white);
					selected.remove(check.getText().toString());
				} else {
					// Single mode replaces the list, so it never holds more than one number.
					if(!isMultiple)	selected.clear();
					check.setChecked(true);
					check.setBackgroundResource(R.drawable.select);
					
					// In multiple mode, find blocks duplicates; in single mode the list was just
					// cleared, so the add always happens.
					if (!find || !isMultiple) {
						selected.add(check.getText().toString());
					}
				}
				// Runs after every tap, whether a number was added or removed.
				context.NumAdapter2Clicked();
			}
		});
		return v;
	}
}
