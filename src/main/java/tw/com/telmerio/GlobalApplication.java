/*
 * Application subclass that holds one process-wide instance and shared constants, and on start
 * builds a device registration record unless a stored flag marks the app as activated. onCreate
 * loads the default preferences first, because getRegisterInfo reads and writes the stored UUID
 * through them. Only after that does it publish the instance, so getInstance returns null until
 * onCreate has run. getEncrypt is a separate string transform that touches no shared state.
 */
package tw.com.telmerio;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Base64;

import java.util.UUID;

import tw.com.telmerio.utility.RegisterInfo;

public class GlobalApplication extends Application {
	/**
	 * Assigned as the last step of onCreate; null before that.
	 */
	private static GlobalApplication singleton;
	/**
	 * Default shared preferences, assigned at the start of onCreate; getRegisterInfo needs this
	 * set before it runs.
	 */
	SharedPreferences prefs;
	/**
	 * Not written by this class; onCreate reads the persisted "isActivate" preference rather than
	 * this field.
	 */
	public static boolean isActivate = false;

	public static GlobalApplication getInstance() {
		return singleton;
	}

	/**
	 * Filled by onCreate only when the "isActivate" preference is false or absent; otherwise it
	 * stays null.
	 */
	public static RegisterInfo REGISTER_INFO;
	public final String ACTIVATION_URL = "https://www1.dealer.example/wp-content/plugins/lotto-plugin/registerApp.php";
	public final String CLOUD_URL = "http://picker.dealer.example/api.php?cloud_id=%s";
	public final String V3_LOTTO_URL = "http://qrcode.dealer.example:3000/%s";

	public final static int CONST_STICK_MAX = 2000;
	public final static int CONST_STICK_ALMOSTMAX = 1000;

	public final static int CONST_LOTTO_6382 = 6382;
	public final static int CONST_LOTTO_638 = 638;
	public final static int CONST_LOTTO_740 = 740;
	public final static int CONST_LOTTO_649 = 649;
	public final static int CONST_LOTTO_6492 = 6492;
	public final static int CONST_LOTTO_539 = 539;
	public final static int CONST_LOTTO_5392 = 5392;

	/**
	 * Key strings for callers that pass lotto data between screens; only their values are defined
	 * here.
	 */
	public static final String PARAM_ALL_LOTTO_NUMBER = "ALL_LOTTO_NUMBER";
	public static final String PARAM_LOTTO_DATA = "LOTTO_DATA";
	public static final String PARAM_LOTTO_DATA_ZONE2 = "LOTTO_DATA_ZONE2";
	public static final String PARAM_LOTTO_NUMBER = "LOTTO_NUMBER";
	public static final String PARAM_LOTTO_SP_TIME = "LOTTO_SP_TIME";
	public static final String PARAM_LOTTO_BIG_FLAG = "LOTTO_BIG_FLAG";
	public static final String PARAM_LOTTO_TYPE = "LOTTO_TYPE";
	public static final String PARAM_LOTTO_SUB_TYPE = "LOTTO_SUB_TYPE";
	public static final String PARAM_LOTTO_LIST_TYPE = "LOTTO_LIST_TYPE";
	public static final String PARAM_LOTTO_MAX_PICKNUM = "LOTTO_MAX_PICKNUM";
	public static final String PARAM_LOTTO_SP_TYPE = "LOTTO_SP_TYPE";
	public static final String PARAM_LOTTO_TIME = "LOTTO_TIME";
	public static final String PARAM_TITLE = "TITLE";
	public static final String PARAM_LOTTO_RAW_NUM = "LOTTO_RAW_NUM";
	public static final String PARAM_LOTTO_NUMBER_QRCODE_TEXT = "LOTTO_NUMBER_QRCODE_TEXT";
	public static final String PARAM_LOTTO_TOTAL_POT = "LOTTO_TOTAL_POT";
	public static final String PARAM_LOTTO_TOTAL_MONEY = "LOTTO_TOTAL_MONEY";
	public static final String PARAM_ALL_LOTTO_NUMBER_QRCODE_TEXT = "ALL_LOTTO_NUMBER_QRCODE_TEXT";
	public static final String PARAM_PRE_ORDER_IND = "PRE_ORDER_IND";
	public static final String PARAM_MULTI_PERIOD_IND = "MULTI_PERIOD_IND";	//連開
	public static final String PARAM_NUMBER_PER_DRAW = "NUMBER_PER_DRAW";		//連開每期數
	public static final String PARAM_LOTTO_STICK_INFO = "LOTTO_STICK_INFO";
	public static final String PARAM_LOTTO_SYSTEM_FLAG = "LOTTO_SYSTEM_FLAG";
	public static final String PARAM_PAGE_SERIAL = "PAGE_SERIAL";		//序號
	public static final String PARAM_PAGE_INDEX = "PAGE_INDEX";			//頁次
	public static final String PARAM_PAGE_TOTAL = "PAGE_TOTAL";			//總頁次

	public static String FUNC_TITLE_HOME = "";

	public static enum TrackerName {
		APP_TRACKER,
		GLOBAL_TRACKER,
		ECOMMERCE_TRACKER,
	}

	String TAG = "GlobalApplication";
	private static final String PROPERTY_ID = "UA-00000000-0";
	public static int GENERAL_TRACKER;
	public static final String GA_ACCOUNT = PROPERTY_ID;

	@Override
	public void onCreate() {
		super.onCreate();
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing preference counts as not activated, so a first launch always builds
		// REGISTER_INFO.
		if (!prefs.getBoolean("isActivate", false)) {
			REGISTER_INFO = getRegisterInfo();
		}
		// Loaded from resources once the application object exists; until then the static keeps
		// its initial value.
		FUNC_TITLE_HOME = getString(R.string.activity_home);
		singleton = this;
	}

	/**
	 * Collects build, OS and device identifiers into a new RegisterInfo. getPackageInfo is the
	 * first call that can throw. If the package is not found, the catch swallows the exception and
	 * returns an object on which no setter was called.
	 */
	public RegisterInfo getRegisterInfo() {
		RegisterInfo saveRegisterInfo = new RegisterInfo();
		try {
			PackageInfo pkgInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			// The app string is the package name, then the literal text shown, then the integer
			// versionCode in parentheses.
			saveRegisterInfo.setApp(getPackageName() + "-info.versionName(" + pkgInfo.versionCode + ")");
			saveRegisterInfo.setBrand(Build.BRAND);
			saveRegisterInfo.setModel(Build.MODEL);
			saveRegisterInfo.setDevice(Build.DEVICE);
			saveRegisterInfo.setUser(Build.USER);
			saveRegisterInfo.setAndroid_id(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
			saveRegisterInfo.setOs(Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + ")");
			saveRegisterInfo.setSerial(Build.SERIAL);

			//strUUID: 存在偏好設定中，用來識別不同的裝置
			String strUUID = prefs.getString(getString(R.string.pref_UUID), "");
			// A UUID is created on first use and saved with commit, which writes synchronously, so
			// later launches reuse the same value.
			if (strUUID.equalsIgnoreCase("")) {
				strUUID = UUID.randomUUID().toString();
				prefs.edit().putString(getString(R.string.pref_UUID),strUUID).commit();
			}
			saveRegisterInfo.setUuid(strUUID);
			saveRegisterInfo.setType("A");
			saveRegisterInfo.setLicenseKey("");
		} catch (PackageManager.NameNotFoundException e) {
			//Do nothing
		}
		return saveRegisterInfo;
	}

	/**
	 * Encodes the bytes of str to Base64, prepends the first four and last four characters of that
	 * result, and encodes the whole again. It then prepends two characters of the second encoding.
	 * Base64.DEFAULT ends its output with a newline, so that newline is among the last four
	 * characters copied. For "ab", the first encoding is "YWI=" plus a newline, giving the prefix
	 * "YWI=" followed by "WI=" and the newline. getBytes uses the platform default charset.
	 */
	public String getEncrypt(String str) {
		String strTemp = Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
		str = strTemp.substring(0, 4) + strTemp.substring(strTemp.length() - 4, strTemp.length()) + strTemp;
		str = Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
		// substring(7, 9) takes the characters at indices 7 and 8 of the second encoding.
		str = str.substring(7, 9) + str;
		return str;
	}
}
