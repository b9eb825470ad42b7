package options;

/**
 * Extra options of a download task; no members are called.
 */
public interface DownloadExtraConfig {
}
