/*
 * Lets the user pick lottery numbers on one or two grids for the game code in the launching
 * intent, then sends the picks to QRCodeActivity. onCreate reads the extras and wires the buttons
 * and radio buttons. bindUI builds the number adapters and decides `minBalls`. NumAdapterClicked
 * and NumAdapter2Clicked copy each grid's picks into `zone1balls` and `zone2balls` and call
 * checkProcess, which enables submit only when enough numbers are picked. Submit asks for a period
 * count in a dialog and launches the QR screen only when its button is pressed.
 */
package tw.com.telmerio;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DuplexActivity extends CommonActionBarActivity {
	private GridView gv1 = null;
	private GridView gv2 = null;
	private int rawNum = 6;
	private int selectType = 0;
	private String selectName = "";
	/**
	 * checkProcess needs at least minBalls + 1 counted picks, so for minBalls 6 it needs 7.
	 */
	private int minBalls = 0;
	Button button_reset = null;
	Button button_submit = null;
	/**
	 * Stays null until the first grid callback, and bindUI sets both zones back to null.
	 * checkProcess treats null as nothing picked.
	 */
	public String[] zone1balls = null;
	public String[] zone2balls = null;
	/**
	 * bindUI(true) resets this to 0.
	 */
	int zone2Ind = 0;
	/**
	 * Starts from the LOTTO_SP_TYPE extra and is changed by the radio buttons. bindUI uses it as
	 * minBalls for game codes 5392, 6382 and 6492.
	 */
	int type = 2;
	List<String> list_transfer;
	private Spinner spinnerTime;
	private ArrayList<HashMap<String, String>> mlist_general;
	private LinearLayout linearLayout;
	private ListView lv;
	private List<RadioButton> radioButtonList;
	private NumberAdapter numadapter;
	private NumberAdapter2 numadapter2;
	private LinearLayout layoutBallZone2;
	private LinearLayout layoutBallZone2Choose;
	String titleBar;
	private int listType;
	private String TAG = DuplexActivity.class.getSimpleName();
	public int getZone2Ind() {
		return zone2Ind;
	}
	public void setZone2Ind(int zone2Ind) {
		this.zone2Ind = zone2Ind;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	private boolean buttonZone2SelfChoose = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_duplex);
		Intent i = getIntent();
		
		// The launching intent must carry extras, or getExtras() returns null here. A missing
		// LOTTO_TYPE reads as 0, which matches no case in bindUI, so no grid adapter is set.
		title = i.getExtras().getString("TITLE");
		pLottoType = i.getExtras().getInt("LOTTO_TYPE");
		pMultiPeriodInd = i.getExtras().getInt("MULTI_PERIOD_IND", 1);
		pPreOderInd = i.getExtras().getInt("PRE_ORDER_IND", 0);
		pNumberPerDraw = i.getExtras().getInt("NUMBER_PER_DRAW", 5);

		pLottoSubType = i.getExtras().getString("LOTTO_SUB_TYPE", getString(R.string.type1));
		pLottoListType = i.getExtras().getInt(PARAM_LOTTO_LIST_TYPE, 0);
		pLottoTime = i.getExtras().getInt("LOTTO_TIME", 1);
		pLottoRawNum = i.getExtras().getInt(PARAM_LOTTO_RAW_NUM, 7);
		pLottoSPType = i.getExtras().getInt(PARAM_LOTTO_SP_TYPE, 2);
		layoutBallZone2Choose = (LinearLayout)findViewById(R.id.layoutBallZone2Choose);
		layoutBallZone2 = (LinearLayout)findViewById(R.id.layoutBallZone2);
		// The sub-type row starts on the sent type, 2 by default, before any radio button is
		// checked.
		type = pLottoSPType;
		linearLayout = (LinearLayout)findViewById(R.id.linearLayoutChooseType);
		// Hidden here; bindUI shows it only for the game codes that use `type`.
		linearLayout.setVisibility(View.GONE);
		radioButtonList = new ArrayList<RadioButton>();
		RadioButton r1 = (RadioButton)findViewById(R.id.rbutton01);
		RadioButton r2 = (RadioButton)findViewById(R.id.rbutton02);
		RadioButton r3 = (RadioButton)findViewById(R.id.rbutton03);
		RadioButton r4 = (RadioButton)findViewById(R.id.rbutton04);
		radioButtonList.add(r1);
		radioButtonList.add(r2);
		radioButtonList.add(r3);
		radioButtonList.add(r4);
		// Forwarded as LOTTO_SYSTEM_FLAG on submit.
		pSystemFlag = 1;
		spinnerTime = (Spinner) findViewById(R.id.spinnerMoney); 
		
		gv1 = (GridView)findViewById(R.id.grid1);
		gv2 = (GridView)findViewById(R.id.grid2);
		gv1.setVisibility(View.VISIBLE);
		// Zone 2 stays hidden unless bindUI handles game code 638.
		layoutBallZone2Choose.setVisibility(View.GONE);
		layoutBallZone2.setVisibility(View.GONE);
		
		button_reset = (Button)findViewById(R.id.button_reset);
		button_reset.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// bindUI puts new adapters in place and nulls both zones, so checkProcess then
				// turns submit off.
				bindUI(true);
				checkProcess();
			}
		});
		button_submit = (Button)findViewById(R.id.button_submit);
		button_submit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				final StringBuilder sb = new StringBuilder();
				// zone1balls is not null here, because submit is only enabled after checkProcess
				// finds a zone-1 array. The picks are joined with no separator.
				for (String string : zone1balls) {
					sb.append(string);
				}
				// With a second zone the text becomes "zone1-zone2"; for example, {"01","02"} and
				// {"03"} give "0102-03".
				if (zone2balls != null) {
					final StringBuilder sb2 = new StringBuilder();
					for (String string : zone2balls) {
						sb2.append(string);
					}
					String joined = String.format("%s-%s", sb.toString(), sb2.toString());
					sb.setLength(0);
					sb.append(joined);
				}
				final Intent intent = new Intent(DuplexActivity.this, QRCodeActivity.class);
				intent.putExtra("TITLE", "QRCode-" + title);
				intent.putExtra("LOTTO_TYPE", pLottoType);
				intent.putExtra("LOTTO_DATA", sb.toString());
				// Both extras get the same combined string, including any zone-2 part after the
				// dash.
				intent.putExtra("LOTTO_DATA_ZONE2", sb.toString());
				// Set again from the dialog spinner when its button is pressed, and that later
				// value replaces this one.
				intent.putExtra("MULTI_PERIOD_IND", pMultiPeriodInd);
				intent.putExtra("PRE_ORDER_IND", pPreOderInd);
				intent.putExtra("NUMBER_PER_DRAW", pNumberPerDraw);
				intent.putExtra("LOTTO_TIME", pLottoTime);
				intent.putExtra("LOTTO_SUB_TYPE", pLottoSubType);		
				intent.putExtra("LOTTO_SYSTEM_FLAG", pSystemFlag);		
				// Ask for the number of periods before showing the QR code
				Resources res = getResources();
				List<HashMap<String, String>> list_data = new ArrayList<HashMap<String, String>>();
				String[] content_array_content = res.getStringArray(R.array.lottotime);
				final Dialog dialogMultiple = new Dialog(DuplexActivity.this);
				dialogMultiple.requestWindowFeature(Window.FEATURE_LEFT_ICON);
				dialogMultiple.setContentView(R.layout.custom_dialog_picktime);
				dialogMultiple.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.dealer);
				dialogMultiple.setTitle(getString(R.string.ver_choose_periods));
				final Spinner spinnerTime = (Spinner) dialogMultiple.findViewById(R.id.spinnerMoney); 
				Button declineButton = (Button) dialogMultiple.findViewById(R.id.declineButton);
				final TextView periodDesc = (TextView) dialogMultiple.findViewById(R.id.textViewPeriodDesc);
				if (content_array_content != null) {
					for (int i = 0; i < content_array_content.length; i++) {
						HashMap<String, String> map = new HashMap<>();
						map.put("Periods", content_array_content[i]);
						list_data.add(map);
					}
					SimpleAdapter adapter_content = new SimpleAdapter(DuplexActivity.this, list_data, R.layout.pick_money, new String[] { "Periods" }, new int[] { R.id.moneyDesc });
					spinnerTime.setAdapter(adapter_content); 
					int count = 0;
					// Preselects the entry whose text equals the current period count. If none
					// matches, the spinner stays on its first entry.
					for (HashMap<String, String> hashMap : list_data) {
						if (hashMap.get("Periods").equalsIgnoreCase(pMultiPeriodInd + "")) {
							spinnerTime.setSelection(count);
							break;
						}
						count++;
					}
					spinnerTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						@Override
						public void onItemSelected(android.widget.AdapterView<?> parent, View root, int position, long id) {
							TextView tvMoney = (TextView) root.findViewById(R.id.moneyDesc);
							// The entry text is parsed as an int, so every lottotime entry must be
							// a whole number.
							pMultiPeriodInd = Integer.parseInt(tvMoney.getText().toString());
							periodDesc.setVisibility(View.GONE);
							// The period description is shown only when more than one period is
							// chosen.
							if (pMultiPeriodInd > 1) {
								periodDesc.setVisibility(View.VISIBLE);
							}
							Log.d("DESC", tvMoney.getText() + "");
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {
							
						}
				    });
				}
				// This button confirms: it stores the chosen period count, starts QRCodeActivity
				// and closes the dialog. Closing the dialog any other way launches nothing.
				declineButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						intent.putExtra("MULTI_PERIOD_IND", pMultiPeriodInd);
						startActivity(intent);
						dialogMultiple.dismiss();
					}
				});
				dialogMultiple.show();
			}
		});
		// Stays off until checkProcess enables it.
		button_submit.setEnabled(false);
		bindUI(true);
		// Radio index 0 to 3 maps to type 2 to 5. For codes 5392 and 6492 bindUI hides the fourth
		// button, so only 2 to 4 can be chosen there.
		final int radioType[] = {2, 3, 4, 5};
		SegmentedGroup segmentedGroup = (SegmentedGroup) findViewById(R.id.segmented);
		segmentedGroup.setTintColor(R.color.black);
		int count = 0;
		for (RadioButton radioButton : radioButtonList) {
			final int index = count;
			radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						// Order matters here. bindUI sets minBalls from the type and, for some
						// types, resets pLottoSubType, so both are set only after it runs.
						setType(radioType[index]);
						bindUI(true);
						checkProcess();
						minBalls = radioType[index];
						pLottoSubType = buttonView.getText().toString();
					}
					// Runs on uncheck as well as check. ReCalc does nothing in the base class and
					// is not overridden here.
					ReCalc();
				}
			});
			// The listener is attached before this check, so checking the button runs the same
			// path as a tap. For codes that bindUI gave an empty pLottoSubType, only a button with
			// an empty label would match.
			if (radioButton.getText().toString().equalsIgnoreCase(pLottoSubType)) {
				radioButton.setChecked(true);
			}
			count++;
		}
		setTitle(title);
	}
	/**
	 * Builds grid 1, and grid 2 for code 638, as new adapters for pLottoType, which drops earlier
	 * picks and nulls both zones. Codes 539, 638, 649 and 740 set a fixed minBalls and clear
	 * pLottoSubType. Codes 5392, 6382 and 6492 take minBalls from `type` and show the sub-type
	 * row. Other codes change nothing.
	 */
	private void bindUI(boolean init) {
		if (init) {
			zone2Ind = 0;
		}
		zone1balls = null;
		zone2balls = null;
		switch (pLottoType) {
		case 539:
			rawNum = pLottoRawNum;
			pLottoSubType = "";
			listType = pLottoListType;
			selectName = getString(R.string.lotto539);
			numadapter = new NumberAdapter(DuplexActivity.this, pLottoType, 16, 39);
			numadapter.setListType();
			minBalls = 5;
			gv1.setClickable(true);
			gv1.setAdapter(numadapter);
			break;
		case 638:
			rawNum = pLottoRawNum;
			pLottoSubType = "";
			listType = pLottoListType;
			selectName = getString(R.string.lotto638);
			numadapter = new NumberAdapter(DuplexActivity.this, pLottoType, 16, 38);
			numadapter.setListType();
			minBalls = 6;
			gv1.setClickable(true);
			gv1.setAdapter(numadapter);
			numadapter2 = new NumberAdapter2(DuplexActivity.this, pLottoType, 8, 8, true);
			numadapter2.setListType();
			gv2.setAdapter(numadapter2);
			// Nothing in this activity hides zone 2 again, and pLottoType does not change after
			// onCreate.
			layoutBallZone2Choose.setVisibility(View.VISIBLE);
			layoutBallZone2.setVisibility(View.VISIBLE);
			break;
		case 5392:
			rawNum = pLottoRawNum;
			listType = pLottoListType;
			selectName = getString(R.string.lotto5392);
			numadapter = new NumberAdapter(DuplexActivity.this, pLottoType, 10, 39);
			numadapter.setListType();
			minBalls = type;
			gv1.setClickable(true);
			gv1.setAdapter(numadapter);
			linearLayout.setVisibility(View.VISIBLE);
			// The fourth radio button is hidden, so only types 2 to 4 are offered.
			for (int j = 0; j < radioButtonList.size(); j++) {
				if (j == radioButtonList.size() - 1) {
					radioButtonList.get(j).setVisibility(View.GONE);	
				} else {
					radioButtonList.get(j).setVisibility(View.VISIBLE);	
				}
				
			}
			break;
		case 6382:
			rawNum = pLottoRawNum;
			listType = pLottoListType;
			selectName = getString(R.string.lotto6382);
			numadapter = new NumberAdapter(DuplexActivity.this, pLottoType, 10, 38);
			numadapter.setListType();
			minBalls = type;
			gv1.setClickable(true);
			gv1.setAdapter(numadapter);
			linearLayout.setVisibility(View.VISIBLE);
			for (int j = 0; j < radioButtonList.size(); j++) {
				// All four types are offered for this code.
				radioButtonList.get(j).setVisibility(View.VISIBLE);
			}
			break;
		case 649:
			listType = pLottoListType;
			pLottoSubType = "";
			selectName = getString(R.string.lotto649);
			rawNum = pLottoRawNum;
			numadapter = new NumberAdapter(DuplexActivity.this, pLottoType, 16, 49);
			numadapter.setListType();
			minBalls = 6;
			gv1.setClickable(true);
			gv1.setAdapter(numadapter);
			break;
		case 6492:
			rawNum = pLottoRawNum;
			listType = pLottoListType;
			selectName = getString(R.string.lotto6492);
			numadapter = new NumberAdapter(DuplexActivity.this, pLottoType, 10, 49);
			numadapter.setListType();
			minBalls = type;
			gv1.setClickable(true);
			gv1.setAdapter(numadapter);
			linearLayout.setVisibility(View.VISIBLE);
			for (int j = 0; j < radioButtonList.size(); j++) {
				
				if (j == radioButtonList.size() - 1) {
					radioButtonList.get(j).setVisibility(View.GONE);	
				} else {
					radioButtonList.get(j).setVisibility(View.VISIBLE);	
				}
			}
			break;
		case 740:
			rawNum = pLottoRawNum;
			pLottoSubType = "";
			listType = pLottoListType;
			selectName = getString(R.string.lotto740);
			numadapter = new NumberAdapter(DuplexActivity.this, pLottoType, 15, 40);
			numadapter.setListType();
			minBalls = 7;
			gv1.setClickable(true);
			gv1.setAdapter(numadapter);
			break;
		default:
			break;
		}
		// This block runs only for the sub-type codes, since only their cases make the row
		// visible. The activity's own spinner is rebuilt on each bindUI call with a new adapter
		// and listener, and the chosen value goes to pLottoTime, sent as LOTTO_TIME.
		if (linearLayout.getVisibility() == View.VISIBLE) {
			Resources res = getResources();
			List<HashMap<String, String>> list_data = new ArrayList<HashMap<String, String>>();
			String[] content_array_content = res.getStringArray(R.array.lottotime);
			if (content_array_content != null) {
				for (int i = 0; i < content_array_content.length; i++) {
					HashMap<String, String> map = new HashMap<>();
					map.put("Time", content_array_content[i]);
					list_data.add(map);
				}
				SimpleAdapter adapter_content = new SimpleAdapter(this, list_data, R.layout.pick_money, new String[] { "Time" }, new int[] { R.id.moneyDesc });
				spinnerTime.setAdapter(adapter_content); 
				int count = 0;
				for (HashMap<String, String> hashMap : list_data) {
					if (hashMap.get("Time").equalsIgnoreCase(pLottoTime + "")) {
						spinnerTime.setSelection(count);
						break;
					}
					count++;
				}
				spinnerTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(android.widget.AdapterView<?> parent, View root, int position, long id) {
						TextView tvMoney = (TextView) root.findViewById(R.id.moneyDesc);
						pLottoTime = Integer.parseInt(tvMoney.getText().toString());
						Log.d("DESC", tvMoney.getText() + "");
					}
					@Override
					public void onNothingSelected(AdapterView<?> parent) {
						
					}
			    });
			}
		}
	}
	@Override
	public void NumAdapterClicked() {
		// toArray fills a presized array, so zone1balls has exactly as many entries as picks. An
		// empty selection gives a zero-length array, not null, and checkProcess counts it as too
		// few.
		List<String> selected = numadapter.getSelected();
		zone1balls = new String[selected.size()];
		selected.toArray(zone1balls);
		Log.d(TAG, String.format("NumAdapterClicked-{%s}", selected.size()));
		checkProcess();
	}
	@Override
	public void NumAdapter2Clicked() {
		// Same copy for grid 2, which only code 638 builds.
		List<String> selected = numadapter2.getSelected();
		zone2balls = new String[selected.size()];
		selected.toArray(zone2balls);
		checkProcess();
		Log.d(TAG, String.format("NumAdapter2Clicked-{%s}", selected.size()));
	}
	/**
	 * Submit is turned off first, so every early return leaves it disabled. Length is the zone-1
	 * pick count, plus extra zone-2 picks for code 638.
	 */
	public void checkProcess() {
		button_submit.setEnabled(false);
		if (zone1balls == null) {
			return;
		}
		int length = zone1balls.length;
		switch (pLottoType) {
		case 638:
			if (zone2balls == null || zone2balls.length == 0) {
				return;
			}
			// Each zone-2 pick after the first counts as one more ball.
			if (zone2balls.length > 1) {
				length += zone2balls.length - 1;
			}
			// zone2balls has at least one pick here, so this returns only when zone 1 has fewer
			// than 6 picks.
			if ((zone1balls.length < 6 || zone2balls.length < 1) && (zone1balls.length != 6 || zone2balls.length < 2)) {
				return;	
			}
			Log.d("Zone2", zone2balls.length + "");
			Log.d("Zone1", zone1balls.length + "");
			break;
		default:
			break;
		}
		// Code 638 with minBalls 6 needs length 7. Six plus one gives 6 and stays off, six plus
		// two gives 7 and is on, and seven plus one gives 7 and is on. Code 539 needs 6 picks, and
		// a sub-type of 2 needs 3.
		if ((minBalls + 1) > length) {
			return;
		}
		button_submit.setEnabled(true);
	}
	
}
