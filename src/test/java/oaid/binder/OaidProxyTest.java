/*
 * Checks that calls made through OaidProxy reach a local Service and come back unchanged: the
 * fixed strings return, isSupported stays true, and a single reset() raises the counter to 1.
 * Robolectric supplies working Parcel and Binder classes for the round trip.
 */
package oaid.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OaidProxyTest {

    static class Service extends OaidInterface.OaidStub {
        /**
         * Counts reset() calls, the only way the test can observe that a void call made through
         * the proxy was delivered.
         */
        int resets;

        @Override public String getOAID() { return "oaid-1"; }
        @Override public String getAAID() { return "aaid-1"; }
        @Override public String getVAID() { return "vaid-1"; }
        @Override public String getUDID() { return "udid-1"; }
        @Override public boolean isLimitEnabled() { return false; }
        @Override public boolean isSupported() { return true; }
        @Override public void shutDown() { }
        @Override public void reset() { resets++; }
    }

    @Test
    public void proxyRoundTripsThroughParcels() throws Exception {
        Service service = new Service();
        // The proxy marshals each call into Parcels and the stub's onTransact answers it.
        OaidInterface proxy = new OaidInterface.OaidStub.OaidProxy(service);
        assertEquals("oaid-1", proxy.getOAID());
        assertEquals("aaid-1", proxy.getAAID());
        assertEquals("vaid-1", proxy.getVAID());
        assertEquals("udid-1", proxy.getUDID());
        assertTrue(proxy.isSupported());
        proxy.reset();
        assertEquals(1, service.resets);
        // In the same process asInterface hands back the local object.
        assertEquals(service, OaidInterface.OaidStub.asInterface(service));
    }
}
