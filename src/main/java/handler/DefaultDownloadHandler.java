package handler;

import callback.DefaultListener;

/**
 * The download manager's default event handler.
 */
public class DefaultDownloadHandler implements DefaultListener {
}
