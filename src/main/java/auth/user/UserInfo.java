/*
 * Read-only view of a token string and three long values, returned by UserAuth and UserSource
 * tasks.
 */
package auth.user;

public interface UserInfo {
    long getTimestamp();

    long getExpiration();

    String getToken();

    long getIssuedAt();
}
