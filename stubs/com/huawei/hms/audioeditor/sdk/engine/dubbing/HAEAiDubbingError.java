// Stand-in for the HMS audio-editor SDK's AI-dubbing error (not served).
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

public class HAEAiDubbingError {
    private final int errorId;

    public HAEAiDubbingError(int errorId) {
        this.errorId = errorId;
    }

    public int getErrorId() {
        return errorId;
    }
}
