/*
 * A FrameLayout that keeps the window params set on it. release only removes its child views;
 * taking the container out of its window is left to the caller.
 */
package app.widget;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

/** The floating video window's root view, with the window parameters it was added with. */
public class OverlayContainer extends FrameLayout {
    private WindowManager.LayoutParams params;

    public OverlayContainer(Context context, WindowManager windowManager) {
        super(context);
    }

    public void setWindowManagerParams(WindowManager.LayoutParams params) {
        this.params = params;
    }

    /** Drops the views it holds (the player's surface). */
    public void release() {
        removeAllViews();
    }
}
