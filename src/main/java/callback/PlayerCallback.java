/*
 * Player status callbacks. The progress calls pass duration and position together, so a receiver
 * can compute a fraction, with the buffered percent alongside.
 */
package callback;

/** Player events: state (MediaPlayerManager's playState codes, with an optional message), buffering, progress. */
public interface PlayerCallback {
    void onStateChanged(int state, String message);

    void onBufferingUpdate(int percent);

    void onProgress(long duration, long position, int bufferPercent);

    void onSecondProgress(long duration, long position, int bufferPercent);

    void onEmptyUrl();
}
