/*
 * CommonApplication implements the version code and signature; its subclasses give getAppId.
 */
package com.welsalia.common;

/** What the Application tells the server about the app: its id, version code and package signature. */
public interface IAhzyParamsProvider {
    String getAppId();

    int getVersionCode();

    String getPacketSha();
}
