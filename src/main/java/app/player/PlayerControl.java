/*
 * Declares the playback commands, lifecycle hooks and state queries a video player exposes.
 * PlayerDelegate implements it by forwarding to whichever implementation is installed.
 */
package app.player;

public interface PlayerControl {

    void togglePlay();

    /**
     * Returns the concrete delegate type, so calls can be chained.
     */
    PlayerDelegate setLooping(boolean looping);

    void setVolume(boolean enabled);

    boolean handleBackAndDestroy();

    void setMuted(boolean muted);

    int getPlayState();

    void setFullScreen(boolean isFullScreen);

    boolean isReady();

    boolean handleBack(boolean reset);

    void setDisplayType(int displayType);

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
