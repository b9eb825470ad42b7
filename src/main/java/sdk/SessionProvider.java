package sdk;

import async.PendingResult;
import auth.user.UserInfo;

/**
 * ClientBuilder.setSessionProvider wraps this in a UserSource provider.
 */
public interface SessionProvider {
    /**
     * Fetch the user
     */
    public PendingResult<UserInfo> fetchSession(boolean isForceRefresh);
}
