package sdk;

import async.PendingResult;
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
    public PendingResult<UserInfo> fetchUser(boolean isForceRefresh);
}
