/*
 * Single-method callback interface receiving a TokenSnapshot; UserAuth adds and removes these
 * listeners.
 */
package auth.user;

import com.huawei.agconnect.core.service.auth.TokenSnapshot;

public interface TokenListener {
    void onTokenChanged(TokenSnapshot state);
}
