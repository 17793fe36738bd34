/*
 * Base activity that holds the lottery-pick settings shared by the screens built on it, as public
 * fields that subclasses fill from their intents and pass on to later screens. On create it
 * configures the support action bar and then hides it. Any options item starts MainActivity. The
 * callback methods at the end do nothing here, so each subclass overrides only the hooks it needs;
 * DuplexActivity overrides the number-grid ones.
 */
package tw.com.telmerio;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import tw.com.telmerio.utility.CloudInfo;
import tw.com.telmerio.utility.RegisterInfo;
import tw.com.telmerio.utility.ResultInfo;
import tw.com.telmerio.utility.ResultInfo2;

public class CommonActionBarActivity extends AppCompatActivity implements Serializable {
	private static final long serialVersionUID = 1L;
	public String[] arry_results;
	/**
	 * Defaults used until a subclass reads the matching intent extras; DuplexActivity forwards
	 * most of these to QRCodeActivity unchanged.
	 */
	public int pMultiPeriodInd = 1;
	public int pPreOderInd = 0;
	public int pNumberPerDraw = 10;
	public int pMaxPickNum = 0;
	public int pLottoTime = 1;
	public int pLottoSPType = 2;
	public int pLottoListType = 0;
	public int pLottoRawNum = 7;
	public int pSystemFlag = 0;
	/**
	 * Intent extra keys, shared so senders and DuplexActivity use the same names.
	 */
	public static final String PARAM_LOTTO_LIST_TYPE = "LOTTO_LIST_TYPE";
	public static final String PARAM_LOTTO_RAW_NUM = "LOTTO_RAW_NUM";
	public static final String PARAM_LOTTO_SP_TYPE = "LOTTO_SP_TYPE";
	public static final String PARAM_LOTTO_SP_TIME = "LOTTO_SP_TIME";
	public String title = "";
	public String pLottoSubType = "二合";
	public int pLottoType = 649;
	public ArrayList<HashMap> arrayCandidate = new ArrayList<HashMap>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Icon, title and up arrow are set first, but the bar is hidden on the next lines, so
        // these settings only show if a subclass shows the bar again.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE);
        getSupportActionBar().setIcon(R.drawable.dealer);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().hide();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    }

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// No menu is inflated, so the menu stays empty unless a subclass adds items.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every item, including the up arrow, goes to MainActivity with the clear flags below;
		// returning true marks the item as handled.
		Intent callMain = new Intent(getApplicationContext(), MainActivity.class);
    	callMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
    	startActivity(callMain);
		return true;
	}
    @Override
	protected void onDestroy() {
    	super.onDestroy();
    }
    @Override
    protected void onPause() {
    	super.onPause();
    }
    
	@Override
	protected void onResume() {
		super.onResume();
	}
    
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
	}
	/**
	 * These hooks do nothing here; a subclass that needs a callback overrides it, and the rest of
	 * the calls are ignored.
	 */
	public void QRCodeInfoResult(String[] arry_result) {
		
	}
	public void setAction(boolean setAction) {
		
	}
	public void triggerItemClickCallback(String tag, ArrayList<HashMap<String, String>> arrayCandidate_) {
		
	}
	public void NumAdapterClicked() {
		
	}
	
	public void NumAdapterClicked(HashMap<String, String> arySelect) {
		
	}
	
	public void NumAdapter2Clicked() {
		
	}
	public void RegisterResult(ResultInfo result) {
		
	}
	public void RetriveNumsClickedResult(HashMap<String, Integer> mlottoInputLimin, Map<Integer, String> sortedMap,
			int case1) {
		
	}
	public void ReCalc() {
		
	}
	
	public void ActivateResult(RegisterInfo result) {
		
	}
	public void CloudResult(CloudInfo result) {
		
	}
	public void AuthInfoResult(ResultInfo2 result) {
	}
}
