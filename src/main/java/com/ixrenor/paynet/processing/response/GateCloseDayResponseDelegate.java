/*
 * Gson mapping target for the JSON reply of a day close, holding the day close request id and the
 * status as strings.
 */
package com.ixrenor.paynet.processing.response;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON reply of a day close.
 */
public class GateCloseDayResponseDelegate {

    /**
     * SerializedName fixes the JSON key. Renaming the field leaves parsing intact, but changing
     * this string makes the value stay null.
     */
    @SerializedName("dayCloseRequestId")
    private String theDayCloseRequestId;
    /**
     * The status stays a raw string, not a TransactionStatus, so any value in the reply is kept as
     * sent.
     */
    @SerializedName("status")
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
