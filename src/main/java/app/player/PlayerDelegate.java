/*
 * Gives the app one process-wide entry point to video playback. Callers get the lazily created
 * singleton and issue commands through it, while the real implementation is swapped in with
 * setPlayer. Because player and dataSource are static, they are shared by every PlayerDelegate
 * object. Looping, muted, displayType and fullScreen are per object, so only the singleton's
 * values matter if callers always go through getInstance. Commands issued before a player is
 * installed are not queued: only the looping and display type values survive in fields.
 */
package app.player;

/**
 * Forwards every call to the static player. With no player set, commands do nothing and queries
 * return 0 or false. The exceptions are handleBackAndDestroy and handleBack, which report true.
 */
public final class PlayerDelegate implements PlayerControl {

    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed object rather than a partly initialised one.
     */
    public static volatile PlayerDelegate instance;
    /**
     * Each forwarding method reads this static once for its null check and once for the call.
     */
    public static PlayerControl player;

    public static String dataSource;
    /**
     * Looping and the display type are also pushed to the current player. Muted and fullScreen are only
     * stored here.
     */
    public boolean looping;
    public boolean muted;
    /**
     * Starts at 0 and is what getDisplayType reports until setDisplayType is called, even with no
     * player installed.
     */
    public int displayType = 0;
    public boolean fullScreen;

    /**
     * The first null check skips the lock on the common path, and the second, inside the lock,
     * makes two threads racing on first use create only one instance.
     */
    public static PlayerDelegate getInstance() {
        if (instance == null) {
            synchronized (PlayerDelegate.class) {
                if (instance == null) {
                    instance = new PlayerDelegate();
                }
            }
        }
        return instance;
    }

    @Override
    public void togglePlay() {
        if (player != null) {
            player.togglePlay();
        }
    }

    @Override
    public PlayerDelegate setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
        // Returns the static singleton rather than this. Chained calls therefore go to the
        // singleton, and the result is null if getInstance has never run.
        return instance;
    }

    @Override
    public void setVolume(boolean isOpen) {
        // Passes the flag straight through and leaves the muted field untouched, so the two
        // settings are tracked independently here.
        if (player != null) {
            player.setVolume(isOpen);
        }
    }

    @Override
    public boolean handleBackAndDestroy() {
        if (player != null) {
            return player.handleBackAndDestroy();
        }
        return true;
    }

    @Override
    public void setMuted(boolean mute) {
        muted = mute;
    }

    @Override
    public int getPlayState() {
        if (player == null) {
            return 0;
        }
        return player.getPlayState();
    }

    @Override
    public void setFullScreen(boolean isFullScreen) {
        fullScreen = isFullScreen;
    }


    @Override
    public boolean isReady() {
        if (player != null) {
            return player.isReady();
        }
        return false;
    }

    @Override
    public boolean handleBack(boolean reset) {
        if (player != null) {
            return player.handleBack(reset);
        }
        return true;
    }

    @Override
    public void setDisplayType(int displayType) {
        this.displayType = displayType;
        if (player != null) {
            player.setDisplayType(displayType);
        }
    }

    @Override
    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    public String getDataSource() {
        return dataSource;
    }

    public int getDisplayType() {
        return displayType;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isLooping() {
        return looping;
    }

    /**
     * Replaces the player without releasing the old one. Stored looping and display type are not
     * reapplied to the new player.
     */
    public void setPlayer(PlayerControl player) {
        // Writes the static field, so every PlayerDelegate object sees the new player. Passing
        // null puts the delegate back on its no-op defaults.
        PlayerDelegate.player = player;
    }

    public void setDataSource(String dataSource) {
        // Static like player. This class only stores and returns the source; nothing here hands it
        // to the player.
        PlayerDelegate.dataSource = dataSource;
    }

    @Override
    public int getVideoHeight() {
        if (player != null) {
            return player.getVideoHeight();
        }
        return 0;
    }

    @Override
    public int getVideoWidth() {
        if (player != null) {
            return player.getVideoWidth();
        }
        return 0;
    }

    @Override
    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.onDestroy();
        }
    }

    @Override
    public void onPause() {
        if (player != null) {
            player.onPause();
        }
    }

    @Override
    public void onReset() {
        if (player != null) {
            player.onReset();
        }
    }

    @Override
    public void onResume() {
        if (player != null) {
            player.onResume();
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void play() {
        if (player != null) {
            player.play();
        }
    }

    @Override
    public void seekTo(long timeMs) {
        if (player != null) {
            player.seekTo(timeMs);
        }
    }

}
