/*
 * Pairs a currency symbol with an amount, both held as strings, as a plain value with getters and
 * setters.
 */
package org.jalratix.isadaqah.models;

public class GridAmount {

    /**
     * Package-private, so other classes in the models package can also read and write these fields
     * directly.
     */
    String currSymbol;
    String amount;

    public GridAmount(String currSymbol, String amount) {
        this.currSymbol = currSymbol;
        this.amount = amount;
    }

    public String getCurrSymbol() {
        return currSymbol;
    }

    public void setCurrSymbol(String currSymbol) {
        this.currSymbol = currSymbol;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
