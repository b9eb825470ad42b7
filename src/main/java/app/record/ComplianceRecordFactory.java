/*
 * Keeps one record per download id in a concurrent map. DownloadController's setup clears it, and
 * createRecord returns the existing record or adds a new one.
 */
package app.record;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One compliance record per download id.
 */
public class ComplianceRecordFactory {
    public static final ComplianceRecordFactory instance = new ComplianceRecordFactory();
    public final Map<Long, ComplianceRecord> records = new ConcurrentHashMap<>();

    public static ComplianceRecordFactory getInstance() {
        return instance;
    }

    /**
     * Starts with no records.
     */
    public void init() {
        records.clear();
    }

    public ComplianceRecord createRecord(long downloadId) {
        // Example: createRecord(7) twice returns the same object, so its reported flag carries
        // over between calls.
        ComplianceRecord record = records.get(downloadId);
        if (record == null) {
            record = new ComplianceRecord(downloadId);
            records.put(downloadId, record);
        }
        return record;
    }
}
