/*
 * Declares no methods. The user agent string is implicitly public static final, as every interface
 * field is.
 */
package model;

/**
 * Status listener of a download task's update, and the downloads' default user agent.
 */
public interface DownloadStatusListener {
    String USER_AGENT = "Mozilla/5.0 (Linux; Android) AppleWebKit/537.36 (KHTML, like Gecko) Mobile Safari/537.36";
}
