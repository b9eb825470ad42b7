/*
 * Sends compliance events through EventReporter, each tied to a ComplianceRecord that is either
 * given directly or built from a download id by ComplianceRecordFactory. Error reports carry an
 * extra JSON object with error_code, while plain events send the record alone or with an optional
 * extra.
 */
package app.compliance;

import com.bytedance.sdk.component.utils.v;

import app.record.ComplianceRecord;
import app.record.ComplianceRecordFactory;

import app.event.EventReporter;

import org.json.JSONObject;

public class ComplianceReporter {

    public static void reportErrorCode(int errorCode, long downloadId) {
        JSONObject extra = new JSONObject();
        // A failure from putOpt goes to v.b and the event is still sent, possibly without
        // error_code.
        try {
            extra.putOpt("error_code", errorCode);
        } catch (Exception e) {
            v.b(e);
        }
        EventReporter.getInstance().send(
                "lp_compliance_error",
                extra,
                ComplianceRecordFactory.getInstance().createRecord(downloadId));
    }

    public static void reportErrorRecord(int errorCode, ComplianceRecord record) {
        JSONObject extra = new JSONObject();
        try {
            extra.putOpt("error_code", errorCode);
        } catch (Exception e) {
            v.b(e);
        }
        EventReporter.getInstance().send(
                "lp_compliance_error",
                extra,
                record);
    }

    public static void reportDialogClick(String action, long downloadId) {
        ComplianceRecord record = ComplianceRecordFactory.getInstance()
                .createRecord(downloadId);
        // The click callback and the event run only for a record not yet reported; otherwise
        // nothing happens.
        if (!record.isReported()) {
            record.callback.onClick(action);
            EventReporter.getInstance().sendRecord("lp_app_dialog_click", record);
        }
    }

    public static void reportEvent(String event, ComplianceRecord record) {
        EventReporter.getInstance().sendRecord(event, record);
    }

    public static void reportEventAt(String event, long downloadId) {
        // Passes a null extra, so only the record built for downloadId accompanies the event.
        reportEventWithExtra(event, null, downloadId);
    }

    public static void reportEventWithExtra(String event, JSONObject extra, long downloadId) {
        EventReporter.getInstance().send(
                event,
                extra,
                ComplianceRecordFactory.getInstance().createRecord(downloadId)
        );
    }
}
