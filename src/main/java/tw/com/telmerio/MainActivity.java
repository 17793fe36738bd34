/*
 * Runs the home screen of a lottery app. A segmented control picks the game and the grid of
 * package icons, and a grid tap either opens a picking screen or generates tickets itself and
 * sends them, after a period-choice dialog, to a QR code screen. On start, registration state is
 * read from shared preferences; with a saved token, GetDataFromServer2 fetches authorization info
 * and hands it to AuthInfoResult, which updates the version label and the registration-info
 * button. The import dialog runs GetDataFromServer with a cloud id, and CloudResult turns the
 * returned numbers into a QR code launch. Game parameters such as pLottoType and pLottoListType
 * are inherited fields, written by the selector and by CloudResult and read when an Intent is
 * built.
 */
package tw.com.telmerio;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import tw.com.telmerio.databinding.ActivityMainBinding;
import tw.com.telmerio.utility.BackgroundTask;
import tw.com.telmerio.utility.CloudInfo;
import tw.com.telmerio.utility.CustomProgressDialog;
import tw.com.telmerio.utility.DeviceInfo;
import tw.com.telmerio.utility.Lotto539;
import tw.com.telmerio.utility.Lotto638;
import tw.com.telmerio.utility.Lotto649;
import tw.com.telmerio.utility.Lotto740;
import tw.com.telmerio.utility.ResponseInfo;
import tw.com.telmerio.utility.ResultInfo2;

/**
 * Home activity; it relies on base-class fields such as pLottoType, pMultiPeriodInd and
 * pNumberPerDraw, and the base class's AuthInfoResult and CloudResult callbacks, which it
 * overrides.
 */
public class MainActivity extends CommonActionBarActivity {
	Button buttonRegisterInfo;
	/**
	 * Game name shown in the next screen's title; set by the segment listener and by CloudResult,
	 * read when a grid Intent is built.
	 */
	String lottoName;
	/**
	 * Labels of the grid cells; kept parallel to icon_img and replaced by bindValue, so index
	 * position here matches the tapped grid position.
	 */
	String[] icon_text = { "", "", "" };
	/**
	 * Drawable ids matching icon_text entry for entry.
	 */
	Integer[] icon_img = { -1, -1, -1 };
	GridView gv;
	/**
	 * dialog is the version-info popup and dialog2 the cloud-number import popup; both are built
	 * once in onCreate and reused.
	 */
	Dialog dialog, dialog2;
	/**
	 * Grid layout selector for bindValue: 1 gives five cells, 3 gives six cells for the 638 game,
	 * and any other value gives two cells.
	 */
	int type = 1;
	TextView textViewDealerName;
	/**
	 * Authorization result saved by AuthInfoResult; the registration-info button reads it, so it
	 * must be set before that button becomes visible.
	 */
	ResultInfo2 resultInfo2;
	String verName = "";
	/**
	 * Activation kind read from preferences; it is assigned only when forceActivate is false,
	 * which is also the only path that requests authorization info.
	 */
	String activate_type;
	TextView textActivateType;
	/**
	 * Kept as a field so the OK handler built in CloudResult can dismiss the dialog that
	 * builder.show() returns later.
	 */
	AlertDialog dialog3 = null;
	TextView txtCloudId;
	private static final long serialVersionUID = 0x1;
	private AppBarConfiguration appBarConfiguration;
	private ActivityMainBinding binding;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        setContentView(R.layout.activity_main);	 
    	

        try
		{
			// Version name for the second info line of the version dialog; on lookup failure it
			// stays empty.
			verName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;		     
		} catch (PackageManager.NameNotFoundException e) {
		}
		
		SegmentedGroup segmented = (SegmentedGroup) findViewById(R.id.segmented);
		segmented.setTintColor(Color.BLACK);

        // Each game button sets the inherited game parameters and then rebuilds the grid through
        // bindValue; the two games with a sub-type also set pLottoSubType and use type 2, which
        // leaves only the stick and duplex cells.
        segmented.setOnCheckedChangeListener((group, checkedId) -> {
			if (checkedId == R.id.button649) {
				pLottoType = 649;
				lottoName = getString(R.string.lotto649);
				pLottoRawNum = 7;
				pLottoListType = 0;
				pLottoTime = -1;
				type = 1;
				bindValue(type);
			} else if (checkedId == R.id.button638) {
				pLottoType = 638;
				lottoName = getString(R.string.lotto638);
				pLottoRawNum = 8;
				pLottoListType = 2;
				pLottoTime = -1;
				type = 3;
				bindValue(type);
			} else if (checkedId == R.id.button539) {
				pLottoType = 539;
				lottoName = getString(R.string.lotto539);
				pLottoRawNum = 7;
				pLottoListType = 1;
				pLottoTime = -1;
				type = 1;
				bindValue(type);
			} else if (checkedId == R.id.button5392) {
				pLottoType = 5392;
				lottoName = getString(R.string.lotto5392);
				pLottoRawNum = 7;
				pLottoListType = 11;
				pLottoTime = 1;
				pLottoSubType = getString(R.string.type1);
				type = 2;
				bindValue(type);
			} else if (checkedId == R.id.button6492) {
				pLottoType = 6492;
				lottoName = getString(R.string.lotto6492);
				pLottoRawNum = 7;
				pLottoListType = 10;
				pLottoTime = 1;
				pLottoSubType = getString(R.string.type1);
				type = 2;
				bindValue(type);
			}
		});
		
		// 一進入的初始顯示
		bindValue(type);
		// Matches the 649 defaults so the first titles read correctly before any segment is
		// tapped.
		lottoName = getString(R.string.lotto649);
		
		// Fallback shown in the dialog title when the version name is not a plain number; for
		// example "1.2.3" makes parseFloat throw, so the title shows 0.9.
		float ver = 0.9f;
		
		try
		{
			ver = Float.parseFloat(this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName);			
		}
		catch (Exception ex)
		{
			
		}
		showName();
		// Version-info dialog with a left icon; requestWindowFeature must run before
		// setContentView, and the icon drawable can only be set after both.
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
		dialog.setContentView(R.layout.custom_dialog);
		dialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.dealer);
		dialog.setTitle(String.format(getString(R.string.ver_title), "[V " + ver + "]"));
		TextView text1 = (TextView) dialog.findViewById(R.id.txtInfo1);			
		// The format argument is an HTML anchor, so Html.fromHtml turns the link text into a span
		// inside the message.
		text1.setText(Html.fromHtml(String.format(getString(R.string.ver_url_info), "<a href=" + getString(R.string.ver_url_info_url) + ">" + getString(R.string.ver_url_info_url) + "</a>")), TextView.BufferType.SPANNABLE);
		TextView textVer = (TextView) findViewById(R.id.textVer);
		
		try
		{
		   // Fills the on-screen version label; if the package lookup fails, the label is hidden.
		   String versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
		   textVer.setText(String.format("版本：%s", versionName));
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("NameNotFoundException", e.getMessage());
			textVer.setVisibility(View.GONE);
	 	}
		
		this.textActivateType = (TextView)findViewById(R.id.textActivateType);
		// Placeholder label that AuthInfoResult later replaces with a trial or full-version text.
		this.textActivateType.setText("尚未註冊");
		
		TextView textVer2 = (TextView) dialog.findViewById(R.id.txtInfo2);
		textVer2.setText(Html.fromHtml(getString(R.string.ver_url_info2) + "(版本:"+ verName + ")"), TextView.BufferType.SPANNABLE);
		Button b2 = (Button) dialog.findViewById(R.id.declineButton);
		b2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		Button buttonRegister = (Button) findViewById(R.id.buttonRegister);
		Button buttonImportNum = (Button) findViewById(R.id.buttonImportNum);
		buttonRegisterInfo = (Button) findViewById(R.id.buttonRegisterInfo);

		// Import dialog: the user types a cloud id, and OK fetches the numbers stored under it.
		dialog2 = new Dialog(this);

		dialog2.setContentView(R.layout.dialog_importnum);

		DisplayMetrics metrics = new DisplayMetrics();
    	getWindowManager().getDefaultDisplay().getMetrics(metrics);
    	// 取得螢幕寬度與高度的pixels數
    	int displayWidth = metrics.widthPixels;
    	int displayHeight = metrics.heightPixels;
		
    	// Sizes the version dialog to 90% of the screen and anchors it at the top centre; on a
    	// 1080x1920 display it becomes 972x1728. Failures here are ignored, leaving the default
    	// size.
    	Window window = dialog.getWindow();
		try
		{
			WindowManager.LayoutParams wl = window.getAttributes();  
		    //設定重力  
		    window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);  
		    wl.x = 100;  
		    wl.y = 100; 
			wl.width = (int)(displayWidth * 0.9);
			wl.height = (int)(displayHeight * 0.9);
			window.setAttributes(wl);
		}
		catch (Exception ex)
		{
			
		}
		
		TextView text2 = (TextView) dialog2.findViewById(R.id.txtCloudDesc);
		text2.setText(Html.fromHtml(String.format(getString(R.string.msg_pick_num), "<a href=" + getString(R.string.pick_url) + ">" + getString(R.string.pick_url) + "</a>")), TextView.BufferType.SPANNABLE);
		txtCloudId = (TextView) dialog2.findViewById(R.id.txtCloudId);
		Button b3 = (Button) dialog2.findViewById(R.id.okButton);
		// An empty id only closes the dialog; otherwise the request starts and the field is
		// cleared for next time.
		b3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 向伺服器取號碼
				if (!txtCloudId.getText().toString().equals(""))
				{
					GetDataFromServer myTask = new GetDataFromServer(MainActivity.this);
					// The first argument is a format string whose %s GetDataFromServer fills with
					// the second argument, the cloud id.
					myTask.execute("http://picker.lottery.example/api.php?cloud_id=%s", txtCloudId.getText().toString());
					txtCloudId.setText("");
				}
				dialog2.dismiss();

			}
		});
		
		// The forceActivate resource string is parsed as a boolean; when true, the registration
		// flow is skipped and only the import button is shown.
		if (!Boolean.parseBoolean(getString(R.string.forceActivate)))
		{
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(MainActivity.this.getApplicationContext());
			// Within this branch forceActivate is false, so a device with no saved flag counts as
			// not activated.
			boolean isActivate = pref.getBoolean(getString(R.string.pref_isActivate), Boolean.parseBoolean(getString(R.string.forceActivate)));
			activate_type = pref.getString(this.getString(R.string.pref_activate_type), "");
			
			// The register button is always shown here, and the other two stay hidden; the
			// registration-info button appears only after AuthInfoResult accepts a general
			// activation.
			buttonRegister.setVisibility(View.VISIBLE);
			buttonImportNum.setVisibility(View.GONE);
			buttonRegisterInfo.setVisibility(View.GONE);
			if (!isActivate)
			{
				buttonRegister.setVisibility(View.VISIBLE);
			}
			else
			{
				// Without a saved token no request is made, and the label keeps its placeholder
				// text.
				String jwt_token = pref.getString(this.getString(R.string.pref_jwt_token), "");
				if (!jwt_token.equals(""))
				{
					// The three arguments are the endpoint, the HTTP method and the full
					// Authorization header value; the task reports back through AuthInfoResult.
					GetDataFromServer2 myTask = new GetDataFromServer2(MainActivity.this);
					myTask.execute(
							String.format("http://qrcode.lottery.example:3000/%s",
									"authinfo"),
									"GET",
									String.format("Bearer %s", jwt_token));
				}
				
			}
			
		}
		else
		{
			// Forced activation exposes the cloud-number import button directly.
			buttonImportNum.setVisibility(View.VISIBLE);
		}
		
		// Builds a full-screen dialog from resultInfo2 with two HTML tables, one for the account
		// and one for registered devices.
		buttonRegisterInfo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				GlobalApplication global = GlobalApplication.getInstance();
				final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
				dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
				dialog.setContentView(R.layout.custom_dialog);
				dialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.dealer);
				dialog.setTitle(getString(R.string.RegisterInfo));
				TextView text1 = (TextView) dialog.findViewById(R.id.txtInfo1);
				TextView text2 = (TextView) dialog.findViewById(R.id.txtInfo2);
				text1.setVisibility(View.GONE);
				text2.setVisibility(View.GONE);
				WebView wv1 = (WebView) dialog.findViewById(R.id.wv1);
				wv1.setVisibility(View.VISIBLE);
				// Account table: user name, registered over allowed device count, and the first
				// ten characters of expire_date.
				String table1 = "<div><p style=\"width: 100%; text-align: center\"><h2>註冊資訊</h2></p>" + 
						"<table    style=\"width: 100%; border-collapse: collapse; text-align: center; background-color: #fff; color: #333; font-size: 14px;\">" + 
						"<tr><th style=\"vertical-align: middle; border: 1px solid#999; padding: 7px 0; width: 30%;\"><span style=\"display: inline-block; vertical-align:middle;\">帳號</span></th>" + 
						"<th style=\"vertical-align: middle; border: 1px solid#999; padding: 7px 0; width: 40%;\"><span style=\"display: inline-block; vertical-align:middle;\">已註冊/可註冊數</span></th>" +
						"<th style=\"vertical-align: middle; border: 1px solid#999; padding: 7px 0; width: 30%;\"><span style=\"display: inline-block; vertical-align:middle;\">軟體有效日期</span></th><tr><tr>" + 
						"<td style=\"vertical-align: middle; border: 1px solid#999; padding: 7px 0;\">" + resultInfo2.getResult().username + "</td>" +
						"<td style=\"vertical-align: middle; border: 1px solid#999; padding: 7px 0;\">" + resultInfo2.getResult().getDevices().length + "/" + resultInfo2.getResult().max_device_count + "</td>" + 
						"<td style=\"vertical-align: middle; border: 1px solid#999; padding: 7px 0;\">" + resultInfo2.getResult().expire_date.substring(0, 10) + "</td><tr>" + 
						"</table></div>" +
						"<br/>";

				String html_name = "";
				// Identifier of this device, used to star its row in the device table.
				String android_id = global.getRegisterInfo().getAndroid_id();
				StringBuilder sb = new StringBuilder();
				
				// 將設備資訊依serial_no大小順序化
				Arrays.sort(resultInfo2.getResult().getDevices(),
					    (o1, o2) -> Integer.compare(o1.serial_no, o2.serial_no));
				
				// The devices array has just been sorted in place by serial_no, so rows come out
				// in ascending serial order and the stored array stays in that order too.
				for (DeviceInfo deviceinfo : resultInfo2.getResult().getDevices())
				{
					// 本機設備以*標示
					html_name = deviceinfo.id.equalsIgnoreCase(android_id) ? "*" : "" ;
					
					// A device whose id matches this device's id, ignoring case, gets a star in
					// the first column; every other row leaves that column empty.
					sb.append("<tr><td style=\"vertical-align: middle; border: 1px solid#999; padding: 7px 0;\"><h3>" + html_name + "</h3>" + 
							"</td><td style=\"vertical-align: middle; border: 1px solid#999; padding: 7px 0;\">" + deviceinfo.serial_no + "</td>" +
				    		"<td style=\"vertical-align: middle; border: 1px solid#999; padding: 7px 0;\">" + deviceinfo.device_name + "</td></tr>"); 
				}				
		
				String table2 = "<div><p style=\"width: 100%; text-align: center\"><h2>設備資訊</h2></p>" + 
						"<table style=\"width: 100%; border-collapse: collapse; text-align: center; background-color: #fff; color: #333; font-size: 14px;\">" + 
						"<tr><th style=\"vertical-align: middle; border: 1px solid#999; padding: 7px 0; width: 10%;\"><span style=\"display: inline-block; vertical-align:middle;\"></span></th><th style=\"vertical-align: middle; border: 1px solid#999; padding: 7px 0; width: 20%;\"><span style=\"display: inline-block; vertical-align:middle;\">序號</span></th><th style=\"vertical-align: middle; border: 1px solid#999; padding: 7px 0; width: 70%;\"><span style=\"display: inline-block; vertical-align:middle;\">設備名稱</span></th></tr>" + 
						sb +
						"</table></div>";				
				
			
				// Loads the built HTML with no base URL, as a UTF-8 document.
				wv1.loadDataWithBaseURL(null, table1 + table2, "text/html", "UTF-8", null);

				Button b = (Button) dialog.findViewById(R.id.declineButton);
				b.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				dialog.show();

			}
		});
		
		buttonImportNum.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog2.show();

			}
		});

		buttonRegister.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				VersionCheck();
			}
		});
		// Reopens the version dialog built earlier; it is not rebuilt on each tap.
		findViewById(R.id.buttonVersionInfo).setOnClickListener(v -> dialog.show());
		
		setTitle(GlobalApplication.FUNC_TITLE_HOME);
	}
			
	/**
	 * Clears the stored token and activation flag, then starts a fresh MainActivity and finishes
	 * this one, so onCreate runs again with the cleared preferences.
	 */
	public void Logout()
	{
    	SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(this.getString(R.string.pref_jwt_token), "");
        editor.putBoolean(this.getString(R.string.pref_isActivate), false);
        editor.apply();
        
        // The extra carries the cleared activation flag to the new instance.
        Intent intent = new Intent();
		intent.setClass(MainActivity.this, MainActivity.class);
		intent.putExtra(this.getString(R.string.pref_isActivate), false);
		
		startActivity(intent);
		finish();        
	}	
	
    // 取得授權資訊之callback
	@Override
	public void AuthInfoResult(ResultInfo2 resultinfo2)
    {
    	// A null result is ignored, which leaves resultInfo2 and the labels as they were.
    	if (resultinfo2 != null)
    	{
    		this.resultInfo2 = resultinfo2;
    		// Any account type other than "member" is labelled as a trial ending at the date
    		// prefix, or with an empty date when expire_date is null.
    		if (!this.resultInfo2.getResult().type.equalsIgnoreCase("member"))
    		{
    			this.textActivateType.setText(String.format("試用版-至[%s]止", (this.resultInfo2.getResult().expire_date != null) ? this.resultInfo2.getResult().expire_date.substring(0, 10) : ""));
    		}
    		
    		// A general activation overrides the trial label with the full-version text and
    		// reveals the registration-info button, which needs resultInfo2 to be set as it is
    		// above.
    		if (this.activate_type.equalsIgnoreCase(this.getString(R.string.ACTIVATE_GENERAL)))
    		{
                this.buttonRegisterInfo.setVisibility(View.VISIBLE);
                this.textActivateType.setText("正式版");
    		}

    	}
    }
	
	/**
	 * Shows the dealer name from preferences only when the VERSION_TAG resource equals TAG_LIMIT,
	 * ignoring case, and the saved name is not empty.
	 */
	private void showName()
	{
	   String activate_tag = this.getString(R.string.VERSION_TAG);

	   int n_activate_tag;

	   // Maps the tag to 0 for play, 1 for limit and -1 for anything else; only 1 has any effect
	   // below.
	   if (activate_tag.toLowerCase().equalsIgnoreCase(getString(R.string.TAG_PLAY))) n_activate_tag = 0;
	   else if (activate_tag.toLowerCase().equalsIgnoreCase(getString(R.string.TAG_LIMIT))) n_activate_tag = 1;
	   else n_activate_tag = -1;		
	   
	   if (n_activate_tag == 1)
	   {
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(MainActivity.this.getApplicationContext());
			boolean isActivate = pref.getBoolean(getString(R.string.pref_isActivate), Boolean.parseBoolean(getString(R.string.forceActivate)));
			String dealer_name = pref.getString(getString(R.string.pref_dealer_name), "");
	   
			
			if (!dealer_name.equalsIgnoreCase(""))
			{
				textViewDealerName = (TextView) findViewById(R.id.textViewDealerName);
				textViewDealerName.setVisibility(View.VISIBLE);
				textViewDealerName.setText(dealer_name);
			}
	   }
	}

	/**
	 * Opens the activation screen; the returned 0 carries no information.
	 */
	private int VersionCheck()
	{
			Intent go = new Intent();
			
			go.setClass(MainActivity.this, ActivateActivity.class);
			startActivity(go);


		return 0;
	}

	/**
	 * Rebuilds the grid for the given layout type and installs the tap handler; the handler reads
	 * icon_text.length to tell the 2-, 5- and 6-cell layouts apart.
	 */
	private void bindValue(int type)
	{
		gv = (GridView)findViewById(R.id.grid);
		// Five columns is the default; the six-cell 638 layout widens it to six so all cells fit
		// in one row.
		gv.setNumColumns(5); // 設置支援一列中顯示幾個項目
		
		// Five cells: small package, smart, limit, stick and duplex.
		if (type == 1) {
			icon_text = new String[] { getString(R.string.PackageSmall), getString(R.string.PackageSmart),
					getString(R.string.PackageLimit), getString(R.string.PackageStick), getString(R.string.PackageDuplex) };
			icon_img = new Integer[] { R.drawable.packageall, R.drawable.packagesmart,
					R.drawable.packagelimit, R.drawable.packagecylinder, R.drawable.packagesystem  };
		} else if (type == 3) { // 638
			// Six cells for 638: the first two share the small-package label but use different
			// images, and the second one generates tickets with every zone-two number selected.
			gv.setNumColumns(6); // 設置支援一列中顯示幾個項目
			icon_text = new String[] { getString(R.string.PackageSmall), getString(R.string.PackageSmall),
					getString(R.string.PackageSmart), getString(R.string.PackageLimit), 
					getString(R.string.PackageStick), getString(R.string.PackageDuplex)};
			icon_img = new Integer[] { R.drawable.packageall, R.drawable.packagebig, R.drawable.packagesmart,
					R.drawable.packagelimit, R.drawable.packagecylinder, R.drawable.packagesystem };
		} else {
			// Two cells, stick and duplex, used for type 2 and any unknown type.
			icon_text = new String[] { getString(R.string.PackageStick), getString(R.string.PackageDuplex) };
			icon_img = new Integer[] { R.drawable.packagecylinder, R.drawable.packagesystem };
		}

		// The adapter gets the arrays built just above, so a tap position indexes the same
		// icon_text array the handler reads.
		IconAdapter adapter = new IconAdapter(MainActivity.this, icon_text, icon_img);
		gv.setAdapter(adapter); // 配置給GridView元件使用
		// 設置GridView的項目被選取時的事件
		gv.setOnItemClickListener(new OnItemClickListener() {
			// Builds one Intent carrying all current game parameters, then picks the target screen
			// by position and layout size; some branches generate ticket data here and launch
			// through a period dialog.
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// ---位置從0開始計算---
				Intent i1 = new Intent();

				// A placeholder target; every launching branch calls setClass again before
				// startActivity.
				i1.setClass(MainActivity.this, MainActivity.class);
				i1.putExtra("TITLE", lottoName + "-" + icon_text[position] + "-" + GlobalApplication.FUNC_TITLE_HOME);
				i1.putExtra("LOTTO_TYPE", pLottoType);
				i1.putExtra("MULTI_PERIOD_IND", pMultiPeriodInd);
				i1.putExtra("PRE_ORDER_IND", pPreOderInd);
				i1.putExtra("NUMBER_PER_DRAW", pNumberPerDraw);
				i1.putExtra("LOTTO_LIST_TYPE", pLottoListType);
				i1.putExtra("LOTTO_RAW_NUM", pLottoRawNum);
				i1.putExtra("LOTTO_TIME", pLottoTime);

				// The sub-type extra is always the type1 string, whatever pLottoSubType holds.
				i1.putExtra("LOTTO_SUB_TYPE", getString(R.string.type1));
				if (pLottoType == 649) {
					i1.putExtra("NUMBER_PER_DRAW", pNumberPerDraw);
				}
				// Clear-task and clear-top flags make the launched screen start a fresh task
				// rather than stack on this one.
				i1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);

				// Cell mapping. Five cells: 0 generates small-package tickets, 1 smart, 2
				// self-choose, 3 stick, 4 duplex. Six cells: 0 small, 1 big 638, 2 smart, 3
				// self-choose, 4 stick, 5 duplex. Two cells: 0 stick, 1 duplex.
				switch (position) {
				case 0: {
					// In the two-cell layout, position 0 is the stick cell.
					if (icon_text.length == 2) {
						i1.setClass(MainActivity.this, FxStickActivity.class);
						startActivity(i1);
					} else {
						// s1 collects the generated tickets, joined by commas with internal spaces
						// removed; a game type with no branch below leaves it empty, which leads
						// to the failure alert.
						String s1 = "";
						if (pLottoType == 539) {
							Lotto539 obj539 = new Lotto539();
							// Each game gets a shuffled 1..N array, with N being the game's
							// largest number, as input to its package generator.
							int[] w1 = generateInputNumber(39);
							String[] passmessage = obj539.getPkgAll(w1);
							int i = 0;
							for (String s : passmessage) {
								s = s.replace(" ", "");
								if (i != 0) {
									s1 += ",";
								}
								s1 += s;
								i++;
							}
							i1.putExtra("LOTTO_DATA", s1);

						} else if (pLottoType == 649) {
							Lotto649 obj649 = new Lotto649();
							int[] w1 = generateInputNumber(49);
							String[] passmessage = obj649.getPkgAll(w1);
							int i = 0;
							for (String s : passmessage) {
								s = s.replace(" ", "");
								if (i != 0) {
									s1 += ",";
								}
								s1 += s;
								i++;
							}
							i1.putExtra("LOTTO_DATA", s1);
						} else if (pLottoType == 638) {
							Lotto638 obj638 = new Lotto638();
							int[] w1 = generateInputNumber(38);
							// The 638 tickets come without a zone-two number; the loop below adds
							// one "-NN" per ticket.
							String[] passmessage = obj638.getPkgAll_SkipZone2_new(w1);

							// Comma-separated zone-two numbers already used; "0" means none, since
							// picks are always 1 to 8.
							String sZone = "0";  // 已用過的第二區號碼
							int iZone = getRandomIntegerWithExclusion("0".split(","));

							// Each ticket gets a zone-two number not used by an earlier ticket.
							// Example: first pick 3 gives sZone "03" and ticket "...-03"; the next
							// pick excludes 3 (parseInt("03") is 3), say 5, giving sZone "03,05".
							for (int i = 0; i <= passmessage.length - 1; i++)
							{
								if (i != 0) {
									s1 += ",";
									sZone += ",";
								}

								// On the first ticket sZone is still "0", so it is replaced rather
								// than appended, which keeps the placeholder out of the exclusion
								// list.
								sZone = sZone.equalsIgnoreCase("0") ? String.format("%02d", iZone) : sZone + String.format("%02d", iZone);
								s1 += passmessage[i].replace(" ", "") + "-" + String.format("%02d", iZone);
								// 下一注的第二區號碼不與已用過的重複
								if (i < passmessage.length - 1) iZone = getRandomIntegerWithExclusion(sZone.split(","));
							}

							// Diagnostic logging only; iNum keeps counting across both loops, so
							// generated lines are numbered after the working lines.
							int iNum = 0;
							for (String s2 : passmessage) {
								Log.i("638 working number", iNum + " is " + s2);
								iNum++;
							}

							String[] passmessage2 = s1.split(",");
							for (String s3 : passmessage2) {
								Log.i("638 generate number", iNum + " is " + s3);
								iNum++;
							}

							i1.putExtra("LOTTO_DATA", s1);
						} else if (pLottoType == 740) {
							Lotto740 obj740 = new Lotto740();
							int[] w1 = generateInputNumber(40);
							String[] passmessage = obj740.getPkgAll(w1);
							int i = 0;
							for (String s : passmessage) {
								s = s.replace(" ", "");
								if (i != 0) {
									s1 += ",";
								}
								s1 += s;
								i++;
							}
							i1.putExtra("LOTTO_DATA", s1);

						}

						// Only a non-empty ticket list opens the period dialog; the QR screen is
						// launched from its button, not directly.
						if (s1.length() > 0) {
							i1.setClass(MainActivity.this, QRCodeActivity.class);
							Resources res = getResources();
							List<HashMap<String, String>> moneylist = new ArrayList<HashMap<String, String>>();
							// Period choices come from a string array, and each entry is wrapped
							// in a one-key map so SimpleAdapter can bind it to the row text view.
							String[] moneys = res.getStringArray(R.array.lottotime);
							Spinner spinner1;

							Button b2;

							final Dialog dialogMultiple = new Dialog(MainActivity.this);
							dialogMultiple
									.requestWindowFeature(Window.FEATURE_LEFT_ICON);
							dialogMultiple.setContentView(R.layout.custom_dialog_picktime);
							dialogMultiple.setFeatureDrawableResource(
									Window.FEATURE_LEFT_ICON, R.drawable.dealer);
							dialogMultiple.setTitle(getString(R.string.ver_choose_periods));
							spinner1 = (Spinner) dialogMultiple
									.findViewById(R.id.spinnerMoney);
							b2 = (Button) dialogMultiple
									.findViewById(R.id.declineButton);
							final TextView textViewPeriodDesc = (TextView) dialogMultiple
									.findViewById(R.id.textViewPeriodDesc);
							// A null array skips the spinner setup, and the button then sends the
							// current pMultiPeriodInd unchanged.
							if (moneys != null) {
								for (String s : moneys) {
									HashMap<String, String> map = new HashMap<String, String>();
									map.put("Periods", s);
									moneylist.add(map);
								}

								SimpleAdapter adapter = new SimpleAdapter(MainActivity.this,
										moneylist, R.layout.pick_money,
										new String[] { "Periods" },
										new int[] { R.id.moneyDesc });
								spinner1.setAdapter(adapter);

								// Preselects the entry whose text equals the current period count;
								// with no match the spinner stays on its first entry.
								int k1 = 0;
								for (HashMap h : moneylist) {
									if (((String) h.get("Periods"))
											.equalsIgnoreCase("" + pMultiPeriodInd)) {
										spinner1.setSelection(k1);
										break;
									}
									k1++;
								}
								// The chosen row's text must parse as an integer; that value
								// updates the inherited period count, and counts above 1 show the
								// extra description.
								spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {
									@Override
									public void onItemSelected(AdapterView<?> p, View v,
											int pos, long id) {
										TextView mytv = (TextView) v
												.findViewById(R.id.moneyDesc);
										pMultiPeriodInd = Integer.parseInt(mytv.getText()
												.toString());
										textViewPeriodDesc.setVisibility(View.GONE);
										if (pMultiPeriodInd > 1)
											textViewPeriodDesc
													.setVisibility(View.VISIBLE);
										Log.d("DESC", mytv.getText() + "");
									}

									@Override
									public void onNothingSelected(AdapterView<?> p) {
									}
								});
							}
							// The period is written into the Intent only at click time, so the
							// last spinner selection wins.
							b2.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									i1.putExtra("MULTI_PERIOD_IND", pMultiPeriodInd);
									startActivity(i1);
									dialogMultiple.dismiss();
								}
							});
							dialogMultiple.show();
						} else {
							// Shown when no tickets were generated.
							AlertDialog.Builder dlg = new AlertDialog.Builder(MainActivity.this);
							dlg.setMessage(
									getString(R.string.msg_fail_package_small_run))
									.setIcon(R.drawable.dealer)
									.setTitle(getString(R.string.msg_title_info))
									.setPositiveButton(
											getString(R.string.msg_confire_ok), null)
									.show();
						}
						// Returns so the break after this block is not reached.
						return;
					}
					break;
				}
				case 1: {
					if (icon_text.length == 2) {
						i1.setClass(MainActivity.this, DuplexActivity.class);
						startActivity(i1);
					} else if (icon_text.length == 6) {
						// Six-cell position 1: a 638 small package whose tickets are combined with
						// all eight zone-two numbers.
						Lotto638 obj638 = new Lotto638();
						int[] w1 = generateInputNumber(38);
						String[] passmessage = obj638.getPkgAll_SkipZone2(w1);

						String sResult = "";
						int i = 0;
						for (String s : passmessage) {
							s = s.replace(" ", "");
							if (i != 0) {
								sResult += ",";
							}
							// 第二區全選01~08
							sResult += s + "-";
							// Appends 01 through 08 with no separators; for example a ticket
							// "010203040506" becomes "010203040506-0102030405060708".
							for (int j = 1; j <= 8; j++) {
								sResult += String.format("%02d", j);
							}
							i++;
						}
						
						int iNum2 = 0;
						
						String[] passmessage6 = sResult.split(",");
						for (String s3 : passmessage6) {
							Log.i("638 generate number", iNum2 + " is " + s3);
							iNum2++;
						}
						
						i1.putExtra("LOTTO_DATA", sResult);

						if (sResult.length() > 0) {
							// Flags that mark the data as big and system tickets for the QR
							// screen.
							i1.putExtra("LOTTO_BIG_FLAG", 1);
							i1.putExtra("LOTTO_SYSTEM_FLAG", 1);
							i1.setClass(MainActivity.this, QRCodeActivity.class);
							Resources res = getResources();
							List<HashMap<String, String>> moneylist = new ArrayList<HashMap<String, String>>();
							String[] moneys = res.getStringArray(R.array.lottotime);
							Spinner spinner1;

							Button b2;

							final Dialog dialogMultiple = new Dialog(MainActivity.this);
							dialogMultiple
									.requestWindowFeature(Window.FEATURE_LEFT_ICON);
							dialogMultiple.setContentView(R.layout.custom_dialog_picktime);
							dialogMultiple.setFeatureDrawableResource(
									Window.FEATURE_LEFT_ICON, R.drawable.dealer);
							dialogMultiple.setTitle(getString(R.string.ver_choose_periods));
							spinner1 = (Spinner) dialogMultiple
									.findViewById(R.id.spinnerMoney);
							b2 = (Button) dialogMultiple
									.findViewById(R.id.declineButton);
							final TextView textViewPeriodDesc = (TextView) dialogMultiple
									.findViewById(R.id.textViewPeriodDesc);
							if (moneys != null) {
								for (String s : moneys) {
									HashMap<String, String> map = new HashMap<String, String>();
									map.put("Periods", s);
									moneylist.add(map);
								}

								SimpleAdapter adapter = new SimpleAdapter(MainActivity.this,
										moneylist, R.layout.pick_money,
										new String[] { "Periods" },
										new int[] { R.id.moneyDesc });
								spinner1.setAdapter(adapter);

								int k1 = 0;
								for (HashMap h : moneylist) {
									if (((String) h.get("Periods"))
											.equalsIgnoreCase("" + pMultiPeriodInd)) {
										spinner1.setSelection(k1);
										break;
									}
									k1++;
								}
								spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {
									@Override
									public void onItemSelected(AdapterView<?> p, View v,
											int pos, long id) {
										TextView mytv = (TextView) v
												.findViewById(R.id.moneyDesc);
										pMultiPeriodInd = Integer.parseInt(mytv.getText()
												.toString());
										textViewPeriodDesc.setVisibility(View.GONE);
										if (pMultiPeriodInd > 1)
											textViewPeriodDesc
													.setVisibility(View.VISIBLE);
										Log.d("DESC", mytv.getText() + "");
									}

									@Override
									public void onNothingSelected(AdapterView<?> p) {
									}
								});
							}
							b2.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									i1.putExtra("MULTI_PERIOD_IND", pMultiPeriodInd);
									startActivity(i1);
									dialogMultiple.dismiss();
								}
							});
							dialogMultiple.show();
						} else {
							AlertDialog.Builder dlg = new AlertDialog.Builder(MainActivity.this);
							dlg.setMessage(
									getString(R.string.msg_fail_package_large_run))
									.setIcon(R.drawable.dealer)
									.setTitle(getString(R.string.msg_title_info))
									.setPositiveButton(
											getString(R.string.msg_confire_ok), null)
									.show();
						}
						return;

					} else {
						// Five-cell position 1 is the smart package.
						i1.setClass(MainActivity.this, SmartActivity.class);
						startActivity(i1);
					}
					break;
				}
				// The two-cell layout never reaches positions 2 to 5, so each else branch here is
				// for the five-cell layout.
				case 2: {
					if (icon_text.length == 6) {
						i1.setClass(MainActivity.this, SmartActivity.class);
						startActivity(i1);
					} else {
						i1.setClass(MainActivity.this, SelfChooseActivity.class);
						startActivity(i1);
					}
					break;
				}
				case 3: {
					if (icon_text.length == 6) {
						i1.setClass(MainActivity.this, SelfChooseActivity.class);
						startActivity(i1);
					} else {
						i1.setClass(MainActivity.this, FxStickActivity.class);
						startActivity(i1);
					}
					break;
				}
				case 4: {
					if (icon_text.length == 6) {
						i1.setClass(MainActivity.this, FxStickActivity.class);
						startActivity(i1);
					} else {
						i1.setClass(MainActivity.this, DuplexActivity.class);
						startActivity(i1);
					}
					break;
				}
				// Only the six-cell 638 layout has a sixth cell.
				case 5: {
					i1.setClass(MainActivity.this, DuplexActivity.class);
					startActivity(i1);
					break;
				}
				}
			}
		});			
	}
	
	/**
	 * Authorization request task; onPreExecute shows a progress dialog, doInBackground returns "0
	 * " plus the body for HTTP 200/201, "1  " plus the body otherwise, or "" on any exception, and
	 * onPostExecute turns that into a callback or an alert.
	 */
	class GetDataFromServer2 extends BackgroundTask {
		
		
		private Context mContext;
		String result;
		final String TAG = "GetDataFromServer";
		CustomProgressDialog mDialog = null;
		long rtnUnreadCount = 0;
		
		GetDataFromServer2(Context context)
		{
			super(context);
			this.mContext = context;
		}
		
		@Override
		protected void onPreExecute()
		{
			try
			{
				mDialog = new CustomProgressDialog(mContext);
				mDialog.setMessage("啟動中...");
				mDialog.show();

			}
			catch(Exception ex)
			{
			}
					
		}
		@Override
		protected String doInBackground(String... urls) {
			
			// Expects three arguments: URL, HTTP method name and Authorization header value.
			final String url = urls[0];
			final String sMethod = urls[1];
			final String sAuthorization = urls[2];
			
			mDialog.setMessage("啟動中...");
			
			// The request has no body, which OkHttp accepts for GET.
			OkHttpClient client = new OkHttpClient();
			Log.d("TASK", "BACKGROUND" + url);

	        try 
	        {
                
                Request request = new Request.Builder()
    	                .url(url)
    	                .method(sMethod, null)
    	                .addHeader("Authorization",sAuthorization)
    	                .build();
    	        
    				Response response = client.newCall(request).execute();
    				// 1.取得回應
    				String sInfo = response.body().string();
    				// The two-space separator is what onPostExecute splits on; for example a 401
    				// reply with body {"message":"x"} becomes "1  {\"message\":\"x\"}".
    				if (response.code() == 200 || response.code() == 201) {
    					result = "0  " + sInfo;
    				} else {
    					result = "1  " + sInfo;
    				}

			} catch (Exception e) {
				// Errors dismiss the progress dialog and return an empty string, which
				// onPostExecute reports as a network failure.
				mDialog.dismiss();
	        	Log.d(TAG, "啟動發生錯誤:" + e.getMessage());
	        	return "";
			}	 
			 
			return result;
			
			        
		}		
		 @Override
	        protected void onPostExecute(String result){
	          Log.d(TAG, result);
	         
	          // An empty result means the request failed, so a network-failure alert is shown.
	          if (result.trim() == ""){
	        	  try{
					  mDialog.dismiss();				  
			      } catch (Exception ex) {
	          }
	            
				new android.app.AlertDialog.Builder(mContext).setMessage(
						getString(R.string.msg_fail_network))
						.setIcon(R.drawable.dealer)
						.setTitle(getString(R.string.msg_title_info))
						.setPositiveButton(R.string.msg_confire_ok, null)
						.show();	           
	          }else{

	        	  
	        	  Gson gson = new Gson(); 
	        	  
	        	  // returncode[0] is the 0/1 status flag and returncode[1] the response body.
	        	  String[] returncode = result.split("  ");
	        	  
	        	  int nResult = Integer.parseInt(returncode[0]);
	        	  String strReturnMessage = returncode[1];
	        	  
	        	  // 0:成功 1:失敗
				  if (nResult == 0) {										
					  // On success the body is parsed as ResultInfo2 and passed to the activity's
					  // AuthInfoResult through the base-class cast.
					  Type jsonType = new TypeToken<ResultInfo2>() {}.getType();
				      ResultInfo2 resultInfo = gson.fromJson(strReturnMessage, jsonType);
				      ((CommonActionBarActivity) mContext).AuthInfoResult(resultInfo);
				  } else {
					  // On failure the body is parsed as ResponseInfo, and its message is shown to
					  // the user.
					  Type jsonType = new TypeToken<ResponseInfo>() {}.getType();
					  ResponseInfo responseInfo = gson.fromJson(strReturnMessage, jsonType);
					  new android.app.AlertDialog.Builder(mContext).setMessage(
								responseInfo.getMessage())
								.setIcon(R.drawable.dealer)
								.setTitle(getString(R.string.msg_title_info))
								.setPositiveButton(R.string.msg_confire_ok, null)
								.show();
				  }			
	          }
	          
	          // Dismissed again in every path; the try ignores errors such as an already closed or
	          // never created dialog.
	          try{
				  mDialog.dismiss();				  
		      } catch (Exception ex) {
			}	          
	        }
	}


	/**
	 * Cloud-number task: sends the id with HttpURLConnection, reads the body on HTTP 200, then
	 * parses the JSON in onPostExecute and passes the first record to CloudResult.
	 */
	class GetDataFromServer extends BackgroundTask {
		
		
		private Context mContext;
		String result = "";
		final String TAG = "GetDataFromServer";
		CustomProgressDialog mDialog = null;
		long rtnUnreadCount = 0;

		
		GetDataFromServer(Context context)
		{
			super(context);
			this.mContext = context;
		}
		
		@Override
		protected void onPreExecute()
		{
			try
			{
				mDialog = new CustomProgressDialog(mContext);
				mDialog.setMessage("啟動中...");
				mDialog.show();

			}
			catch(Exception ex)
			{
			}
					
		}
		@Override
		protected String doInBackground(String... urls) {
			
			// urls[1] is the cloud id; it is both substituted into the URL and sent as the DATA
			// field.
			final String data = urls[1];
			mDialog.setMessage("啟動中...");
			Map<String, String> params = new HashMap<String, String>();
			Log.d("TASK", "BACKGROUND" + urls[0]);
			
	        URL url;        // URL物件

	        try {
	        	// 資料內容包成key-value進行URL encode     
	        	params.put("DATA", data);
	        	Log.d(TAG, data);
	        	// Encodes the id as "DATA=<value>"; for example an id "12 3" becomes "DATA=12+3".
	        	byte[] writebytes = getRequestData(params, "utf-8").toString().getBytes();
	     
	        	// The id goes into the format without URL encoding, so an id that makes the URL
	        	// malformed throws and ends in the empty-result path.
	        	url = new URL(String.format(urls[0],data));// 此建構子需要丟入標準的URL格式物件，若URL不是標準格式則會拋出例外  	        
	        	
	        	// The encoded bytes are written as the request body, with an explicit
	        	// Content-Length, before the response code is read.
	        	HttpURLConnection conn = (HttpURLConnection)url.openConnection();
	     
	        	// 設定是否從HttpURLConnection輸入，預設值為true
	        	conn.setDoInput(true);
	        	// 設定是否從HttpURLConnection輸出，預設值為false
	        	conn.setDoOutput(true);	     
	        	
	        	conn.setRequestMethod("GET");
	     
	        	// 關閉快取
	        	conn.setUseCaches(false);
	        	// 設定請求長度
				conn.setRequestProperty("Content-Length", String.valueOf(writebytes.length));
				// 將資料輸出到後端
				conn.getOutputStream().write(writebytes);

	        	// Any status other than 200 leaves result empty, which onPostExecute treats as a
	        	// failure.
	        	if (conn.getResponseCode() == 200)
	        	{
	                try {
	                	
		                // Copies the stream in 1 KB chunks until read returns -1, then decodes all
		                // bytes with the platform default charset.
		                InputStream inputStream = conn.getInputStream();
		                ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
		                byte[] buffer = new byte[1024];
		 
		                int len = 0;
		                while( (len=inputStream.read(buffer)) != -1 ) {
		                    byteArray.write(buffer, 0, len);
		                }       
		                              
		                result = new String(byteArray.toByteArray());
		                inputStream.close();
	                } catch (Exception e) {
	                	mDialog.dismiss();
	                	Log.d(TAG, "啟動發生錯誤:" + e.getMessage());
						return "";
					}
	        	}	        	
	        	conn.disconnect();
	        	
			} catch (Exception e) {
				mDialog.dismiss();
	        	Log.d(TAG, "啟動發生錯誤:" + e.getMessage());
	        	return "";
			}	 
			 
	        return result;
			        
		}
		
	    /**
	     * Joins entries as key=value pairs with "&" and removes the trailing "&". An empty map
	     * makes deleteCharAt(-1) throw; that is caught and printed, and an empty buffer is
	     * returned.
	     */
	    private StringBuffer getRequestData(Map<String, String> params, String encode) {
	        StringBuffer stringBuffer = new StringBuffer();        //儲存封包
	        try {
	            for (Map.Entry<String, String> entry : params.entrySet()) {
	                stringBuffer.append(entry.getKey())
	                        .append("=")
	                        //使用URLEncoder.encode("字串","編碼")進行編碼
	                        .append(URLEncoder.encode(entry.getValue(), encode))
	                        .append("&");
	            }     
	            //刪除最後一個 "&" 
	            stringBuffer.deleteCharAt(stringBuffer.length() - 1);    
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        return stringBuffer;
	    }
		 @Override
	        protected void onPostExecute(String result){
	          Log.d(TAG, result);
	         
	          // An empty result shows the network-failure alert after closing the progress dialog.
	          if (result.trim() == ""){
	        	  mDialog.dismiss();	            
				new AlertDialog.Builder(mContext).setMessage(
						getString(R.string.msg_fail_network))
						.setIcon(R.drawable.dealer)
						.setTitle(getString(R.string.msg_title_info))
						.setPositiveButton(R.string.msg_confire_ok, null)
						.show();	           
	          }else{
		          Gson gson = new Gson();
		          mDialog.dismiss(); 

		          try {
		          JSONObject jsonObject = new JSONObject(result);
		
		          // Only status "OK", ignoring case, is accepted; any other status, or a parse
		          // error in the catch below, shows the network-failure alert.
		          if (jsonObject.getString("status").equalsIgnoreCase("OK"))
				  {
		        	  CloudInfo cloudinfo = new CloudInfo();
		        	  
		        	  JSONArray jArr = jsonObject.getJSONArray("data");  
		        	  // An empty data array means no numbers are stored under this id, so a
		        	  // specific alert is shown and CloudResult is not called.
		        	  if (jArr.length() == 0)
		        	  {
		        		  new AlertDialog.Builder(mContext).setMessage(
									getString(R.string.msg_fail_colud_num))
									.setIcon(R.drawable.dealer)
									.setTitle(getString(R.string.msg_title_info))
									.setPositiveButton(R.string.msg_confire_ok, null)
									.show();	  
		        		  return;
		        	  }
		        	  else if (jArr.length() > 0)
		        	  {
		        		  // Only the first record of the array is used.
		        		  JSONObject json_data = jArr.getJSONObject(0);
		        		  cloudinfo.setCloudId(json_data.getInt("id"));
		        		  cloudinfo.setLottotype(json_data.getInt("lottotype"));
		        		  cloudinfo.setLottonums(json_data.getString("lottonums"));
		        		  
		        		  // When totalpots is null, the count is the number of comma-separated
		        		  // entries in lottonums; "a,b,c" gives 3.
		        		  cloudinfo.setTotalpots(json_data.isNull("totalpots") ? json_data.getString("lottonums").split(",").length : json_data.getInt("totalpots"));
		        		  cloudinfo.setMemo(json_data.isNull("memo") ? "" : json_data.getString("memo"));
		        	  }
		        	  
		        	  ((CommonActionBarActivity) mContext).CloudResult(cloudinfo);
				  }
				  else
				  {
					  new AlertDialog.Builder(mContext).setMessage(
								getString(R.string.msg_fail_network))
								.setIcon(R.drawable.dealer)
								.setTitle(getString(R.string.msg_title_info))
								.setPositiveButton(R.string.msg_confire_ok, null)
								.show();						  
				  }
	          }catch (Exception e) {

					new AlertDialog.Builder(mContext).setMessage(
							getString(R.string.msg_fail_network))
						.setIcon(R.drawable.dealer)
						.setTitle(getString(R.string.msg_title_info))
						.setPositiveButton(R.string.msg_confire_ok, null)
						.show();
	          		}
	          
	          }
	        }
	}

	/**
	 * Sets game parameters from the cloud record's lottery type, then shows a summary dialog whose
	 * OK button launches the QR screen with the stored numbers. A type other than 740, 649, 638 or
	 * 539 leaves the previous parameters in place.
	 */
	@Override
	public void CloudResult(CloudInfo cloudInfo) {
		Log.d("MainActivity", cloudInfo.getLottotype() + "");
		Log.d("MainActivity", cloudInfo.getLottonums());
		
		// Every case sets type to 1, but bindValue is not called, so the grid is not rebuilt here.
		switch (cloudInfo.getLottotype())
		{
			case 740:
				pLottoType = 740;
				lottoName = getString(R.string.lotto740);
				pLottoRawNum = 8;
				pLottoListType = 4;
				pLottoTime = -1;
				type = 1;
				break;
			
			case 649:
				pLottoType = 649;
				lottoName = getString(R.string.lotto649);
				pLottoRawNum = 7;
				pLottoListType = 0;
				pLottoTime = -1;
				type = 1;
				break;
			case 638:
				pLottoType = 638;
				lottoName = getString(R.string.lotto638);
				pLottoRawNum = 8;
				pLottoListType = 2;
				pLottoTime = -1;
				type = 1;
				break;
			case 539:
				pLottoType = 539;
				lottoName = getString(R.string.lotto539);
				pLottoRawNum = 7;
				pLottoListType = 1;
				pLottoTime = -1;
				type = 1;
				break;		
		}
		
		// The summary shows the game name, ticket count and memo.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(String.format("玩法：%s\n總共：%s注\n\n備註：%s", lottoName, cloudInfo.getTotalpots() + "", cloudInfo.getMemo()))
				.setIcon(R.drawable.dealer)
				.setTitle(this.getString(R.string.msg_title_info))
				.setPositiveButton(R.string.msg_confire_ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Builds the same extras as a grid tap, except that the title uses
								// the PackageCloud label and the data is the cloud numbers.
								Intent i1=new Intent();

								i1.setClass(MainActivity.this, MainActivity.class);
								i1.putExtra(
										"TITLE",
										lottoName
										+ "-"
										+ MainActivity.this
												.getString(R.string.PackageCloud)
												+ "-" + GlobalApplication.FUNC_TITLE_HOME);
								i1.putExtra("LOTTO_TYPE", pLottoType);
								i1.putExtra("MULTI_PERIOD_IND",
										pMultiPeriodInd);
								i1.putExtra("PRE_ORDER_IND", pPreOderInd);
								i1.putExtra("NUMBER_PER_DRAW",
										pNumberPerDraw);
								i1.putExtra("LOTTO_LIST_TYPE",
										pLottoListType);
								i1.putExtra("LOTTO_RAW_NUM", pLottoRawNum);
								i1.putExtra("LOTTO_TIME", pLottoTime);

								i1.putExtra("LOTTO_SUB_TYPE",
										getString(R.string.type1));
								i1.putExtra("LOTTO_DATA",
										cloudInfo.getLottonums());

								i1.setClass(MainActivity.this, QRCodeActivity.class);
								startActivity(i1);
								// dialog3 has been assigned by the time this click runs, because
								// the click can only happen after builder.show() returns.
								dialog3.dismiss();
							}
				});
		// The message view exists only after the dialog is shown, so the lookup and styling below
		// must follow show().
		dialog3 = builder.show();

		TextView messageText = (TextView)dialog3.findViewById(android.R.id.message);
		messageText.setGravity(Gravity.CENTER);
		messageText.setTextAppearance(this, android.R.style.TextAppearance_Large);
		
		dialog3.show();        	  
	}	
	
	
	/**
	 * Returns a value from 1 to 8 that is not in the exclusion list, redrawing until it finds one.
	 * Each entry must parse as an integer, and zero-padded entries such as "05" match 5.
	 */
	public int getRandomIntegerWithExclusion(String... exclusion){
		  int s1[] = { 1, 2, 3, 4, 5, 6, 7, 8 };
		  int rand = s1[new Random().nextInt(8)];
		    
		  boolean repeat = true;
		  while(repeat){
		    repeat = false;
		    for(String excluded : exclusion) 
		      if(rand == Integer.parseInt(excluded)){
			repeat = true;
			rand = s1[new Random().nextInt(8)];
			break;
		      }
		  }
		    
		  return rand;
	}	
	
	/**
	 * Fills 1..max in order and then swaps each position with a random index; a random 0 becomes
	 * 1, so swap targets fall in 1..max-1. For max 39 the result is a permutation of 1 to 39.
	 */
	private int[] generateInputNumber(int max) {
		int gnarray[] = new int[max];
		for (int i = 0; i <= (max - 1); i++) {
			gnarray[i] = i + 1;
		}

		// 打亂順序
		for (int i = 0; i <= (max - 1); i++) {
			int swapIndex = (int) (Math.random() * max);
			if (swapIndex == 0) {
				swapIndex = 1;
			}
			int temp = gnarray[i];
			gnarray[i] = gnarray[swapIndex];
			gnarray[swapIndex] = temp;
		}
		return gnarray;
	}
	
	/**
	 * Back asks for confirmation and finishes only on OK; returning true consumes the key. Other
	 * keys return false without calling the superclass handler.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			new AlertDialog.Builder(this)
					.setTitle(getString(R.string.msg_title_confirm))
					.setMessage(getString(R.string.msg_exit_application))
					.setIcon(R.drawable.dealer)
					.setPositiveButton(getString(R.string.msg_confire_ok),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									try {
										// Any Throwable from this call is printed, and finish()
										// still runs.
										finalize();
									} catch (Throwable e) {
										e.printStackTrace();
									}
									finish();
								}
							})
					.setNegativeButton(getString(R.string.msg_confire_cancel),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
								}
							}).show();
			return true;
		// Keys other than Back are reported as not handled.
		default:
			return false;
		}
	}
}
