// Stand-in for the Baidu Map SDK's SearchResult (the SDK is not on Maven Central): the outcome of a
// search, NO_ERROR or the reason it found nothing.
package com.baidu.mapapi.search.core;

public class SearchResult {

    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR,
        /** No route between the places (e.g. a place at 0,0: no position known yet). */
        RESULT_NOT_FOUND,
        /** Start and end are too close for a route. */
        ST_EN_TOO_NEAR
    }
}
