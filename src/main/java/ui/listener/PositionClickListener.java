/*
 * Lets one callback serve many views by binding a fixed position to each listener. A click
 * forwards that position and the view to the callback, then reports the click to the analytics
 * tracking helper.
 */
package ui.listener;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public final class PositionClickListener implements View.OnClickListener {

    public final int position;
    public final OnItemClickCallback callback;

    public PositionClickListener(OnItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public interface OnItemClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }
}
