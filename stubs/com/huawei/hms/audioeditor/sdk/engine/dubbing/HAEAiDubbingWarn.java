// Stand-in for the HMS audio-editor SDK's AI-dubbing warning (not served; the stand-in sends none).
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

public class HAEAiDubbingWarn {
}
