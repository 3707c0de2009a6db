/*
 * Gson model for one donation in the donation-list response. Each field is filled from the JSON
 * key named in its SerializedName, and a missing key leaves the field null.
 */
package org.jalratix.isadaqah.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One of the donor's donations, as listuserdonations sends it.
 */
public class Donations {

    /**
     * Every value stays a String, so the amount and date are shown as the server formatted them,
     * with no parsing on load.
     */
    @SerializedName("currencysymbol")
    @Expose
    public String currencysymbol;
    @SerializedName("amount")
    @Expose
    public String amount;
    @SerializedName("createddate")
    @Expose
    public String createddate;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("paymenttype")
    @Expose
    public String paymenttype;

    public String getCurrencysymbol() {
        return currencysymbol;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateddate() {
        return createddate;
    }

    public String getType() {
        return type;
    }

    public String getPaymenttype() {
        return paymenttype;
    }
}
