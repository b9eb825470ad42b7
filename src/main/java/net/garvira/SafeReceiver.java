package net.garvira;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.secure.android.common.SafeIntent;

/**
 * Safely receive a broadcast that has been sent
 */
@Deprecated
public abstract class SafeReceiver extends BroadcastReceiver {
    /**
     * Checks that context and intent are present, that the extras can be read
     * and that an action is set
     * @param context the context
     * @param intent the intent
     * @return true if the intent is valid
     */
    public final boolean isValidIntent(Context context, Intent intent) {
        boolean isValid = false;

        // ensure the context and the intent are present
        if (context != null && intent != null) {

            // reading an extra fails if the extras cannot be unparcelled
            try {
                // Reading any extra forces the extras to be unpacked; the value is ignored, only a
                // thrown exception matters.
                intent.getStringExtra("TestIntent");
            } catch (Exception e) {
                // Any exception while reading rejects the intent, so a payload that cannot be read
                // never reaches onSafeReceive.
                return isValid;
            }

            // the intent action has to be provided and non null
            if (intent.getAction() != null) {
                isValid = true;
            }

        }

        return isValid;
    }

    /**
     * Final so subclasses cannot skip the check; an invalid intent is dropped without any
     * callback.
     */
    @Deprecated
    @Override
    public final void onReceive(Context context, Intent intent) {
        // ensure that if it is invalid, we don't try to process it
        if (!isValidIntent(context, intent)) {
            return;
        }

        // create a safe intent to receive
        SafeIntent safeIntent = new SafeIntent(intent);
        onSafeReceive(context, safeIntent);
    }

    /**
     * Abstract method for safe reception
     * @param context the context that is valid
     * @param safeIntent the safe intent
     */
    @Deprecated
    public abstract void onSafeReceive(Context context, Intent safeIntent);
}
