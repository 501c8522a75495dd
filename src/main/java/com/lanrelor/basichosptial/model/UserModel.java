/*
 * Reads a user's profile from JSON and can save it into the app's AppConfig settings.
 */
package com.lanrelor.basichosptial.model;

import android.content.Context;

import org.json.JSONObject;

import zj.health.patient.AppConfig;

public class UserModel {
    public String name;
    public String sex;
    public String id_card;
    public String treate_card;
    public String address;

    public UserModel(JSONObject object) {

        this.name = object.optString("name");
        this.sex = object.optString("sex");
        this.id_card = object.optString("id_card");
        this.treate_card = object.optString("treate_card");
        this.address = object.optString("address");
    }

    /**
     * Saves name, id card, treate_card and address through storeEncrypt, and sex through plain
     * set. Code that reads them back must use the same keys, including "addresss".
     */
    public void store(Context context) {
        AppConfig config = AppConfig.getInstance(context);
        config.storeEncrypt("real_name", name);
        config.set("user_sex", sex);
        config.storeEncrypt("id_card", id_card);
        config.storeEncrypt("treate_card", treate_card);
        config.storeEncrypt("addresss", address);
    }
}
