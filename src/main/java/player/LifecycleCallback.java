/*
 * Only handleBack returns a value, and that value decides whether a back press goes on to close
 * the page.
 */
package player;

/** A page's hook into the player's lifecycle: told when the player goes, asked first on back. */
public interface LifecycleCallback {
    void onDestroy();

    /** True when the back press may close the page. */
    boolean handleBack();
}
