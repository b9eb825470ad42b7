/*
 * Exposes four int layout values of a text view, through getters only.
 */
package layout;

/**
 * Gravity, direction and horizontal padding of a laid-out text view.
 */
public interface LayoutInfo {
    int getGravity();

    int getLayoutDirection();

    int getPaddingLeft();

    int getPaddingRight();
}
