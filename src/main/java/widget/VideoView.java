/*
 * Sizes a TextureView to fit its video. Both setters store a value and request layout, so
 * onMeasure always works from the latest size and display type.
 */
package widget;

import android.content.Context;
import android.view.TextureView;

/** The player's drawing surface; display type 0 keeps the video's aspect ratio inside the view, others fill it. */
public class VideoView extends TextureView {
    private int videoWidth;
    private int videoHeight;
    private int displayType;

    public VideoView(Context context) {
        super(context);
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    public void setVideoDisplayType(int type) {
        displayType = type;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        // While either video side is still 0 the default size stands, which also keeps the
        // divisions below from dividing by zero.
        if (displayType == 0 && videoWidth > 0 && videoHeight > 0) {
            // Cross-multiplying compares aspect ratios: a 1920x1080 video in a 1080x1080 space
            // gives 1920*1080 > 1080*1080, so height becomes 1080*1080/1920 = 607, while a taller
            // video keeps the height and narrows the width instead.
            if (videoWidth * height > width * videoHeight) height = width * videoHeight / videoWidth;
            else width = height * videoWidth / videoHeight;
        }
        setMeasuredDimension(width, height);
    }
}
