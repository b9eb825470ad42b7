/*
 * Initializes the SDK once through a ClientBuilder with an API key, Region.CHINA and an inline
 * UserProvider. It then checks the results through SdkHandle.getDefault(): the default Scheduler's
 * listener has run, the UserAuth service hands back the provider's uid and Task, and the settings
 * hold the key and region.
 */
package sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import auth.user.UserAuth;
import auth.user.UserInfo;
import config.ConfigStore;
import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class SdkHandleTest {

    @Test
    public void instanceBuiltAndServiceLookedUp() {
        Context context = RuntimeEnvironment.getApplication();
        AtomicBoolean finished = new AtomicBoolean();
        // Registered before init, so the later assertTrue requires the listener to have run by the
        // time getDefault() returns.
        Scheduler.getDefault().addListener(() -> finished.set(true));
        // An empty anonymous Task used only for its identity: loadCurrentUser() must return this
        // very object.
        Task<UserInfo> task = new Task<UserInfo>() { };
        UserProvider provider = new UserProvider() {
            @Override
            public String getUid() {
                return "uid-1";
            }

            @Override
            public Task<UserInfo> fetchUser(boolean isForceRefresh) {
                return task;
            }
        };

        SdkHandle.initWithConfig(context, new ClientBuilder().setApiKey("key-1").setRegion(Region.CHINA).setUserProvider(provider));

        SdkHandle handle = SdkHandle.getDefault();
        assertTrue(finished.get());
        UserAuth auth = handle.getService(UserAuth.class);
        assertEquals("uid-1", auth.getUid());
        assertEquals(task, auth.loadCurrentUser());
        // Written as "/client/api_key", read the way the pages read it.
        assertEquals("key-1", handle.getSettings().getString("client/api_key"));
        // The key must also be readable through ConfigStore.fromContext on the same context, not
        // only through the handle's settings.
        assertEquals("key-1", ConfigStore.fromContext(context).getString("client/api_key"));
        assertEquals("CN", handle.getSettings().getRegion().getCountryCode());
    }
}
