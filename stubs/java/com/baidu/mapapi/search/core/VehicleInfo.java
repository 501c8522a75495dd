// Stand-in for the Baidu Map SDK's VehicleInfo (the SDK is not on Maven Central): the bus line of a
// transit step: its id, its name, its fare (yuan) and how many stops it passes.
package com.baidu.mapapi.search.core;

public class VehicleInfo {

    private final String uid;
    private final String title;
    private final int zonePrice;
    private final int totalPrice;
    private final int passStationNum;

    public VehicleInfo(String uid, String title, int zonePrice, int totalPrice, int passStationNum) {
        this.uid = uid;
        this.title = title;
        this.zonePrice = zonePrice;
        this.totalPrice = totalPrice;
        this.passStationNum = passStationNum;
    }

    public String getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public int getZonePrice() {
        return zonePrice;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public int getPassStationNum() {
        return passStationNum;
    }
}
