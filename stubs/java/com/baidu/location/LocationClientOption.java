// Stand-in for the Baidu location SDK's LocationClientOption (the SDK is not on Maven Central): how
// a LocationClient locates: with GPS or not, the coordinate system, the address detail, and the
// time between fixes (ms; under 1000 gives one fix per start or request).
package com.baidu.location;

public final class LocationClientOption {

    boolean openGps;
    String addrType = "";
    String coorType = "gcj02";
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
