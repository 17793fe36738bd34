/*
 * Shows lottery selections as pages of QR codes. onCreate reads game parameters and a
 * comma-separated number list from the intent, checks activation for one build tag, groups the
 * numbers into pages of pNumberPerDraw entries and posts them as JSON through GetDataFromServer2.
 * The reply reaches QRCodeInfoResult, which builds one QRCode2Fragment per page from a Bundle and
 * shows them in a ViewPager tied to tabs; each fragment draws its QR image with QRCodeLib. When
 * system settings may be written, brightness is forced to manual maximum while resumed and the
 * saved values are written back on pause and destroy; destroy also clears cache files older than
 * three days.
 */
package tw.com.telmerio;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import tw.com.telmerio.grcdelib.QRCodeLib;
import tw.com.telmerio.utility.BackgroundTask;
import tw.com.telmerio.utility.BetterActivityResult;
import tw.com.telmerio.utility.CustomProgressDialog;
import tw.com.telmerio.utility.QRCodeInfo;
import tw.com.telmerio.utility.ResponseInfo;

/**
 * title, pLottoType, pMultiPeriodInd, pPreOderInd, pNumberPerDraw, pLottoTime, pLottoSubType and
 * pSystemFlag are assigned in onCreate but not declared in this class, so they are inherited
 * through CommonActionBarActivity; together with the fields declared at the end of the class they
 * are the state read by the inner adapters, fragments and task.
 */
public class QRCodeActivity extends CommonActionBarActivity {
  private static final long serialVersionUID = 1L;

   /**
    * Pages built by QRCodeInfoResult in page order; QRCode2FragmentAdapter serves these same
    * instances.
    */
   private QRCode2Fragment[] _qRfragments;
   /**
    * Settings key used when writing the brightness mode; it is the same key the
    * Settings.System.SCREEN_BRIGHTNESS_MODE constant names when the mode is read in onCreate.
    */
   private static final String SCREEN_BRIGHTNESS_MODE = "screen_brightness_mode";
   private static final int SCREEN_BRIGHTNESS_MODE_AUTOMATIC = 1;
   /**
    * Written in onResume and onResumeFragments so the fixed brightness value is not changed by
    * automatic adjustment.
    */
   private static final int SCREEN_BRIGHTNESS_MODE_MANUAL = 0;
   /**
    * Original mode and brightness, read in onCreate or after the permission screen returns and
    * written back in onPause and onDestroy; if they were never read they keep the int default of
    * 0.
    */
   int brightnessMode;
   int brightness;
   /**
    * Request code passed with the runtime permission request in requestWriteSettings.
    */
   private static final int REQUEST_CODE_WRITE_SETTINGS = 2;

    /**
     * Price per pot for each game code; the money helpers pick one by lottoType, and any code they
     * do not list, 649 included, falls back to LOTTO_649.
     */
    protected interface LottoMoneyConstants
    {
        int LOTTO_539 = 50;
        int LOTTO_5392 = 25;
        int LOTTO_638 = 100;
        int LOTTO_6382 = 25;
        int LOTTO_649 = 50;
        int LOTTO_6492 = 25;
    }
   /**
    * Set to a random value from 1 to 10 by the repackage button of QRCoderFragment.
    */
   private int  showNum =0;
   private String lottoNumber;
   Dialog dialog;
   /**
    * Numbers grouped per page: entry i holds up to pNumberPerDraw numbers joined by commas, built
    * in onCreate and read by QRCodeInfoResult.
    */
   String[] lottoNumberString;
   QRCode2FragmentAdapter mAdapter;
   ViewPager mPager;
   TabLayout mIndicator;
   /**
    * Every number from LOTTO_DATA as one array entry; its length is the pot count shown on every
    * page.
    */
   String[] tmpNumber;
   /**
    * 0 for the TAG_PLAY build tag and 1 otherwise; only 1 triggers the activation and token check.
    */
   int type = 1;
   /**
    * Action used to return to the launch screen when onCreate fails or the user is not activated.
    */
   final String mainIntent = "tw.com.telmerio.intent.action.Launch";
   /**
    * Computed in int arithmetic: 3 × 24 × 60 × 60 × 1000 = 259,200,000, which fits in an int
    * before being widened to long.
    */
   private static final long THREE_DAYS_IN_MILLIS = 3 * 24 * 60 * 60 * 1000; // 3 days in milliseconds

   @Override
   public void onCreate(Bundle savedInstanceState) {
     // If the parent onCreate throws, the launch action is started and finish() is requested;
     // execution then continues with the rest of this method.
     try {
       super.onCreate(savedInstanceState);
     } catch (Exception e) {

       Intent toMainActivity = new Intent();
       toMainActivity.setAction(mainIntent);
       startActivity(toMainActivity);
       finish();
     }
     // The build tag resource chooses the mode: TAG_PLAY sets type 0 and clears the page limit,
     // TAG_LIMIT keeps type 1, and a tag matching neither leaves the default type 1.
     String VERSION_TAG = this.getString(R.string.VERSION_TAG);
     if (VERSION_TAG.toLowerCase().equalsIgnoreCase(getString(R.string.TAG_PLAY))) {
        type = 0;
        maxPage = -1;
     }else if (VERSION_TAG.toLowerCase().equalsIgnoreCase(getString(R.string.TAG_LIMIT)))
     {
        type = 1;
     }
     if (type == 1)
     {
         // 讀取Preference中的設定值
         SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
         // Activation defaults to the forceActivate string resource parsed as a boolean, which is
         // true only for the text true in any letter case; a missing token reads as empty.
         boolean active = prefs.getBoolean(getString(R.string.pref_isActivate), Boolean.parseBoolean(getString(R.string.forceActivate)));
         jwt_token = prefs.getString(getString(R.string.pref_jwt_token), "");
         // Without activation or a token the page limit becomes 0 and a dialog offers to go back
         // to the launch action; onCreate does not stop here, so the layout and the server request
         // below still run, with an empty bearer token.
         if (!active || jwt_token.equalsIgnoreCase(""))
         {
             maxPage = 0;
             new AlertDialog.Builder(this)
                     .setMessage(getString(R.string.msg_fail_login))
                     .setIcon(R.drawable.dealer)
                     .setTitle(getString(R.string.msg_title_info))
                     .setPositiveButton(R.string.msg_confire_ok, new DialogInterface.OnClickListener() {

                         @Override
                         public void onClick(DialogInterface dialog, int which) {
                             Intent toMainActivity = new Intent();
                             toMainActivity.setAction(mainIntent);
                             startActivity(toMainActivity);
                             finish();
                         }
                     }).show();

         } else
         {
             maxPage = -1;
         }
     }

     setContentView(R.layout.activity_qrcode);
     Intent intent = getIntent();

     // The intent must carry extras and a LOTTO_DATA string, or these calls throw. Defaults: 1
     // period, no pre-order, 5 numbers per draw, multiplier 1, system and big flags 0.
     title = intent.getExtras().getString("TITLE");  // 遊戲名字
     pLottoType = intent.getExtras().getInt("LOTTO_TYPE"); // 彩票類型
     pMultiPeriodInd = intent.getExtras().getInt("MULTI_PERIOD_IND",1); // 期數
     pPreOderInd = intent.getExtras().getInt("PRE_ORDER_IND",0); // 預開下期
     pNumberPerDraw = intent.getExtras().getInt("NUMBER_PER_DRAW",5);// 每組號碼數
     lottoNumber = intent.getExtras().getString("LOTTO_DATA");// 號碼陣列
     pLottoTime = intent.getExtras().getInt("LOTTO_TIME",1); // 倍數
     pLottoSubType = intent.getExtras().getString("LOTTO_SUB_TYPE"); // 傳遞今彩5/39的模式
     pSystemFlag = intent.getExtras().getInt("LOTTO_SYSTEM_FLAG", 0); // 傳遞是否為[系統]號碼
     pBigFlag = intent.getExtras().getInt("LOTTO_BIG_FLAG",0);

     // 分成多少頁
     tmpNumber = lottoNumber.split(",");
     // With maxPage 1, only the first pNumberPerDraw numbers are kept; for example 12 numbers at 5
     // per draw are cut to 5.
     if (maxPage == 1 && lottoNumber.split(",").length > pNumberPerDraw){
       tmpNumber = new String[pNumberPerDraw];
       for (int i =0; i< pNumberPerDraw; i++){
         tmpNumber[i] =  lottoNumber.split(",")[i];
       }
     }
     // Page count is the ceiling of numbers over pNumberPerDraw: 12 numbers at 5 per draw gives 12
     // / 5 = 2 with remainder 2, so 3 pages. pNumberPerDraw must be positive, since zero makes the
     // modulo throw.
     int remainder = tmpNumber.length % pNumberPerDraw;
     totalpage = tmpNumber.length / pNumberPerDraw;
     if (remainder > 0){
       totalpage += 1;
     }

     // Groups numbers into comma-joined page strings. count is the position within the current
     // page; when it reaches a multiple of pNumberPerDraw the string is stored and count reset to
     // 0, so the following increment restarts it at 1 and the next number gets no leading comma.
     String tempString="";
     int count = 1;
     int index = 0;
     lottoNumberString = new String[totalpage];
     for(int i =0; i< tmpNumber.length;i++) {
       if (count > 1){
         tempString+=",";
       }
       tempString+=tmpNumber[i];


       if (count % pNumberPerDraw == 0){
         lottoNumberString[index] = tempString;
         tempString = "";
         count=0;
         index++;
       }
       count++;
     }

     // A partial last page is stored here; 12 numbers at 5 per draw give pages of 5, 5 and 2
     // numbers. When the count divides evenly tempString is empty and nothing more is stored.
     if (tempString.length() > 0){
       lottoNumberString[index] = tempString;
     }

     // 取得QR碼字串
     QRCodeActivity.GetDataFromServer2 getData = new QRCodeActivity.GetDataFromServer2(this);
     String apiName = "genqrcode";

     String url = String.format("http://api.example:3000/%s", apiName);
     // The token is sent as a bearer Authorization header; doInBackground adds this value
     // unchanged.
     String header = String.format("Bearer %s", jwt_token);

     // The server receives every number in one comma-joined string, not the per-page groups.
     String lottoCombine2 = String.join(",", tmpNumber);

     Log.d("lottoCombine2", lottoCombine2);
     QRCodeInfo qrcodeInfo = new QRCodeInfo();
     Gson gson = new Gson();
     // game_type is sent as text while the other fields keep their int form.
     qrcodeInfo.setGame_type(""+pLottoType);
     qrcodeInfo.setMultiperiod(pMultiPeriodInd);
     qrcodeInfo.setFuture_draw(pPreOderInd);
     qrcodeInfo.setNumber_per_draw(pNumberPerDraw);
     qrcodeInfo.setLotto_data(lottoCombine2);
     qrcodeInfo.setMultiplier(pLottoTime);
     // A sub-type is sent only when present; its first character must be a digit because it is
     // parsed as the sub-type number, so a sub-type starting with 2 sends 2.
     if (null != pLottoSubType && !pLottoSubType.equalsIgnoreCase("")) {
         qrcodeInfo.setSubtype(Integer.parseInt(pLottoSubType.substring(0,1)));
     }
     String data = gson.toJson(qrcodeInfo);
     Log.d("Data", data);
     // Arguments are positional and doInBackground reads them in this order: URL, HTTP method,
     // Authorization value, JSON body.
     getData.execute(url, "POST"
             , header
             , data);
     // Title
     setTitle(title);

       // The current brightness and mode are read here, before onResume overrides them, so onPause
       // and onDestroy can write them back. Without write permission the user is asked first and
       // the values are read after returning from the settings screen; a missing setting leaves
       // the fields unchanged.
       if (Settings.System.canWrite(this)) {
           try {
               // 取得原先螢幕亮度
               brightness= Settings.System.getInt(getContentResolver(),Settings.System.SCREEN_BRIGHTNESS);
               // 取得原先螢幕亮度模式
               brightnessMode= Settings.System.getInt(getContentResolver(),Settings.System.SCREEN_BRIGHTNESS_MODE);

           } catch (Settings.SettingNotFoundException e) {

           }

       } else {
           allowModifySettings();
       }
 }
    /**
     * Shows a dialog asking for permission to change system settings. Refusing only shows a toast,
     * and every brightness write in this class checks canWrite first, so brightness stays
     * untouched while permission is missing; accepting opens the system screen for this package
     * through activityLauncher, whose callback reads the current brightness and mode once
     * permission is granted.
     */
    private void allowModifySettings() {
        if (!Settings.System.canWrite(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
            builder.setTitle("請開啟修改螢幕亮度權限");
            builder.setMessage("請點選允許開啟");

            builder.setNegativeButton("拒絕", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Toast.makeText(QRCodeActivity.this, "您已拒絕修改系统Setting的螢幕亮度權限", Toast.LENGTH_SHORT).show();
                }
            });
            builder.setPositiveButton("去開啟", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                    activityLauncher.launch(intent, result -> {
                        if (Settings.System.canWrite(QRCodeActivity.this)) {
                            try {
                                // 取得原先螢幕亮度
                                brightness= Settings.System.getInt(getContentResolver(),Settings.System.SCREEN_BRIGHTNESS);
                                // 取得原先螢幕亮度模式
                                brightnessMode= Settings.System.getInt(getContentResolver(),Settings.System.SCREEN_BRIGHTNESS_MODE);

                            } catch (Settings.SettingNotFoundException e) {
                                Log.e("SettingNotFoundException", e.getMessage());
                            }
                        }

                    });

                }
            });

            // Cancel is disabled so the user has to pick one of the two buttons.
            builder.setCancelable(false);
            builder.show();
        }
    }
    /**
     * Checks the write-settings action string with the runtime permission API and requests it with
     * REQUEST_CODE_WRITE_SETTINGS when the check does not report it granted.
     */
    private void requestWriteSettings() {
        if (ContextCompat.checkSelfPermission(this, Settings.ACTION_MANAGE_WRITE_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Settings.ACTION_MANAGE_WRITE_SETTINGS}, REQUEST_CODE_WRITE_SETTINGS);
        }
    }



   // Fragment 界面之间的传递，通过 Bundle 携带数据
   public static class QRCode2Fragment extends Fragment implements Serializable {
       /**
        * One page of QR code. Being a static class it cannot reach the activity's fields, so
        * onCreateView takes every input from the argument Bundle built by QRCodeInfoResult.
        */
       private static final long serialVersionUID = 1L;

       /**
        * Page index given to the constructor; onCreateView uses PAGE_INDEX from the arguments
        * instead, through a local of the same name.
        */
       int pageId;


       /**
        * Amount for the caption: per-pot price × pots × periods × multiplier. For 539 with 3 pots,
        * 2 periods and multiplier 1: 50 × 3 × 2 × 1 = 300. Codes not listed use the LOTTO_649
        * price; the product is computed in int and its absolute value returned.
        */
       private Integer getTotalMoney2( int totalPot, final int lottoType, int multiPeriodInd, int lottoTime) {
           switch (lottoType) {
               case 539:
                   return Math.abs(LottoMoneyConstants.LOTTO_539 * totalPot * multiPeriodInd * lottoTime);
               case 638:
                   return Math.abs(LottoMoneyConstants.LOTTO_638 * totalPot * multiPeriodInd * lottoTime);
               case 5392:
                   return Math.abs(LottoMoneyConstants.LOTTO_5392 * totalPot * multiPeriodInd * lottoTime);
               case 6382:
                   return Math.abs(LottoMoneyConstants.LOTTO_6382 * totalPot * multiPeriodInd * lottoTime);
               case 6492:
                   return Math.abs(LottoMoneyConstants.LOTTO_6492 * totalPot * multiPeriodInd * lottoTime);
           }

           return Math.abs(LottoMoneyConstants.LOTTO_649 * totalPot * multiPeriodInd * lottoTime);
       }

       /**
        * Same price rule without the multiplier, for example 638 with 2 pots over 3 periods gives
        * 100 × 2 × 3 = 600.
        */
       private Integer getTotalMoney( int totalPot, final int lottoType, int multiPeriodInd) {
           switch (lottoType) {
               case 539:
                   return LottoMoneyConstants.LOTTO_539 * totalPot * multiPeriodInd;
               case 638:
                   return LottoMoneyConstants.LOTTO_638 * totalPot * multiPeriodInd;
               case 5392:
                   return LottoMoneyConstants.LOTTO_5392 * totalPot * multiPeriodInd;
               case 6382:
                   return LottoMoneyConstants.LOTTO_6382 * totalPot * multiPeriodInd;
               case 6492:
                   return LottoMoneyConstants.LOTTO_6492 * totalPot * multiPeriodInd;
           }

           return LottoMoneyConstants.LOTTO_649 * totalPot * multiPeriodInd;
       }
       // Empty constructor, required as per Fragment docs
       public QRCode2Fragment() {
           // Constructor the fragment framework uses to recreate the page; it sets page 0, while
           // the page actually shown comes from the arguments.
           this.pageId = 0;
       }

       /**
        * Used by QRCodeInfoResult with the page index; the arguments are set right after
        * construction.
        */
       public QRCode2Fragment(int id) {
           this.pageId = id;
       }

       // 跳脫 HTML 屬性值
       private static String escapeAttribute(String value) {
           // Values are placed inside single-quoted attributes, so htmlEncode turning apostrophes,
           // quotes, ampersands and angle brackets into entities keeps a value from ending the
           // attribute early. A null passes through and StringBuffer appends it as the text null.
           return value == null ? null : TextUtils.htmlEncode(value);
       }

       /**
        * Builds a self-submitting HTML page: the body onload submits its only form, posting the
        * game code, all QR texts, all number groups and the pot count as hidden fields to a remote
        * endpoint. The integer game code needs no escaping; the three string fields are escaped.
        * The print button writes this page to a file and opens it in a viewer.
        */
       private String generateDataUrl(int lottoType,
                                      String allLotteuNumbers, String matrixNums, String pLottoPot) {
           StringBuffer sb = new StringBuffer();
           sb.append("<html><head><meta charset='UTF-8'/></head><body onload='document.forms[0].submit()'>");
           sb.append("<form action='https://site.example/wp-content/plugins/lottoQRCode/getQRCode_V4.php' method='POST'>");
           sb.append("<input type='hidden' name='LOTTO_TYPE' value='");
           sb.append(lottoType);
           sb.append("' />");

           sb.append("<input type='hidden' name='LOTTO_STR' value='");
           sb.append(escapeAttribute(matrixNums));
           sb.append("' />");

           sb.append("<input type='hidden' name='LOTTO_NUM' value='");
           sb.append(escapeAttribute(allLotteuNumbers));
           sb.append("' />");

           sb.append("<input type='hidden' name='LOTTO_POT' value='");
           sb.append(escapeAttribute(pLottoPot));
           sb.append("' />");

           sb.append("</form>");

           sb.append("</body></html>");
           return sb.toString();
       }

       @Override
       public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
           View rootView = inflater.inflate(R.layout.fragment_qrcode, container, false);
           // All values come from the Bundle filled by QRCodeInfoResult; the string keys here must
           // match the ones put there.
           Bundle args = this.getArguments();
           int m_pLottoType = args.getInt("LOTTO_TYPE");  // 彩票類型
           int pMultiPeriodInd = args.getInt("MULTI_PERIOD_IND",1); // 期數
           int m_pPreOderInd = args.getInt("PRE_ORDER_IND",0); // 預開下期
           int m_pNumberPerDraw = args.getInt("NUMBER_PER_DRAW",5); // 號碼數目
           int m_pLottoTime = args.getInt("LOTTO_TIME",1); // 倍數
           String pLottoSubType = args.getString("LOTTO_SUB_TYPE"); // 傳遞今彩5/39的模式
           int pSystemFlag = args.getInt("LOTTO_SYSTEM_FLAG", 0); // 傳遞是否為[系統]號碼

           int pageId = args.getInt("PAGE_INDEX");
           String lottNumber = args.getString("LOTTO_NUMBER");
           String matrixNums = args.getString("LOTTO_NUMBER_QRCODE_TEXT");

           // The pot count arrives as text and must parse as an integer; it is the count of all
           // numbers across pages, so every page shows the same count and amount.
           String pLottoNum = args.getString("LOTTO_TOTAL_POT");
           String pLottoMoney = "" + getTotalMoney2(Integer.parseInt(pLottoNum), m_pLottoType, pMultiPeriodInd, m_pLottoTime);

           String pPageTotal  = args.getString("PAGE_TOTAL");

           String allQRCodeTexts = args.getString("ALL_LOTTO_NUMBER_QRCODE_TEXT");
           String lottoNumbers = args.getString("ALL_LOTTO_NUMBER");
           int m_pBigFlag = args.getInt("LOTTO_BIG_FLAG",0);
           // Holds the bitmaps and per-draw strings from QRCodeLib for this page only, plus the
           // values used to format them.
           final  QRCodeActivity.QRCode2Fragment.QRCode2Object QObject = new QRCodeActivity.QRCode2Fragment.QRCode2Object(m_pNumberPerDraw, m_pLottoType, m_pBigFlag);
           QRCodeLib qrcodeLib = new QRCodeLib();

           // Codes 5392, 6382 and 6492 pass a sub-type taken from the first character of
           // LOTTO_SUB_TYPE, so for them the sub-type must be present and start with a digit;
           // other codes pass -1. The server's text for this page goes in as the last argument.
           switch (m_pLottoType) {
               case 5392:
               case 6382:
               case 6492:{
                   qrcodeLib.genQRCode(m_pLottoType, pMultiPeriodInd, m_pPreOderInd,m_pNumberPerDraw, lottNumber, m_pLottoTime, Integer.parseInt(pLottoSubType.substring(0,1)), matrixNums);
                   break;
               }
               default:{
                   qrcodeLib.genQRCode(m_pLottoType, pMultiPeriodInd, m_pPreOderInd, m_pNumberPerDraw, lottNumber, m_pLottoTime, -1, matrixNums);

               }
           }

           // Results are read after genQRCode has run on the same instance; the screen uses only
           // their first entries.
           ArrayList<Bitmap> pQRCode_Bitmaps = qrcodeLib.getQRCode_Bitmap();
           ArrayList<String> pLottoNum_by_Draw = qrcodeLib.getQRCode_LottoNum();

           QObject.setQRCode_Bitmaps(pQRCode_Bitmaps);
           QObject.setLottoNum_by_Draw(pLottoNum_by_Draw);


           TextView textViewName = (TextView) rootView.findViewById(R.id.textViewQRCodeNumberName);

           // Default caption: pot count, periods and amount.
           textViewName.setText(String.format("%s（%s注 %s期 %s元）",
                   getString(R.string.QRCodeNumberName),
                   pLottoNum,
                   pMultiPeriodInd,
                   pLottoMoney));

           // With a sub-type, the three base codes keep the same caption, while 6492, 6382 and
           // 5392 add the sub-type and the multiplier with its unit text.
           if (null != pLottoSubType && !pLottoSubType.equalsIgnoreCase("")) {

               switch (m_pLottoType){
                   case 638:
                   case 649:
                   case 539:
                   {
                       textViewName.setText(String.format("%s（%s注 %s期 %s元）",
                               getString(R.string.QRCodeNumberName),
                               pLottoNum,
                               pMultiPeriodInd,
                               pLottoMoney));
                       break;
                   }

                   case 6492:
                   case 6382:
                   case 5392:
                   {
                       textViewName.setText(String.format("%s:『%s，%s%s』（%s注 %s期 %s元）",
                               getString(R.string.QRCodeNumberName),
                               pLottoSubType,
                               m_pLottoTime,
                               getString(R.string.Time),
                               pLottoNum,
                               pMultiPeriodInd,
                               pLottoMoney));
                       break;
                   }
               }
           }

           ImageView qrCode = rootView.findViewById(R.id.imageViewQRCode);
           // Only the first bitmap and the first per-draw string are displayed, so position 0 must
           // exist in both lists.
           qrCode.setImageBitmap(QObject.getQRCode_BitmapByPosition(0));

           EditText editTextQRCode = rootView.findViewById(R.id.editTextQRCode);
           // pageId continues the line numbering across pages: with 5 per draw, page index 1
           // starts at 0006.
           editTextQRCode.setText(QObject.getLottoNum_by_DrawByPosition(0, pageId));

           TextView textViewPage = rootView.findViewById(R.id.textViewPage);

           // The two resource strings are joined with a slash and filled with the one-based page
           // number and the page total, so page index 0 of 3 pages gives the values 1 and 3.
           String pageinfo =getString(R.string.page_info_current) + "/" + getString(R.string.page_info_total);
           textViewPage.setText(String.format(pageinfo , (pageId+1), pPageTotal));

           // Built once per view; the print button writes this same text on every press.
           final String repackageString = generateDataUrl(m_pLottoType, lottoNumbers,
                   allQRCodeTexts, pLottoNum);

           Button buttonRepackage = rootView.findViewById(R.id.buttonRepackage);
           Button buttonPrint = rootView.findViewById(R.id.buttonMyPrint);
           // Each press writes a new uniquely named HTML file in the app cache, turns it into a
           // content URI through the FileProvider authority packageName.provider, and asks another
           // app to view it with temporary read access. Files written here are removed by
           // deleteOldFiles after three days. Any failure, including no app to view it, shows a
           // toast.
           buttonPrint.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   try {
                       File tempDir = getContext().getCacheDir();
                       File tempFile = new File(tempDir, UUID.randomUUID().toString() + ".html");
                       FileWriter writer = new FileWriter(tempFile);
                       writer.write(repackageString);
                       writer.close();

                       Uri fileUri = FileProvider.getUriForFile(getContext(),
                               getContext().getPackageName() + ".provider",
                               tempFile);
                       Intent printableIntent = new Intent(Intent.ACTION_VIEW);
                       printableIntent.setDataAndType(fileUri, "text/html");
                       printableIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                       startActivity(printableIntent);
                   } catch (Exception e) {
                       e.printStackTrace();
                       Toast.makeText(getContext(), "無法開啟暫存檔", Toast.LENGTH_SHORT).show();
                   }
               }
           });

           buttonRepackage.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   Intent intent = new Intent(v.getContext(), MainActivity.class);
                   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                   startActivity(intent);
               }
           });

           // The system-number marker is set last, so it replaces whichever caption was chosen
           // above.
           if (pSystemFlag == 1) {
             textViewName.setText(String.format("%s[系]", getString(R.string.QRCodeNumberName)));
           }
           return rootView;
       }

                    /**
                     * Per-page holder: the lists are filled through the setters, and the
                     * formatting methods turn one per-draw string into numbered lines. As an inner
                     * class it calls the enclosing fragment's getString for the zone label, so
                     * that fragment must be attached when formatting.
                     */
                    public class QRCode2Object implements Serializable {
                        private static final long serialVersionUID = 1L;

                        int pNumberPerDraw;
                        int pLottoType;
                        int pBigFlag;
                        private ArrayList<Bitmap> QRCode_Bitmaps;
                        private ArrayList<String> LottoNum_by_Draw;

                        public QRCode2Object(int numberPerDraw, int lottoType, int bigFlag) {
                            pNumberPerDraw = numberPerDraw;
                            pLottoType = lottoType;
                            pBigFlag = bigFlag;
                        }

                        public ArrayList<Bitmap> getQRCode_Bitmaps() {
                            return QRCode_Bitmaps;
                        }

                        public void setQRCode_Bitmaps(ArrayList<Bitmap> qRCode_Bitmaps) {
                            QRCode_Bitmaps = qRCode_Bitmaps;
                        }

                        public ArrayList<String> getLottoNum_by_Draw() {
                            return LottoNum_by_Draw;
                        }

                        public void setLottoNum_by_Draw(ArrayList<String> lottoNum_by_Draw) {
                            LottoNum_by_Draw = lottoNum_by_Draw;
                        }

                        /**
                         * Counts bitmaps, so the setter must have been called first; until then
                         * the list is null.
                         */
                        public int getTotalPage() {
                            return QRCode_Bitmaps.size();
                        }

                        public Bitmap getQRCode_BitmapByPosition(int position) {
                            return QRCode_Bitmaps.get(position);
                        }

                        /**
                         * Splits one entry at commas; each piece becomes a line with a four-digit
                         * sequence number, lines joined by CRLF. A piece is read as two-character
                         * numbers, so its length must be even or substring throws. With a dash,
                         * the parts before and after are formatted separately, and for 638 the
                         * zone label sits between them. For 638 on page 0, 01020304050607 becomes
                         * 0001: 01, 02, 03, 04, 05, 06 followed by a space, the zone label and 07.
                         */
                        public String getLottoNum_by_DrawByPosition(int position, int pageId) {
                            String[] Digits = LottoNum_by_Draw.get(position).split(",");
                            String result = "";
                            for (int i = 0; i < Digits.length; i++) {
                                if (i >= 1) {
                                    result += "\r\n";
                                }

                                // Sequence number = piece index + 1 + pNumberPerDraw × pageId;
                                // piece 2 on page index 1 with 5 per draw gives 0008.
                                result += String.format("%04d: ", i + 1 + (pNumberPerDraw * pageId));
                                int stringLength = Digits[i].length();
                                int index = Digits[i].indexOf("-");

                                if (index != -1) {
                                    result += parseString(Digits[i], index, true);

                                    if (pLottoType == 638) { //大福彩6/38後兩碼要多一個分隔符號，來作為虎彩的標識
                                        result += " " + getString(R.string.Zone21);
                                    }

                                    result += parseString(Digits[i], index, false);
                                } else {
                                    for (int j = 0; j < stringLength; j += 2) {
                                        String Digit = Digits[i].substring(j, j + 2);
                                        // For 638 the last pair is preceded by a space and the
                                        // zone label instead of a comma.
                                        if (pLottoType == 638 && j == Digits[i].length() - 2) {
                                            result += " " + getString(R.string.Zone21) + Digit ;
                                        } else {
                                            if (j > 0) {
                                                result += ", ";
                                            }
                                            result += Digit;
                                        }
                                    }
                                }
                            }

                            return result;
                        }

                        /**
                         * Takes the text before the dash when first is true, otherwise the text
                         * after it, and joins its two-character groups with commas, so 010203
                         * becomes 01, 02, 03.
                         */
                        private String parseString(String text, int index, boolean first) {
                            String _tmpString;
                            if (first) {
                                _tmpString = text.substring(0, index);
                            } else {
                                _tmpString = text.substring(index + 1);
                            }
                            String result = "";
                            for (int j = 0; j < _tmpString.length(); j += 2) {
                                String Digit = _tmpString.substring(j, j + 2);
                                if (j > 0) {
                                    result += ", ";
                                }
                                result += Digit;
                            }
                            return result;
                        }
                    }
   }

   /**
    * Pager over the fragments already built by QRCodeInfoResult; it returns the same instances by
    * position and creates none itself. With this behavior only the visible page is resumed and the
    * others stay started.
    */
   public class QRCode2FragmentAdapter extends FragmentPagerAdapter implements Serializable {
       private QRCode2Fragment[] _qRCode2Fragment;

       public QRCode2FragmentAdapter(FragmentManager fm, QRCode2Fragment[] qRCode2Fragment) {
           super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
           this._qRCode2Fragment = qRCode2Fragment;
       }

       @Override
       public Fragment getItem(int position) {
           return _qRCode2Fragment[position];
       }

       @Override
       public CharSequence getPageTitle(int position) {
           // Tab title: the current-page format filled with the one-based position.
           return String.format(QRCodeActivity.this.getString(R.string.page_info_current), "" + (position+1));
       }
       @Override
       public int getCount() {
           return _qRCode2Fragment.length;
       }
   }

   // Fragment 界面之间的传递，通过 Bundle 携带数据
   public class QRCodeFragmentAdapter extends FragmentStatePagerAdapter implements Serializable{
       /**
        * Adapter that creates a QRCoderFragment for each position on demand. Unlike
        * QRCode2FragmentAdapter, the game parameters come from the activity's fields, and only the
        * page index, its numbers, pot count and amount go through the Bundle.
        */
       private static final long serialVersionUID = 1L;
       private int mTotalPage = 1;
       private int mTotalMoney = 0;
       private int mTotalPot = 0;
       /**
        * Shared by every page this adapter creates: each QRCoderFragment overwrites its lists in
        * onCreateView and reads position 0 right away, so it holds the data of the most recently
        * created page.
        */
       public QRCodeObject QObject = new QRCodeObject();
       private String[] lottoData;

       public QRCodeFragmentAdapter(FragmentManager fm) {
           super(fm);
       }

       /**
        * totalMoney is a pot count here: it is stored as mTotalPot and priced by getTotalMoney, so
        * 4 pots of 6492 give 25 × 4 = 100.
        */
       public QRCodeFragmentAdapter(FragmentManager fm, int totalpage, int totalMoney, int pLottoType, String[] lottoData
                                    ) {
           super(fm);
           this.mTotalPage = totalpage;
           this.mTotalMoney = getTotalMoney(totalMoney, pLottoType);
           this.mTotalPot = totalMoney;
           Log.d("TAG", mTotalPot+"");
           Log.d("TAG", getTotalMoney(totalMoney, pLottoType)+"");
           this.lottoData = lottoData;
       }

       /**
        * This form leaves the pot count and amount at 0.
        */
       public QRCodeFragmentAdapter(FragmentManager fm, int totalpage,
                                    String[] lottoData) {
           super(fm);
           this.mTotalPage = totalpage;
           this.lottoData = lottoData;
       }

       /**
        * Per-pot price times pots, without periods or multiplier; codes not listed use LOTTO_649.
        */
       private Integer getTotalMoney( int totalPot, final int lottoType) {
           switch (lottoType) {
               case 539:
                   return LottoMoneyConstants.LOTTO_539 * totalPot;
               case 638:
                   return LottoMoneyConstants.LOTTO_638 * totalPot ;
               case 5392:
                   return LottoMoneyConstants.LOTTO_5392 * totalPot ;
               case 6382:
                   return LottoMoneyConstants.LOTTO_6382 * totalPot ;
               case 6492:
                   return LottoMoneyConstants.LOTTO_6492 * totalPot ;
           }

           return LottoMoneyConstants.LOTTO_649 * totalPot;
       }

       @Override
       public Fragment getItem(int position) {
           // Each call builds a new fragment; lottoData must have an entry for every position
           // below mTotalPage or this lookup throws.
           Bundle bundle = new Bundle();
           bundle.putInt("PAGE_INDEX", position);
           bundle.putString("LOTTO_NUMBER", lottoData[position]);
           bundle.putString("LOTTO_TOTAL_POT", "" + mTotalPot);
           bundle.putString("LOTTO_TOTAL_MONEY", "" + mTotalMoney);


           QRCoderFragment qrcoderFragment = new QRCoderFragment();
           qrcoderFragment.setArguments(bundle);

       return qrcoderFragment;
       }

       @Override
       public CharSequence getPageTitle(int position) {
           return String.format(QRCodeActivity.this.getString(R.string.page_info_current), "" + (position+1));
       }

       @Override
       public int getCount() {
           return mTotalPage;
       }

       /**
        * Page built by QRCodeFragmentAdapter. As an inner class of the inner adapter it reads
        * pLottoType, pMultiPeriodInd, pPreOderInd, pNumberPerDraw, pLottoTime, pLottoSubType and
        * pSystemFlag straight from the activity, so it works only inside it.
        */
       public class QRCoderFragment extends Fragment implements Serializable {
           private static final long serialVersionUID = 1L;

           @Override
           public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
               View rootView = inflater.inflate(R.layout.fragment_qrcode, container, false);
               Bundle args = this.getArguments();

               int pageId = args.getInt("PAGE_INDEX");
               String lottNumber = args.getString("LOTTO_NUMBER");
               String pLottoNum = args.getString("LOTTO_TOTAL_POT");
               String pLottoMoney = args.getString("LOTTO_TOTAL_MONEY");

               QRCodeLib qrcodeLib = new QRCodeLib();

               // Same sub-type rule as QRCode2Fragment, but genQRCode is called without any server
               // text.
               switch (pLottoType) {
                   case 5392:
                   case 6382:
                   case 6492:{
                       qrcodeLib.genQRCode(pLottoType, pMultiPeriodInd, pPreOderInd, pNumberPerDraw, lottNumber, pLottoTime, Integer.parseInt(pLottoSubType.substring(0,1)));
                       break;
                   }
                   default:
                       qrcodeLib.genQRCode(pLottoType, pMultiPeriodInd, pPreOderInd, pNumberPerDraw, lottNumber, pLottoTime, -1);
               }

               ArrayList<Bitmap> pQRCode_Bitmaps = qrcodeLib.getQRCode_Bitmap();
               ArrayList<String> pLottoNum_by_Draw = qrcodeLib.getQRCode_LottoNum();

               QObject.setQRCode_Bitmaps(pQRCode_Bitmaps);
               QObject.setLottoNum_by_Draw(pLottoNum_by_Draw);


               TextView textViewName = (TextView) rootView.findViewById(R.id.textViewQRCodeNumberName);


               // This caption omits the period count.
               textViewName.setText(String.format("%s（%s注 %s元）",
                       getString(R.string.QRCodeNumberName),
                       pLottoNum,
                       pLottoMoney));

               if (null != pLottoSubType && !pLottoSubType.equalsIgnoreCase("")) {

                   switch (pLottoType){
                       case 638:
                       case 649:
                       case 539:
                       {
                           textViewName.setText(String.format("%s（%s注 %s元）",
                                   getString(R.string.QRCodeNumberName),
                                   pLottoNum,
                                   pLottoMoney));
                           break;
                       }

                       case 6492:
                       case 6382:
                       case 5392:
                       {
                           textViewName.setText(String.format("%s:『%s，%s%s』（%s注 %s元）",
                                   getString(R.string.QRCodeNumberName),
                                   pLottoSubType,
                                   pLottoTime,
                                   getString(R.string.Time),
                                   pLottoNum,
                                   pLottoMoney));
                           break;
                       }
                   }
               }

               ImageView qrCode = rootView.findViewById(R.id.imageViewQRCode);
               qrCode.setImageBitmap(QObject.getQRCode_BitmapByPosition(0));

               EditText editTextQRCode = rootView.findViewById(R.id.editTextQRCode);
               editTextQRCode.setText(QObject.getLottoNum_by_DrawByPosition(0, pageId));

               TextView textViewPage = rootView.findViewById(R.id.textViewPage);
               String pageinfo =getString(R.string.page_info_current) + "/" + getString(R.string.page_info_total);
               // The page total comes from the adapter's mTotalPage rather than from the
               // arguments.
               textViewPage.setText(String.format(pageinfo , (pageId+1), mTotalPage));

               Button buttonRepackage = rootView.findViewById(R.id.buttonRepackage);
               buttonRepackage.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // nextInt(10) yields 0 to 9, so showNum becomes 1 to 10 before MainActivity
                       // is opened.
                       Random random = new Random();
                       showNum = random.nextInt(10) + 1;

                       Intent intent = new Intent( getApplicationContext(), MainActivity.class);
                       intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                       startActivity(intent);
                   }
               });
               if (pSystemFlag == 1) {
                 textViewName.setText(String.format("%s[系]", getString(R.string.QRCodeNumberName)));
               }
               return rootView;
           }
       }


       /**
        * Same formatting as QRCode2Object, except that pNumberPerDraw and pLottoType are the
        * activity's fields, and in the case without a dash the 638 zone label is added without a
        * leading space.
        */
       public class QRCodeObject implements Serializable {
           private static final long serialVersionUID = 1L;

           private ArrayList<Bitmap> QRCode_Bitmaps;
           private ArrayList<String> LottoNum_by_Draw;

           public ArrayList<Bitmap> getQRCode_Bitmaps() {
               return QRCode_Bitmaps;
           }

           public void setQRCode_Bitmaps(ArrayList<Bitmap> qRCode_Bitmaps) {
               QRCode_Bitmaps = qRCode_Bitmaps;
           }

           public ArrayList<String> getLottoNum_by_Draw() {
               return LottoNum_by_Draw;
           }

           public void setLottoNum_by_Draw(ArrayList<String> lottoNum_by_Draw) {
               LottoNum_by_Draw = lottoNum_by_Draw;
           }

           public int getTotalPage() {
               return QRCode_Bitmaps.size();
           }

           public Bitmap getQRCode_BitmapByPosition(int position) {
               return QRCode_Bitmaps.get(position);
           }

           public String getLottoNum_by_DrawByPosition(int position, int pageId) {
               String[] Digits = LottoNum_by_Draw.get(position).split(",");
               String result = "";
               for (int i = 0; i < Digits.length; i++){
                   if (i >= 1) {
                       result += "\r\n";
                   }

                   result += String.format("%04d: ", i + 1 + (pNumberPerDraw * pageId));
                   int index = Digits[i].indexOf("-");
                   if (index != -1) {
                       result += parseString(Digits[i], index, true);

                       if (pLottoType == 638) { //大福彩6/38後兩碼要多一個分隔符號，來作為虎彩的標識
                           result += " " + getString(R.string.Zone21);
                       }
                       result += parseString(Digits[i], index, false);
                   } else {

                       int length = Digits[i].length();

                       for (int j =0; j< length;j+=2) {
                           String n = Digits[i].substring(j, j + 2);
                           if (pLottoType == 638 && j == Digits[i].length() - 2) {
                               result += "" + getString(R.string.Zone21) + n ;
                           } else {
                               if (j > 0) {
                                   result += ", ";
                               }
                               result += n;
                           }
                       }
                   }
               }
               return result;
           }

           private String parseString(String text, int index, boolean first){
               String _tmpString;
               if (first) {
                   _tmpString = text.substring(0, index);
               } else{
                   _tmpString = text.substring(index + 1);
               }

               int length = _tmpString.length();
               String result = "";
               for (int j =0; j < length; j+=2) {
                   String n = _tmpString.substring(j, j + 2);

                   if (j > 0){
                       result += ", ";
                   }
                   result += n;
               }
               return result;
           }
       }
   }



   /**
    * Posts the JSON request and passes the reply on: doInBackground tags the reply with a status
    * prefix that onPostExecute splits off, and a progress dialog is shown before the call and
    * dismissed after it.
    */
   class GetDataFromServer2 extends BackgroundTask
     {
         private Context mContext = null;
         CustomProgressDialog mDialog = null;
         String result;
         long rtnUnreadCount = 0;
         final String TAG = "GetDataFromServer";



         GetDataFromServer2(Context context) {
             super(context);
             this.mContext = context;
         }

         @Override
         protected void onPreExecute() {
             // Exceptions while creating or showing the dialog are ignored, and the request still
             // runs.
             try {
                 mDialog = new CustomProgressDialog(mContext);
                 mDialog.setMessage("啟動中...");
                 mDialog.setIndeterminate(false);
                 mDialog.setCancelable(false);
                 mDialog.show();
             } catch (Exception e) {

             }

         }

         @Override
         protected String doInBackground(String... params) {
             String return_string = null;
             String url = params[0];
             String method = params[1];
             String auth_token = params[2];
             String data = params[3];

             mDialog.setMessage("啟動中...");

             OkHttpClient client = new OkHttpClient();
             Log.d("TASK", "BACKGROUND" + url);
             try {
                 // Sends the JSON body with the given method; the Authorization value is used
                 // exactly as passed, already holding the Bearer prefix.
                 RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);

                 Request request = new Request.Builder()
                         .url(url).method(method, body)
                         .addHeader("Authorization", auth_token)
                         .build();
                 Response res = client.newCall(request).execute();
                 return_string = res.body().string();
                 // The prefix is a status digit followed by two spaces, the separator
                 // onPostExecute splits on: 0 for HTTP 200 or 201 and 1 for any other code, so a
                 // 401 reply body B becomes 1, two spaces, B.
                 String httpType = "0  ";
                 if (res.code() != 200 && res.code() != 201) {
                     httpType = "1  ";
                     return_string = httpType + return_string;
                 }else{
                     return_string = httpType + return_string;
                 }
                 result = return_string;
             } catch (Exception err) {
                 mDialog.dismiss();

                 Log.d("GetDataFromServer", "啟動發生錯誤:" + err.getMessage());
                 return "";
             }

             return result;
         }


         @Override
         protected void onPostExecute(String results) {
             Log.d(TAG, results);

             if (results.trim() == "") {
                 try {
                     mDialog.dismiss();
                 }catch (Exception errs_) {
                 }

                 new AlertDialog.Builder(mContext)
                         .setMessage(getString(R.string.msg_fail_network))
                         .setIcon(R.drawable.dealer)
                         .setTitle(getString(R.string.msg_title_info))
                         .setPositiveButton(R.string.msg_confire_ok, null).show();
             }
             else {

                 Gson gson = new Gson();
                 // Splits on the two-space separator added in doInBackground: the first part is
                 // the status digit, the second the response body.
                 String[] result_split = results.split("  ");
                 int http_code = Integer.parseInt(result_split[0]);
                 String message = result_split[1];
                 // Status 0: the body is read as QRCodeInfo and its result array, one QR text per
                 // page, is passed to QRCodeInfoResult. Any other status: the body is read as
                 // ResponseInfo and its message is shown.
                 if (http_code == 0) {

                     QRCodeInfo qrCodeInfo = gson.fromJson(message, new TypeToken<QRCodeInfo>() {
                     }.getType());

                     QRCodeInfoResult(qrCodeInfo.getResult());

                 } else {

                     ResponseInfo responeInfo = gson.fromJson(message, new TypeToken<ResponseInfo>() {
                     }.getType());

                     new AlertDialog.Builder(mContext)
                             .setMessage(responeInfo.getMessage())
                             .setIcon(R.drawable.dealer)
                             .setTitle(getString(R.string.msg_title_info))
                             .setPositiveButton(R.string.msg_confire_ok, null).show();
                 }
             }

             // The dialog is dismissed on every path; errors from dismissing a dialog that is
             // already closed or was never shown are ignored.
             try {
                 mDialog.dismiss();
             }catch (Exception errs_) {
             }


         }

     }
     /**
      * Builds the pages once the server returns the per-page QR texts. The page count is the
      * smaller of the text count and totalpage, so 3 texts for 2 pages gives 2. An empty array
      * builds nothing and leaves the pager without an adapter.
      */
     @Override
   public void QRCodeInfoResult(String[] displayDrawStrings) {
       if (displayDrawStrings.length > 0){
           Log.d("QRCodeInfoResult Total:", displayDrawStrings.length+"");

           Log.d("QRCodeInfoResult 字串:", displayDrawStrings[0]);
           int numPages = Math.min(displayDrawStrings.length, totalpage);
           _qRfragments = new QRCode2Fragment[numPages];
           mIndicator = (TabLayout) findViewById(R.id.indicator);
           mPager = (ViewPager) findViewById(R.id.pager);
           for (int i = 0; i < numPages; i++) {
               if (i >= displayDrawStrings.length)
               {
                   Log.w("告警", "無法取得" + i + "的qrcode string");
                   break;
               }
               Bundle bundle = new Bundle();
               bundle.putInt("PAGE_INDEX", i);
               bundle.putString("LOTTO_NUMBER", lottoNumberString[i]);
               // The pot count is the number of all numbers, not of this page's numbers, so every
               // page shows the same total.
               bundle.putString("LOTTO_TOTAL_POT", "" + tmpNumber.length);
               bundle.putString("PAGE_TOTAL", "" + numPages);
               bundle.putString("LOTTO_NUMBER_QRCODE_TEXT",  displayDrawStrings[i]);
               // Joined with semicolons so generateDataUrl can post every page's text, and every
               // page's numbers, in one field each.
               bundle.putString("ALL_LOTTO_NUMBER_QRCODE_TEXT",  String.join(";", displayDrawStrings));
               bundle.putString("ALL_LOTTO_NUMBER",  String.join(";",lottoNumberString));
               bundle.putInt("LOTTO_TYPE", pLottoType);
               bundle.putInt("MULTI_PERIOD_IND", pMultiPeriodInd);
               bundle.putInt("PRE_ORDER_IND", pPreOderInd);
               bundle.putInt("NUMBER_PER_DRAW", pNumberPerDraw);
               bundle.putInt("LOTTO_TIME", pLottoTime);
               bundle.putString("LOTTO_SUB_TYPE", pLottoSubType);
               bundle.putInt("LOTTO_SYSTEM_FLAG", pSystemFlag);
               bundle.putInt("LOTTO_BIG_FLAG", pBigFlag);
               QRCode2Fragment qrcoderFragment = new QRCode2Fragment( i);
               qrcoderFragment.setArguments(bundle);
               _qRfragments[i] = qrcoderFragment;
           }

           // One tab per page, labelled with the one-based page number.
           for(int i=0; i< _qRfragments.length; i++){
               mIndicator.addTab(mIndicator.newTab().setText(String.format(getString(R.string.page_info_current), "" + (i+1))));
           }

           mAdapter = new QRCode2FragmentAdapter(getSupportFragmentManager(), _qRfragments);
           // Swiping updates the selected tab through TabLayoutOnPageChangeListener, and selecting
           // a tab moves the pager, keeping the two in step.
           mPager.setAdapter(mAdapter);
           // better you use addOnPageChangeListener instead of deprecated setOnPageChangeListener
           mPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mIndicator));
           mIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
               @Override
               public void onTabSelected(TabLayout.Tab tab) {
                   mPager.setCurrentItem(tab.getPosition());
               }
               @Override
               public void onTabUnselected(TabLayout.Tab tab) {
               }
               @Override
               public void onTabReselected(TabLayout.Tab tab) {
               }
           });
       }
    }

   @Override
     protected void onSaveInstanceState(Bundle savedInstanceState) {
       // Save UI state changes to the savedInstanceState.
       // This bundle will be passed to onCreate if the process is
       // killed and restarted.
       super.onSaveInstanceState(savedInstanceState);
     }

     @Override
     protected void onRestoreInstanceState(Bundle savedInstanceState) {
       // Restore UI state from the savedInstanceState.
       // This bundle has also been passed to onCreate.
       super.onRestoreInstanceState(savedInstanceState);
     }
     /**
      * Writes back the mode and brightness read earlier when settings may be written; it pairs
      * with onResume and onResumeFragments, which force manual mode and 255. If the values were
      * never read, 0 is written for both.
      */
     @Override
     protected void onPause() {
         super.onPause();
             if (Settings.System.canWrite(this)) {
                 // 還原螢幕亮度模式
                 Settings.System.putInt(getContentResolver(), SCREEN_BRIGHTNESS_MODE, brightnessMode);
                 // 還原螢幕亮度
                 Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
             }
         }
         /**
          * Clears the stored token and activation flag, which apply writes asynchronously, then
          * opens MainActivity with the activation extra set to false and finishes this activity.
          */
         public void Logout(){
             SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
             editor.putString(getString(R.string.pref_jwt_token), "");
             editor.putBoolean(getString(R.string.pref_isActivate), false);
             editor.apply();

             Intent intent = new Intent(this, MainActivity.class);
             intent.putExtra(getString(R.string.pref_isActivate), false);

             startActivity(intent);
             finish();
         }
     /**
      * Manual mode is set first so the fixed value 255, the top of the brightness range, is not
      * adjusted automatically.
      */
     @Override
     protected void onResume() {
         super.onResume();
         // 讓螢幕一直亮
         if (Settings.System.canWrite(this)) {
             // 設定成手動模式
             Settings.System.putInt(getContentResolver(), SCREEN_BRIGHTNESS_MODE, SCREEN_BRIGHTNESS_MODE_MANUAL);
             // 設定螢幕亮度
             Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
         }
     }

     /**
      * Repeats the onResume settings when the fragments resume.
      */
     @Override
     protected void onResumeFragments() {
         super.onResumeFragments();
         if (Settings.System.canWrite(this)) {
             // 設定成手動模式
             Settings.System.putInt(getContentResolver(), SCREEN_BRIGHTNESS_MODE, SCREEN_BRIGHTNESS_MODE_MANUAL);
             // 設定螢幕亮度
             Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
         }
     }

   /**
    * Writes back the saved brightness as onPause does, then prunes the cache; any exception from
    * pruning is logged so the rest of destruction still completes.
    */
   @Override
   public void onDestroy() {
     super.onDestroy();
     if (Settings.System.canWrite(this)) {
         // 還原螢幕亮度模式
         Settings.System.putInt(getContentResolver(), SCREEN_BRIGHTNESS_MODE, brightnessMode);
         // 還原螢幕亮度
         Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
     }
     Log.i("onDestroy", "刪除舊檔案");

     try {
       deleteOldFiles();
     } catch (Exception e) {
       Log.e("onDestroy Exception", e.getMessage());
     } finally {
       Log.i("onDestroy", "刪除舊檔案完成");
     }
   }

   /**
    * Looks only at the top level of the cache directory and deletes each entry last modified more
    * than 259,200,000 ms ago, such as the HTML files written by the print button. lastModified
    * returns 0 when unknown, so such entries count as old; failed deletes are ignored, and a
    * non-empty subdirectory cannot be removed by delete.
    */
   private void deleteOldFiles() {
     File cacheDir = getCacheDir();
     if (cacheDir != null && cacheDir.isDirectory()) {
       File[] files = cacheDir.listFiles();
       if (files != null) {
         long currentTime = System.currentTimeMillis();
         for (File file : files) {
           long fileModifiedTime = file.lastModified();
           if (currentTime - fileModifiedTime > THREE_DAYS_IN_MILLIS) {
             file.delete();
           }
         }
       }
     }
   }



   /**
    * Created when the activity object is constructed, before onCreate, and used by
    * allowModifySettings to open the system settings screen and receive its result.
    */
   protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
   /**
    * Starts at 1; onCreate sets it to -1 or 0 before the page split reads it.
    */
   int maxPage = 1;
   /**
    * Token read from preferences in onCreate and sent as the bearer Authorization header.
    */
   String jwt_token = "";
   /**
    * Page count computed in onCreate; QRCodeInfoResult caps the number of pages with it.
    */
   int totalpage = 0;
   int pBigFlag = 0;

 }
