/*
 * Stand-in for Google Mobile Ads' LoadAdError (GMA 20+), which the served play-services-ads-lite
 * 19.0.1 lacks: the code and message of a failed ad load.
 */
package ads;

public class JsonUtils {
    private final int code;
    private final String message;

    public JsonUtils(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
