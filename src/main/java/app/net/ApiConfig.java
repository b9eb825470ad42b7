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

    /** The setting that names the server, e.g. -Dapp.server.url=http://127.0.0.1:8080 */
    public static final String SERVER_URL_PROPERTY = "app.server.url";

    static {
        String url = System.getProperty(SERVER_URL_PROPERTY);
        if (url != null) setServerUrl(url);
    }

    /** Points both the app server and the ad server at url. */
    public static void setServerUrl(String url) {
        java.net.URI uri = java.net.URI.create(url);
        scheme = uri.getScheme();
        host = uri.getHost();
        port = uri.getPort();
        adBaseUrl = scheme + "://" + host + ":" + port + "/";
    }
}
