/*
 * One shared reporter: send and sendRecord both end in a single Log.i line.
 */
package app.event;

import android.util.Log;

import org.json.JSONObject;

import app.record.ComplianceRecord;

/**
 * Reports download compliance events. The ad network's event server is not part of this app, so
 * events are written to the log.
 */
public class EventReporter {
    public static final EventReporter instance = new EventReporter();

    public static EventReporter getInstance() {
        return instance;
    }

    public void send(String event, JSONObject extra, ComplianceRecord record) {
        // extra may be null, as sendRecord always passes it, and then prints as "null". A null
        // record throws when downloadId is read.
        Log.i("EventReporter", event + " " + extra + " download " + record.downloadId);
    }

    public void sendRecord(String event, ComplianceRecord record) {
        send(event, null, record);
    }
}
