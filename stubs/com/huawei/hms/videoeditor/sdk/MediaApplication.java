// Stand-in for the HMS video-editor SDK's MediaApplication (not served): takes the API key and
// licence id the app sets.
package com.huawei.hms.videoeditor.sdk;

public class MediaApplication {
    private static final MediaApplication INSTANCE = new MediaApplication();

    public static MediaApplication getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing here, while the real SDK authenticates its cloud services with this key.
     */
    public void setApiKey(String apiKey) {
    }

    public void setLicenseId(String licenseId) {
    }
}
