/*
 * Activity on the activity_self_choose layout that reads its title, lotto type and ordering
 * options from the launching Intent's extras into fields of CommonActionBarActivity. It then looks
 * up the zone-2 ball layouts and the two number grids and shows the first grid. Two overridden
 * callbacks read the current selection of each number adapter into a String array.
 */
package tw.com.telmerio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Template extends CommonActionBarActivity {

    private static final long serialVersionUID = 1L;
    private ArrayList<LinearLayout> layoutPlayType = new ArrayList<LinearLayout>();
    private ArrayList<Button> buttonSmart = new ArrayList<Button>();
    private ArrayList<TextView> textViewSmart = new ArrayList<TextView>();
    private LinearLayout layoutBallZone2Choose;
    /* 號球顯示用 2區 */
    private LinearLayout layoutBallZone2;
    private NumberAdapter numadapter;
    private NumberAdapter2 numadapter2;
    private GridView gv1;
    private GridView gv2;
    private boolean buttonZone2SelfChoose = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_choose);
        Intent it = this.getIntent();

        // getExtras() must be non-null. TITLE and LOTTO_TYPE have no defaults, so when absent they
        // come back as null and 0.
        title = it.getExtras().getString("TITLE");
        pLottoType = it.getExtras().getInt("LOTTO_TYPE");
        // Missing keys fall back to 1 period, no pre-order and 5 numbers per draw.
        pMultiPeriodInd = it.getExtras().getInt("MULTI_PERIOD_IND", 1);
        pPreOderInd = it.getExtras().getInt("PRE_ORDER_IND", 0);
        pNumberPerDraw = it.getExtras().getInt("NUMBER_PER_DRAW", 5);


        layoutBallZone2Choose = (LinearLayout) findViewById(R.id.layoutBallZone2Choose);
        layoutBallZone2 = (LinearLayout) findViewById(R.id.layoutBallZone2);
        gv1 = (GridView) findViewById(R.id.grid1);
        gv2 = (GridView) findViewById(R.id.grid2);

        // Only the first grid is made visible; grid2 keeps whatever visibility the layout gives
        // it.
        gv1.setVisibility(View.VISIBLE);
        setTitle(title);
    }

    /**
     * 區1號球按鈕綁定方法
     */
    @Override
    public void NumAdapterClicked() {
        List<String> numbers = numadapter.getSelected();
        // A list of {"03", "17"} yields an array of length 2 in the same order.
        String[] playnum = numbers.toArray(new String[numbers.size()]);
    }

    /**
     * 區2號球按鈕綁定方法
     */
    @Override
    public void NumAdapter2Clicked() {
        List<String> numbers = numadapter2.getSelected();
        String[] playnum = numbers.toArray(new String[numbers.size()]);
    }

}
