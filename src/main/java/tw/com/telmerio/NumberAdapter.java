/*
 * Adapter for a grid of two-digit number balls from 01 to maxNum, with two selection modes chosen
 * by the constructor. Without main_flag, taps add numbers to or remove them from the selected list
 * up to maxPickNum and report through NumAdapterClicked(). With main_flag, arySelect records a
 * zone per number: "1", "0", or "-1" for none. main_flag sets which zone a new tap joins, the zone
 * counters enforce the limit, and the map goes to NumAdapterClicked(arySelect). The host's
 * setAction(false) runs when a pick enters zone "0", and setAction(true) runs when a removal
 * leaves that zone empty.
 */
package tw.com.telmerio;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

public class NumberAdapter extends BaseAdapter {
	private CommonActionBarActivity context;
	private List<String> selected;
	String[] text;
	int maxPickNum, maxNum;
	String main_flag;
	private int lottoType;
	/**
	 * Zone mode only; stays null after the four-argument constructor, and the click handler
	 * null-checks it before reading.
	 */
	private HashMap<String, String> arySelect;
	private List<String> pre_selected;
	/**
	 * Holds 1-based numbers; getItemViewType checks position+1 against it.
	 */
	private List<Integer> selectedPosition = new ArrayList<>();
	/**
	 * Counts of numbers stored as "1" and "0" in arySelect; the click handler keeps them in step
	 * with the map.
	 */
	private int zone1Count=0;
	private int zone2Count=0;

	public String getMain_flag() {
		return main_flag;
	}

	public void setMain_flag(String main_flag) {
		this.main_flag = main_flag;
	}

	public NumberAdapter(CommonActionBarActivity context, int lottoType, int maxPickNum, int maxNum) {
		this.context = context;
		this.lottoType = lottoType;
		this.maxPickNum = maxPickNum;
		this.maxNum = maxNum;
		initBall();
		selected = new ArrayList<String>();
	}

	/**
	 * Replaces both lists. Each number is formatted as two digits to match the ball labels, e.g. 7
	 * becomes "07".
	 */
	public void setSelectedPosition(List<Integer> ary ){
		selectedPosition = ary;
		selected = new ArrayList<String>();
		for (Integer sp : selectedPosition) {
			selected.add(String.format("%02d",sp));
		}

	}

	public NumberAdapter(CommonActionBarActivity context, int lottoType, int maxPickNum, int maxNum,String main_flag) {
		this.context = context;
		this.lottoType = lottoType;
		this.maxPickNum = maxPickNum;
		this.maxNum = maxNum;
		this.main_flag = main_flag;
		this.zone1Count = 0;
		arySelect = new HashMap<String, String>();
		initBall2();
		selected = new ArrayList<String>();
	}

	/**
	 * Also marks every number unassigned with "-1", so arySelect.get returns a value for every
	 * ball label.
	 */
	private void initBall2() {
		text = new String[maxNum];
		for (int i = 1; i <= maxNum; i++) {
			text[i - 1] = String.format("%02d",i);
			arySelect.put(String.format("%02d",i), "-1");
		}
	}

	private void initBall() {
		text = new String[maxNum];
		for (int i = 1; i <= maxNum; i++) {
			text[i - 1] = String.format("%02d",i);
		} 
	}

	/**
	 * Rebuilds the labels with initBall; arySelect and the zone counters are left unchanged.
	 */
	public void setListType() {
		initBall();
		selected.clear();
	}


	public List<String> getSelected() {
		// Sorts in place. The labels are zero-padded two-digit strings, so string order matches
		// numeric order, e.g. "05" comes before "12".
		Collections.sort(selected);
		return selected;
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
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Type 1 marks preselected positions. getView ignores the type and inflates a new view
		// each time.
		if(selectedPosition.contains(position+1)){
			return 1;
		}else{
			return 0;
		}
	}

	@Override
	public View getView(final int i, View view, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.num_grid, null);
		final CheckedTextView ctvNum = (CheckedTextView) v.findViewById(R.id.ctv_num);
		ctvNum.setText(text[i]);
		// A plain selection takes precedence; otherwise zone mode colours the ball, and unassigned
		// or plain-mode balls are white.
		if(selected.contains(text[i])){
			ctvNum.setBackgroundResource(R.drawable.select);
			ctvNum.setChecked(true);
		}else{
			// The colour follows the zone stored for this number.
			if(main_flag!=null && arySelect!=null && arySelect.containsKey(text[i]) && !Objects.equals(arySelect.get(text[i]), "-1")) {
				switch (arySelect.get(text[i])) {
					case "1":
						ctvNum.setChecked(true);
						ctvNum.setBackgroundResource(R.drawable.col1);
						break;
					case "0":
						ctvNum.setChecked(true);
						ctvNum.setBackgroundResource(R.drawable.col2);
						break;
					default:
						break;
				}
			}else{
				ctvNum.setBackgroundResource(R.drawable.white);
			}
		}
		ctvNum.setOnClickListener(new View.OnClickListener() {
			boolean over_flag = false;
			@Override
			public void onClick(View view) {
				over_flag = false;
				Stream stream = Arrays.stream(selected.toArray());
				CheckedTextView check = (CheckedTextView) view;
				boolean find = stream.anyMatch(o -> check.getText().toString().equals(o));
				boolean old_field_data=false;
				if(arySelect!=null) {
					// Only zone "1" is checked here. A ball already stored there skips the counter
					// and map update in the adding branch.
					if (arySelect.get(check.getText().toString()).equalsIgnoreCase("1")) {
						old_field_data = true;
					}
				}

				// The checked state of the tapped view, not the lists, decides between removing
				// and adding.
				if (check.isChecked()) {
					check.setChecked(false);
					check.setBackgroundResource(R.drawable.white);
					Log.d("Remove Ball", check.getText().toString());
					selected.remove(check.getText().toString());

					if(main_flag!=null){
						if(arySelect.containsKey(check.getText().toString())) {
							String now_field_data = arySelect.get(check.getText().toString());
							if (now_field_data.equalsIgnoreCase("1")) {
								zone1Count--;
							}
							if (now_field_data.equalsIgnoreCase("0")) {
								zone2Count--;
							}
							// Checked after every zone removal, so the action is re-enabled
							// whenever zone "0" ends up empty.
							if(zone2Count==0){
								context.setAction(true);
							}
							// Reset to unassigned so getView draws the ball white.
							arySelect.put(check.getText().toString(),"-1");
						}
						context.NumAdapterClicked(arySelect);
					}else{
						context.NumAdapterClicked();
					}
				} else {
					Log.d("Add Ball", check.getText().toString());

					if(main_flag!=null){
						// A main_flag other than "0" or "1" leaves the tap with no effect and no
						// callback.
						switch (main_flag){
							// Zone "0" has no size limit in this branch.
							case "0":
								check.setChecked(true);
								check.setBackgroundResource(R.drawable.col2);
								if(!old_field_data) {
									zone2Count++;
									context.setAction(false);
									arySelect.put(check.getText().toString(),main_flag);
								}
								context.NumAdapterClicked(arySelect);
								break;
							case "1":
								// Zone "1" holds at most maxPickNum-1 numbers. With maxPickNum 6,
								// a new pick is refused once five are stored, and the toast
								// replaces the callback.
								if(zone1Count>=maxPickNum-1){
									Toast.makeText(context, context.getString(R.string.msg_ball_count_over_limit),Toast.LENGTH_SHORT).show();
									return;
								}else{
									check.setChecked(true);
									check.setBackgroundResource(R.drawable.col1);
									if(!old_field_data) {
										zone1Count++;
										arySelect.put(check.getText().toString(),main_flag);
									}
								}
								context.NumAdapterClicked(arySelect);
								break;
						}
					}else {
						// A maxPickNum of zero or less means no limit. At the limit, the tap
						// returns before the view is checked, so nothing changes.
						if (maxPickNum > 0 && selected.size() >= maxPickNum) {
							over_flag = true;
						}
						if (over_flag)
							return;
						if (!over_flag) {
							check.setChecked(true);
							check.setBackgroundResource(R.drawable.select);
						}
						// find prevents a duplicate entry, and the callback fires only when the
						// list grows.
						if (!find) {
							selected.add(check.getText().toString());
							context.NumAdapterClicked();
						}
					}


				}
			}
		});
		return v;
	}
}
