// Stand-in for the Tencent GDT ad SDK's AdData (com.qq.e; ad service): an ad's data.
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();

    String getTitle();

    String getDesc();

    int getECPM();

    String getECPMLevel();
}
