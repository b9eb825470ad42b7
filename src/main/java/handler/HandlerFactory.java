package handler;

/**
 * Handed to the downloader as its notification handler factory.
 */
public class HandlerFactory {
}
