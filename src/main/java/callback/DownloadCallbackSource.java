/*
 * One boolean check on an intercept flag, plus a tag that names the source.
 */
package callback;

/**
 * Answers a download's interception check and names it.
 */
public interface DownloadCallbackSource {
    boolean check(boolean interceptFlag);

    String getTag();
}
