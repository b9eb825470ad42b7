// Stand-in for the ShapeView library's ShapeDrawableBuilder (not served): solid and stroke colour of
// a view's GradientDrawable background.
package shape;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        drawable.setColor(color);
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        // Width fixed at 1 px here; the library sets it via setStrokeWidth.
        drawable.setStroke(1, color);
        return this;
    }

    public void intoBackground() {
        view.setBackground(drawable);
    }
}
