/*
 * Binds each row of a list of string maps to a row view on top of SimpleAdapter's own from/to
 * binding. The first three rows show a check box. Toggling it writes "main_flag" back into that
 * row's map and asks the hosting activity to recalculate. Each row's label is a string resource
 * chosen from its "no" value, and a row click hands the row number and the whole list to the
 * activity, so the context must be a CommonActionBarActivity.
 */
package tw.com.telmerio;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class StickAdapter extends SimpleAdapter {
    private static int lastOnePos = -1;
    private int LottoType;
    private int LottoAddr;
    Context context;
    private int _fontsize = 15;
    /**
     * Holds the list passed to the constructor. The check-box listeners write into these maps and
     * the click callback passes the whole list on.
     */
    private ArrayList<HashMap<String, String>> mlist;

    public StickAdapter(Context context, ArrayList<HashMap<String, String>> data, int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
        mlist = data;
        this.context = context;
    }

    @Override
    public View getView(final int pos, View inView, ViewGroup parent) {
        // SimpleAdapter first fills the views from the from/to mapping; the code below then
        // adjusts the same view.
        View v = super.getView(pos, inView, parent);
        try {
            HashMap<String, String> rowData = mlist.get(pos);
            String strPlayType;
            TextView t1 = v.findViewById(R.id.c1);
            CheckBox checkBoxBase = v.findViewById(R.id.checkBoxBase);
            TextView textViewBaseStick = v.findViewById(R.id.textViewBase);

            if (pos == 0 || pos == 1 || pos == 2) {
                checkBoxBase.setVisibility(View.VISIBLE);
                checkBoxBase.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean ischeck) {
                        // pos is captured when the listener is attached. The flag is stored as the
                        // string "1" or "0" because the row maps hold only strings, and it is
                        // parsed back with parseInt further down.
                        mlist.get(pos).put("main_flag", (ischeck ? 1 : 0) + "");
                        ((CommonActionBarActivity) context).ReCalc();
                    }
                });
            } else {
                // A recycled row may still carry the listener of another position
                checkBoxBase.setOnCheckedChangeListener(null);
                checkBoxBase.setVisibility(View.GONE);
            }

            // A missing or non-numeric "no", "listType" or "main_flag" throws here; the catch
            // below then returns the row only partly bound.
            final int no = Integer.parseInt(rowData.get("no"));
            int lt = Integer.parseInt(rowData.get("listType"));

            boolean isMainCheck = (Integer.parseInt(rowData.get("main_flag")) != 0);
            String strNumText = rowData.get("numText");

            // The listener for rows 0 to 2 is already attached, so if a recycled box's state
            // differs this call fires it. That rewrites the same flag value and calls ReCalc.
            checkBoxBase.setChecked(isMainCheck);
            textViewBaseStick.setText(strNumText);
            // The row view's id becomes the row number, for example 3 for no "3".
            v.setId(no);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CommonActionBarActivity) context).triggerItemClickCallback(no + "", mlist);
                }
            });
            LottoType = Integer.parseInt(rowData.get("Lotto_Type_Id"));
            // Position 7 uses the PlayTypeStickZone2 label when the lotto type is 638; every other
            // row builds the resource name from "no".
            if ((pos == 7) && (LottoType == 638))
            {
                strPlayType = context.getString(context.getResources().
                        getIdentifier("PlayTypeStickZone2", "string", "tw.com.telmerio"));
                t1.setText(strPlayType);
            } else {
                // For no "3" this looks up the string resource PlayTypeStick3. An unknown name
                // gives identifier 0, and getString then throws Resources.NotFoundException, which
                // the catch below logs.
                strPlayType = context.getString(context.getResources().
                        getIdentifier(String.format("PlayTypeStick%s", rowData.get("no")), "string", "tw.com.telmerio"));
                t1.setText(strPlayType);

            }
        } catch (Exception e) {
            Log.d("error", e.getMessage());
        }
        return v;
    }


}
