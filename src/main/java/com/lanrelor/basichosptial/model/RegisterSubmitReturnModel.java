/*
 * Holds the fields of a registration submit response read from JSON. It is Serializable so the
 * whole object can be passed as one value.
 */
package com.lanrelor.basichosptial.model;

import java.io.Serializable;

import org.json.JSONObject;

public class RegisterSubmitReturnModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored or passed instances readable as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 4098123897948079250L;
    public String tx_code;
    public String merchant_id;
    public String order_id;
    public String magic;
    public String payment;
    public String branch_id;
    public String pos_id;
    public String order_data;
    public String order_view;
    public String sign;
    public String sign_data;

    /**
     * Only seven fields come from JSON. order_data, order_view, sign and sign_data stay null
     * unless a caller sets them afterwards.
     */
    public RegisterSubmitReturnModel(JSONObject item) {
        tx_code=item.optString("tx_code");
        merchant_id=item.optString("merchant_id");
        order_id=item.optString("order_id");
        magic=item.optString("magic");
        payment=item.optString("payment");
        branch_id=item.optString("branch_id");
        pos_id=item.optString("pos_id");
    }

    public RegisterSubmitReturnModel() {
    }
}
