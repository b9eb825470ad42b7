/*
 * Records microphone audio to a file and, while recording, converts the recorder's peak amplitude
 * into a decibel number passed to the listener about every pollIntervalMs. start first asks for
 * the record-audio permission, and only then configures and starts the MediaRecorder.
 * sampleAmplitude keeps reposting itself through handler for as long as recorder is non-null. stop
 * cancels the pending sample, releases the recorder and returns how long it ran; failedToStart
 * also sets recorder to null, which ends the sampling loop.
 */
package com.ralveza.ceju.common;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;

import toast.ToastUtil;

public class AudioDecibelRecorder {

    /**
     * 分贝值回调
     */
    public interface AmplitudeListener {
        void onAmplitude(int amplitude);
    }

    public static final int MAX_DURATION_MS = 10 * 60 * 1000;
    public String outputPath;
    public final String logTag = "MediaRecord";
    public MediaRecorder recorder;
    public AmplitudeListener listener;
    public long startTime;
    public long endTime;
    /**
     * Built without a looper argument, so it uses the looper of the thread that creates this
     * object, and the samples run on that thread.
     */
    public final Handler handler = new Handler();
    public Fragment fragment;

    public Runnable samplingTask = new Runnable() {
        @Override
        public void run() {
            sampleAmplitude();
        }
    };

    /**
     * Reference amplitude p1 in the decibel formula. Only peaks above it produce a reading, so
     * with the default of 1 any peak of 2 or more counts.
     */
    public int amplitudeScale = 1;// 振幅比例

    public int pollIntervalMs = 1000; // 采样间隔(ms)


    public AudioDecibelRecorder(Fragment fragment) {
        // The fragment must be attached, because its context is read here. When external storage
        // gives no cache directory, the internal cache is used instead; both branches use the same
        // file name, so recorders built this way share one path.
        File externalCacheDir = fragment.getContext().getExternalCacheDir();
        if (externalCacheDir == null) {
            outputPath = fragment.getContext().getCacheDir().getAbsolutePath() + "/decibel.3gp";
        } else {
            outputPath = externalCacheDir.getAbsolutePath() + "/decibel.3gp";
        }
        this.fragment = fragment;
    }

    public AudioDecibelRecorder(Fragment fragment, File recordFile) {
        outputPath = recordFile.getAbsolutePath();
        this.fragment = fragment;
    }

    public void setListener(AmplitudeListener listener) {
        this.listener = listener;
    }

    /**
     * 开始录音
     */
    public void start() {
        // The setup below runs only when PermissionDialogHelper calls the callback. If it never
        // does, nothing is recorded and a later stop returns 0.
        requestPermission(fragment, new Runnable() {
            @Override
            public void run() {
                if (recorder == null) {
                    recorder = new MediaRecorder();
                }
                try {
                    // MediaRecorder needs these calls in order: source, then format, then encoder
                    // and output file, then prepare, then start. A call out of order throws
                    // IllegalStateException, which ends up in failedToStart.
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    recorder.setOutputFile(outputPath);
                    recorder.setMaxDuration(MAX_DURATION_MS);
                    recorder.prepare();
                    recorder.start();
                    startTime = System.currentTimeMillis();
                    // The first sample is taken right away and later ones follow every
                    // pollIntervalMs. getMaxAmplitude reports the peak since its previous call, so
                    // each later reading covers one interval.
                    sampleAmplitude();
                } catch (IllegalStateException e) {
                    // 启动录音失败
                    failedToStart();
                } catch (IOException e) {
                    // 启动录音失败
                    failedToStart();
                }
            }
        });
    }

    /**
     * Drops the recorder that could not start, so a later stop has nothing to stop, and tells the
     * user.
     */
    public final void failedToStart() {
        recorder.release();
        recorder = null;
        ToastUtil.show(fragment, "启动录音失败");
    }

    /**
     * 获取分贝值，并按采样间隔重复采样
     */
    public final void sampleAmplitude() {
        if (recorder != null) {
            double dbCount = 0;
            int maxAmplitude = recorder.getMaxAmplitude();
            // Example: with amplitudeScale 1, a peak of 1000 gives 20 × log10(1000) = 60, and the
            // listener receives the int 60. Peaks at or below the scale, including 0, skip the
            // listener but still reschedule.
            if (maxAmplitude > amplitudeScale) {
                double ratio = (double) maxAmplitude / amplitudeScale;
                // 公式：G = 20lg(p2/p1)
                dbCount = 20 * Math.log10(ratio); // 分贝值
                if (listener != null) {
                    listener.onAmplitude((int) dbCount);
                }
            }

            handler.postDelayed(samplingTask, pollIntervalMs);
        }
    }

    /**
     * 停止录音
     *
     * @return 录音时长(ms)
     */
    public long stop() {
        if (recorder == null) {
            return 0;
        }
        // Wall-clock duration: a start at 1000 ms and a stop at 6500 ms returns 5500.
        endTime = System.currentTimeMillis();
        // A sampling run still pending would start a second loop after the next start.
        handler.removeCallbacks(samplingTask);
        recorder.stop();
        recorder.reset(); // You can reuse the object by going back to setAudioSource() step
        // release frees the native recorder after reset, and setting the field to null makes a
        // second stop return 0.
        recorder.release(); // Now the object cannot be reused
        recorder = null;
        return endTime - startTime;
    }


    public final void requestPermission(Fragment fragment, final Runnable runnable) {
        // Passes the record-audio permission, two prompt strings and a trailing callback. The
        // lambda returns null because that callback type must return a value.
        PermissionDialogHelper.INSTANCE.requestPermissionForFragment(fragment, Manifest.permission.RECORD_AUDIO, "录音权限说明：\n用于录制环境音量，计算当前环境声音分贝值", "需要录音权限", null, () -> {
            runnable.run();
            return null;
        });
    }

}
