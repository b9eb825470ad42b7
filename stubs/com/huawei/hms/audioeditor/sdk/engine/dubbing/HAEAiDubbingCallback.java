// Stand-in for the HMS audio-editor SDK's AI-dubbing callback (not served).
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

import android.os.Bundle;
import android.util.Pair;

import java.util.List;

public interface HAEAiDubbingCallback {
    void onError(String taskId, HAEAiDubbingError error);

    void onWarn(String taskId, HAEAiDubbingWarn warn);

    void onRangeStart(String taskId, int start, int end);

    void onAudioAvailable(String taskId, HAEAiDubbingAudioInfo audioFragment, int offset, Pair<Integer, Integer> range, Bundle bundle);

    void onEvent(String taskId, int eventID, Bundle bundle);

    void onSpeakerUpdate(List<HAEAiDubbingSpeaker> speakers, List<String> speakerIds, List<String> speakerNames);
}
