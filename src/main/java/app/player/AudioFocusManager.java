/*
 * Requests music focus on behalf of one listener. Any change other than a gain pauses the listener
 * only if it is playing, and pausedByLoss records that. A later gain resumes only that case, so
 * playback the user paused is not restarted.
 */
package app.player;

import android.content.Context;
import android.media.AudioManager;

/** Music-stream audio focus: a loss pauses the listener's playback, a regain resumes what was paused. */
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    public interface AudioFocusListener {
        void pause();

        void play();

        boolean isPlaying();
    }

    private AudioManager audioManager;
    private AudioFocusListener listener;
    private boolean pausedByLoss;

    public AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public int requestFocus(AudioFocusListener listener) {
        // A null argument keeps the listener from an earlier call, so focus can be requested again
        // without passing it.
        if (listener != null) this.listener = listener;
        // Returns AudioManager's result code unchanged, such as AUDIOFOCUS_REQUEST_GRANTED.
        return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    public void abandonFocus() {
        audioManager.abandonAudioFocus(this);
    }

    public void release() {
        // After release, focus changes are ignored; focus itself is given up only by abandonFocus.
        listener = null;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (listener == null) return;
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            if (pausedByLoss) listener.play();
            pausedByLoss = false;
        } else if (listener.isPlaying()) {
            pausedByLoss = true;
            listener.pause();
        }
    }
}
