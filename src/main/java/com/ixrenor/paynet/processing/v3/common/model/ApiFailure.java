/*
 * Gson maps the nested JSON error object onto this outer class and its inner Error class by the
 * @SerializedName keys. FailureException builds its message from the inner code and message.
 */
package com.ixrenor.paynet.processing.v3.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Error reply of a v3 service: {@code {"error": {"code": "...", "message": "..."}}}.
 */
public class ApiFailure {

    /**
     * Gson leaves this null when the reply has no "error" key, and FailureException then gets a
     * null message.
     */
    @SerializedName("error")
    private Error theError;

    public Error getError() {
        return theError;
    }

    public void setError(Error aError) {
        theError = aError;
    }

    public static class Error {

        @SerializedName("code")
        private String theCode;

        @SerializedName("message")
        private String theMessage;

        public String getCode() {
            return theCode;
        }

        public void setCode(String aCode) {
            theCode = aCode;
        }

        public String getMessage() {
            return theMessage;
        }

        public void setMessage(String aMessage) {
            theMessage = aMessage;
        }
    }
}
