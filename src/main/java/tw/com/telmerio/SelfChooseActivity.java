/*
 * Lets the user pick lottery numbers on a grid and turns a money amount into a ticket count. It
 * then draws that many distinct combinations from the picks, encodes them as one string and, after
 * a period-count dialog, passes them to QRCodeActivity. In main mode, numbers flagged main go into
 * every ticket and the remaining slots are filled from sub numbers, or from random numbers when no
 * subs are picked. BindUI fixes the per-game sizes, doProcessMoney sets totalPots from the amount,
 * and prepareBall builds the combination set and enables save when it is large enough. The save
 * handler runs getRandomX on that set, so prepareBall must have run first.
 */
package tw.com.telmerio;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import tw.com.telmerio.utility.Combination;
import tw.com.telmerio.utility.LottoAll;

/**
 * title, pLottoType, pMultiPeriodInd, pPreOderInd, pNumberPerDraw and pMaxPickNum are inherited
 * fields that this activity writes and reads.
 */
public class SelfChooseActivity extends CommonActionBarActivity {
	private static final long serialVersionUID = 1L;
	private final String TAG = "SelfChooseActivity";

    private Spinner spinnerMoney;
    private Button bsave;
    private GridView gv1,gv2;
    private LinearLayout layoutBallZone2;
    private LinearLayout layoutBallZone2Choose;

	private ArrayList<LinearLayout> layoutPlayType = new ArrayList<>();
	private ArrayList<Button> buttonSmart = new ArrayList<>();
	private ArrayList<TextView> textViewSmart = new ArrayList<>();
	Switch switchMain;
	SegmentedGroup segmentedp;

	private TextView chooseResult;

	private String _moneyDesc;

	private NumberAdapter numadapter;
    private NumberAdapter2 numadapter2;

    private boolean buttonZone2SelfChoose = true;

    /**
     * Divisor that turns totalMoney into totalPots; BindUI sets it to 50 for games 539 and 649 and
     * to 100 for 638 and 740.
     */
    private int playDevidNum = 50;
    /**
     * Amount chosen in the spinner or typed in the dialog; 0 means no usable amount, which keeps
     * both prepareBall overloads from enabling save.
     */
    private long totalMoney = 0;
    /**
     * Number of tickets to generate, set by doProcessMoney and, in rotate mode, overwritten by the
     * package count in the save handler.
     */
    private long totalPots = 0;
    /**
     * Highest ball number of the current game, set by BindUI.
     */
    private int maxBalls = 0;
	RadioButton radioButton1,radioButton2;

    /**
     * All maxPick-sized combinations of the current picks, rebuilt by prepareBall and read by
     * getRandomX; BindUI sets it to null.
     */
    Combination<String> _listOfBalls;
    /**
     * Flattened tickets that getRandomX appends to; the save handler replaces it with a new list
     * on each press.
     */
    List<List<String>> listsOfBalls;
    /**
     * Second-zone numbers used only for game 638; prepareBall adds one random number when it is
     * empty, and NumAdapter2Clicked replaces it with the user's choice.
     */
    List<String> zone2Ball = new ArrayList<>();
    /**
     * Main and sub picks split by NumAdapterClicked(HashMap); both are null after BindUI until the
     * next pick.
     */
    List<String> mainList = null;
    List<String> subMainList = null;
    /**
     * 1 makes new grid picks main numbers and 0 makes them sub numbers; it is passed to the
     * adapter as a string.
     */
    int main_flag = 1;
    /**
     * True when main/sub mode is on, either through the switch or by choosing the rotate entry in
     * the money spinner.
     */
    boolean isEnableMain = false;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_self_choose);
		Intent intent = getIntent();
		title = intent.getExtras().getString("TITLE");
		pLottoType = intent.getExtras().getInt("LOTTO_TYPE");
		// Missing extras fall back to one period, no pre-order and 5 numbers per draw.
		pMultiPeriodInd = intent.getExtras().getInt("MULTI_PERIOD_IND", 1);
		pPreOderInd = intent.getExtras().getInt("PRE_ORDER_IND", 0);
		pNumberPerDraw = intent.getExtras().getInt("NUMBER_PER_DRAW", 5);
		segmentedp = (SegmentedGroup) findViewById(R.id.segmentedp);
		segmentedp.setTintColor(R.color.black);
		switchMain = (Switch)findViewById(R.id.switchMain);

		// Toggling the mode rebuilds the grid through BindUI, which discards all picks; save stays
		// disabled until new picks qualify.
		switchMain.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				isEnableMain = isChecked;
				BindUI();
				if(isEnableMain){
					segmentedp.setVisibility(View.VISIBLE);
					bsave.setEnabled(false);
				}else{
					segmentedp.setVisibility(View.INVISIBLE);
				}
			}
			
		});

		layoutBallZone2Choose = (LinearLayout)findViewById(R.id.layoutBallZone2Choose);
		layoutBallZone2 = (LinearLayout)findViewById(R.id.layoutBallZone2);
		radioButton1 = (RadioButton)findViewById(R.id.rbutton01);
		radioButton2 = (RadioButton)findViewById(R.id.rbutton02);

		// main_flag affects adapters that BindUI creates later, and setMain_flag updates the
		// current adapter, so both are set.
		radioButton1.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					main_flag = 1;
					numadapter.setMain_flag("1");
				}
			}
			
		});
		radioButton2.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					main_flag = 0;
					numadapter.setMain_flag("0");
				}
			}
			
		});
		
		SegmentedGroup segmented = (SegmentedGroup) findViewById(R.id.segmented);
		segmented.setVisibility(View.GONE);
		chooseResult = (TextView)findViewById(R.id.chooseResult);
		chooseResult.setText("");
		spinnerMoney = (Spinner)findViewById(R.id.spinnerMoney);
		bsave = (Button)findViewById(R.id.bsave);
		bsave.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
                // A new list is needed on every press because getRandomX appends to listsOfBalls
                // instead of clearing it.
                listsOfBalls = new ArrayList<List<String>>();
                Boolean process = false;
                List<List<String>> tickets;
                if(isEnableMain){
                    // Main numbers without sub numbers: getSystemRandom fills the sub pool with
                    // random numbers and, for the rotate entry, builds onlyMainPackageAll.
                    if(subMainList == null || subMainList.size() == 0){
                        process = true;
                        getSystemRandom((int) totalPots);
                    }
                }

                // Rotate mode makes one ticket per package, each being the main numbers followed
                // by that package, so totalPots is replaced by the package count.
                if(process && _moneyDesc.equalsIgnoreCase(getString(R.string.TAG_ROTATE_NUMBER))){
                    totalPots = onlyMainPackageAll.size();
                    tickets = new ArrayList<List<String>>();
                    for (int i = 0; i < totalPots; i++) {
                        List<String> listBalls = new ArrayList<String>();
                        listBalls.addAll(mainList);
                        listBalls.addAll(onlyMainPackageAll.get(i));
                        tickets.add(listBalls);
                    }
                }else{
                    tickets = getRandomX((int) totalPots, false);
                }

                // Each ticket's numbers are joined without separators and tickets are joined by
                // commas, e.g. [01,05,12,20,33] and [02,07,09,11,30] give "0105122033,0207091130";
                // for game 638 a ticket ends like "33-03".
                if (tickets.size() > 0) {
					String tkcont = "";
					for (List<String> tk : tickets) {
						if (tkcont.length() > 0) {
							tkcont += ",";
						}
						for (String s : tk) {
							tkcont = tkcont + s;
						}
					}
					Intent intent = new Intent(SelfChooseActivity.this, QRCodeActivity.class);
					intent.putExtra("TITLE", "QRCode-" + title);
					intent.putExtra("LOTTO_TYPE", pLottoType);
					intent.putExtra("LOTTO_DATA", tkcont);
					intent.putExtra("MULTI_PERIOD_IND", pMultiPeriodInd);
					intent.putExtra("PRE_ORDER_IND", pPreOderInd);
					intent.putExtra("NUMBER_PER_DRAW", pNumberPerDraw);
					Resources res = getResources();
					ArrayList<HashMap<String, String>> periodsList = new ArrayList<>();
					final String[] valuesPeriods;
					// The period choices come from the lottotime array, and the spinner is
					// preselected to the entry equal to the current pMultiPeriodInd.
					valuesPeriods = res.getStringArray(R.array.lottotime);

					final Dialog dialogMultiple = new Dialog(SelfChooseActivity.this);
					dialogMultiple.requestWindowFeature(Window.FEATURE_LEFT_ICON);
					dialogMultiple.setContentView(R.layout.custom_dialog_picktime);
					dialogMultiple.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.dealer);
					dialogMultiple.setTitle(getString(R.string.ver_choose_periods));
					final Spinner dialogSpinner = (Spinner) dialogMultiple.findViewById(R.id.spinnerMoney);
					Button okButton = (Button) dialogMultiple.findViewById(R.id.declineButton);
					if (valuesPeriods != null) {
						for (String val : valuesPeriods) {
							HashMap<String, String> item = new HashMap<String, String>();
							item.put("Periods", val);
							periodsList.add(item);
						}

						// Adapter
						SimpleAdapter adapterPeriods = new SimpleAdapter(SelfChooseActivity.this, periodsList, R.layout.pick_money, new String[]{"Periods"}, new int[]{R.id.moneyDesc});
						dialogSpinner.setAdapter(adapterPeriods);

						int idx = 0;
						for (HashMap<String, String> item : periodsList) {
							String valItem = item.get("Periods");
							if (valItem.equalsIgnoreCase(pMultiPeriodInd + "")) {
								dialogSpinner.setSelection(idx);
								break;
							}
							idx++;
						}
						// OnItemSelectedListener
						dialogSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
							@Override
							public void onItemSelected(AdapterView<?> parent, View current, int pos, long id) {
								TextView theTextView = (TextView) current.findViewById(R.id.moneyDesc);
								// Selected entries must be plain integers, because parseInt throws
								// on any other text.
								pMultiPeriodInd = Integer.parseInt(theTextView.getText().toString());
								Log.d("DESC", theTextView.getText() + "");
							}

							@Override
							public void onNothingSelected(AdapterView<?> parent) {
							}
						});
					}

					okButton.setOnClickListener(new Button.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The extra is put again because the dialog spinner may have changed
							// pMultiPeriodInd after the first putExtra.
							intent.putExtra("MULTI_PERIOD_IND", pMultiPeriodInd);
							startActivity(intent);
							dialogMultiple.dismiss();
						}
					});
					dialogMultiple.show();
				}
			}
		});
		bsave.setEnabled(false);	//儲存按鈕預設停用

		gv1 = (GridView)findViewById(R.id.grid1);
	    gv2 = (GridView)findViewById(R.id.grid2);

		gv1.setVisibility(View.VISIBLE);
		// BindUI reads bsave and gv1, so it must run after they are looked up.
		BindUI();
		setTitle(title);

		GenerateMoneyPick();
	}

    @Override
    public void setAction(boolean enable){
        // Lets the base class or the adapters switch save on or off directly, outside the
        // combination-count check in prepareBall.
        bsave.setEnabled(enable);
    }

    @Override
	public void NumAdapterClicked(HashMap<String, String> list) {
        mainList = new ArrayList<>();
        subMainList = new ArrayList<>();
        for (Map.Entry<String, String> entry : list.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            value = value.toLowerCase();

            switch (value) {
                case "1":
                    mainList.add(key);
                    break;
                case "0":
                    subMainList.add(key);
                    break;
                default:
                    break;
            }
        }

        // Remaining slots are the game size minus the main count, e.g. game 649 with 2 main
        // numbers draws 4 of the sub numbers.
        prepareBall(subMainList, pMaxPickNum - mainList.size(), mainList);
	}

    @Override
    public void NumAdapterClicked() {
        // Plain mode: every selected number is a candidate and each ticket uses pMaxPickNum of
        // them.
        List<String> list = numadapter.getSelected();

        prepareBall(list);
    }
    /**
     * Main/sub overload: subMainStr is the pool, maxPick the free slots per ticket and main the
     * fixed numbers, which getRandomX later prepends from mainList. Save is disabled first so a
     * failed check never leaves it enabled.
     */
    private void prepareBall(List<String> subMainStr, int maxPick, List<String> main) {
		bsave.setEnabled(false);
		// Returns early when there are too few sub numbers for the remaining slots or no amount is
		// set. The exception is main numbers with no sub numbers, once an amount is set or in
		// rotate mode: save is enabled so getSystemRandom can fill the rest on press.
		if( subMainStr.size() < maxPick || !(totalMoney > 0)){
            if(mainList.size() > 0 && subMainStr.size() == 0
                    && (totalMoney > 0 || getString(R.string.TAG_ROTATE_NUMBER).equalsIgnoreCase(_moneyDesc))){
                bsave.setEnabled(true);
            }
			return;
		}

        // For example, 8 sub numbers choosing 4 slots gives 70 combinations.
        _listOfBalls = Combination.of(subMainStr,maxPick);

        // Game 638 tickets need a second-zone number, so one random number is drawn when the user
        // has chosen none; an existing choice is kept.
        if(pLottoType == 638){
			if(zone2Ball.size() <= 0 ) {
				LottoAll lottoZone2 = new LottoAll(maxBalls, pMaxPickNum, 8, false);

				int[] zone2Random = lottoZone2.getRandom1();
				String zone2Next = String.format("%02d",zone2Random[0]);

				zone2Ball.add(zone2Next);
			}
        }

        // Save is allowed only when there are at least as many distinct combinations as tickets,
        // e.g. 70 combinations cover 10 tickets but 3 do not cover 4.
        if(_listOfBalls.getCombinationCount().longValue() < totalPots ){
			bsave.setEnabled(false);
		}else{
			bsave.setEnabled(true);
		}
	}

    /**
     * Plain overload: unlike the main/sub one it does not disable save first, so an early return
     * leaves the button as it was.
     */
    private void prepareBall(List<String> list) {
        if( list.size() < pMaxPickNum || !(totalMoney > 0)){
            return;
        }
        _listOfBalls = Combination.of(list,pMaxPickNum);
        Log.d(TAG, _listOfBalls.getCombinationCount() + "");
        if(pLottoType == 638){

            if(zone2Ball.size() <= 0 ) {
                LottoAll lottoZone2 = new LottoAll(maxBalls, pMaxPickNum, 8, false);

                int[] zone2Random = lottoZone2.getRandom1();
                String zone2Next = String.format("%02d", zone2Random[0]);

                zone2Ball.add(zone2Next);
            }
        }
        if(_listOfBalls.getCombinationCount().longValue() < totalPots ){
            bsave.setEnabled(false);
        }else{
            bsave.setEnabled(true);
        }
    }

    @Override
    public void NumAdapter2Clicked() {
        List<String> list = numadapter.getSelected();

        zone2Ball.clear();
        List<String> list2 = numadapter2.getSelected();
        for(String s : list2){
            zone2Ball.add(s);
        }

        if(totalMoney > 0) {
            prepareBall(list);
        }
    }

	/**
	 * Fills the money spinner from the string array of the current game; for any other game type
	 * no adapter or listener is installed.
	 */
	private void GenerateMoneyPick() {
		Resources res = getResources();
		ArrayList<HashMap<String, String>> moneyList = new ArrayList<HashMap<String, String>>();
		final String[] valuesLotto;
		switch (pLottoType) {
			case 539:
				valuesLotto = res.getStringArray(R.array.lotto539);
				break;
			case 649:
				valuesLotto = res.getStringArray(R.array.lotto649);
				break;
			case 638:
				valuesLotto = res.getStringArray(R.array.lotto638);
				break;
			case 740:
				valuesLotto = res.getStringArray(R.array.lotto740);
				break;

			default:
				valuesLotto = null;
				break;
		}
		if (valuesLotto != null) {

			for (String val : valuesLotto) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("MoneyDesc", val);
				moneyList.add(map);
			}

			SimpleAdapter adapter = new SimpleAdapter(SelfChooseActivity.this, moneyList, R.layout.pick_money,
					new String[] { "MoneyDesc" }, new int[] { R.id.moneyDesc });
			spinnerMoney.setAdapter(adapter);
			// Until the listener fires, the first array entry counts as the current choice.
			_moneyDesc = valuesLotto[0].toString();
			// OnItemSelectedListener
			spinnerMoney.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View current, int pos, long id) {
					TextView theTextView = (TextView) current.findViewById(R.id.moneyDesc);
					_moneyDesc = theTextView.getText().toString();

                    // Rotate mode hides these controls, so every selection first shows them again.
                    switchMain.setVisibility(View.VISIBLE);
                    radioButton1.setVisibility(View.VISIBLE);
                    radioButton2.setVisibility(View.VISIBLE);

					// The check entry clears the amount, so neither prepareBall overload can
					// enable save.
					if (theTextView.getText().toString().equalsIgnoreCase(getString(R.string.TAG_PLAY_CHECK))){
                        chooseResult.setText("");
                        chooseResult.setVisibility(View.INVISIBLE);
                        bsave.setEnabled(false);
                        totalMoney = 0;
                        return;
                    }

					// Rotate forces main mode and resets the grid. Radio 1 is checked so picks
					// become main numbers, and the amount is cleared because the ticket count
					// later comes from the packages.
					if (theTextView.getText().toString().equalsIgnoreCase(getString(R.string.TAG_ROTATE_NUMBER))){

                        isEnableMain = true;
                        BindUI();

                        switchMain.setVisibility(View.GONE);
                        radioButton1.setVisibility(View.GONE);
                        radioButton2.setVisibility(View.GONE);

                        radioButton1.setChecked(true);
                        totalMoney = 0;
                        return;
                    }

                    // Entries ending in 元 carry their amount as the text before it, e.g. "200元"
                    // gives 200, which is 4 tickets at a divisor of 50.
                    int position = theTextView.getText().toString().indexOf("元");
                    if( position != -1) {
                        totalMoney = Long.valueOf(theTextView.getText().toString().substring(0, position));

                        chooseResult.setText("");
                        chooseResult.setVisibility(View.INVISIBLE);
                    }else{
                        // Any other entry asks for a custom amount.
                        final EditText input = new EditText(SelfChooseActivity.this);
                        input.setInputType(InputType.TYPE_CLASS_NUMBER);
                        // No fixed amount selected, so show a pop-up asking for the amount of money to invest
                        new AlertDialog.Builder(SelfChooseActivity.this).setTitle(getString(R.string.msg_title_info))
                                .setMessage(getString(R.string.msg_setting_self)).setView(input)
                                .setPositiveButton(getString(R.string.msg_confire_ok),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {

                                                // An empty entry resets the amount and disables
                                                // save, like the check entry.
                                                if(input.getText().length() == 0 ){
                                                    Toast.makeText(SelfChooseActivity.this,
                                                            getString(R.string.msg_setting_money), Toast.LENGTH_SHORT)
                                                            .show();

                                                    chooseResult.setText("");
                                                    chooseResult.setVisibility(View.INVISIBLE);
                                                    bsave.setEnabled(false);
                                                    totalMoney = 0;
                                                    return;

                                                }
                                                try {
                                                    totalMoney = Long.valueOf(input.getText().toString());
                                                } catch (NumberFormatException e) {
                                                    totalMoney = Long.MAX_VALUE;
                                                }
                                                // Amounts above 200000, or too long for a long, are
                                                // rejected and reset to zero, as an empty entry is.
                                                if(totalMoney > 200000 ){
                                                    Toast.makeText(SelfChooseActivity.this,
                                                            getString(R.string.msg_setting_money_over_limit),
                                                            Toast.LENGTH_SHORT).show();

                                                    chooseResult.setText("");
                                                    chooseResult.setVisibility(View.INVISIBLE);
                                                    bsave.setEnabled(false);
                                                    totalMoney = 0;
                                                    return;
                                                }
                                                // The accepted amount is shown, e.g. "300 元".
                                                chooseResult.setText(String.format("%d %s", totalMoney, "元"));
                                                chooseResult.setVisibility(View.VISIBLE);

                                                // The dialog result is applied here; the call below
                                                // has already run with the earlier totalMoney,
                                                // because show does not wait for the answer.
                                                doProcessMoney(totalMoney);
                                            }
                                        }).show();
                    }
					// Runs for the 元 entries and, with the current amount, right after the
					// custom-amount dialog opens.
					doProcessMoney(totalMoney);

					Log.d("DESC", theTextView.getText() + "");
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
		}
	}

	/**
	 * Rebuilds the number grid for the current game and mode. It clears mainList, subMainList and
	 * _listOfBalls, but totalMoney, totalPots and zone2Ball keep their values.
	 */
	private void BindUI() {
		layoutBallZone2Choose.setVisibility(View.GONE);
		layoutBallZone2.setVisibility(View.GONE);
        mainList = null;
        subMainList = null;
		_listOfBalls = null;
		bsave.setEnabled(false);

		// Per game: 539 uses 5 of 39, 649 uses 6 of 49, 638 uses 6 of 38 plus a second grid, and
		// 740 uses 7 of 40. Main mode limits the adapter to pMaxPickNum picks; plain mode allows
		// up to maxBalls.
		switch (pLottoType) {
		case 539:
			pMaxPickNum = 5;
			maxBalls = 39;
			if(isEnableMain){
				numadapter = new NumberAdapter(this, pLottoType, pMaxPickNum, maxBalls, main_flag + "");
			}else{
				numadapter = new NumberAdapter(this, pLottoType, maxBalls, maxBalls);
			}
			numadapter.setListType();
			gv1.setClickable(true);
			gv1.setAdapter(numadapter);

            playDevidNum = 50;
			break;
		case 649:
			pMaxPickNum = 6;
			maxBalls = 49;
			if(isEnableMain){
				numadapter = new NumberAdapter(this, pLottoType, pMaxPickNum, maxBalls, main_flag + "");
			}else{
				numadapter = new NumberAdapter(this, pLottoType, maxBalls, maxBalls);
			}
			numadapter.setListType();
			gv1.setClickable(true);
			gv1.setAdapter(numadapter);
            playDevidNum = 50;
            break;
		case 638:
			pMaxPickNum = 6;
			maxBalls = 38;
			if(isEnableMain){
				numadapter = new NumberAdapter(this, pLottoType, pMaxPickNum, maxBalls, main_flag + "");
			}else{
				numadapter = new NumberAdapter(this, pLottoType, maxBalls, maxBalls);
			}
			numadapter.setListType();
			gv1.setClickable(true);
			gv1.setAdapter(numadapter);

			// Only game 638 gets the second grid and shows the zone-2 layouts, which the start of
			// BindUI hides for every game.
			numadapter2 = new NumberAdapter2(this, pLottoType, 1, 8, true);
			numadapter2.setListType();
			gv2.setAdapter(numadapter2);
			layoutBallZone2Choose.setVisibility(View.VISIBLE);
			layoutBallZone2.setVisibility(View.VISIBLE);
            playDevidNum = 100;
			break;
		case 740:
			pMaxPickNum = 7;
			maxBalls = 40;
			if(isEnableMain){
				numadapter = new NumberAdapter(this, pLottoType, pMaxPickNum, maxBalls, main_flag + "");
			}else{
				numadapter = new NumberAdapter(this, pLottoType, maxBalls, maxBalls);
			}
			numadapter.setListType();
			gv1.setClickable(true);
			gv1.setAdapter(numadapter);
            playDevidNum = 100;
			break;

		default:
			break;
		}
	}

    /**
     * Only amounts that divide evenly into a positive ticket count are applied, e.g. game 638 with
     * 300 gives 3 tickets. With 250 nothing changes and totalPots keeps its last value.
     */
    private void doProcessMoney(long totalMoney) {
        long totalMoneyLeft = totalMoney % playDevidNum;
        long divRes = 0;
        divRes = totalMoney / playDevidNum;

        if (totalMoneyLeft == 0 && divRes > 0)
        {
            totalPots = divRes;
            // Main mode with picks re-runs the main/sub check; otherwise the plain grid selection
            // is checked.
            if (isEnableMain && mainList != null) {
                prepareBall(subMainList, pMaxPickNum - mainList.size(), mainList);
            } else {
                NumAdapterClicked();
            }
        }
    }


    /**
     * Needs prepareBall to have set _listOfBalls and the save handler to have set listsOfBalls.
     * num caps how many tickets are returned, while the sparse branch draws totalPots
     * combinations.
     */
    public List<List<String>> getRandomX(int num, boolean isUniq) {
        List<List<String>> pickedBalls = new ArrayList<>();
        // The ratio of tickets to combinations picks the method, e.g. 10 tickets from 70
        // combinations gives about 0.14, so every combination is listed and shuffled. Lower ratios
        // draw random indices instead.
        double calcRate = totalPots / _listOfBalls.getCombinationCount().floatValue();
		if( calcRate > 0.1) {
			for (List<String> balls : _listOfBalls) {
				// A combination printed as "[01, 05, 12]" becomes "01 05 12" and then the list 01,
				// 05, 12.
				String ballsStr = balls.toString().replace("[", "").replace("]", "").replace(",", "");
				// For 638 each zone-2 number gives a separate ticket, joined to the last number,
				// e.g. "33-03", so there can be more entries than combinations.
				if (pLottoType == 638) {
					for (String s : zone2Ball) {
						String ballsZone2 = ballsStr + "-" + s;
						List<String> tmp_data = Arrays.asList(ballsZone2.split(" "));
						listsOfBalls.add(tmp_data);
					}
				} else {
					List<String> tmp_data = Arrays.asList(ballsStr.split(" "));
					listsOfBalls.add(tmp_data);
				}


			}
			List<List<String>> randomBalls = new ArrayList<List<String>>(listsOfBalls.size());
			for (List<String> s : listsOfBalls) {
				randomBalls.add(s);
			}
			int randomPos = 0;
			List<String> randomGet;
			// Each position is swapped with a random one. A draw of 0 is moved to 1, so index 0 is
			// swapped only on its own turn. With one entry the index is forced to 0, because index
			// 1 would be out of range.
			for (int i = 0; i <= listsOfBalls.size() - 1; i++) {
				randomPos = (int) (Math.random() * listsOfBalls.size());
				if (randomPos == 0) {
					randomPos = 1;
				}
				if (listsOfBalls.size() == 1) {
					randomPos = 0;
				}


				randomGet = randomBalls.get(i);
				randomBalls.set(i, randomBalls.get(randomPos));
				randomBalls.set(randomPos, randomGet);

			}

			// Takes the first num shuffled entries, or every entry when there are fewer.
			for (int j = 0; j <= (num - 1); j++) {
				if (j < randomBalls.size()) {
					pickedBalls.add(randomBalls.get(j));
				}
			}
		}else{
			// Collects distinct 1-based combination indices until there are totalPots of them. The
			// loop can finish only if totalPots is no larger than the combination count, which
			// prepareBall checks before enabling save.
			Map<BigInteger, String> map = new HashMap<BigInteger, String>();
			while (map.size() < totalPots) {
				BigInteger key = BigInteger.valueOf(new Random().nextInt(_listOfBalls.getCombinationCount().intValue()) + 1);
				if (!map.containsKey(key)) {
					map.put(key, _listOfBalls.getCombination(key).toString());
				}
			}
			for (Map.Entry<BigInteger, String> balls : map.entrySet()) {
				String ballsStr = balls.getValue().toString().replace("[", "").replace("]", "").replace(",", "");
				if (pLottoType == 638) {
					for (String s : zone2Ball) {
						String ballsZone2 = ballsStr + "-" + s;
						List<String> tmp_data = Arrays.asList(ballsZone2.split(" "));
						listsOfBalls.add(tmp_data);
					}
				} else {
					List<String> tmp_data = Arrays.asList(ballsStr.split(" "));
					listsOfBalls.add(tmp_data);
				}
			}
			List<List<String>> randomBalls = new ArrayList<List<String>>(listsOfBalls.size());
			for (List<String> s : listsOfBalls) {
				randomBalls.add(s);
			}

			int randomPos = 0;
			List<String> randomGet;
			for (int i = 0; i <= listsOfBalls.size() - 1; i++) {
				randomPos = (int) (Math.random() * listsOfBalls.size());
				if (randomPos == 0) {
					randomPos = 1;
				}
				if (listsOfBalls.size() == 1) {
					randomPos = 0;
				}


				randomGet = randomBalls.get(i);
				randomBalls.set(i, randomBalls.get(randomPos));
				randomBalls.set(randomPos, randomGet);
			}

			for (int j = 0; j <= (num - 1); j++) {
				if (j < randomBalls.size()) {
					pickedBalls.add(randomBalls.get(j));
				}
			}
		}
		// Main numbers come first in every ticket, followed by the drawn sub numbers.
		if(mainList != null && mainList.size() > 0){
			List<List<String>> listsOfBallTmp = new ArrayList<List<String>>();
			for (List<String> balls : pickedBalls) {
				List<String> listBalls = new ArrayList<String>();
                //在合併主副號
                listBalls.addAll(mainList);
				listBalls.addAll(balls);
				listsOfBallTmp.add(listBalls);
			}
            //再合併主副號的排列
			return listsOfBallTmp;
		}else {
			return pickedBalls;
		}

    }

    /**
     * Ticket packages for the rotate entry, built by getSystemRandom when there are main numbers
     * but no sub numbers.
     */
    private List<List<String>> onlyMainPackageAll = new ArrayList<>();

    /**
     * Builds a random sub pool from LottoAll draws and passes it to prepareBall; the num argument
     * is not read.
     */
    public void getSystemRandom(int num) {
        List<String> mapBalls;
        LottoAll lotto;
        int digital = 0;
        lotto = new LottoAll(maxBalls, pMaxPickNum, digital, false);

        int randomPoolMax = maxBalls;
        Map<Integer, String> map = new HashMap<>();

        if(mainList != null && mainList.size() > 0 ){
            // Main numbers are parsed to ints, e.g. "07" becomes 7; a non-numeric entry would
            // throw.
            int[] a = mainList.stream().mapToInt(Integer::valueOf).toArray();
            int[] mainBalls = new int[randomPoolMax];
            for(int i=0; i<randomPoolMax; i++)
                mainBalls[i]=i+1;
            // Packages are built only when the user picked no sub numbers.
            if(subMainList == null || subMainList.size() == 0) {
                onlyMainPackageAll = lotto.getPkgAll2(a, pLottoType, zone2Ball);
            }

            // For example, game 539 with 2 main numbers leaves 37 candidates, and the loop below
            // stops at 35 distinct non-main numbers.
            randomPoolMax = randomPoolMax - mainList.size();

            // Collect random balls that are not main numbers
            while (map.size() < randomPoolMax - 2) {
                int[] balls = lotto.getRandomN();
                for (int n : balls) {
					// Drawn numbers are compared with mainList in two-digit form, so main keys
					// must use that form to be excluded.
					if (!map.containsKey(n) && !mainList.contains(String.format("%02d", n))) {
						map.put(n, String.format("%02d", n));
					}
                }
            }

            Log.d(TAG, "mainList.size():" + mainList.size());
            Log.d(TAG, "limitBalls:" + randomPoolMax);
            Log.d(TAG, "mapBalls.size():" + map.size());

            map.entrySet().stream().sorted(Map.Entry.comparingByKey());
            mapBalls = new ArrayList<>(map.values());

            prepareBall(mapBalls,pMaxPickNum - mainList.size(), mainList);
            for(String s : mapBalls){
                Log.d(TAG, "balls:"+s);
            }
        }else{
            // Plain mode collects maxBalls - 1 distinct numbers, e.g. 38 of 39, as the candidate
            // pool.
            randomPoolMax = maxBalls;
            while (map.size() < randomPoolMax-1) {
                int[] balls = lotto.getRandomN();
                for (int n : balls) {
                    if (!map.containsKey(n)) {
                        map.put(n, String.format("%02d", n));
                    }
                }
            }

            mapBalls = new ArrayList<>(map.values());
            prepareBall(mapBalls);

        }

    }

    /**
     * Copies an Integer list into an int array; a null element throws during unboxing.
     */
    static int[] toIntArray(final List<Integer> list) {
        final int[] ret = new int[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            ret[i] = list.get(i);
        }
        return ret;
    }
}
