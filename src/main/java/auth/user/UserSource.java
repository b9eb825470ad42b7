package auth.user;

import tasks.Task;

/**
 * Both calls return at once; the user information arrives later through the returned task.
 */
public interface UserSource {

    /**
     * A task that is asynchronous to get a user
     * @param forceRefresh true if you want a refresh
     * @return a task for the user information
     */
    Task<UserInfo> loadUser(boolean forceRefresh);

    /**
     * A task that is asynchronous to get the current user
     * @return a task for the current user information
     */
    Task<UserInfo> loadCurrentUser();

}
