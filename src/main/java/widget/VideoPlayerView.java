/*
 * Stacks a video surface under a title and hands playback to the process-wide MediaPlayerManager.
 * setUp must come before startPlay, because startPlay reads the stored url. Each startPlay swaps
 * in a new VideoView at child index 0 and gives it to the manager before asking it to play.
 */
package widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import player.MediaPlayerManager;

/** The pages' video player: a surface driven by the shared MediaPlayerManager, with the title over it. */
public class VideoPlayerView extends FrameLayout {
    private final TextView titleView;
    private String url;
    private boolean globalEnable;

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** Whether the player may continue in the floating window. */
    public void setGlobalEnable(boolean enable) {
        globalEnable = enable;
    }

    public void setUp(String url, String title) {
        this.url = url;
        titleView.setText(title);
    }

    /** Puts a new surface in this view (in place of an earlier one) and plays the url from the start. */
    public void startPlay() {
        // Before the first call the title is child 0, so the type check keeps it from being
        // removed.
        if (getChildAt(0) instanceof VideoView) removeViewAt(0);
        VideoView videoView = new VideoView(getContext());
        // Index 0 keeps the title drawn over the video, since FrameLayout draws later children on
        // top.
        addView(videoView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        MediaPlayerManager.getInstance().setVideoView(videoView);
        MediaPlayerManager.getInstance().startPlay(url, getContext(), 0);
    }
}
