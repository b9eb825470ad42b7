/*
 * Supplies session user info as a task; ClientBuilder wraps it as a UserSource service.
 */
package sdk;

import tasks.Task;
import auth.user.UserInfo;

public interface SessionProvider {
    /**
     * Fetch the user
     */
    public Task<UserInfo> fetchSession(boolean isForceRefresh);
}
