package handler;

/**
 * Handed to the downloader as its error handler.
 */
public class DownloadErrorHandler {
}
