/*
 * Runs the activation screen. The user either sends an activation code with a dealer name, or taps
 * a trial button that is enabled only while no activation type is saved. Each path builds a
 * LoginInfo JSON body and posts it with GetDataFromServer2, which tags the reply as success or
 * error. On success the reply's token reaches RegisterResult, which saves it to the default shared
 * preferences and opens MainActivity. The static activate_type is set by the click handler and
 * read later by RegisterResult. GetDataFromServer is a form-encoded variant whose reply goes to
 * ActivateResult.
 */
package tw.com.telmerio;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import tw.com.telmerio.utility.BackgroundTask;
import tw.com.telmerio.utility.CustomProgressDialog;
import tw.com.telmerio.utility.LoginInfo;
import tw.com.telmerio.utility.RegisterInfo;
import tw.com.telmerio.utility.ResponseInfo;
import tw.com.telmerio.utility.ResultInfo;

/**
 * Overrides the RegisterResult and ActivateResult callbacks of CommonActionBarActivity, which the
 * background tasks call by casting their context back to that type.
 */
public class ActivateActivity extends CommonActionBarActivity {

    final String TAG = "ActivateActivity";
    Gson gson = new Gson();

    TextView textActivateResult;
    TextView textActivateNote2;
    TextView textDealerDesc;
    Button button_submit,button_trail_submit,button_question;
    EditText activateCode;
    EditText delearName;
    final String mainIntent = "tw.com.telmerio.intent.action.Launch";
    /**
     * Holds the kind of request last sent, trial or general. A click handler writes it just after
     * starting the task, and RegisterResult stores it as the saved activation type.
     */
    static String activate_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate);

        textActivateResult = (TextView) findViewById(R.id.textActivateResult);
        textActivateResult.setVisibility(View.GONE);

        button_trail_submit = (Button) findViewById(R.id.button_trail_submit);
        textActivateNote2 = (TextView) findViewById(R.id.textActivateResult);
        textActivateNote2.setVisibility(View.GONE);

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Yields null until RegisterResult has stored an activation type, so null here means this
        // device has never completed an activation.
        String m_activate_type=sp.getString(getString(R.string.pref_activate_type), null);

        button_trail_submit.setVisibility(View.VISIBLE);

        // Once any activation type is saved, the trial button stays visible but disabled, so a
        // trial can only be requested before the first successful activation.
        if(m_activate_type!= null){
            button_trail_submit.setEnabled(false);
        }else{
            button_trail_submit.setEnabled(true);
            textActivateNote2.setVisibility(View.VISIBLE);
            button_trail_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GlobalApplication gp = GlobalApplication.getInstance();
                    // Arguments are URL, HTTP method, bearer token and JSON body, in that order.
                    // The empty token skips the Authorization header, and the trial string fills
                    // both the code and the dealer fields.
                    new GetDataFromServer2(ActivateActivity.this).execute(String.format("http://dealer-api.example:3000/%s",
                            "login"), "POST", "", new Gson().toJson(new LoginInfo(
                            ActivateActivity.this.getString(R.string.ACTIVATE_TRIAL),
                            ActivateActivity.this.getString(R.string.ACTIVATE_TRIAL),
                            gp.getRegisterInfo().getAndroid_id(),
                            gp.getRegisterInfo().getModel()
                    )));
                    activate_type = ActivateActivity.this.getString(R.string.ACTIVATE_TRIAL);
                }
            });
        }

        button_submit = (Button) findViewById(R.id.button_submit);
        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-blank after trimming, otherwise a toast is shown and
                // nothing is sent. The code is sent trimmed, but the dealer name is sent exactly
                // as typed.
                if(!activateCode.getText().toString().trim().equalsIgnoreCase("") &&
                        !delearName.getText().toString().trim().equalsIgnoreCase("")){
                    GlobalApplication gp = GlobalApplication.getInstance();
                    new GetDataFromServer2(ActivateActivity.this).execute(String.format("http://dealer-api.example:3000/%s",
                            "login"), "POST", "", new Gson().toJson(new LoginInfo(
                            activateCode.getText().toString().trim(),
                            delearName.getText().toString(),
                            gp.getRegisterInfo().getAndroid_id(),
                            gp.getRegisterInfo().getModel()
                    )));
                    activate_type = ActivateActivity.this.getString(R.string.ACTIVATE_GENERAL);
                }else{
                    Toast.makeText(ActivateActivity.this, ActivateActivity.this.getString(R.string.msg_no_activat_ecode), Toast.LENGTH_LONG).show();
                }
            }
        });

        // The submit listener reads these two fields only when clicked. Clicks arrive after
        // onCreate returns, so binding the fields after the listener is attached still works.
        activateCode=(EditText) findViewById(R.id.activateCode);
        delearName=(EditText) findViewById(R.id.delearName);
        textDealerDesc=(TextView) findViewById(R.id.textDealerDesc);

        // TrialDesc is a format string whose %s receives an HTML anchor. Html.fromHtml turns the
        // anchor into a link span, and LinkMovementMethod makes that span respond to taps.
        String _htmltext = String.format(getString(R.string.TrialDesc),
                "<a href='https://www.shop.example/order'>註冊</a>");
        textDealerDesc.setText(Html.fromHtml(_htmltext) , TextView.BufferType.SPANNABLE);
        textDealerDesc.setMovementMethod(LinkMovementMethod.getInstance());



    }

    /**
     * Posts params[1] as the single form field DATA to the URL in params[0] and returns the raw
     * body. An empty string means failure, and onPostExecute parses anything else as RegisterInfo
     * for ActivateResult.
     */
    class GetDataFromServer extends BackgroundTask {

        final String TAG = GetDataFromServer.class.getSimpleName();
        String result;
        CustomProgressDialog mDialog = null;
        long rtnUnreadCount = 0;
        private Context mContext;
        GetDataFromServer(ActivateActivity context) {
            // 呼叫上層建構子並傳入 context
            super(context);
            mContext = context;
        }
        @Override
        protected void onPreExecute() {
            try{
                // If the dialog cannot be created the failure is swallowed, leaving mDialog null
                // for the later calls on it.
                mDialog = new CustomProgressDialog(mContext);
                mDialog.setMessage("啟動中...");
                mDialog.show();
            } catch (Exception ignored) {
            }
        }

        @Override
        protected String doInBackground(String... params) {
            String url = params[0];
            String _obj = params[1];
            mDialog.setMessage("啟動中...");
            Log.d("TASK","BACKGROUND" + url);

            try {
                Map<String, String> params_post = new HashMap<>();
                params_post.put("DATA", _obj);
                Log.d(TAG, _obj);
                // The JSON becomes a URL-encoded form body. For example, {"a":1} is sent as
                // DATA=%7B%22a%22%3A1%7D.
                byte[] data = getRequestData(params_post, "utf-8").toString().getBytes();//取得資料
                HttpURLConnection httpURLConnection = null;
                httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                httpURLConnection.setDoInput(true);                                        //可受入
                httpURLConnection.setDoOutput(true);                                    //可傳出
                httpURLConnection.setRequestMethod("POST");                    //用POST方法傳遞
                httpURLConnection.setUseCaches(false);                              //[是否設定從快取中讀取]
                httpURLConnection.setRequestProperty("Content-Length", String.valueOf(data.length));
                httpURLConnection.getOutputStream().write(data);
                int response = httpURLConnection.getResponseCode();            //獲得伺服器的回應碼
                // Only a 200 response fills result. Any exception on the way returns an empty
                // string, which onPostExecute reports as a network failure.
                if(response == HttpURLConnection.HTTP_OK) {
                    try {
                        InputStream inptStream = httpURLConnection.getInputStream();
                        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int len = 0;
                        // Copies the response in 1024-byte chunks until read returns -1 at end of
                        // stream, so the body can be any length.
                        while((len = inptStream.read(buffer)) != -1 ) {
                            outStream.write(buffer, 0, len);
                        }
                        result = new String(outStream.toByteArray());
                    } catch (Exception ex) {
                        mDialog.dismiss();
                        Log.d(TAG,"啟動發生錯誤:" + ex.getMessage());
                        return "";
                    }
                }
            } catch (Exception ex) {
                mDialog.dismiss();
                Log.d(TAG,"啟動發生錯誤:" + ex.getMessage());
                return "";
            }
            return result;

        }

        /**
         * Joins each entry as key=value& with the value URL-encoded, then drops the trailing
         * ampersand. For example, {DATA: "x y"} gives DATA=x+y. An empty map makes
         * deleteCharAt(-1) throw, which is caught, and an empty buffer is returned.
         */
        private StringBuffer getRequestData(Map<String, String> params, String encode) {
            StringBuffer stringBuffer = new StringBuffer();        //儲存封包資料
            try {
                for(Map.Entry<String, String> entry : params.entrySet()) {//將PARAMS裡的參數取出
                    stringBuffer.append(entry.getKey())
                            .append("=")
                            .append(URLEncoder.encode(entry.getValue(), encode))
                            .append("&");
                }
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);    //刪除最後一個符號
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            return stringBuffer;
        }

        /**
         * An empty result means a failed request and shows the network-failure dialog. Any other
         * text is decoded as RegisterInfo and handed to the activity's ActivateResult.
         */
        protected void onPostExecute(String result) {
            Log.d(TAG, result);
            if(result.trim() == "") {
                mDialog.dismiss();

                new AlertDialog.Builder(mContext)
                        .setMessage(ActivateActivity.this.getString(R.string.msg_fail_network))
                        .setIcon(R.drawable.dealer)
                        .setTitle(ActivateActivity.this.getString(R.string.msg_title_info))
                        .setPositiveButton(R.string.msg_confire_ok, null)
                        .show();
            } else {
                Gson gson = new Gson();
                RegisterInfo responseInfo =  gson.fromJson(result, new TypeToken<RegisterInfo>() {}.getType());
                ((CommonActionBarActivity) mContext).ActivateResult(responseInfo);
                mDialog.dismiss();
            }
        }
    }
    /**
     * Sends the JSON in params[3] using the method in params[1], adding a bearer token when
     * params[2] is non-empty. The returned string is prefixed with "0  " for a success reply or "1
     * " for an error reply, and is empty when the request itself failed.
     */
    class GetDataFromServer2 extends BackgroundTask {

        final String TAG = GetDataFromServer.class.getSimpleName();
        String result;
        CustomProgressDialog mDialog = null;
        long rtnUnreadCount = 0;
        private Context mContext;
        GetDataFromServer2(ActivateActivity context) {
            // 呼叫上層建構子並傳入 context
            super(context);
            mContext = context;
        }
        @Override
        protected void onPreExecute() {
            try{
                mDialog = new CustomProgressDialog(mContext);
                mDialog.setMessage("啟動中...");
                mDialog.show();
            } catch (Exception ignored) {
            }
        }

        @Override
        protected String doInBackground(String... params) {
            String url = params[0];
            String post_type = params[1];
            String auth_token = params[2];
            String _obj = params[3];
            mDialog.setMessage("啟動中...");
            Log.d("TASK","BACKGROUND" + url);

            try {
                byte[] data = _obj.getBytes();//取得資料
                HttpURLConnection httpURLConnection = null;
                httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                httpURLConnection.setDoInput(true);                                        //可受入
                httpURLConnection.setDoOutput(true);                                    //可傳出

                httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
                httpURLConnection.setRequestProperty("Charset", "UTF-8");
                httpURLConnection.setRequestMethod(post_type);
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                // An empty token leaves out the Authorization header. Both click handlers pass an
                // empty token, so activation requests are sent without one.
                if( !Objects.equals(auth_token, "") ) {
                    httpURLConnection.setRequestProperty("Authorization", String.format("Bearer %s", params[2]));//JWT加入到Reqeust header
                }
                httpURLConnection.setUseCaches(false);                              //[是否設定從快取中讀取]

                httpURLConnection.setRequestProperty("Content-Length", String.valueOf(data.length));

                // The body is written and the stream closed before getResponseCode, which is the
                // call that completes the request and reads the status.
                OutputStream os = httpURLConnection.getOutputStream();
                os.write(data);    // json傳遞
                os.flush();
                os.close();
                int response = httpURLConnection.getResponseCode();            //獲得伺服器的回應碼
                // Both 200 and 201 count as success. For example, a 201 with body {"result":"t"}
                // returns "0  {\"result\":\"t\"}", and onPostExecute later splits it on the double
                // space.
                if(response == HttpURLConnection.HTTP_OK || response == HttpURLConnection.HTTP_CREATED) {
                    try {
                        InputStream inptStream = httpURLConnection.getInputStream();
                        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int len = 0;
                        while((len = inptStream.read(buffer)) != -1 ) {
                            outStream.write(buffer, 0, len);
                        }
                        result = "0  " + new String(outStream.toByteArray());
                    } catch (Exception ex) {
                        mDialog.dismiss();
                        Log.d(TAG,"啟動發生錯誤:" + ex.getMessage());
                        return "";
                    }
                }
                else{
                    // If the server sent no error body, getErrorStream returns null and the read
                    // throws. The outer catch then returns an empty string, which shows the
                    // network-failure dialog.
                    InputStream inptStream = httpURLConnection.getErrorStream();
                    ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    while((len = inptStream.read(buffer)) != -1 ) {
                        outStream.write(buffer, 0, len);
                    }
                    result = "1  " + new String(outStream.toByteArray());
                }
            } catch (Exception ex) {
                mDialog.dismiss();
                Log.d(TAG,"啟動發生錯誤:" + ex.getMessage());
                return "";
            }
            return result;

        }

        protected void onPostExecute(String result) {
            Log.d(TAG, result);
            // The dismiss call is guarded because mDialog stays null when its creation failed in
            // onPreExecute.
            if(result.trim() == "") {
                try{
                    mDialog.dismiss();
                }catch (Exception ignored){}

                new AlertDialog.Builder(mContext)
                        .setMessage(ActivateActivity.this.getString(R.string.msg_fail_network))
                        .setIcon(R.drawable.dealer)
                        .setTitle(ActivateActivity.this.getString(R.string.msg_title_info))
                        .setPositiveButton(R.string.msg_confire_ok, null)
                        .show();
            } else {
                Gson gson = new Gson();
                // Splits the tagged reply on the two-space separator. Index 0 holds the digit tag
                // and index 1 holds the JSON from the server.
                String[] post_respone = result.split("  ");
                int verifyCode = Integer.parseInt(post_respone[0]);
                String message = post_respone[1];

                // Tag 0 means a success reply, parsed as ResultInfo and passed to RegisterResult.
                // Any other tag is parsed as ResponseInfo, and its message is shown in a dialog.
                if(verifyCode == 0) {
                    ResultInfo responseInfo = gson.fromJson(message, new TypeToken<ResultInfo>() {}.getType());
                    ((CommonActionBarActivity) mContext).RegisterResult(responseInfo);
                }
                else{
                    ResponseInfo responseInfo = gson.fromJson(message, new TypeToken<ResponseInfo>() {}.getType());
                    new AlertDialog.Builder(mContext)
                            .setMessage(responseInfo.getMessage())
                            .setIcon(R.drawable.dealer)
                            .setTitle(ActivateActivity.this.getString(R.string.msg_title_info))
                            .setPositiveButton(R.string.msg_confire_ok, null)
                            .show();
                }
            }
            // Runs after every branch, so the progress dialog is closed whether the reply was a
            // success, an error or a failure.
            try{
                mDialog.dismiss();
            }catch (Exception ignored){}
        }
    }

    public String testEncoding(String s) {
        char[] charArray = s.toCharArray();
        String result = "";
        for(char c : charArray) {
            result += "\\u" + Integer.toHexString(c | 0x10000).substring(1);
        }
        return result;
    }

    @Override
    public void RegisterResult(ResultInfo resultInfo) {
        Log.d(TAG,resultInfo.getResult());
        // A non-empty result is treated as the token. An empty result does nothing, so the user
        // stays on this screen with no message.
        if(!"".equals(resultInfo.getResult())) {
            Toast.makeText(this, "啟動成功！", Toast.LENGTH_SHORT).show();

            // Saves the token, the activation flag and the request type together. Saving the type
            // disables the trial button on later visits, and apply writes in the background
            // without blocking the UI thread.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putString(getString(R.string.pref_jwt_token), resultInfo.getResult());
            editor.putBoolean(getString(R.string.pref_isActivate), true);
            editor.putString(getString(R.string.pref_activate_type), activate_type);
            editor.apply();

            Intent intent = new Intent(this, MainActivity.class);
            // The extras repeat the saved values, so MainActivity receives them directly without
            // reading preferences.
            intent.putExtra(getString(R.string.pref_jwt_token), resultInfo.getResult());
            intent.putExtra(getString(R.string.pref_isActivate), true);
            intent.putExtra(getString(R.string.pref_activate_type), activate_type);
            button_trail_submit.setVisibility(View.GONE);
            startActivity(intent);
            // Finishing removes the activation screen, so Back from MainActivity does not return
            // here.
            finish();
        }
    }

    //處理回傳訊息
    @Override
    public void ActivateResult(RegisterInfo registerInfo) {
        Log.d(TAG,registerInfo.getMessage());
        // Result "error" shows the server message inline, while "success" saves only the
        // activation flag. Any other result value changes nothing on screen.
        if(registerInfo.getResult().equalsIgnoreCase("error")){
            textActivateResult.setVisibility(View.VISIBLE);
            textActivateResult.setText(registerInfo.getMessage());
        }else if(registerInfo.getResult().equalsIgnoreCase("success")){
            Toast.makeText(this, "啟動成功！", Toast.LENGTH_SHORT).show();

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putBoolean(getString(R.string.pref_isActivate), true);
            editor.apply();

            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("isActivate",true);

            startActivity(intent);
            finish();
        }
    }

    /**
     * The menu and lifecycle overrides below only delegate to CommonActionBarActivity and add no
     * behaviour of their own.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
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
}
