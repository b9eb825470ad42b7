// Stand-in for the HMS audio-editor SDK's HAEAudioExpansion (not served): extractAudio copies the
// video's audio track into "<outDir><outName>.m4a" with the mp4parser demuxer/muxer, on a worker
// thread, and reports on the main thread (1006: the file exists; 1001: the video has no readable
// audio track).
package com.huawei.hms.audioeditor.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;

import java.io.File;
import java.io.FileOutputStream;

public class HAEAudioExpansion {
    private static final HAEAudioExpansion INSTANCE = new HAEAudioExpansion();

    public static HAEAudioExpansion getInstance() {
        return INSTANCE;
    }

    public void extractAudio(Context context, String videoPath, String outDir, String outName, AudioExtractCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        File out = new File(outDir, outName + ".m4a");
        if (out.exists()) {
            main.post(() -> callBack.onFail(1006));
            return;
        }
        new Thread(() -> {
            Movie video = null;
            try {
                video = MovieCreator.build(videoPath);
                Movie audio = new Movie();
                for (Track track : video.getTracks()) {
                    if ("soun".equals(track.getHandler())) audio.addTrack(track);
                }
                if (audio.getTracks().isEmpty()) throw new IllegalArgumentException("no audio track");
                main.post(() -> callBack.onProgress(50));
                out.getParentFile().mkdirs();
                try (FileOutputStream os = new FileOutputStream(out)) {
                    new DefaultMp4Builder().build(audio).writeContainer(os.getChannel());
                }
                main.post(() -> callBack.onSuccess(out.getAbsolutePath()));
            } catch (Exception e) {
                out.delete();
                main.post(() -> callBack.onFail(1001));
            } finally {
                if (video != null) for (Track track : video.getTracks()) try { track.close(); } catch (Exception ignored) { }
            }
        }).start();
    }
}
