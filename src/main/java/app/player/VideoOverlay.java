/*
 * Shows a black floating window above other apps, holding at most one such window per instance.
 * showOverlay checks the draw-over-apps permission. If it is granted, it calls addOverlay, which
 * builds an OverlayContainer with window parameters and adds it through a statically cached
 * WindowManager; otherwise it opens the system settings screen for the package. remove detaches
 * the window, while destroy also releases the container and clears the cached WindowManager and
 * the singleton. Adding, showing and removing synchronize on the instance.
 */
package app.player;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

import util.AppContext;

import app.widget.OverlayContainer;

public class VideoOverlay {
    public static final String TAG = "VideoWindowManager";

    public static volatile VideoOverlay instance;
    /**
     * Filled from the first Context passed to getWindowManager; later calls reuse it whatever
     * Context they pass, until destroy clears it.
     */
    public static WindowManager windowManager;

    /**
     * Non-null exactly while a window has been added and not yet removed; isShowing depends on
     * this.
     */
    public OverlayContainer overlayView;

    public static VideoOverlay getInstance() {
        if (instance == null) {
            synchronized (VideoOverlay.class) {
                if (instance == null) {
                    instance = new VideoOverlay();
                }
            }
        }
        return instance;
    }

    public static WindowManager getWindowManager(Context context) {
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    public synchronized void remove(Context context) {
        if (overlayView != null) {
            WindowManager wm = getWindowManager(context);
            wm.removeView(overlayView);
            overlayView = null;
        }
    }

    public final synchronized FrameLayout addOverlay(Context context, int x, int y, int width, int height) {
        // Removing first means a repeat call does not leave the earlier window attached with no
        // reference left to remove it.
        if (overlayView != null) {
            remove(context);
        }
        WindowManager wm = getWindowManager(context);
        overlayView = new OverlayContainer(context, wm);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Android 8.0 and later require TYPE_APPLICATION_OVERLAY for windows drawn over other
        // apps; earlier releases use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // Not focusable and not touch-modal, so key input and touches outside the window reach
        // what lies underneath, while outside touches are still reported to the window.
        params.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.RGBA_8888;
        // Top-left gravity makes x and y offsets from the screen's top-left corner.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.width = width;
        params.height = height;
        params.x = x;
        params.y = y;

        overlayView.setWindowManagerParams(params);
        overlayView.setBackgroundColor(Color.parseColor("#000000"));
        wm.addView(overlayView, params);
        return overlayView;
    }

    public synchronized FrameLayout showOverlay(Context context, int x, int y, int width, int height) {
        // Null comes back both when a window is already showing and when permission is missing, so
        // the caller cannot tell the cases apart from the result.
        if (isShowing()) {
            return null;
        }
        if (Settings.canDrawOverlays(context)) {
            return addOverlay(context, x, y, width, height);
        }

        // NEW_TASK is needed because the Context may not be an Activity. Nothing here retries
        // after the user returns, so showOverlay must be called again.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.parse("package:" + AppContext.getInstance().getPackageName(context));
        intent.setData(uri);
        context.startActivity(intent);
        return null;
    }

    public boolean checkOverlayAppOp(Context context) {
        // Stays false if any step throws, including a missing checkOp method or a failed invoke.
        boolean result = false;
        try {
            Object systemService = context.getSystemService(Context.APP_OPS_SERVICE);
            if (systemService == null) {
                return false;
            }
            // AppOpsManager.checkOp(int, int, String) looked up reflectively; op 24 is SYSTEM_ALERT_WINDOW
            Class opsClass = systemService.getClass();
            Class[] paramTypes = new Class[3];
            paramTypes[0] = Integer.TYPE;
            paramTypes[1] = Integer.TYPE;
            paramTypes[2] = String.class;
            Method method = opsClass.getMethod("checkOp", paramTypes);
            if (method == null) {
                return false;
            }
            Object[] args = new Object[3];
            args[0] = 24;
            // Binder.getCallingUid gives the caller's uid inside an incoming binder call and this
            // process's own uid otherwise.
            args[1] = Binder.getCallingUid();
            args[2] = context.getPackageName();
            int mode = (Integer) method.invoke(systemService, args);
            // Only MODE_ALLOWED counts; ignored, errored and default modes all leave the result
            // false.
            if (mode == AppOpsManager.MODE_ALLOWED) {
                result = true;
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    public boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }


    public boolean isShowing() {
        return (overlayView != null);
    }

    public void destroy() {
        OverlayContainer vw = overlayView;
        if (vw != null) {
            vw.release();
        }
        // If remove or an earlier destroy cleared the cache, it is looked up again through
        // AppContext so the window can still be detached.
        if (windowManager == null) {
            windowManager = getWindowManager(AppContext.getInstance().getContext());
        }

        if (overlayView != null && windowManager != null) {
            // The immediate variant makes the window gone before destroy returns.
            windowManager.removeViewImmediate(overlayView);
            overlayView = null;
        }
        // Clearing both statics makes the next getInstance and getWindowManager calls build fresh
        // objects.
        windowManager = null;
        instance = null;
    }


}
