package dispatch;

/**
 * The download manager's task configuration; no members are called.
 */
public class DownloadConfig {
}
