/*
 * A mutable pair of package name and background flag; AppLaunchChecker skips any task whose
 * package is empty.
 */
package app.model;

/**
 * A request to open another app: its package and whether it may be opened while this app is in
 * the background.
 */
public class TaskInfo {
    public String packageName;
    public boolean backgroundInvoke;

    public TaskInfo(String packageName, boolean backgroundInvoke) {
        this.packageName = packageName;
        this.backgroundInvoke = backgroundInvoke;
    }

    public boolean isBackgroundInvoke() {
        return backgroundInvoke;
    }
}
