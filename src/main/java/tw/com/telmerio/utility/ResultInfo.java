/*
 * Holds one JSON object that Gson reads or writes, with each field bound to the key named in its
 * SerializedName annotation. Every field has a getter, and result is the only one with a setter.
 */
package tw.com.telmerio.utility;

import com.google.gson.annotations.SerializedName;

public class ResultInfo {
    @SerializedName("username")
    public String username;

    @SerializedName("display_name")
    public String display_name;

    @SerializedName("expire_date")
    public String expire_date;

    @SerializedName("max_device_count")
    public int max_device_count;

    @SerializedName("memo")
    public String memo;

    @SerializedName("type")
    public String type;

    /**
     * devices and result are package-private, so code outside this package reaches them only
     * through their accessors.
     */
    @SerializedName("devices")
    DeviceInfo[] devices;

    @SerializedName("result")
    String result;

    public String getUsername() { return username; }

    public String getDisplay_name() {
        return display_name;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public int getMax_device_count() {
        return max_device_count;
    }

    public String getMemo() {
        return memo;
    }

    public String getType() {
        return type;
    }

    public DeviceInfo[] getDevices() {
        return devices;
    }

    public String getResult() { return result; }

    public void setResult(String value) { result = value; }
}
