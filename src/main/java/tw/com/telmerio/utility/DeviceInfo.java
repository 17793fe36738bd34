/*
 * Holds a device record that Gson maps to and from JSON under the annotated names, with a getter
 * only for the integer serial number.
 */
package tw.com.telmerio.utility;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo {
    @SerializedName("id") public String id;
    @SerializedName("username") public String username;
    @SerializedName("device_name") public String device_name;
    @SerializedName("serial_no") public int serial_no;
    @SerializedName("trial_expire_date") public String trial_expire_date;

    public int getSerial_no() {
        return serial_no;
    }
}
