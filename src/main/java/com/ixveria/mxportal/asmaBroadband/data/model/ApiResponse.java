/*
 * Holds the one status code read from a portal reply; it stays 0 until set.
 */
package com.ixveria.mxportal.asmaBroadband.data.model;

public class ApiResponse {

    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
