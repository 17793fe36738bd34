package tw.com.telmerio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import tw.com.telmerio.utility.StickParcel;

/**
 * Number grid for one row ("柱") of the stick package. FxStickActivity opens it for the clicked
 * row; confirm writes the row's numbers into the StickParcel and goes back to the list with the
 * same extras, cancel goes back with nothing changed. For 638 the last row is zone 2, with the
 * zone-2 modes that tryCalcPots reads: 2 random, 0 every chosen number (main), 1 the chosen
 * numbers in turn (self-chosen).
 */
public class FxStickSubActivity extends CommonActionBarActivity {
	private static final long serialVersionUID = 1L;
	private StickParcel stickInfo;
	private int row;
	private boolean zone2Row;
	private NumberAdapter numadapter;
	private NumberAdapter2 numadapter2;
	private int zone2Mode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_grid);
		Intent intent = getIntent();
		title = intent.getExtras().getString("TITLE");
		pLottoType = intent.getExtras().getInt("LOTTO_TYPE");
		stickInfo = (StickParcel) intent.getSerializableExtra("LOTTO_STICK_INFO");
		row = Integer.parseInt(stickInfo.getNo());
		zone2Row = pLottoType == 638 && row == stickInfo.getItems().size();
		zone2Mode = stickInfo.getButtonZone2SelfChoose();

		String saved = stickInfo.getSortResult().get(row);
		List<String> chosen = saved == null || saved.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(saved.split(",")));

		GridView grid = (GridView) findViewById(R.id.grid);
		GridView grid2 = (GridView) findViewById(R.id.grid2);
		if (zone2Row) {
			grid.setVisibility(View.GONE);
			numadapter2 = new NumberAdapter2(this, pLottoType, 8, 8, true);
			numadapter2.setSelected(chosen);
			grid2.setAdapter(numadapter2);
			SegmentedGroup segmented = (SegmentedGroup) findViewById(R.id.segmented);
			segmented.check(zone2Mode == 2 ? R.id.Zone2Random : zone2Mode == 0 ? R.id.buttonZone2Main : R.id.buttonZone2SelfChoose);
			segmented.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					zone2Mode = checkedId == R.id.Zone2Random ? 2 : checkedId == R.id.buttonZone2Main ? 0 : 1;
				}
			});
		} else {
			findViewById(R.id.linearLayout2Zone).setVisibility(View.GONE);
			int maxNum = pLottoType == 638 || pLottoType == 6382 ? 38
					: pLottoType == 539 || pLottoType == 5392 ? 39 : pLottoType == 740 ? 40 : 49;
			numadapter = new NumberAdapter(this, pLottoType, maxNum, maxNum);
			List<Integer> positions = new ArrayList<>();
			for (String number : chosen) {
				positions.add(Integer.parseInt(number));
			}
			numadapter.setSelectedPosition(positions);
			grid.setAdapter(numadapter);
		}

		findViewById(R.id.declineButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirm();
			}
		});
		findViewById(R.id.declineCencleButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		setTitle(title);
	}

	/**
	 * Stores the row's numbers as "01,05,09" (the row's numText and sortResult[row]) and, for the
	 * zone-2 row, its mode; then starts the list again with the same extras.
	 */
	private void confirm() {
		List<String> numbers = new ArrayList<>(zone2Row ? numadapter2.getSelected() : numadapter.getSelected());
		numbers.sort(null);
		String joined = String.join(",", numbers);
		stickInfo.getItems().get(row - 1).put("numText", joined);
		Map<Integer, String> sortResult = stickInfo.getSortResult();
		if (joined.length() > 0) {
			sortResult.put(row, joined);
		} else {
			sortResult.remove(row);
		}
		if (zone2Row) {
			stickInfo.setButtonZone2SelfChoose(zone2Mode);
		}
		Intent back = new Intent(getIntent());
		back.setClass(this, FxStickActivity.class);
		back.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		back.putExtra("LOTTO_STICK_INFO", stickInfo);
		startActivity(back);
		finish();
	}
}
