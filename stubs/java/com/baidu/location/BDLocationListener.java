// Stand-in for the Baidu location SDK's BDLocationListener (the SDK is not on Maven Central):
// receives each position fix, on the main thread.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
