package sdk;

import tasks.Task;
import auth.user.UserInfo;

/**
 * ClientBuilder.setUserProvider wraps this in a UserAuth provider.
 */
public interface UserProvider {
    /**
     * Return the uid
     */
    public String getUid();
    /**
     * Fetch the user
     */
    public Task<UserInfo> fetchUser(boolean isForceRefresh);
}
