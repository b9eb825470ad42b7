// Stand-in for the HMS audio-editor SDK's AI-dubbing engine (a vendor speech service, not served).
// It speaks English with FreeTTS's kevin16 voice (16 kHz 16-bit mono), the one language and speaker
// it offers. speak(text, mode) works on a worker thread and calls back on the main thread: the PCM
// arrives in onAudioAvailable chunks; without mode flag 2 it is also played (AudioTrack), then
// event 6; event 7 ends every task. Text FreeTTS can't voice gives onError.
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.sun.speech.freetts.Voice;
import com.sun.speech.freetts.audio.NullAudioPlayer;
import com.sun.speech.freetts.en.us.cmu_us_kal.KevinVoiceDirectory;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Speech comes from FreeTTS in this stub, so only English with one voice is offered; the HMS
 * engine offers several languages and voices, Chinese among them.
 */
public class HAEAiDubbingEngine {
    private static final String LANGUAGE = "en-US";
    private static Voice voice;
    private static ByteArrayOutputStream pcm;

    private final Handler main = new Handler(Looper.getMainLooper());
    private HAEAiDubbingConfig config;
    private HAEAiDubbingCallback callback;
    private volatile String currentTask;
    private AudioTrack track;

    public HAEAiDubbingEngine(HAEAiDubbingConfig config) {
        this.config = config;
    }

    public List<String> getLanguages() {
        return Collections.singletonList(LANGUAGE);
    }

    public List<String> getLanguagesDesc() {
        return Collections.singletonList("英语");
    }

    public List<HAEAiDubbingSpeaker> getSpeaker(String language) {
        if (!LANGUAGE.equals(language)) return Collections.emptyList();
        return Collections.singletonList(new HAEAiDubbingSpeaker(LANGUAGE, "1", "Kevin", "英语"));
    }

    public void updateConfig(HAEAiDubbingConfig config) {
        this.config = config;
    }

    public void setAiDubbingCallback(HAEAiDubbingCallback callback) {
        this.callback = callback;
    }

    public String speak(String text, int mode) {
        String taskId = UUID.randomUUID().toString().replace("-", "");
        currentTask = taskId;
        HAEAiDubbingConfig taskConfig = config;
        new Thread(() -> {
            byte[] audio = synthesize(text, taskConfig);
            if (audio.length == 0) {
                post(taskId, () -> callback.onError(taskId, new HAEAiDubbingError(-1)));
                return;
            }
            for (int off = 0; off < audio.length; off += 8192) {
                byte[] chunk = Arrays.copyOfRange(audio, off, Math.min(audio.length, off + 8192));
                int offset = off;
                post(taskId, () -> callback.onAudioAvailable(taskId, new HAEAiDubbingAudioInfo(chunk), offset,
                        new Pair<>(0, text.length()), null));
            }
            if ((mode & 2) == 0) {
                play(audio);
                post(taskId, () -> callback.onEvent(taskId, 6, null));
            }
            post(taskId, () -> callback.onEvent(taskId, 7, null));
        }).start();
        return taskId;
    }

    public void stop() {
        currentTask = null;
        AudioTrack t = track;
        if (t != null) {
            try {
                t.stop();
            } catch (IllegalStateException ignored) {
            }
        }
    }

    private void post(String taskId, Runnable r) {
        main.post(() -> {
            if (taskId.equals(currentTask) && callback != null) r.run();
        });
    }

    /** Little-endian PCM of the text, or nothing when FreeTTS can't voice it. */
    private static synchronized byte[] synthesize(String text, HAEAiDubbingConfig config) {
        if (voice == null) {
            for (Voice v : new KevinVoiceDirectory().getVoices()) if (v.getName().equals("kevin16")) voice = v;
            voice.setAudioPlayer(new NullAudioPlayer() {
                @Override
                public boolean write(byte[] b, int off, int len) {
                    pcm.write(b, off, len);
                    return true;
                }
            });
            voice.allocate();
        }
        pcm = new ByteArrayOutputStream();
        voice.setRate(150f * config.speed / 100f);
        voice.setVolume(Math.min(1f, config.volume / 100f));
        voice.speak(text);
        byte[] bytes = pcm.toByteArray();
        for (int i = 0; i + 1 < bytes.length; i += 2) {
            byte t = bytes[i];
            bytes[i] = bytes[i + 1];
            bytes[i + 1] = t;
        }
        return bytes;
    }

    private void play(byte[] audio) {
        track = new AudioTrack(AudioManager.STREAM_MUSIC, 16000, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, audio.length, AudioTrack.MODE_STATIC);
        track.write(audio, 0, audio.length);
        track.play();
        try {
            Thread.sleep(audio.length / 32);
        } catch (InterruptedException ignored) {
        }
        track.release();
        track = null;
    }
}
