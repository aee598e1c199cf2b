package com.ixrenor.paynet.processing.response;

/**
 * Whether a card may send or receive, by the code the status reply gives.
 */
public enum PanEligibility {
    ELIGIBLE("Y"),
    NOT_ELIGIBLE("N"),
    UNKNOWN("U");

    private final String theCode;

    PanEligibility(String aCode) {
        theCode = aCode;
    }

    /**
     * The constant with this code, or null for a code no constant has.
     */
    public static PanEligibility findByCode(String aCode) {
        for (PanEligibility eligibility : values()) {
            if (eligibility.theCode.equals(aCode)) {
                return eligibility;
            }
        }
        return null;
    }
}
