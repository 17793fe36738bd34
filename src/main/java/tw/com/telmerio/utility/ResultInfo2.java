/*
 * Wraps a ResultInfo that Gson reads from the JSON key "result".
 */
package tw.com.telmerio.utility;

import com.google.gson.annotations.SerializedName;

public class ResultInfo2 {
    @SerializedName("result")
    ResultInfo result;

    public ResultInfo getResult() {
        return result;
    }
}
