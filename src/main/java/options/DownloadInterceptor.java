package options;

/**
 * Intercepts a download task's updates; no members are called.
 */
public interface DownloadInterceptor {
}
