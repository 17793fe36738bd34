/*
 * Lets the user pick zone-1 numbers on a grid, by hand or as a random pick of a typed count, then
 * turns that pick into "smart" ticket combinations for several play types and sends the chosen set
 * to QRCodeActivity. initial() builds the number adapter for the lotto type from the intent,
 * labels and disables the play-type buttons and attaches their send handlers. NumAdapterClicked,
 * NumAdapter2Clicked, the random-count dialog and the zone-2 mode switch all lead to ShowNumbers.
 * ShowNumbers clears arrayCandidate and refills it through LottoTypeSmartArray, enabling a button
 * only when the pick count fits that play type's range. A send calls getLottoNumber, which reads
 * arrayCandidate at the pressed button's index, so arrayCandidate, buttonSmart and textViewSmart
 * must stay index-aligned. Only type 638 shows a second zone, whose own or random numbers are
 * appended to every combination.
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
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import tw.com.telmerio.utility.LottoAll;
import tw.com.telmerio.utility.SmartArray;

/**
 * Reads and writes fields not declared in this class body: title, pLottoType, pMultiPeriodInd,
 * pPreOderInd, pNumberPerDraw, arrayCandidate and arry_results. onCreate fills the p-fields from
 * the launching intent, ShowNumbers and LottoTypeSmartArray rebuild arrayCandidate, and the period
 * spinner rewrites pMultiPeriodInd before each send.
 */
public class SmartActivity extends CommonActionBarActivity {

    private static final long serialVersionUID = 1L;

    /**
     * Hold the zone-2 mode selector and the zone-2 grid. onCreate hides both for every lotto type,
     * and only case 638 of initial() makes them visible again.
     */
    private LinearLayout layoutBallZone2Choose;
    private LinearLayout layoutBallZone2;

    /**
     * gv1 holds the zone-1 numbers for every type. gv2 holds zone 2 and is shown only while the
     * segmented control is in self-choose mode.
     */
    private GridView gv1;
    private GridView gv2;
    /**
     * numadapter is replaced on each initial() call, so the selection held by the previous adapter
     * is discarded. numadapter2 is created only in case 638 and stays null for the other types.
     */
    private NumberAdapter numadapter;
    private NumberAdapter2 numadapter2;

    /**
     * Filled in onCreate in suffix order 1 to 8, so list index k is the view whose id ends in k+1.
     * LottoTypeSmartArray uses condition index i to address these lists, and getLottoNumber uses
     * the same i into arrayCandidate.
     */
    private ArrayList<LinearLayout> layoutPlayType = new ArrayList<LinearLayout>();
    private ArrayList<Button> buttonSmart = new ArrayList<Button>();
    private ArrayList<TextView> textViewSmart = new ArrayList<TextView>();

    /**
     * Count-entry dialog opened by buttonRandomChoose. txtNumbers is its input field, and
     * textViewRandomChooseResult, which sits in the activity layout rather than the dialog,
     * reports how many numbers are picked.
     */
    Dialog dialog;
    TextView txtNumbers;
    TextView textViewRandomChooseResult;

    /**
     * True only while the segmented control is on the self-choose option. In that mode candidates
     * are not rebuilt and a 638 ticket is not sent until zone 2 has a pick, and getLottoNumber
     * uses the picked zone-2 numbers instead of random ones.
     */
    private boolean buttonZone2SelfChoose = false;

    /**
     * Reads the launch extras, collects the eight play-type rows, buttons and texts, sets up the
     * zone-2 mode control and runs initial(), then wires the random-count dialog and the re-choose
     * button. The view lookups must come before initial(), because initial() configures gv1, gv2
     * and the buttons found here.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart);

        Intent intent = getIntent();
        // TITLE and LOTTO_TYPE have no fallback. The remaining extras default to 1 period, 0 for
        // pre-order and 5 per draw when the caller leaves them out.
        title = intent.getExtras().getString("TITLE");
        pLottoType = intent.getExtras().getInt("LOTTO_TYPE");
        pMultiPeriodInd = intent.getExtras().getInt("MULTI_PERIOD_IND", 1);
        pPreOderInd = intent.getExtras().getInt("PRE_ORDER_IND", 0);
        pNumberPerDraw = intent.getExtras().getInt("NUMBER_PER_DRAW", 5);

        layoutBallZone2Choose = (LinearLayout) findViewById(R.id.layoutBallZone2Choose);
        layoutBallZone2 = (LinearLayout) findViewById(R.id.layoutBallZone2);

        // Each id name is built from a suffix, for example "layoutPlayType3", and resolved at run
        // time with getIdentifier, so the layout has to define all eight names even for types that
        // use fewer rows.
        for (int i = 1; i <= 8; i++) {
            int resourceID = this.getResources().getIdentifier(
                    String.format("layoutPlayType%s", i), "id", getPackageName());
            layoutPlayType.add((LinearLayout) findViewById(resourceID));
        }

        // The button loop calls setText on every lookup, so all eight buttonSmart ids have to
        // resolve to real buttons.
        for (int i = 1; i <= 8; i++) {
            int resourceID = this.getResources().getIdentifier(
                    String.format("buttonSmart%s", i), "id", getPackageName());
            Button btn = (Button) findViewById(resourceID);
            // Buttons start with empty text because getLottoNumber identifies a button by
            // comparing texts. Buttons that initial() never labels for the current type keep this
            // empty text.
            btn.setText("");
            buttonSmart.add((Button) findViewById(resourceID));
        }

        for (int i = 1; i <= 8; i++) {
            int resourceID = this.getResources().getIdentifier(
                    String.format("textViewSmart%s", i), "id", getPackageName());
            textViewSmart.add((TextView) findViewById(resourceID));
        }

        gv1 = (GridView) findViewById(R.id.grid1);
        gv2 = (GridView) findViewById(R.id.grid2);
        gv1.setVisibility(View.VISIBLE);
        // Switches zone 2 between numbers the user picks on gv2 and numbers drawn at random when a
        // ticket is built.
        SegmentedGroup buttonZone2Choose = (SegmentedGroup) findViewById(R.id.segmented);
        buttonZone2Choose.setTintColor(R.color.black);
        buttonZone2Choose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Self-choose shows gv2. If zone 2 has no pick yet, it disables every play-type
                // button and resets their texts, so nothing can be sent until a zone-2 pick leads
                // NumAdapter2Clicked to rebuild the candidates. This branch reads numadapter2
                // directly, which only case 638 of initial() creates.
                if (checkedId == R.id.buttonZone2SelfChoose) {
                    gv2.setVisibility(View.VISIBLE);
                    buttonZone2SelfChoose = true;

                    if (numadapter2.getSelected().size() == 0) {
                        for (Button btn : buttonSmart) {
                            btn.setEnabled(false);
                        }

                        for (TextView tv : textViewSmart) {
                            tv.setText(R.string.PlayTypeSmartReadme);
                        }
                    }
                } else if (checkedId == R.id.Zone2Random) {
                    gv2.setVisibility(View.GONE);
                    buttonZone2SelfChoose = false;

                    if (numadapter != null && numadapter.getSelected() != null) {
                        List<String> mSelected = numadapter.getSelected();
                        if (mSelected != null) {
                            String[] mSelectedArray = new String[mSelected
                                    .size()];
                            mSelected.toArray(mSelectedArray);
                            ShowNumbers(mSelected, mSelectedArray);
                        }
                    }
                }
            }
        });

        // Clicking child 1 from code fires the listener above once, which sets the starting mode
        // and the buttonZone2SelfChoose flag before any user input.
        buttonZone2Choose.getChildAt(1).performClick(); // call default

        // Hidden here for all types. The 638 branch of initial() turns both back on, so other
        // types never show zone 2.
        layoutBallZone2Choose.setVisibility(View.GONE);
        layoutBallZone2.setVisibility(View.GONE);

        initial();
        setTitle(title);

        // Built once and reused for every press of buttonRandomChoose, so txtNumbers keeps its
        // last entry until buttonReChoose clears it.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_inputnum);
        txtNumbers = (TextView) dialog.findViewById(R.id.txtNumbers);
        textViewRandomChooseResult = (TextView) findViewById(R.id.textViewRandomChooseResult);

        Button btn = (Button) findViewById(R.id.buttonRandomChoose);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.show();
            }
        });

        // Re-choose empties both texts and restores the readme text on every play type. It then
        // calls initial(), which creates fresh adapters, drops all zone-1 and zone-2 picks and
        // disables the play-type buttons again.
        btn = (Button) findViewById(R.id.buttonReChoose);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                txtNumbers.setText("");
                textViewRandomChooseResult.setText("");

                for (TextView tv : textViewSmart) {
                    tv.setText(R.string.PlayTypeSmartReadme);
                }

                initial();
            }
        });

        // OK turns the typed count into a random zone-1 pick. An empty field skips all of this and
        // only dismisses the dialog.
        btn = (Button) dialog.findViewById(R.id.okButton);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (txtNumbers.getText().length() > 0) {
                    textViewRandomChooseResult.setText(String.format(
                            getString(R.string.random_pick_nums),
                            txtNumbers.getText()));

                    int num;
                    int total;
                    LottoAll lotto;
                    // Pool size per type: 539 uses 39, 638 uses 38 with the third argument 8, and
                    // every other type, 740 and 649 included, takes the default of 49 with the
                    // last flag true. For example, type 539 with "10" typed builds LottoAll(39,
                    // 10, 0, false).
                    switch (pLottoType) {
                        case 539:
                            total = 39;
                            num = Integer.parseInt(txtNumbers.getText()
                                    .toString());
                            lotto = new LottoAll(total, num, 0, false);
                            break;
                        case 638:
                            total = 38;
                            num = Integer.parseInt(txtNumbers.getText()
                                    .toString());
                            lotto = new LottoAll(total, num, 8, false);
                            break;
                        default:
                            total = 49;
                            num = Integer.parseInt(txtNumbers.getText()
                                    .toString());
                            lotto = new LottoAll(total, num, 0, true);
                    }

                    // The limit is checked after the LottoAll is built. With type 539 and "45"
                    // typed, 45 > 39 shows the toast, and the return skips dismiss(), so the user
                    // can correct the count in the open dialog.
                    if (num > total) {
                        Toast.makeText(
                                SmartActivity.this,
                                String.format(
                                        "設定的球數(%d)超過玩法球數(%d)的上限, 請修正後繼續！",
                                        num, total), Toast.LENGTH_LONG).show();
                        // keep the dialog open so the count can be corrected
                        return;
                    } else {
                        // The values from getRandomN are boxed into a list and handed unchanged to
                        // setSelectedPosition, so the grid marks exactly those positions.
                        List<Integer> selectedPostion = new ArrayList<Integer>();
                        int[] arrAllNumber = lotto.getRandomN();

                        for (int i = 0; i < arrAllNumber.length; i++) {
                            selectedPostion.add(Integer.valueOf(arrAllNumber[i]));
                        }

                        // A non-empty result marks the cells, redraws gv1 and runs
                        // NumAdapterClicked to refresh the count text and the candidates. An empty
                        // result resets the page through initial() instead.
                        if (selectedPostion.size() > 0) {
                            numadapter.setSelectedPosition(selectedPostion);
                            numadapter.notifyDataSetChanged();
                            NumAdapterClicked();
                        } else {
                            initial();
                        }
                    }
                }

                // Reached on every path except the over-limit return, including an empty input
                // field.
                dialog.dismiss();
            }
        });

        btn = (Button) dialog.findViewById(R.id.cancelButton);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Rebuilds the zone-1 adapter for the lotto type, then labels, disables and wires that type's
     * play-type buttons. Buttons are enabled later by LottoTypeSmartArray once the pick count
     * fits. A type other than 539, 740, 649 or 638 matches no case, so numadapter keeps its
     * previous value, which is null on the first call.
     */
    private void initial() {
        switch (pLottoType) {
            case 539:
                // 539 uses a 39-cell grid and five play types. Button i is labeled with
                // PlayTypeSmartType(i-1), so buttons 1 to 5 read strings 0 to 4.
                numadapter = new NumberAdapter(this, pLottoType, 39, 39);
                numadapter.setListType();
                gv1.setClickable(true);
                gv1.setAdapter(numadapter);

                for (int i = 1; i <= 5; i++) {
                    int resourceID = this.getResources().getIdentifier(
                            String.format("buttonSmart%s", i), "id",
                            getPackageName());
                    int stringID = this
                            .getResources()
                            .getIdentifier(
                                    String.format("PlayTypeSmartType%s", i - 1),
                                    "string", getPackageName());
                    Button btn = (Button) findViewById(resourceID);
                    btn.setText(getString(stringID));
                    btn.setEnabled(false);
                    // The handler first calls NumAdapterClicked, which reshuffles the selection
                    // and refills arrayCandidate. It then reads the entry for this button, so the
                    // combinations sent come from that fresh rebuild.
                    btn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            if (view.isEnabled()) {
                                NumAdapterClicked();
                                // An empty string, from a label that matches no button or an entry
                                // without result rows, means no dialog opens and nothing is sent.
                                final String strLottoNumber = getLottoNumber(view);

                                if (strLottoNumber.length() > 0) {

                                    // The intent already carries the current values here.
                                    // MULTI_PERIOD_IND is written again when the dialog's button
                                    // is pressed, because the spinner can change pMultiPeriodInd
                                    // after this point.
                                    final Intent nextActivity = new Intent(
                                            SmartActivity.this,
                                            QRCodeActivity.class);
                                    nextActivity.putExtra("TITLE", "QRCode-"
                                            + title);
                                    nextActivity.putExtra("LOTTO_TYPE",
                                            pLottoType);
                                    nextActivity.putExtra("LOTTO_DATA",
                                            strLottoNumber);
                                    nextActivity.putExtra("MULTI_PERIOD_IND",
                                            pMultiPeriodInd);
                                    nextActivity.putExtra("PRE_ORDER_IND",
                                            pPreOderInd);
                                    nextActivity.putExtra("NUMBER_PER_DRAW",
                                            pNumberPerDraw);

                                    Resources res = getResources();
                                    final List<HashMap<String, String>> mSelectedPeriods = new ArrayList<HashMap<String, String>>();
                                    final String[] strPeriods = res
                                            .getStringArray(R.array.lottotime);
                                    // Period dialog built fresh on each send. Its spinner lists
                                    // each R.array.lottotime entry under the key "Periods" and
                                    // shows it in R.id.moneyDesc of R.layout.pick_money.
                                    final Dialog dialog = new Dialog(
                                            SmartActivity.this);
                                    dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                                    dialog.setContentView(R.layout.custom_dialog_picktime);
                                    dialog.setFeatureDrawableResource(
                                            Window.FEATURE_LEFT_ICON,
                                            R.drawable.dealer);
                                    dialog.setTitle(getString(R.string.ver_choose_periods));

                                    final Spinner spinnerPeriod = (Spinner) dialog
                                            .findViewById(R.id.spinnerMoney);
                                    final Button declineButton = (Button) dialog
                                            .findViewById(R.id.declineButton);
                                    final TextView textViewPeriodDesc = (TextView) dialog
                                            .findViewById(R.id.textViewPeriodDesc);

                                    if (strPeriods != null) {
                                        HashMap<String, String> m;
                                        // Counts list positions while searching for the entry that
                                        // matches the current period count.
                                        int i = 0;

                                        for (String period : strPeriods) {
                                            m = new HashMap<String, String>();
                                            m.put("Periods", period);
                                            mSelectedPeriods.add(m);
                                        }

                                        SimpleAdapter adapter = new SimpleAdapter(
                                                SmartActivity.this,
                                                mSelectedPeriods,
                                                R.layout.pick_money,
                                                new String[] { "Periods" },
                                                new int[] { R.id.moneyDesc });

                                        spinnerPeriod.setAdapter(adapter);

                                        // Preselects the entry whose text equals the current
                                        // period count. For example, pMultiPeriodInd 3 matches an
                                        // entry "3". With no match, the spinner stays on its first
                                        // item.
                                        for (HashMap<String, String> item : mSelectedPeriods) {
                                            if (item.get("Periods")
                                                    .equalsIgnoreCase(
                                                            pMultiPeriodInd
                                                                    + "")) {
                                                spinnerPeriod.setSelection(i);
                                                break;
                                            }
                                            i++;
                                        }

                                        spinnerPeriod
                                                .setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                                                    @Override
                                                    public void onItemSelected(
                                                            AdapterView<?> parent,
                                                            View v,
                                                            int arg2, long arg3) {
                                                        TextView tv = (TextView) v
                                                                .findViewById(R.id.moneyDesc);
                                                        // The chosen text is parsed as an int, so every
                                                        // R.array.lottotime entry must be a plain integer.
                                                        // The period description is shown only for more than
                                                        // one period.
                                                        pMultiPeriodInd = Integer
                                                                .parseInt(tv
                                                                        .getText()
                                                                        .toString());
                                                        textViewPeriodDesc
                                                                .setVisibility(View.GONE);
                                                        if (pMultiPeriodInd > 1) {
                                                            textViewPeriodDesc
                                                                    .setVisibility(View.VISIBLE);
                                                        }

                                                        Log.d("DESC",
                                                                tv.getText()
                                                                        + "");
                                                    }

                                                    @Override
                                                    public void onNothingSelected(
                                                            AdapterView<?> parent) {
                                                    }
                                                });

                                    }

                                    // declineButton is the dialog's only way forward. It stores
                                    // the final period count in the intent, starts QRCodeActivity
                                    // and closes the dialog.
                                    declineButton
                                            .setOnClickListener(new View.OnClickListener() {
                                                public void onClick(View view) {
                                                    nextActivity
                                                            .putExtra(
                                                                    "MULTI_PERIOD_IND",
                                                                    pMultiPeriodInd);
                                                    startActivity(nextActivity);

                                                    dialog.dismiss();
                                                }
                                            });

                                    dialog.show();
                                }
                            }
                        }
                    });
                    layoutPlayType.get(i - 1).setVisibility(View.VISIBLE);
                    if (i == 3) {
                        layoutPlayType.get(i).setVisibility(View.GONE);
                    }
                }
                break;
            // 740 uses a 40-cell grid and six play types. The label suffix is 1 for i=1, 4 for i=2
            // and i+4 for i=3..6, giving strings 1, 4, 7, 8, 9 and 10.
            case 740:
                numadapter = new NumberAdapter(this, pLottoType, 40, 40);
                numadapter.setListType();
                gv1.setClickable(true);
                gv1.setAdapter(numadapter);

                for (int i = 1; i <= 6; i++) {
                    int resourceID = this.getResources().getIdentifier(
                            String.format("buttonSmart%s", i), "id",
                            getPackageName());
                    int stringID;
                    if (i == 1) {
                        stringID = this
                                .getResources()
                                .getIdentifier(
                                        String.format("PlayTypeSmartType%s", 1),
                                        "string", getPackageName());
                    } else if (i == 2) {
                        stringID = this
                                .getResources()
                                .getIdentifier(
                                        String.format("PlayTypeSmartType%s", 4),
                                        "string", getPackageName());
                    } else {
                        stringID = this
                                .getResources()
                                .getIdentifier(
                                        String.format("PlayTypeSmartType%s",
                                                i + 4), "string",
                                        getPackageName());
                    }

                    Button btn = (Button) findViewById(resourceID);
                    btn.setText(getString(stringID));
                    btn.setEnabled(false);
                    // Same send flow as the 539 handler: rebuild the candidates, read this
                    // button's combinations, then let the period dialog start QRCodeActivity.
                    btn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            if (view.isEnabled()) {
                                NumAdapterClicked();

                                final String strLottoNumber = getLottoNumber(view);

                                if (strLottoNumber.length() > 0) {

                                    final Intent nextActivity = new Intent(
                                            SmartActivity.this,
                                            QRCodeActivity.class);
                                    nextActivity.putExtra("TITLE", "QRCode-"
                                            + title);
                                    nextActivity.putExtra("LOTTO_TYPE",
                                            pLottoType);
                                    nextActivity.putExtra("LOTTO_DATA",
                                            strLottoNumber);
                                    nextActivity.putExtra("MULTI_PERIOD_IND",
                                            pMultiPeriodInd);
                                    nextActivity.putExtra("PRE_ORDER_IND",
                                            pPreOderInd);
                                    nextActivity.putExtra("NUMBER_PER_DRAW",
                                            pNumberPerDraw);

                                    // The period list is read again on each click, so changes to
                                    // R.array.lottotime need no other code change.
                                    Resources res = getResources();
                                    final List<HashMap<String, String>> mSelectedPeriods = new ArrayList<HashMap<String, String>>();
                                    final String[] strPeriods = res
                                            .getStringArray(R.array.lottotime);
                                    final Dialog dialog = new Dialog(
                                            SmartActivity.this);
                                    dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                                    dialog.setContentView(R.layout.custom_dialog_picktime);
                                    dialog.setFeatureDrawableResource(
                                            Window.FEATURE_LEFT_ICON,
                                            R.drawable.dealer);
                                    dialog.setTitle(getString(R.string.ver_choose_periods));

                                    final Spinner spinnerPeriod = (Spinner) dialog
                                            .findViewById(R.id.spinnerMoney);
                                    final Button declineButton = (Button) dialog
                                            .findViewById(R.id.declineButton);
                                    final TextView textViewPeriodDesc = (TextView) dialog
                                            .findViewById(R.id.textViewPeriodDesc);

                                    if (strPeriods != null) {
                                        HashMap<String, String> m;
                                        int i = 0;

                                        for (String period : strPeriods) {
                                            m = new HashMap<String, String>();
                                            m.put("Periods", period);
                                            mSelectedPeriods.add(m);
                                        }

                                        SimpleAdapter adapter = new SimpleAdapter(
                                                SmartActivity.this,
                                                mSelectedPeriods,
                                                R.layout.pick_money,
                                                new String[] { "Periods" },
                                                new int[] { R.id.moneyDesc });

                                        spinnerPeriod.setAdapter(adapter);

                                        for (HashMap<String, String> item : mSelectedPeriods) {
                                            if (item.get("Periods")
                                                    .equalsIgnoreCase(
                                                            pMultiPeriodInd
                                                                    + "")) {
                                                spinnerPeriod.setSelection(i);
                                                break;
                                            }
                                            i++;
                                        }

                                        spinnerPeriod
                                                .setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                                                    @Override
                                                    public void onItemSelected(
                                                            AdapterView<?> parent,
                                                            View v,
                                                            int arg2, long arg3) {
                                                        TextView tv = (TextView) v
                                                                .findViewById(R.id.moneyDesc);
                                                        pMultiPeriodInd = Integer
                                                                .parseInt(tv
                                                                        .getText()
                                                                        .toString());
                                                        textViewPeriodDesc
                                                                .setVisibility(View.GONE);
                                                        if (pMultiPeriodInd > 1) {
                                                            textViewPeriodDesc
                                                                    .setVisibility(View.VISIBLE);
                                                        }

                                                        Log.d("DESC",
                                                                tv.getText()
                                                                        + "");
                                                    }

                                                    @Override
                                                    public void onNothingSelected(
                                                            AdapterView<?> parent) {
                                                    }
                                                });

                                    }

                                    declineButton
                                            .setOnClickListener(new View.OnClickListener() {
                                                public void onClick(View view) {
                                                    nextActivity
                                                            .putExtra(
                                                                    "MULTI_PERIOD_IND",
                                                                    pMultiPeriodInd);
                                                    startActivity(nextActivity);

                                                    dialog.dismiss();
                                                }
                                            });

                                    dialog.show();
                                }
                            }
                        }
                    });
                    // Each of the six rows used by 740 is made visible. Rows 7 and 8 keep their
                    // layout default.
                    layoutPlayType.get(i - 1).setVisibility(View.VISIBLE);
                }
                break;
            // 649 uses a 49-cell grid and all eight play types. The label suffix is 0 for i=1, 2
            // for i=2 and i+1 for the rest, so button 8 reads PlayTypeSmartType9.
            case 649:
                numadapter = new NumberAdapter(this, pLottoType, 49, 49);
                numadapter.setListType();
                gv1.setClickable(true);
                gv1.setAdapter(numadapter);

                for (int i = 1; i <= 8; i++) {
                    int resourceID = this.getResources().getIdentifier(
                            String.format("buttonSmart%s", i), "id",
                            getPackageName());
                    int stringID;
                    if (i == 1) {
                        stringID = this
                                .getResources()
                                .getIdentifier(
                                        String.format("PlayTypeSmartType%s", 0),
                                        "string", getPackageName());
                    } else if (i == 2) {
                        stringID = this
                                .getResources()
                                .getIdentifier(
                                        String.format("PlayTypeSmartType%s", 2),
                                        "string", getPackageName());
                    } else {
                        stringID = this
                                .getResources()
                                .getIdentifier(
                                        String.format("PlayTypeSmartType%s",
                                                i + 1), "string",
                                        getPackageName());
                    }
                    Button btn = (Button) findViewById(resourceID);
                    btn.setText(getString(stringID));
                    btn.setEnabled(false);
                    // Same send flow as the 539 handler. 649 has no zone 2, so the combinations go
                    // out without a zone-2 suffix.
                    btn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            if (view.isEnabled()) {
                                NumAdapterClicked();

                                final String strLottoNumber = getLottoNumber(view);

                                if (strLottoNumber.length() > 0) {

                                    final Intent nextActivity = new Intent(
                                            SmartActivity.this,
                                            QRCodeActivity.class);
                                    nextActivity.putExtra("TITLE", "QRCode-"
                                            + title);
                                    nextActivity.putExtra("LOTTO_TYPE",
                                            pLottoType);
                                    nextActivity.putExtra("LOTTO_DATA",
                                            strLottoNumber);
                                    nextActivity.putExtra("MULTI_PERIOD_IND",
                                            pMultiPeriodInd);
                                    nextActivity.putExtra("PRE_ORDER_IND",
                                            pPreOderInd);
                                    nextActivity.putExtra("NUMBER_PER_DRAW",
                                            pNumberPerDraw);

                                    Resources res = getResources();
                                    final List<HashMap<String, String>> mSelectedPeriods = new ArrayList<HashMap<String, String>>();
                                    final String[] strPeriods = res
                                            .getStringArray(R.array.lottotime);
                                    final Dialog dialog = new Dialog(
                                            SmartActivity.this);
                                    dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                                    dialog.setContentView(R.layout.custom_dialog_picktime);
                                    dialog.setFeatureDrawableResource(
                                            Window.FEATURE_LEFT_ICON,
                                            R.drawable.dealer);
                                    dialog.setTitle(getString(R.string.ver_choose_periods));

                                    final Spinner spinnerPeriod = (Spinner) dialog
                                            .findViewById(R.id.spinnerMoney);
                                    final Button declineButton = (Button) dialog
                                            .findViewById(R.id.declineButton);
                                    final TextView textViewPeriodDesc = (TextView) dialog
                                            .findViewById(R.id.textViewPeriodDesc);

                                    if (strPeriods != null) {
                                        HashMap<String, String> m;
                                        int i = 0;

                                        for (String period : strPeriods) {
                                            m = new HashMap<String, String>();
                                            m.put("Periods", period);
                                            mSelectedPeriods.add(m);
                                        }

                                        SimpleAdapter adapter = new SimpleAdapter(
                                                SmartActivity.this,
                                                mSelectedPeriods,
                                                R.layout.pick_money,
                                                new String[] { "Periods" },
                                                new int[] { R.id.moneyDesc });

                                        spinnerPeriod.setAdapter(adapter);

                                        for (HashMap<String, String> item : mSelectedPeriods) {
                                            if (item.get("Periods")
                                                    .equalsIgnoreCase(
                                                            pMultiPeriodInd
                                                                    + "")) {
                                                spinnerPeriod.setSelection(i);
                                                break;
                                            }
                                            i++;
                                        }

                                        spinnerPeriod
                                                .setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                                                    @Override
                                                    public void onItemSelected(
                                                            AdapterView<?> parent,
                                                            View v,
                                                            int arg2, long arg3) {
                                                        TextView tv = (TextView) v
                                                                .findViewById(R.id.moneyDesc);
                                                        pMultiPeriodInd = Integer
                                                                .parseInt(tv
                                                                        .getText()
                                                                        .toString());
                                                        textViewPeriodDesc
                                                                .setVisibility(View.GONE);
                                                        if (pMultiPeriodInd > 1) {
                                                            textViewPeriodDesc
                                                                    .setVisibility(View.VISIBLE);
                                                        }

                                                        Log.d("DESC",
                                                                tv.getText()
                                                                        + "");
                                                    }

                                                    @Override
                                                    public void onNothingSelected(
                                                            AdapterView<?> parent) {
                                                    }
                                                });

                                    }

                                    declineButton
                                            .setOnClickListener(new View.OnClickListener() {
                                                public void onClick(View view) {
                                                    nextActivity
                                                            .putExtra(
                                                                    "MULTI_PERIOD_IND",
                                                                    pMultiPeriodInd);
                                                    startActivity(nextActivity);

                                                    dialog.dismiss();
                                                }
                                            });

                                    dialog.show();
                                }
                            }
                        }
                    });
                    layoutPlayType.get(i - 1).setVisibility(View.VISIBLE);
                }
                break;
            // 638 uses a 38-cell grid and six play types with the same label mapping as 649 for
            // buttons 1 to 6 (suffixes 0, 2, 4, 5, 6, 7). It is the only case that adds the zone-2
            // grid.
            case 638:
                numadapter = new NumberAdapter(this, pLottoType, 38, 38);
                numadapter.setListType();
                gv1.setClickable(true);
                gv1.setAdapter(numadapter);

                for (int i = 1; i <= 6; i++) {
                    int resourceID = this.getResources().getIdentifier(
                            String.format("buttonSmart%s", i), "id",
                            getPackageName());
                    int stringID;
                    if (i == 1) {
                        stringID = this
                                .getResources()
                                .getIdentifier(
                                        String.format("PlayTypeSmartType%s", 0),
                                        "string", getPackageName());
                    } else if (i == 2) {
                        stringID = this
                                .getResources()
                                .getIdentifier(
                                        String.format("PlayTypeSmartType%s", 2),
                                        "string", getPackageName());
                    } else {
                        stringID = this
                                .getResources()
                                .getIdentifier(
                                        String.format("PlayTypeSmartType%s",
                                                i + 1), "string",
                                        getPackageName());
                    }

                    Button btn = (Button) findViewById(resourceID);
                    btn.setText(getString(stringID));
                    btn.setEnabled(false);
                    btn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            if (view.isEnabled()) {
                                NumAdapterClicked();

                                final String strLottoNumber = getLottoNumber(view);

                                // Unlike the other types, a 638 send needs zone 2 to be settled:
                                // either random mode, or self-choose with at least one zone-2
                                // pick. Otherwise an alert with msg_fail_package_smart_zone2 is
                                // shown and nothing is sent.
                                if (!buttonZone2SelfChoose
                                        || (buttonZone2SelfChoose && numadapter2
                                                .getSelected().size() > 0)) {
                                    if (strLottoNumber.length() > 0) {

                                        final Intent nextActivity = new Intent(
                                                SmartActivity.this,
                                                QRCodeActivity.class);
                                        nextActivity
                                                .putExtra("TITLE", "QRCode-"
                                                        + title);
                                        nextActivity.putExtra("LOTTO_TYPE",
                                                pLottoType);
                                        nextActivity.putExtra("LOTTO_DATA",
                                                strLottoNumber);
                                        nextActivity.putExtra(
                                                "MULTI_PERIOD_IND",
                                                pMultiPeriodInd);
                                        nextActivity.putExtra("PRE_ORDER_IND",
                                                pPreOderInd);
                                        nextActivity.putExtra(
                                                "NUMBER_PER_DRAW",
                                                pNumberPerDraw);

                                        Resources res = getResources();
                                        final List<HashMap<String, String>> mSelectedPeriods = new ArrayList<HashMap<String, String>>();
                                        final String[] strPeriods = res
                                                .getStringArray(R.array.lottotime);
                                        final Dialog dialog = new Dialog(
                                                SmartActivity.this);
                                        dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
                                        dialog.setContentView(R.layout.custom_dialog_picktime);
                                        dialog.setFeatureDrawableResource(
                                                Window.FEATURE_LEFT_ICON,
                                                R.drawable.dealer);
                                        dialog.setTitle(getString(R.string.ver_choose_periods));

                                        final Spinner spinnerPeriod = (Spinner) dialog
                                                .findViewById(R.id.spinnerMoney);
                                        final Button declineButton = (Button) dialog
                                                .findViewById(R.id.declineButton);
                                        final TextView textViewPeriodDesc = (TextView) dialog
                                                .findViewById(R.id.textViewPeriodDesc);

                                        if (strPeriods != null) {
                                            HashMap<String, String> m;
                                            int i = 0;

                                            for (String period : strPeriods) {
                                                m = new HashMap<String, String>();
                                                m.put("Periods", period);
                                                mSelectedPeriods.add(m);
                                            }

                                            SimpleAdapter adapter = new SimpleAdapter(
                                                    SmartActivity.this,
                                                    mSelectedPeriods,
                                                    R.layout.pick_money,
                                                    new String[] { "Periods" },
                                                    new int[] { R.id.moneyDesc });

                                            spinnerPeriod.setAdapter(adapter);

                                            for (HashMap<String, String> item : mSelectedPeriods) {
                                                if (item.get("Periods")
                                                        .equalsIgnoreCase(
                                                                pMultiPeriodInd
                                                                        + "")) {
                                                    spinnerPeriod.setSelection(i);
                                                    break;
                                                }
                                                i++;
                                            }

                                            spinnerPeriod
                                                    .setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                                                        @Override
                                                        public void onItemSelected(
                                                                AdapterView<?> parent,
                                                                View v,
                                                                int arg2,
                                                                long arg3) {
                                                            TextView tv = (TextView) v
                                                                    .findViewById(R.id.moneyDesc);
                                                            pMultiPeriodInd = Integer
                                                                    .parseInt(tv
                                                                            .getText()
                                                                            .toString());
                                                            textViewPeriodDesc
                                                                    .setVisibility(View.GONE);
                                                            if (pMultiPeriodInd > 1) {
                                                                textViewPeriodDesc
                                                                        .setVisibility(View.VISIBLE);
                                                            }

                                                            Log.d("DESC",
                                                                    tv.getText()
                                                                            + "");
                                                        }

                                                        @Override
                                                        public void onNothingSelected(
                                                                AdapterView<?> parent) {
                                                        }
                                                    });

                                        }

                                        declineButton
                                                .setOnClickListener(new View.OnClickListener() {
                                                    public void onClick(
                                                            View view) {
                                                        nextActivity
                                                                .putExtra(
                                                                        "MULTI_PERIOD_IND",
                                                                        pMultiPeriodInd);
                                                        startActivity(nextActivity);

                                                        dialog.dismiss();
                                                    }
                                                });

                                        dialog.show();
                                    }
                                } else {
                                    new AlertDialog.Builder(SmartActivity.this)
                                            .setMessage(
                                                    getString(R.string.msg_fail_package_smart_zone2))
                                            .setIcon(
                                                    R.drawable.dealer)
                                            .setTitle(
                                                    getString(R.string.msg_title_info))
                                            .setPositiveButton(
                                                    getString(R.string.msg_confire_ok),
                                                    null).show();
                                }
                            }
                        }
                    });
                    layoutPlayType.get(i - 1).setVisibility(View.VISIBLE);
                }

                // 2nd Zone
                numadapter2 = new NumberAdapter2(this, pLottoType, 1, 8);
                // numadapter2 is built just above with the arguments 1 and 8. In random mode,
                // getLottoNumber draws zone-2 values from the same 1-to-8 span.
                numadapter2.setListType();
                gv2.setAdapter(numadapter2);

                // Re-shows the zone-2 selector and grid that onCreate hid, for this type only.
                layoutBallZone2Choose.setVisibility(View.VISIBLE);
                layoutBallZone2.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Runs after any zone-1 change and before every send. It writes the pick count into
     * textViewRandomChooseResult, then rebuilds the candidates unless self-choose mode still lacks
     * a zone-2 pick. The flag test short-circuits, so numadapter2, which is null outside type 638,
     * is read only while the flag is true.
     */
    @Override
    public void NumAdapterClicked() {
        List<String> mSelected = numadapter.getSelected();
        // Copies the selection into an array that ShowNumbers shuffles through an array-backed
        // list and hands to LottoTypeSmartArray.
        String[] mSelectedArray = new String[mSelected.size()];
        mSelected.toArray(mSelectedArray);
        textViewRandomChooseResult.setText(String.format(
                getString(R.string.random_pick_nums), mSelected.size() + ""));

        if (!buttonZone2SelfChoose
                || (buttonZone2SelfChoose && numadapter2.getSelected().size() > 0)) {
            ShowNumbers(mSelected, mSelectedArray);
        }
    }

    /**
     * Uses the same gate as NumAdapterClicked but leaves the count text alone. In self-choose
     * mode, the first zone-2 pick is what rebuilds the candidates that the mode switch had
     * cleared.
     */
    @Override
    public void NumAdapter2Clicked() {
        List<String> mSelected = numadapter.getSelected();
        String[] mSelectedArray = new String[mSelected.size()];
        mSelected.toArray(mSelectedArray);

        if (!buttonZone2SelfChoose
                || (buttonZone2SelfChoose && numadapter2.getSelected().size() > 0)) {
            ShowNumbers(mSelected, mSelectedArray);
        }
    }

    /**
     * Finds the play type by comparing the clicked button's text with each buttonSmart text, then
     * takes arrayCandidate at that index. Each row of its "result" array loses its spaces and the
     * rows are joined with commas; for example, rows "01 02 03" and "04 05 06" give
     * "010203,040506". The result is "" when no text matches.
     */
    private String getLottoNumber(View view) {
        String strLottoNumber = "";
        Button btn = (Button) findViewById(view.getId());

        for (int i = 0; i < buttonSmart.size(); i++) {
            if (((String) buttonSmart.get(i).getText())
                    .equalsIgnoreCase((String) btn.getText())) {
                String[] arrItem = (String[]) arrayCandidate.get(i).get(
                        "result");

                for (int j = 0; j < arrItem.length; j++) {
                    Log.d("Results", arrItem[j]);

                    // Adds a comma before every row except the first, so the string neither starts
                    // nor ends with a separator.
                    if (j >= 1) {
                        strLottoNumber += ",";
                    }

                    strLottoNumber += arrItem[j].replace(" ", "");

                    // For type 638, each row gets "-" and one zone-2 number. In self-choose mode,
                    // row j takes pick j mod pick-count, so with two picks rows 0, 1 and 2 take
                    // picks 0, 1 and 0. With no picks in that mode, the suffix is left off.
                    if (pLottoType == 638) {
                        List<String> itemZone2;

                        if (buttonZone2SelfChoose) {
                            itemZone2 = numadapter2.getSelected();

                            if (itemZone2.size() > 0) {
                                int ItemIndex = j % (itemZone2.size());
                                strLottoNumber += "-" + itemZone2.get(ItemIndex);
                            }
                        } else {
                            // Random mode draws a value from 1 to 8 separately for each row and
                            // pads it to two digits, so a draw of 5 appends "-05".
                            Random rand = new Random();
                            strLottoNumber += "-"
                                    + String.format("%02d",
                                            (rand.nextInt(8) + 1));
                        }
                    }
                }
            }
        }

        return strLottoNumber;
    }

    /**
     * Each condition reads "key,min,max" and applies to play type i only when arrSize lies within
     * min..max, both ends included. For example, the 539 row "4,7,20" with 10 numbers picked runs
     * getSmartArray("5", "4", "3", numbers). With 5 picked, the row falls outside the range, so
     * its text shows package_smart_null and its button is disabled.
     */
    private void LottoTypeSmartArray(String total, String[] condition, String[] textLabel, String[] arrSymbol, int arrSize){

    	for (int i = 0; i < condition.length; i++) {
            String[] item = condition[i].split(",");
            String strCateKey = item[0];
            int conditionMin = Integer
                    .parseInt(item[1]);
            int conditionMax = Integer
                    .parseInt(item[2]);

            HashMap<String, Object> map = new HashMap<String, Object>();

            if (!(arrSize < conditionMin || arrSize > conditionMax)) {
                SmartArray sa = new SmartArray();
                Log.d("SMART", total + " -- " + strCateKey
                        + " --- " + textLabel[i]);
                
                map = sa.getSmartArray(total,strCateKey, textLabel[i], arrSymbol);

                Log.d("SMART",
                        "After SMART" + map.size());
                // The first string of the "return" array is split on ':', and its first field
                // decides whether the play type has anything to offer.
                String[] result = (String[]) map
                        .get("return");
                String[] item_result = result[0]
                        .split(":");
                Log.d("SMART",
                        "After SMART"
                                + item_result.length);
                // The map is appended in both branches, an empty one when the range does not fit,
                // so arrayCandidate index i lines up with buttonSmart and textViewSmart index i
                // for getLottoNumber.
                arrayCandidate.add(map);

                // A first field other than "0" shows the number of "result" rows and enables the
                // button. When it is "0", the text and enabled state are left as they were.
                if (!item_result[0].equals("0")) {
                    arry_results = (String[]) map
                            .get("result");
                    textViewSmart.get(i).setText(
                            String.format(
                                    getString(R.string.package_smart_count),
                                    arry_results.length));
                    buttonSmart.get(i).setEnabled(true);
                }
            } else {
                textViewSmart.get(i).setText(
                        String.format(
                                getString(R.string.package_smart_null),
                                ""));
                buttonSmart.get(i).setEnabled(false);
                arrayCandidate.add(map);
            }
        }
    	
    }
    
    /**
     * Rebuilds arrayCandidate from the current zone-1 pick. It shuffles the selection, clears the
     * candidates, then runs the condition and label tables for the lotto type through
     * LottoTypeSmartArray together with the pick count. A type outside the four cases leaves
     * arrayCandidate empty after the clear.
     */
    private void ShowNumbers(List<String> mSelected, String[] mSelectedArray) {
        // The pick count, taken before shuffling, is what LottoTypeSmartArray compares against
        // each condition's min and max.
        int mPosition = mSelected.size();

        // random zone 1
        Random rand = new Random();
        rand.nextInt(5);
        Collections.shuffle(mSelected, rand);
        // Arrays.asList is backed by mSelectedArray, so shuffling lists reorders that array in
        // place, and arry is then a copy in the shuffled order. mSelected is shuffled separately,
        // so its order can differ from arry.
        List<String> lists = Arrays.asList(mSelectedArray);
        rand.nextInt(10);
        Collections.shuffle(lists, rand);

        String[] arry = lists.toArray(new String[lists.size()]);
        for (String item : arry) {
            Log.d("input", item);
        }

        // Must be cleared first because LottoTypeSmartArray only appends. Without the clear,
        // entries from earlier runs would push the new ones past the matching button indexes.
        arrayCandidate.clear();
        String[] condition;
        String[] textLabel;

        // Each table has one condition and one label per play-type button, in button order. Type
        // 539 has five of each, 638 and 740 six, and 649 eight.
        switch (pLottoType) {
            case 539:
                condition = new String[] { "3,7,20", "4,7,20", "4,6,20",
                        "5,10,20", "5,7,20" };
                textLabel = new String[] { "3", "3", "4", "3", "4" };
                LottoTypeSmartArray("5", condition, textLabel, arry, mPosition);
                break;
            // 638's table equals the first six rows of 649's. Its last two conditions are both
            // "6,8,20" and differ only in their labels, "4" and "5".
            case 638:
                condition = new String[] { "3,7,20", "4,7,25", "5,8,20",
                        "5,7,18", "6,8,20", "6,8,20" };
                textLabel = new String[] { "3", "4", "4", "5", "4", "5" };
                LottoTypeSmartArray("6", condition, textLabel, arry, mPosition);
                break;
            // 740 passes "7" as total, with ranges that start at 4 to 8 numbers picked and labels
            // 4 to 7.
            case 740:
            	condition = new String[] { "4,8,25", "5,8,20", "7,8,20",
                        "7,8,20", "8,10,22", "8,9,16" };
                textLabel = new String[] { "4", "5", "5", "6", "6", "7" };
                LottoTypeSmartArray("7", condition, textLabel, arry, mPosition);
                break;
            // 649 has two rows beyond 638's, "7,7,20" and "7,9,18", which fill buttons 7 and 8.
            case 649:
            	condition = new String[] { "3,7,20", "4,7,25", "5,8,20",
                        "5,7,18", "6,8,20", "6,8,20", "7,7,20", "7,9,18" };
                textLabel = new String[] { "3", "4", "4", "5", "4", "5", "5", "6" };
                LottoTypeSmartArray("6", condition, textLabel, arry, mPosition);
                break;
        }
    }
}
