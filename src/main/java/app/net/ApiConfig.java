package app.net;

/**
 * api 配置
 */
public class ApiConfig {
    /** https */
    public static String scheme = "https";
    /**
     * Mutable statics, so any code may change the endpoint at runtime.
     */
    public static String host = "app-api.example";
    public static int port = 443;
    public static String pathPrefix = "";
    public static String apiKey = "";
    public static String apiSecret = "";

    public static String adBaseUrl = "https://ad-api.example/";
}
