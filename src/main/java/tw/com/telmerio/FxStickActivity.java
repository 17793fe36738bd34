/*
 * Screen that lists several rows of picked numbers, turns them into combined bets and sends them
 * on to a QR-code screen. Rows come from a StickParcel in the launching intent, or are built
 * blank. Tapping a row passes the rows to FxStickSubActivity. ReCalc feeds the parcel's row texts
 * to tryCalcPots, which builds StickNumber objects, per-row number lists, main flags and a
 * second-zone spread, and asks fx01_Combination.v_comb for the combination list. Submitting
 * converts each combination with transform, joins the results, asks for a period count in a
 * dialog, then starts QRCodeActivity. Radio buttons, shown for three game codes, set the pick type
 * that tryCalcPots applies.
 */
package tw.com.telmerio;

import android.app.AlertDialog;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tw.com.telmerio.utility.StickParcel;
import tw.com.telmerio.utility.fx01_Combination;

/**
 * Extends CommonActionBarActivity, which supplies title and the p-prefixed fields read in
 * onCreate; ReCalc and triggerItemClickCallback are overrides of its supertypes.
 */
public class FxStickActivity extends CommonActionBarActivity {

    /**
     * Number of blank rows prepareStick builds when there is no parcel; each bindUI case sets it
     * from pLottoRawNum before calling prepareStick.
     */
    private int rawNum = 6;
    private int listType;
    private int selectType = 0;

    private String selectName = "";
    private Spinner spinnerTime;
    private LinearLayout linearLayout;
    private List<RadioButton> radioButtonList;
    private ListView lv;
    private ArrayList<HashMap<String, String>> mlist_general;
    /**
     * Holds the row items, the selected row number and the sorted row texts; ReCalc does nothing
     * while it is null.
     */
    private StickParcel MapInfo = null;

    Button button_reset = null;
    Button button_submit = null;
    String titleBar;
    Map<Integer, String> lastMap = new HashMap<>();

    public int getZone2Ind() {
        return zone2Ind;
    }

    public void setZone2Ind(int zone2Ind) {
        this.zone2Ind = zone2Ind;
    }

    /**
     * Reset to 0 by every bindUI(true) call.
     */
    int zone2Ind= 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Pick type that tryCalcPots applies for 5392, 6382 and 6492. The default 2 equals the value
     * the first radio button sets, and onCreate replaces it with LOTTO_SP_TYPE, which also
     * defaults to 2.
     */
    int type = 2;

    /**
     * Cleared to null by every bindUI(true) call.
     */
    HashMap<String, Integer> currentMap;

    public HashMap<String, Integer> getCurrentMap() {
        return currentMap;
    }

    public void setCurrentMap(HashMap<String, Integer> currentMap) {
        this.currentMap = currentMap;
    }

    /**
     * Strips every square bracket and whitespace, splits on commas, then joins the values with one
     * value moved behind a dash; type picks which value that is.
     */
    public static String transform(String input , int type)
    {
        String _ret = "";
        String uploadTxt = input;
        uploadTxt= uploadTxt.replaceAll("[\\[\\]\\s]", "");
        String[] tmp = uploadTxt.split(",");
        int i=0;
        // For "[01, 02, 03]", type 1 gives "0203-01" and type 2 gives "0102-03"; any other type
        // returns an empty string.
        if(type == 1) //bottom
        {
            StringBuilder builder = new StringBuilder();
            for (i=1;i<tmp.length;i++)
            {
                builder.append(tmp[i]) ;
            }
            _ret =builder.toString()+ "-" + tmp[0];

        }
        else if(type == 2) //top
        {
            StringBuilder builder = new StringBuilder();
            for (i=0;i<tmp.length-1;i++)
            {
                builder.append(tmp[i]) ;
            }
            _ret =builder.toString()+ "-" + tmp[tmp.length-1];
        }
        return _ret;
    }

    /**
     * Same joining as the two-argument form, but the layout comes from the brackets inside the
     * text; the submit handler runs it on every combination string.
     */
    public static String transform(String input)
    {
        String trimmed = input.trim();
        int type;
        // "[[" 開頭取最後一個為腳, "]]" 結尾取第一個為腳, 否則直接串接
        if(trimmed.contains("[["))
            type = 2;
        else if(trimmed.contains("]]"))
            type = 1;
        else
            type = 3;
        // The bracket tests use contains anywhere in the text, and "[[" is tested first, so it
        // wins when both pairs appear. "[[01, 02], 03]" gives "0102-03", "[01, [02, 03]]" gives
        // "0203-01" and "[01, 02, 03]" gives "010203".
        String uploadTxt = trimmed;
        if(uploadTxt.startsWith("[") && uploadTxt.endsWith("]"))
            uploadTxt = uploadTxt.substring(1, uploadTxt.length() - 1);
        uploadTxt = uploadTxt.trim().replaceAll("[\\[\\]\\s]", "");
        String[] tmp = uploadTxt.split(",");
        StringBuilder builder = new StringBuilder();
        String _ret;
        int i;
        // A single value with type 2, such as "[[05]]", leaves nothing before the dash and yields
        // "-05".
        if(type == 1)
        {
            for (i=1;i<tmp.length;i++)
            {
                builder.append(tmp[i]) ;
            }
            _ret =builder.toString()+ "-" + tmp[0];
        }
        else if(type == 2)
        {
            for (i=0;i<tmp.length-1;i++)
            {
                builder.append(tmp[i]) ;
            }
            _ret =builder.toString()+ "-" + tmp[tmp.length-1];
        }
        else
        {
            // With no double brackets every value is concatenated; an empty input yields an empty
            // string.
            for (i=0;i<tmp.length;i++)
            {
                builder.append(tmp[i]) ;
            }
            _ret =builder.toString();
        }
        return _ret;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottosticklist);
        // 傳遞資料
        Intent intent = getIntent();
        // getExtras() is dereferenced for each read, so the launching intent must carry extras;
        // TITLE, LOTTO_TYPE and LOTTO_STICK_INFO have no defaults here.
        title = intent.getExtras().getString("TITLE");
        pLottoType = intent.getExtras().getInt("LOTTO_TYPE");
        pMultiPeriodInd = intent.getExtras().getInt("MULTI_PERIOD_IND", 1);
        pPreOderInd = intent.getExtras().getInt("PRE_ORDER_IND", 0);
        pNumberPerDraw = intent.getExtras().getInt("NUMBER_PER_DRAW", 5);
        pLottoSubType = intent.getExtras().getString("LOTTO_SUB_TYPE", getString(R.string.type1));
        pLottoListType = intent.getExtras().getInt("LOTTO_LIST_TYPE", 0);
        pLottoTime = intent.getExtras().getInt("LOTTO_TIME", 1);
        pLottoRawNum = intent.getExtras().getInt("LOTTO_RAW_NUM", 7);
        pLottoSPType = intent.getExtras().getInt("LOTTO_SP_TYPE", 2);
        // Without this extra, getSerializableExtra returns null, so bindUI builds blank rows and
        // ReCalc does nothing.
        MapInfo = (StickParcel) intent.getSerializableExtra("LOTTO_STICK_INFO");
        // Keeps the pick type sent back as LOTTO_SP_TYPE, so a radio choice survives the round
        // trip through the launching intent.
        type = pLottoSPType;

        linearLayout = (LinearLayout) findViewById(R.id.linearLayoutChooseType);
        // Hidden here; bindUI shows it only for 5392, 6382 and 6492.
        linearLayout.setVisibility(View.GONE);

        lv = (ListView) findViewById(R.id.listView);

        radioButtonList = new ArrayList<>();

        RadioButton r1 = (RadioButton) findViewById(R.id.rbutton01);
        RadioButton r2 = (RadioButton) findViewById(R.id.rbutton02);
        RadioButton r3 = (RadioButton) findViewById(R.id.rbutton03);
        RadioButton r4 = (RadioButton) findViewById(R.id.rbutton04);

        // The list order matters: the radio loop below maps positions to types 2 to 5, and bindUI
        // hides the last entry for 5392 and 6492.
        radioButtonList.add(r1);
        radioButtonList.add(r2);
        radioButtonList.add(r3);
        radioButtonList.add(r4);
        spinnerTime = (Spinner) findViewById(R.id.spinnerMoney);
        //底下單
        button_submit = (Button) findViewById(R.id.button_submit);
        button_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // The button is enabled only after tryCalcPots finds a non-empty list_transfer. A
                // count above CONST_STICK_MAX shows a limit dialog and returns before any intent
                // is built.
                if(list_transfer.size() > GlobalApplication.CONST_STICK_MAX)
                {
                    new AlertDialog.Builder(FxStickActivity.this)
                            .setMessage( String.format(getString(R.string.msg_fail_package_stick_max_limit), GlobalApplication.CONST_STICK_MAX))
                            .setIcon(R.drawable.dealer)
                            .setTitle(getString(R.string.msg_title_info))
                            .setPositiveButton(getString(R.string.msg_confire_ok), null)
                            .show();
                    return;
                }
                // Two combinations "[[01, 02], 03]" and "[[04, 05], 06]" give "0102-03,0405-06".
                String transStr = "";
                int counter=0;
                for(String item: list_transfer)
                {
                    String subTitle = transform(item);
                    if(counter>0)
                        transStr+=",";
                    transStr+= subTitle;
                    counter++;
                }

                final Intent intent = new Intent(FxStickActivity.this, QRCodeActivity.class);
                intent.putExtra("TITLE", "QRCode-" + title);
                intent.putExtra("LOTTO_TYPE", pLottoType);
                intent.putExtra("LOTTO_DATA", transStr);
                intent.putExtra("MULTI_PERIOD_IND", pMultiPeriodInd);
                intent.putExtra("PRE_ORDER_IND", pPreOderInd);
                intent.putExtra("NUMBER_PER_DRAW", pNumberPerDraw);
                intent.putExtra("LOTTO_TIME", pLottoTime);
                intent.putExtra("LOTTO_SUB_TYPE", pLottoSubType);

                // 彈出選擇連開期數dialog
                final Resources resources = getResources();
                // Period choices come from R.array.lottotime; each entry must be numeric text
                // because the listener parses it with Integer.parseInt.
                final ArrayList<HashMap<String, String>> data = new ArrayList<>();
                String[] contents = resources.getStringArray(R.array.lottotime);
                final Dialog dialogMultiple = new Dialog(FxStickActivity.this);
                dialogMultiple.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                dialogMultiple.setContentView(R.layout.custom_dialog_picktime);
                dialogMultiple.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.dealer);
                dialogMultiple.setTitle(getString(R.string.ver_choose_periods));
                final Spinner spinnerTimes = (Spinner) dialogMultiple.findViewById(R.id.spinnerMoney);
                Button declineButton = (Button) dialogMultiple.findViewById(R.id.declineButton);
                final TextView textViewPeriodDesc = (TextView) dialogMultiple.findViewById(R.id.textViewPeriodDesc);

                // 塞期別選項資料
                if (contents != null) {
                    for (String lottoPeriod : contents) {
                        HashMap<String, String> item = new HashMap<>();
                        item.put("Periods", lottoPeriod);
                        data.add(item);
                    }

                    // set spinner
                    SimpleAdapter adapter = new SimpleAdapter(FxStickActivity.this, data, R.layout.pick_money, new String[]{"Periods"}, new int[]{R.id.moneyDesc});
                    spinnerTimes.setAdapter(adapter);

                    // Preselects the entry whose text equals the current pMultiPeriodInd, for
                    // example 1 matches "1"; if nothing matches, the spinner keeps its first
                    // entry.
                    int i = 0;
                    for (HashMap<String, String> item : data) {
                        if (item.get("Periods").equalsIgnoreCase(pMultiPeriodInd + "")) {
                            spinnerTimes.setSelection(i);
                            break;
                        }
                        i += 1;
                    }

                    spinnerTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            TextView _tvItem = (TextView) view.findViewById(R.id.moneyDesc);
                            // Reads the number back from the row's text view, not from data, and
                            // shows the period description only for more than one period.
                            pMultiPeriodInd = Integer.parseInt(_tvItem.getText().toString());
                            textViewPeriodDesc.setVisibility(View.GONE);
                            if (pMultiPeriodInd > 1)
                                textViewPeriodDesc.setVisibility(View.VISIBLE);
                            Log.d("DESC", _tvItem.getText() + "");
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }

                declineButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Replaces the MULTI_PERIOD_IND put before the dialog opened, so
                        // QRCodeActivity receives the spinner's choice. The activity starts only
                        // from this button.
                        intent.putExtra("MULTI_PERIOD_IND", pMultiPeriodInd);
                        startActivity(intent);
                        dialogMultiple.dismiss();
                    }
                });
                dialogMultiple.show();
            }
        });
        //重填
        button_reset = (Button) findViewById(R.id.button_reset);
        button_reset.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // Dropping the parcel makes bindUI build blank rows with the submit button
                // disabled, and ReCalc stays a no-op while MapInfo is null.
                MapInfo=null;
                bindUI(true);
            }
        });

        // Runs before the radio buttons are matched, so pLottoSubType has already been emptied for
        // the single-type games.
        bindUI(true);


        SegmentedGroup segmented2 = (SegmentedGroup) findViewById(R.id.segmented);
        segmented2.setTintColor(R.color.black);

        // Types start at 2: rbutton01 sets 2, rbutton02 sets 3, rbutton03 sets 4 and rbutton04
        // sets 5.
        int i = 2;
        for (RadioButton rbtn: radioButtonList) {
            final int radioType = i;
            rbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked)
                    {
                        setType(radioType);
                        pLottoSubType = buttonView.getText().toString();
                    }
                    // Runs on uncheck as well as check, so each changed button triggers a
                    // recompute; only a checked one changes the type and pLottoSubType.
                    ReCalc();
                }
            });
            // setChecked fires the listener registered just above when the state changes, so a
            // matching button sets the type and recomputes.
            if (rbtn.getText().toString().equalsIgnoreCase(pLottoSubType))
                rbtn.setChecked(true);
            i++;
        }
        // Final recompute once the type is settled; it does work only when a parcel came with the
        // intent.
        ReCalc();
        setTitle(title);
    }
    @Override
    public void ReCalc()
    {
        // Passes the parcel's row texts and its second-zone choice to tryCalcPots.
        if(MapInfo!=null) {
            tryCalcPots(MapInfo.getSortResult(), MapInfo.getButtonZone2SelfChoose());
        }
    }
    /**
     * Combination strings from v_comb; set to null at the start of every tryCalcPots run and
     * whenever nothing results.
     */
    List<String> list_transfer;
    public void tryCalcPots(Map<Integer, String> curMap, int zone2SelfChoose)
    {
        // curMap keys are 1-based row numbers mapped to row texts. An empty or null map disables
        // the submit button with the plain label; an empty item list returns with the button left
        // as it was.
        list_transfer=null;
        if(curMap==null || curMap.size() == 0) {
            button_submit.setText(String.format("%s", getString(R.string.ButtonPackage)));
            button_submit.setEnabled(false);
            return;
        }

        if (MapInfo.getItems().size() <= 0)
            return;
        ArrayList<StickNumber> sn_list = new ArrayList<>();
        // 分析輸入的號碼
        int item_idx=0;
        for( ; item_idx < MapInfo.getItems().size(); item_idx++)
        {
            HashMap<String, String> item = MapInfo.getItems().get(item_idx);
            // Rows without an entry in curMap are left out of sn_list entirely, so the later "last
            // row" means the last row present.
            if(!curMap.containsKey(item_idx+1)) {
                continue;
            }
            String rowText = curMap.get(item_idx+1);
            // A prefix before a colon at any position after the first character is dropped:
            // "1:01,02" keeps "01,02", while a "2" prefix empties the row, which then splits into
            // one empty entry.
            if(rowText.indexOf(":")>0)
            {

                String[] tt = rowText.split(":");
                if(tt.length>0)
                {
                    rowText=tt[1];
                    switch (tt[0])
                    {
                        case "2":
                            rowText="";
                            break;
                    }
                }
            }

            String[] tmp = rowText.split(",");
            // main_flag must parse as an integer; rows built by prepareStick carry "0".
            StickNumber _sn = new StickNumber(Integer.parseInt(item.get("main_flag")) != 0, pLottoType, item_idx + 1, tmp,  zone2SelfChoose);
            // Only these three game codes receive the radio-selected pick type.
            if(pLottoType == 6492 || pLottoType == 6382 || pLottoType==5392  )
            {
                _sn.setPickType(getType());
            }
            sn_list.add(_sn);
        }

        List<List<String>> sn_combination = new ArrayList<List<String>>();
        List<String> Z2_spread=new ArrayList<String>();
        int Rmax = 0;
        int Rmin = 0;
        // Starts at -1, is 2 for game 638, and becomes zone2SelfChoose when the last row reports
        // type 638 and has input; it is passed to v_comb.
        int zone=-1;
        if(pLottoType == 638)
            zone=2;
        String mainStr="";
        for(int z = 0; z < sn_list.size(); z++)
        {
            StickNumber _sn = sn_list.get(z);
            if(!_sn.hasInputNumber()) //沒有任何選號，本區不參與運算
                continue;

            List<String> combn = new ArrayList<String>(Arrays.asList(_sn.getNumbers()));
            // Overwritten for every row with input, so the last such row's maximum is what v_comb
            // receives.
            Rmax=_sn.getMaxBall();
            Rmin=_sn.getMinStick();
            int _size = _sn.getNumbers().length;
            if(_size>0)
                Rmin = _size;

            // Records the main flag of the first three entries with input, the zones that
            // v_comb filters; for example main, not main, main gives "1,0,1".
            if(mainStr.length()<5) {
                if(_sn.isMainCheck())
                {
                    if(mainStr.length()>0)
                        mainStr+=",1";
                    else
                        mainStr+="1";
                }
                else
                {
                    if(mainStr.length()>0)
                        mainStr+=",0";
                    else
                        mainStr+="0";
                }
            }

            // For type 638 the last row is the second zone. It is kept out of sn_combination and
            // sets Z2_spread instead: its own numbers when zone2SelfChoose is 0 or 1, otherwise
            // "01" to "08".
            if(z == sn_list.size()-1 && _sn.getLottoType() == 638) //最後一區
            {
                if(_sn.getLottoType() == 638)
                {
                    //脚球判断
                    if( (zone2SelfChoose==1|| zone2SelfChoose==0) )
                    {
                        Z2_spread = new ArrayList<String>(Arrays.asList(_sn.getNumbers()));
                    }
                    else
                    {
                        //全部脚球
                        for(int i =1; i <= 8;i++)
                        {
                            Z2_spread.add(String.format("%02d", i));
                        }
                    }
                    zone=zone2SelfChoose;
                }
            }
            else
            {
                // Every other row with at least one number joins sn_combination in row order.
                if(combn.size()>0)
                    sn_combination.add(combn);
            }

        }

        fx01_Combination fc = new fx01_Combination();
        if(mainStr.length() >0 )
        {
            // Pads to three flags: "1" becomes "1,0,0", "1,0" becomes "1,0,0", and five characters
            // already hold three. An empty mainStr means no row had input, so v_comb is skipped
            // and list_transfer stays null.
            switch (mainStr.length()) {
                case 1:
                    mainStr = mainStr + ",0,0";
                    break;
                case 3:
                    mainStr = mainStr + ",0";
                    break;
            }
            // Whenever no second-zone numbers were taken above, the full spread "01" to "08" is
            // used.
            if (Z2_spread.size() == 0)
            {
                //脚球判断
                for (int i = 1; i <= 8; i++) {
                    Z2_spread.add(String.format("%02d", i));
                }
            }

            // When all three flags are off, "-1" is passed instead of "0,0,0".
            if (mainStr.equalsIgnoreCase("0,0,0"))
                list_transfer = fc.v_comb(sn_combination, Rmax, "-1", Z2_spread, zone);
            else
                list_transfer = fc.v_comb(sn_combination, Rmax, mainStr, Z2_spread, zone);

            if (list_transfer != null) {
                Log.d("comb", list_transfer.size() + "");
                Log.d("comb", list_transfer.size() + "");
            } else
                list_transfer = null;
        }
        if(list_transfer == null || list_transfer.size()<=0)
        {
            button_submit.setText(String.format("%s", getString(R.string.ButtonPackage)));
            button_submit.setEnabled(false);
            return;
        }

        //重新設定按鈕文字, 總數

        button_submit.setText(String.format("%s(共%s柱)", getString(R.string.ButtonPackage), list_transfer.size()));
        // Reached only with a non-empty list; the label set just above appends the combination
        // count, such as 12.
        button_submit.setEnabled(true);

    }

    /**
     * Fills mlist_general, the list bindUI hands to the StickAdapter, from the parcel or as blank
     * rows.
     */
    private void prepareStick(int lottoType) {
        mlist_general= new ArrayList<>();
        // ArrayList.clone copies the list but not the row maps, so the rows stay shared with
        // MapInfo.
        if(this.MapInfo != null)
            mlist_general = (ArrayList<HashMap<String, String>>) this.MapInfo.getItems().clone();
        else {
            // Blank rows are numbered from 1 to rawNum, carry the game code and list type, and
            // start with empty numText.
            for (int i = 1; i <= rawNum; i++) {

                HashMap<String, String> temp = new HashMap<String, String>();
                temp.put("no", Integer.toString(i));
                temp.put("Lotto_Type_Id", Integer.toString(lottoType));
                temp.put("main_flag", "0");
                temp.put("numText", "");
                temp.put("listType", Integer.toString(listType));
                mlist_general.add(temp);
            }
        }
    }
    /**
     * True only while bindUI(true) is building the list; bindUI sets it from its argument first
     * and clears it at the end.
     */
    boolean isInitialBind;

    public boolean isInitialBind() {
        return isInitialBind;
    }

    public void setInitialBind(boolean initialBind) {
        isInitialBind = initialBind;
    }

    /**
     * Rebuilds the row list and adapter for pLottoType, and for the games with pick types shows
     * the type panel and the draw-count spinner. It ends with the submit button disabled and
     * plainly labeled, so ReCalc must run afterwards to enable it again.
     */
    private void bindUI(boolean isInitial) {
        String[] from = {"period_no"};
        int[] to = {R.id.c1};

        if(isInitial)
        currentMap=null;
        if(isInitial)
            zone2Ind = 0;
        setInitialBind(isInitial);
        // Game codes outside these seven set no adapter and leave rawNum and listType unchanged.
        switch (pLottoType) {
            case 539:
            {
                rawNum=pLottoRawNum;
                // The four single-type games empty pLottoSubType, so no radio button is matched in
                // onCreate and an empty sub-type is sent onward.
                pLottoSubType="";
                listType=pLottoListType;
                selectName=getString(R.string.lotto539);
                prepareStick(pLottoType);
                StickAdapter adapter = new StickAdapter(FxStickActivity.this, mlist_general, R.layout.raw_stick, from , to );
                lv.setAdapter(adapter);
            }
                break;
            case 638:
            {
                rawNum=pLottoRawNum;
                pLottoSubType="";
                listType=pLottoListType;
                selectName=getString(R.string.lotto638);
                prepareStick(pLottoType);
                StickAdapter adapter = new StickAdapter(FxStickActivity.this, mlist_general, R.layout.raw_stick, from , to );
                lv.setAdapter(adapter);
            }
                break;
            case 649:
            {
                rawNum=pLottoRawNum;
                pLottoSubType="";
                listType=pLottoListType;
                selectName=getString(R.string.lotto649);
                prepareStick(pLottoType);
                StickAdapter adapter = new StickAdapter(FxStickActivity.this, mlist_general, R.layout.raw_stick, from , to );
                lv.setAdapter(adapter);
            }
                break;
            case 740:
            {
                rawNum=pLottoRawNum;
                pLottoSubType="";
                listType=pLottoListType;
                selectName=getString(R.string.lotto740);
                prepareStick(pLottoType);
                StickAdapter adapter = new StickAdapter(FxStickActivity.this, mlist_general, R.layout.raw_stick, from , to );
                lv.setAdapter(adapter);
            }
                break;
            case 5392:
            {
                rawNum=pLottoRawNum;
                listType=pLottoListType;
                selectName=getString(R.string.lotto5392);

                prepareStick(pLottoType);
                StickAdapter adapter = new StickAdapter(FxStickActivity.this, mlist_general, R.layout.raw_stick, from , to );
                lv.setAdapter(adapter);
                // 5392 and 6492 hide the fourth radio button, leaving types 2 to 4; 6382 shows all
                // four.
                linearLayout.setVisibility(View.VISIBLE);
                //調整選項可見度
                for(int i=0;i<radioButtonList.size();i++)
                {
                    if(i==radioButtonList.size()-1) {
                        radioButtonList.get(i).setVisibility(View.GONE);
                    }
                    else
                    {
                        radioButtonList.get(i).setVisibility(View.VISIBLE);
                    }
                }
            }
            break;
            case 6382:
            {
                rawNum=pLottoRawNum;
                listType=pLottoListType;
                selectName=getString(R.string.lotto6382);

                prepareStick(pLottoType);
                StickAdapter adapter = new StickAdapter(FxStickActivity.this, mlist_general, R.layout.raw_stick, from , to );
                lv.setAdapter(adapter);
                linearLayout.setVisibility(View.VISIBLE);
                //調整選項可見度
                for(int i=0;i<radioButtonList.size();i++)
                {
                    radioButtonList.get(i).setVisibility(View.VISIBLE);
                }
            }
            break;
            case 6492:
            {
                rawNum=pLottoRawNum;
                listType=pLottoListType;
                selectName=getString(R.string.lotto6492);

                prepareStick(pLottoType);
                StickAdapter adapter = new StickAdapter(FxStickActivity.this, mlist_general, R.layout.raw_stick, from , to );
                lv.setAdapter(adapter);
                linearLayout.setVisibility(View.VISIBLE);
                //調整選項可見度
                for(int i=0;i<radioButtonList.size();i++)
                {
                    if(i==radioButtonList.size()-1) {
                        radioButtonList.get(i).setVisibility(View.GONE);
                    }
                    else
                    {
                        radioButtonList.get(i).setVisibility(View.VISIBLE);
                    }
                }
            }
            break;
        }
        // The draw-count spinner is filled only when the type panel is visible. Its choice goes to
        // pLottoTime, which both outgoing intents send as LOTTO_TIME.
        if(linearLayout.getVisibility() == View.VISIBLE)
        {
            Resources resources = getResources();
            final ArrayList<HashMap<String, String>> data = new ArrayList<>();
            String[] contents = resources.getStringArray(R.array.lottotime);

            // 塞期別選項資料
            if (contents != null) {
                for (String lottoPeriod : contents) {
                    HashMap<String, String> item = new HashMap<>();
                    item.put("Time", lottoPeriod);
                    data.add(item);
                }

                // set spinner
                SimpleAdapter adapter = new SimpleAdapter(FxStickActivity.this, data, R.layout.pick_money, new String[] {"Time"}, new int[] {R.id.moneyDesc});
                spinnerTime.setAdapter(adapter);

                int i = 0;
                for (HashMap<String, String> item: data) {
                    if (item.get("Time").equalsIgnoreCase(pLottoTime + "")) {
                        spinnerTime.setSelection(i);
                        break;
                    }
                    i += 1;
                }

                spinnerTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        TextView _tvItem = (TextView) view.findViewById(R.id.moneyDesc);
                        // Like the period dialog, this relies on every lottotime entry being
                        // numeric text.
                        pLottoTime = Integer.parseInt(_tvItem.getText().toString());
                        Log.d("DESC", _tvItem.getText() + "");
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        }
        //清單
        setInitialBind(false);
        button_submit.setEnabled(false);
        button_submit.setText(getString(R.string.ButtonPackage));

    }

    @Override
    public void triggerItemClickCallback(String no, ArrayList<HashMap<String, String>> item) {
        final Intent intent = new Intent(FxStickActivity.this, FxStickSubActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("LOTTO_TYPE", pLottoType);
        intent.putExtra("MULTI_PERIOD_IND", pMultiPeriodInd);
        intent.putExtra("PRE_ORDER_IND", pPreOderInd);
        intent.putExtra("NUMBER_PER_DRAW", pNumberPerDraw);
        intent.putExtra("LOTTO_SUB_TYPE", pLottoSubType);
        intent.putExtra("LOTTO_RAW_NUM", pLottoRawNum);
        intent.putExtra("LOTTO_TIME", pLottoTime);
        intent.putExtra("LOTTO_LIST_TYPE", pLottoListType);
        intent.putExtra("LOTTO_SP_TYPE", getType());
        // Creates the parcel on first use, then stores the row list and tapped row number in it so
        // it can be sent as LOTTO_STICK_INFO.
        if(this.MapInfo==null)
            this.MapInfo = new StickParcel();

        this.MapInfo.setItems(item);
        this.MapInfo.setNo(no);
        intent.putExtra("LOTTO_STICK_INFO", this.MapInfo);
        startActivity(intent);
    }
}
