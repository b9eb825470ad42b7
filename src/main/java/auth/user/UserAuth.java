package auth.user;

import tasks.Task;

/**
 * Declares the same two loading calls as UserSource, plus token listeners and the uid of the
 * current user.
 */
public interface UserAuth {

    /**
     * Load the user
     * @param forceRefresh true to force a refresh
     * @return a task for the user information
     */
    Task<UserInfo> loadUser(boolean forceRefresh);

    /**
     * Load the current user
     * @return a task for the current user information
     */
    Task<UserInfo> loadCurrentUser();

    /**
     * adds a listener
     * @param listener the listener to add
     */
    void addListener(TokenListener listener);

    /**
     * removes a listener
     * @param listener the listener to remove
     */
    void removeListener(TokenListener listener);

    /**
     * gets the uid of the current user
     * @return the uid
     */
    String getUid();
}
