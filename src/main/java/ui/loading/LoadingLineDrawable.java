/*
 * Draws one short rounded horizontal line as a loading indicator, centered across the canvas width
 * near its bottom. The constructor sets the paint color and converts 10dp and 3dp to pixels for
 * the length and thickness.
 */
package ui.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.DensityUtils;

public class LoadingLineDrawable extends Drawable {

    /**
     * Static, so each new instance overwrites the sizes every other instance draws with.
     */
    public static int lineLength;//线条长度
    public static int strokeWidth;//线条宽度

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoadingLineDrawable(Context context) {
        updateColor(false);
        lineLength = DensityUtils.dpToPx(context, 10);
        strokeWidth = DensityUtils.dpToPx(context, 3);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);//设置开始线头圆角样式
        paint.setStrokeWidth(strokeWidth);
    }

    public int getActiveColor() {
        return 0xFF14B9C8;
    }

    public int getInactiveColor() {
        return 0xFF14B9C8;
    }

    public void updateColor(boolean isFocus) {
        paint.setColor(isFocus ? getActiveColor() : getInactiveColor());
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // A canvas that reports zero size falls back to twice the line length and twice the stroke
        // width.
        int canvasWidth = canvas.getWidth() > 0 ? canvas.getWidth() : lineLength * 2;
        int canvasHeight = canvas.getHeight() > 0 ? canvas.getHeight() : strokeWidth * 2;
        int x = (canvasWidth - lineLength) / 2;
        // For example, with width 100, height 40, length 30 and stroke 3: x = 35, the line runs 35
        // to 65, and y = 37.
        int y = canvasHeight - strokeWidth;
        drawLine(canvas, x, x + lineLength, y, y);
    }

    public final void drawLine(@NonNull Canvas canvas, int startX, int endX, int startY, int endY) {
        canvas.drawLine(startX, startY, endX, endY, paint);
    }

    @Override
    public int getIntrinsicHeight() {
        // Only the height comes from the stroke width; no intrinsic width is set.
        return strokeWidth;
    }
}
