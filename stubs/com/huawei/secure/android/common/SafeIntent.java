/**
 * Stand-in for the HMS secure-components SafeIntent (not served): a copy of the received intent.
 */
package com.huawei.secure.android.common;

import android.content.Intent;

public class SafeIntent extends Intent {
    public SafeIntent(Intent intent) {
        super(intent);
    }
}
