/*
 * Mutable per-download state; its click callback starts as one that ignores every action until
 * someone replaces it.
 */
package app.record;

/**
 * The compliance state of one download: whether its dialog click was reported, and what a click
 * does.
 */
public class ComplianceRecord {
    public final long downloadId;
    public boolean reported;
    public ClickCallback callback = new ClickCallback() {
        @Override
        public void onClick(String action) {
        }
    };

    public ComplianceRecord(long downloadId) {
        this.downloadId = downloadId;
    }

    public boolean isReported() {
        return reported;
    }

    public interface ClickCallback {
        void onClick(String action);
    }
}
