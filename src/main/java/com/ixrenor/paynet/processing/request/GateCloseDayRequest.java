/*
 * Carries the totals for closing a day on top of AbstractRequest: an id for the close request,
 * plus approved counts and sums for sales and for reversals.
 */
package com.ixrenor.paynet.processing.request;

public class GateCloseDayRequest extends AbstractRequest {

    private String theDayCloseRequestId;
    /**
     * Counts and sums are Strings, not numbers, so a value such as "12" or "1050.00" is stored as
     * written. Nothing here parses the values, adds them or checks them against each other.
     */
    private String theSaleApprovedCount;
    private String theSaleApprovedSum;
    private String theReversalApprovedCount;
    private String theReversalApprovedSum;

    public String getDayCloseRequestId() {
        return theDayCloseRequestId;
    }

    public void setDayCloseRequestId(String aDayCloseRequestId) {
        theDayCloseRequestId = aDayCloseRequestId;
    }

    public String getSaleApprovedCount() {
        return theSaleApprovedCount;
    }

    public void setSaleApprovedCount(String aSaleApprovedCount) {
        theSaleApprovedCount = aSaleApprovedCount;
    }

    public String getSaleApprovedSum() {
        return theSaleApprovedSum;
    }

    public void setSaleApprovedSum(String aSaleApprovedSum) {
        theSaleApprovedSum = aSaleApprovedSum;
    }

    public String getReversalApprovedCount() {
        return theReversalApprovedCount;
    }

    public void setReversalApprovedCount(String aReversalApprovedCount) {
        theReversalApprovedCount = aReversalApprovedCount;
    }

    public String getReversalApprovedSum() {
        return theReversalApprovedSum;
    }

    public void setReversalApprovedSum(String aReversalApprovedSum) {
        theReversalApprovedSum = aReversalApprovedSum;
    }
}
