// Stand-in for the HMS audio-editor SDK's AI-dubbing audio chunk (not served): 16 kHz 16-bit mono PCM.
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

public class HAEAiDubbingAudioInfo {
    private final byte[] audioData;

    public HAEAiDubbingAudioInfo(byte[] audioData) {
        this.audioData = audioData;
    }

    public byte[] getAudioData() {
        return audioData;
    }
}
