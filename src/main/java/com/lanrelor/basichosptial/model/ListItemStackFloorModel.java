/*
 * A plain holder that FloorStackTask.parse fills field by field. build_name is not set there.
 */
package com.lanrelor.basichosptial.model;

public class ListItemStackFloorModel {
    public long _id;

    public String floor;
    public String faculty_id;
    public String build_name;
    public String faculty_name;
}
