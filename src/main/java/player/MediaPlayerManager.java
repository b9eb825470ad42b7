/*
 * Plays one URL at a time through a single Android MediaPlayer held by a process-wide singleton,
 * drawing video onto a TextureView-backed VideoView and reporting an integer play state, progress
 * and buffering to one static PlayerCallback. startPlay releases any earlier player, checks the
 * network and audio focus, builds a new MediaPlayer with this object as every listener, and
 * prepares it asynchronously. onPrepared then attaches the saved SurfaceTexture, starts playback
 * and applies a pending start position. The listener callbacks and play, pause and seekTo each
 * write the shared playState and then notify the callback, while a Timer polls the player every
 * 100 ms. onStop, onReset and onDestroy tear down the player, surface, audio focus and Wi-Fi lock,
 * and onDestroy also drops the singleton.
 */
package player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import app.player.AudioFocusManager;
import app.player.PlayerControl;
import app.player.PlayerDelegate;
import app.player.VideoOverlay;

import callback.PlayerCallback;

import util.AppContext;
import logger.AdLogger;

import widget.VideoView;

public final class MediaPlayerManager implements
        PlayerControl, TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Tag passed to every AdLogger call in this class.
     */
    public static final String TAG = "IMediaPlayer";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built object;
     * onDestroy sets it to null so the next getInstance builds and registers a fresh manager.
     */
    public static volatile MediaPlayerManager instance;

    /**
     * Null whenever no player exists; releasePlayer and onStop null it after release, and each
     * method checks it before use.
     */
    public MediaPlayer mediaPlayer;
    public VideoView videoView;
    public Surface surface;

    /**
     * Static, so it outlives the instance reset done by onDestroy; only clearCallback or
     * setCallback changes it.
     */
    public static PlayerCallback callback;
    public static Context appContext;
    /**
     * Filled by onVideoSizeChanged and 0 until the first size report.
     */
    public int videoWidth;
    public int videoHeight;

    public Timer progressTimer;
    public ProgressTask progressTask;

    /**
     * Each of these is invoked through onDestroy and then cleared when the manager is torn down;
     * destroyCallback also decides how back presses are handled.
     */
    public LifecycleCallback pauseCallback;
    public LifecycleCallback resumeCallback;
    public LifecycleCallback destroyCallback;
    public LifecycleCallback resetCallback;

    /**
     * The first texture reported by the view, kept after the view detaches so it can be handed to
     * a later view and reused in onPrepared; only clearSurface forgets it.
     */
    public SurfaceTexture mSurfaceTexture;
    /**
     * Latest percent from onBufferingUpdate, reset to 0 whenever the player is released, and sent
     * with every progress tick.
     */
    public int bufferPercent;
    /**
     * Shared state code: 0 after stop, completion, no network or an empty URL; 1 while preparing;
     * 2 at buffering start; 3 when buffering ends, rendering starts or a seek completes; 4 after
     * pause; 5 after play; 6 during a seek; 7 when refused on a non-WiFi network; 8 on failure.
     */
    public static int playState;
    public String url;
    public static AudioFocusManager audioFocusManager;
    /**
     * Start offset in milliseconds; onPrepared applies it once and resets it to 0.
     */
    public int seekPosition;

    /**
     * Ticks since the timer last started; stopProgressTimer resets it, so the once-a-second report
     * counts from each start.
     */
    public long tickCount = 0L;
    /**
     * Created once from the first non-null context, acquired just before prepareAsync and released
     * through releaseWifiLock.
     */
    public static WifiManager.WifiLock wifiLock;

    /**
     * Each new manager, including one built after onDestroy, registers itself as the
     * PlayerDelegate's player.
     */
    public MediaPlayerManager() {
        PlayerDelegate.getInstance().setPlayer(this);
    }

    /**
     * The lock is only taken while instance is null, so later calls return without synchronizing.
     */
    public static MediaPlayerManager getInstance() {
        if (instance == null) {
            synchronized (MediaPlayerManager.class) {
                if (instance == null) {
                    instance = new MediaPlayerManager();
                }
            }
        }

        return instance;
    }


    @Override
    public void togglePlay() {
        // State 0 or 8 restarts the stored url from position 0, with a null context keeping the
        // earlier appContext; 4 requests focus again and resumes; 1, 2, 3 and 5 pause; 6 and 7 do
        // nothing.
        switch (getPlayState()) {
            case 0:
                start(url, null);
                break;
            case 1:
                pause();
                break;
            case 2:
                pause();
                break;
            case 3:
                pause();
                break;
            case 4:
                if (null != audioFocusManager) {
                    audioFocusManager.requestFocus(null);
                }
                play();
                break;
            case 5:
                pause();
                break;
            case 8:
                start(url, null);
                break;
        }
    }

    @Override
    public PlayerDelegate setLooping(boolean looping) {
        // With no player the looping flag is dropped here, while startPlay reads the flag from
        // PlayerDelegate when it builds a player.
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
        return PlayerDelegate.getInstance();
    }

    @Override
    public void setMuted(boolean muted) {

    }

    @Override
    public void setFullScreen(boolean isFullScreen) {


    }

    public void setCallback(PlayerCallback callback) {
        MediaPlayerManager.callback = callback;
    }

    /**
     * Re-sends the current state with no message, for a callback that has just been attached.
     */
    public void notifyState() {
        if (null != callback) {
            callback.onStateChanged(playState, null);
        }
    }

    @Override
    public boolean isPlaying() {
        // Decided from playState, not from the MediaPlayer: states 2, 3 and 5 count as playing,
        // while 1 and 4 do not.
        if (mediaPlayer != null) {
            return (MediaPlayerManager.playState == 5) || (MediaPlayerManager.playState == 3) || (MediaPlayerManager.playState == 2);
        }
        return false;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    public VideoView getVideoView() {
        return videoView;
    }

    public LifecycleCallback getPauseCallback() {
        return pauseCallback;
    }

    public LifecycleCallback getResumeCallback() {
        return resumeCallback;
    }

    public LifecycleCallback getDestroyCallback() {
        return destroyCallback;
    }

    @Override
    public int getPlayState() {
        return playState;
    }


    @Override
    public long getDuration() {
        // MediaPlayer throws IllegalStateException in states where duration is not available; that
        // is caught here and 0 is returned instead, the same value as with no player.
        try {
            if (null != mediaPlayer) {
                return mediaPlayer.getDuration();
            }
        } catch (RuntimeException e) {

        }
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        // As in getDuration, a player that cannot report its position yields 0.
        try {
            if (null != mediaPlayer) {
                return mediaPlayer.getCurrentPosition();
            }
        } catch (RuntimeException e) {

        }
        return 0;
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
        // The view must not be null; registering here feeds its texture into
        // onSurfaceTextureAvailable and onSurfaceTextureDestroyed.
        videoView.setSurfaceTextureListener(this);
    }

    @Override
    public void play() {
        // States 1, 3 and 5 are left alone, so play acts from 2, 4 and the remaining states.
        if (playState == 3 || playState == 1 || playState == 5) {
            return;
        }

        try {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        } catch (RuntimeException e) {

        } finally {
            // Runs even when start threw: as long as a player exists, the state becomes 5, the
            // callback hears it and polling restarts.
            if (mediaPlayer != null) {
                playState = 5;

                if (null != callback) {
                    callback.onStateChanged(playState, null);
                }

                startProgressTimer();
            }
        }
    }

    public LifecycleCallback getResetCallback() {
        return resetCallback;
    }

    @Override
    public void seekTo(long currentTime) {
        // getDuration returns 0 with no player or before preparation, so such seeks are ignored.
        if (getDuration() > 0) {

            AdLogger.log(TAG, "seekTo-->currentTime:" + currentTime);

            try {
                if (null != mediaPlayer) {
                    // A seek while paused keeps state 4, which onSeekComplete then leaves
                    // untouched.
                    if (getInstance().getPlayState() != 4) {
                        playState = 6;

                        if (null != callback) {
                            callback.onStateChanged(playState, null);
                        }

                    }

                    // From API 26 the seek lands on the closest frame; older releases take an int,
                    // so the long is narrowed.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        mediaPlayer.seekTo(currentTime, MediaPlayer.SEEK_CLOSEST);
                    } else {
                        mediaPlayer.seekTo((int) currentTime);
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Restarts the whole player with the stored appContext rather than seeking; the narrowed
     * position is applied in onPrepared once the new player is ready.
     */
    public void seekWhenReady(long position) {
        if (!TextUtils.isEmpty(url)) {
            startPlay(url, appContext, (int) position);
        }
    }


    /** Sound on or off for the current player. */
    @Override
    public void setVolume(boolean enabled) {
        if (mediaPlayer != null) {
            // Sets both channels to 1 or 0; nothing is stored, so a player built later by
            // startPlay does not inherit this setting.
            mediaPlayer.setVolume(enabled ? 1f : 0f, enabled ? 1f : 0f);
        }
    }

    /** Stops and releases the player (kept while the floating window shows, unless isLogout). */
    public void onStop(boolean isLogout) {

        // Only a non-logout stop while the overlay is showing returns early; a logout stop always
        // tears down.
        if (!isLogout && VideoOverlay.getInstance().isShowing()) {
            return;
        }

        stopProgressTimer();

        try {
            if (mediaPlayer != null) {
                // stop is only called on a playing player; reset and release follow in both cases.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }

                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // These steps run even if releasing the player threw, so the view, focus, lock and
            // state are always cleared.
            bufferPercent = 0;

            clearSurface();

            if (null != audioFocusManager) {
                audioFocusManager.abandonFocus();
            }
            releaseWifiLock();

            playState = 0;

            if (null != callback) {
                callback.onStateChanged(0, null);
            }

            // Destroyed after state 0 is sent, so listeners see the stop before the overlay goes
            // away.
            VideoOverlay.getInstance().destroy();

            // The reset callback fires at most once per registration because it is cleared right
            // after being called.
            if (null != resetCallback) {
                resetCallback.onDestroy();
                resetCallback = null;
            }
        }
    }


    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        AdLogger.log(TAG, "onBufferingUpdate,percent:" + percent);

        // Stored so ProgressTask can pass it with each tick.
        bufferPercent = percent;

        if (null != callback) {
            callback.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        AdLogger.log(TAG, "onCompletion");
        // The player is kept, not released; togglePlay from state 0 calls start, which releases it
        // and builds a new one.
        playState = 0;
        stopProgressTimer();
        releaseWifiLock();

        if (null != callback) {
            callback.onStateChanged(playState, null);
        }
    }

    @Override
    public void onDestroy() {
        AdLogger.log(TAG, "onDestroy");

        // While the overlay shows, playback is kept and nothing is torn down.
        if (VideoOverlay.getInstance().isShowing()) {
            return;
        }

        // Focus manager is released and nulled first, so onStop's abandonFocus is skipped and
        // startPlay later builds a new manager.
        if (null != audioFocusManager) {
            audioFocusManager.abandonFocus();
            audioFocusManager.release();
            audioFocusManager = null;
        }

        // Stops with logout so the overlay check in onStop cannot keep the player alive.
        onStop(true);
        appContext = null;
        this.url = null;
        // The static callback, playState and wifiLock stay; only the singleton reference is
        // dropped, so getInstance builds a new manager.
        instance = null;

        PlayerDelegate.getInstance().setFullScreen(false);

        if (null != pauseCallback) {
            pauseCallback.onDestroy();
            pauseCallback = null;
        }

        if (null != destroyCallback) {
            destroyCallback.onDestroy();
            destroyCallback = null;
        }

        if (null != resumeCallback) {
            resumeCallback.onDestroy();
            resumeCallback = null;
        }

        if (null != resetCallback) {
            resetCallback.onDestroy();
            resetCallback = null;
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        AdLogger.log(TAG, "onError,what:" + what + ",extra:" + extra);

        // Integer.MIN_VALUE only writes a log line and returns, leaving the player and state
        // untouched.
        if (what == Integer.MIN_VALUE) {
            AdLogger.log(TAG, "直播流，无法快进快退！");
            return false;
        }

        stopProgressTimer();
        // The failed player is released before state 8 is announced, so a togglePlay from 8 starts
        // over with a new player.
        releasePlayer();
        playState = 8;
        if (null != callback) {
            callback.onStateChanged(playState, null);
        }
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {

        int state = -1;

        // Example: MEDIA_INFO_BUFFERING_START sets 2, MEDIA_INFO_BUFFERING_END or the first
        // rendered frame sets 3, and any other code leaves state at -1, which changes nothing.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            state = 2;
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END || what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            state = 3;
        }

        if (state > -1) {
            playState = state;

            if (null != callback) {
                callback.onStateChanged(playState, null);
            }
        }

        return false;
    }

    @Override
    public void onPause() {
        AdLogger.log(TAG, "onPause");

        // Leaving full screen consumes this pause, so playback continues.
        if (PlayerDelegate.getInstance().isFullScreen()) {
            PlayerDelegate.getInstance().setFullScreen(false);
            return;
        }

        if (VideoOverlay.getInstance().isShowing()) {
            return;
        }

        // Ready states pause and keep the player; any other state, such as 6 during a seek, 7 or
        // 8, stops and releases it.
        if (isReady()) {
            AdLogger.log(TAG, "onPause");
            pause();
        } else {
            AdLogger.log(TAG, "onPause-->onStop");
            onStop(true);
        }

    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        AdLogger.log(TAG, "onPrepared");
        // A new Surface is built from the saved texture on every prepare, releasing the previous
        // one; with no texture yet, the player starts without a surface.
        if (mSurfaceTexture != null) {
            if (surface != null) {
                surface.release();
                surface = null;
            }

            surface = new Surface(mSurfaceTexture);
            mp.setSurface(surface);
        }
        // Started directly instead of through play, so the state stays 1 until onInfo or
        // onSeekComplete changes it.
        mp.start();


        // A seek made here leads to onSeekComplete, which restarts polling and sets state 3.
        if (seekPosition > 0) {
            mp.seekTo(seekPosition);
            seekPosition = 0;
        }
    }

    @Override
    public void onReset() {
        // Tears down even while the overlay shows, unlike onStop(false) and onDestroy.
        onStop(true);

        VideoOverlay.getInstance().destroy();

        if (null != resetCallback) {
            resetCallback.onDestroy();
            resetCallback = null;
        }
    }


    @Override
    public void onResume() {
        AdLogger.log(TAG, "onResume");

        // play itself ignores states 1, 3 and 5, so this resumes from 2 or 4.
        if (!TextUtils.isEmpty(url) && isReady()) {
            play();
        }
    }

    @Override
    public boolean isReady() {
        // True for states 1 to 5 with a player present; 0, 6, 7 and 8 are not ready.
        return mediaPlayer != null && (playState == 1 || playState == 2 || playState == 3
                || playState == 4 || playState == 5);
    }


    @Override
    public void onSeekComplete(MediaPlayer mp) {
        AdLogger.log(TAG, "onSeekComplete");
        // Seeks made while paused leave polling stopped and state 4 in place.
        if (playState != 4) {
            startProgressTimer();

            playState = 3;

            if (null != callback) {
                callback.onStateChanged(playState, null);
            }
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        AdLogger.log(TAG, "onSurfaceTextureAvailable-->width:" + width + ",height:" + height);
        // The first texture is kept; when a later view reports its own, it is given the saved one
        // instead, so video continues on the same surface.
        if (mSurfaceTexture == null) {
            mSurfaceTexture = surface;
        } else {
            videoView.setSurfaceTexture(mSurfaceTexture);
        }


    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        AdLogger.log(TAG, "onSurfaceTextureDestroyed");
        // Returning false while a texture is saved tells TextureView not to release it, so it can
        // be reattached; after clearSurface it returns true.
        return mSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        AdLogger.log(TAG, "onSurfaceTextureSizeChanged-->width:" + width + ",height:" + height);

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }


    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        videoWidth = width;
        videoHeight = height;

        if (null != videoView) {
            // Passes the size on so the view can fit its display to the video.
            videoView.setVideoSize(width, height);
        }
    }

    @Override
    public boolean handleBack(boolean isLogout) {
        // With a destroy callback, its answer is returned and a logout reset only follows a
        // handled press.
        if (destroyCallback != null) {

            boolean callbackHandled = destroyCallback.handleBack();

            if (callbackHandled && isLogout) {
                onReset();
            }

            return callbackHandled;
        }

        // Without a destroy callback the press always counts as handled.
        if (isLogout) {
            onReset();
        }
        return true;
    }

    @Override
    public void setDisplayType(int displayType) {
        if (null != videoView) {
            videoView.setVideoDisplayType(displayType);
        }
    }

    @Override
    public void pause() {
        try {
            // pause is only called on a playing player, but the state still becomes 4 and polling
            // stops, even with no player or during preparation.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } catch (RuntimeException e) {

        } finally {
            stopProgressTimer();

            playState = 4;

            if (null != callback) {
                callback.onStateChanged(playState, null);
            }
        }
    }

    @Override
    public boolean handleBackAndDestroy() {
        // As in handleBack, the callback's answer decides; a handled press, or no callback at all,
        // destroys the manager.
        if (null != destroyCallback) {
            boolean callbackHandled = destroyCallback.handleBack();

            if (callbackHandled) {
                onDestroy();
            }

            return callbackHandled;
        }

        onDestroy();

        return true;
    }

    public class ProgressTask extends TimerTask {
        @Override
        public void run() {
            tickCount++;
            // The main thread may release and drop the player during a tick: it is read once, and
            // a tick that finds it released ends early.
            MediaPlayer mediaPlayer = MediaPlayerManager.this.mediaPlayer;
            try {
                if (null != callback) {
                    if (null != mediaPlayer && mediaPlayer.isPlaying()) {
                        callback.onProgress(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition(),
                                bufferPercent);

                    } else {
                        callback.onProgress(-1L, -1L, bufferPercent);
                    }
                }
                //每十次（约一秒）回调一次
                if (tickCount % 10L == 0L && callback != null) {
                    if (null != mediaPlayer && mediaPlayer.isPlaying()) {
                        callback.onSecondProgress(mediaPlayer.getDuration(),
                                mediaPlayer.getCurrentPosition() + 500, bufferPercent);
                    } else {
                        callback.onSecondProgress(-1L, -1L, bufferPercent);
                    }

                }
            } catch (IllegalStateException e) {
                AdLogger.log(TAG, "progress tick on a released player");
            }
        }
    }

    public final void startProgressTimer() {
        // Only one task runs at a time, so repeated calls while polling do nothing; the first tick
        // fires at once, then every 100 ms.
        if (null == progressTask) {
            progressTimer = new Timer();
            progressTask = new ProgressTask();
            progressTimer.schedule(progressTask, 0L, 100L);
        }
    }

    public void setPauseCallback(LifecycleCallback pauseCallback) {
        this.pauseCallback = pauseCallback;
    }

    public void setResumeCallback(LifecycleCallback resumeCallback) {
        this.resumeCallback = resumeCallback;
    }

    public void setDestroyCallback(LifecycleCallback destroyCallback) {
        this.destroyCallback = destroyCallback;
    }

    public void setResetCallback(LifecycleCallback resetCallback) {
        this.resetCallback = resetCallback;
    }

    public final void clearSurface() {
        if (null != videoView) {
            // The listener is detached before removal, so the destroyed callback raised by
            // removing the view does not reach this object.
            videoView.setSurfaceTextureListener(null);

            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            videoView = null;
        }

        if (null != surface) {
            surface.release();
            surface = null;
        }

        // Forgetting the texture makes the next view's texture the saved one in
        // onSurfaceTextureAvailable.
        mSurfaceTexture = null;
    }


    public void start(String url, Context context) {
        // Plays from the start; a null context keeps the appContext from an earlier call.
        startPlay(url, context, 0);
    }

    public void startPlay(String url, Context context, int startPosition) {

        // An empty or null URL sets state 0, sends a message and calls onEmptyUrl, without
        // touching the current player.
        if (TextUtils.isEmpty(url)) {
            playState = 0;

            if (null != callback) {
                callback.onStateChanged(0, "播放地址为空");

                callback.onEmptyUrl();
            }

            return;
        }

        // A repeat call for the URL that is already preparing is ignored, so preparation is not
        // restarted.
        if (playState == 1 && this.url.equals(url)) {
            AdLogger.log(TAG, "startVideoPlayer-->重复调用");
            return;
        }

        // Stored before the old player is released so onPrepared of the new player applies it.
        this.seekPosition = startPosition;
        this.url = url;
        if (context != null) {
            MediaPlayerManager.appContext = context;

            // One lock serves every later player; it is created only when a context is given.
            if (null == wifiLock) {
                wifiLock = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                        .createWifiLock(WifiManager.WIFI_MODE_FULL, "MUSIC_LOCK");
            }
        }

        // Also abandons focus and releases the Wi-Fi lock; focus is requested again below.
        releasePlayer();

        // A local file plays without a network.
        boolean local = !url.startsWith("http");
        // Any URL not starting with "http" counts as local, so a https stream is treated as
        // network while a plain file path is local.
        if (local || AppContext.getInstance().isNetworkConnected(appContext)) {
            // On a non-WiFi connection, a stream is refused with state 7 unless PlayerDelegate
            // reports muted.
            if (!local && !AppContext.getInstance().isWifiConnected(appContext)
                    && !PlayerDelegate.getInstance().isMuted()) {
                playState = 7;
                if (null != callback) {
                    callback.onStateChanged(7, "正在使用移动网络");
                }
                return;
            }
            // Started before preparation, so ticks report -1 until the player is playing.
            startProgressTimer();


            if (null == audioFocusManager) {
                // Needs appContext from an earlier call that passed a non-null context.
                audioFocusManager = new AudioFocusManager(appContext.getApplicationContext());
            }

            // Focus changes reach this manager's pause, play and isPlaying through the listener.
            int audioFocusState = audioFocusManager.requestFocus(new AudioFocusManager.AudioFocusListener() {
                @Override
                public void pause() {
                    MediaPlayerManager.this.pause();
                }

                @Override
                public void play() {
                    MediaPlayerManager.this.play();
                }

                @Override
                public boolean isPlaying() {
                    return MediaPlayerManager.this.isPlaying();
                }
            });

            if (audioFocusState == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                // Set before the player is built, so the preparing message carries state 1 and a
                // repeat call is caught above.
                playState = 1;

                try {
                    mediaPlayer = new MediaPlayer();

                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setOnPreparedListener(this);
                    mediaPlayer.setOnCompletionListener(this);
                    mediaPlayer.setOnBufferingUpdateListener(this);
                    mediaPlayer.setOnSeekCompleteListener(this);
                    mediaPlayer.setOnErrorListener(this);
                    mediaPlayer.setOnInfoListener(this);
                    mediaPlayer.setOnVideoSizeChangedListener(this);
                    mediaPlayer.setLooping(PlayerDelegate.getInstance().isLooping());
                    mediaPlayer.setWakeMode(appContext, PowerManager.PARTIAL_WAKE_LOCK);
                    Class<MediaPlayer> mediaPlayerCls = MediaPlayer.class;
                    // setDataSource(String, Map) is looked up and invoked with a null header map;
                    // a lookup or invocation failure lands in the catch below and ends in state 8.
                    Method setDataSourceMethod = mediaPlayerCls.getDeclaredMethod("setDataSource", String.class, Map.class);
                    AdLogger.log(TAG, "startVideoPlayer-->,PATH:" + this.url);
                    setDataSourceMethod.invoke(mediaPlayer, this.url, null);

                    if (null != callback) {
                        callback.onStateChanged(playState, "播放准备中");
                    }

                    if (null != wifiLock) {
                        wifiLock.acquire();
                    }


                    // Returns at once; onPrepared or onError follows when preparation ends.
                    mediaPlayer.prepareAsync();

                } catch (Exception e) {
                    e.printStackTrace();
                    AdLogger.log(TAG, "startPlay-->Exception--e:" + e.getMessage());

                    // Polling stops and state 8 is sent with the exception message.
                    stopProgressTimer();
                    playState = 8;
                    if (null != callback) {
                        callback.onStateChanged(8, "播放失败，" + e.getMessage());
                    }
                }

            } else {
                // Focus was refused, so no player is built and state 8 is sent.
                stopProgressTimer();
                playState = 8;
                if (null != callback) {
                    callback.onStateChanged(8, "未成功获取音频输出焦点");
                }
            }
        } else {
            // No network for a stream leaves no player and sends state 0.
            playState = 0;

            if (null != callback) {
                callback.onStateChanged(0, "网络未连接");
            }
        }

    }

    public final void stopProgressTimer() {
        // Either field may be null, so this can be called when nothing is running.
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }

        tickCount = 0L;
    }

    /**
     * Does not change playState or the surface; callers set the state after it.
     */
    public final void releasePlayer() {

        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }

                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // Runs even if releasing threw, so focus and the Wi-Fi lock are always given back.
            bufferPercent = 0;
            if (null != audioFocusManager) {
                audioFocusManager.abandonFocus();
            }
            releaseWifiLock();
        }
    }

    public static void releaseWifiLock() {
        // WifiLock is reference-counted by default and throws when released more times than
        // acquired, so only a held lock is released.
        if (null != wifiLock && wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    public void clearCallback() {
        // The callback is static, so it stays attached across manager instances until cleared
        // here.
        callback = null;
    }
}
