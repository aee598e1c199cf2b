package com.ixrenor.paynet.processing.response;

/**
 * The JSON reply of a day close.
 */
public class GateCloseDayResponseDelegate {

    private String theDayCloseRequestId;
    private String theStatus;

    public String getDayCloseRequestId() {
        return theDayCloseRequestId;
    }

    public void setDayCloseRequestId(String aDayCloseRequestId) {
        theDayCloseRequestId = aDayCloseRequestId;
    }

    public String getStatus() {
        return theStatus;
    }

    public void setStatus(String aStatus) {
        theStatus = aStatus;
    }
}
