// Stand-in for the HMS audio-editor SDK's AI-dubbing config (not served).
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

/**
 * This stub ignores type and language; the SDK applies both.
 */
public class HAEAiDubbingConfig {
    int volume = 100;
    int speed = 100;

    public HAEAiDubbingConfig setVolume(int volume) {
        this.volume = volume;
        return this;
    }

    public HAEAiDubbingConfig setSpeed(int speed) {
        this.speed = speed;
        return this;
    }

    public HAEAiDubbingConfig setType(int type) {
        return this;
    }

    public HAEAiDubbingConfig setLanguage(String language) {
        return this;
    }
}
