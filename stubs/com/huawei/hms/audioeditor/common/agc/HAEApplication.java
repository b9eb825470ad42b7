// Stand-in for the HMS audio-editor SDK's HAEApplication (not served): takes the API key the app sets.
package com.huawei.hms.audioeditor.common.agc;

public class HAEApplication {
    private static final HAEApplication INSTANCE = new HAEApplication();

    public static HAEApplication getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing here, while the real SDK authenticates its cloud services with this key.
     */
    public void setApiKey(String apiKey) {
    }
}
