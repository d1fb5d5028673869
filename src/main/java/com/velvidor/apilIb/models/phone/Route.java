/*
 * Plain mutable holder for one row of a call-routing grid. Every value, including ones that look
 * numeric like costs and times, is kept as a String and exposed through paired getters and
 * setters. Nothing here validates, parses or converts values, so any numeric reading is up to the
 * caller.
 */
package com.velvidor.apilIb.models.phone;

/**
 * Модель сервиса получения грида роутов звонков.
 */
public class Route {

    private String tariffPlanName;

    private String companyName;

    private String destinationCode;

    /**
     * Stored as text, so units and format are whatever the source supplied.
     */
    private String maxConnectTime;

    /**
     * Per-minute charge as text; payConn below holds the per-connection charge the same way.
     */
    private String payMin;

    private String payConn;

    /**
     * Travels in the same object as the route data; nothing here clears the other fields when it
     * is set.
     */
    private String error;

    public String getTariffPlanName() {
        return tariffPlanName;
    }

    public void setTariffPlanName(String tariffPlanName) {
        this.tariffPlanName = tariffPlanName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDestinationCode() {
        return destinationCode;
    }

    public void setDestinationCode(String destinationCode) {
        this.destinationCode = destinationCode;
    }

    public String getMaxConnectTime() {
        return maxConnectTime;
    }

    public void setMaxConnectTime(String maxConnectTime) {
        this.maxConnectTime = maxConnectTime;
    }

    public String getPayMin() {
        return payMin;
    }

    public void setPayMin(String payMin) {
        this.payMin = payMin;
    }

    public String getPayConn() {
        return payConn;
    }

    public void setPayConn(String payConn) {
        this.payConn = payConn;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
