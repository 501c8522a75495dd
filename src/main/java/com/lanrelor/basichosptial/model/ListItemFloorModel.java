/*
 * Parses a two-element JSON array of floor and name, and derives id by removing "F" from the floor
 * text. For example, "3F" gives 3.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONArray;

public class ListItemFloorModel {

    public String floor;
    public String name;
    public int id;

    public ListItemFloorModel(JSONArray item) {

        floor = item.optString(0);
        name = item.optString(1);
        String v = floor.replace("F", "");
        id = Integer.parseInt(v);
    }
}
