package app.player;

/**
 * Playback operations shared by concrete players and by the delegate that forwards calls to them.
 */
public interface PlayerControl {

    void release();

    /**
     * Returns the delegate so that configuration calls can be chained.
     */
    PlayerDelegate setLooping(boolean looping);

    void setVolume(boolean enabled);

    boolean isPrepared();

    void setMuted(boolean muted);

    int getBufferPercent();

    void setFullScreen(boolean isFullScreen);

    boolean isReady();

    boolean setCaching(boolean caching);

    void setSpeed(int speed);

    long getDuration();

    long getCurrentPosition();

    int getVideoHeight();

    int getVideoWidth();

    boolean isPlaying();

    void onDestroy();

    void onPause();

    void onReset();

    void onResume();

    void pause();

    void play();

    void seekTo(long position);
}
