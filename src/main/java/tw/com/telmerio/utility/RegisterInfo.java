/*
 * Gson maps these fields to the JSON keys named in their @SerializedName annotations. The setters
 * fill the outgoing registration fields. The getters read the reply's result and message, and also
 * android_id and model.
 */
package tw.com.telmerio.utility;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the device registration data that GlobalApplication collects, and of the
 * registration server's reply (result "success" or "error" with a message).
 */
public class RegisterInfo {
    @SerializedName("app")  String app;
    @SerializedName("brand")  String brand;
    @SerializedName("model")  String model;
    @SerializedName("device")  String device;
    @SerializedName("user")  String user;
    @SerializedName("android_id")  String android_id;
    @SerializedName("os")  String os;
    @SerializedName("serial")  String serial;
    @SerializedName("uuid")  String uuid;
    @SerializedName("type")  String type;
    /**
     * The JSON key is license_key while the field is named licenseKey; the annotation, not the
     * field name, decides the key that is written and read.
     */
    @SerializedName("license_key")  String licenseKey;
    /**
     * result and message have no setters in this class; they get their values when Gson parses a
     * server reply into it.
     */
    @SerializedName("result")  String result;
    @SerializedName("message")  String message;

    public void setApp(String app) { this.app = app; }
    public void setBrand(String brand) { this.brand = brand; }
    public void setModel(String model) { this.model = model; }
    public void setDevice(String device) { this.device = device; }
    public void setUser(String user) { this.user = user; }
    public void setAndroid_id(String android_id) { this.android_id = android_id; }
    public void setOs(String os) { this.os = os; }
    public void setSerial(String serial) { this.serial = serial; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public void setType(String type) { this.type = type; }
    public void setLicenseKey(String licenseKey) { this.licenseKey = licenseKey; }

    public String getAndroid_id() { return android_id; }
    public String getModel() { return model; }
    public String getResult() { return result; }
    public String getMessage() { return message; }
}
