/*
 * Carries login credentials and device identity that Gson serializes under the annotated JSON
 * keys. The constructor sets all four fields and the getters return them; the fields have no
 * access modifier, so beyond the constructor only this package can write them directly.
 */
package tw.com.telmerio.utility;

import com.google.gson.annotations.SerializedName;

public class LoginInfo {
    @SerializedName("username")  String username;
    @SerializedName("password")  String password;
    @SerializedName("device_id")  String device_id;
    @SerializedName("device_name")  String device_name;

    public LoginInfo(String username, String password, String device_id, String device_name) {
        this.username = username;
        this.password = password;
        this.device_id = device_id;
        this.device_name = device_name;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_name() {
        return device_name;
    }
}
