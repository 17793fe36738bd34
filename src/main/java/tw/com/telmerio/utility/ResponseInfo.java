package tw.com.telmerio.utility;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a server's error reply, which carries only a message.
 */
public class ResponseInfo {
    @SerializedName("message")
    String message;

    public String getMessage() {
        return message;
    }
}
