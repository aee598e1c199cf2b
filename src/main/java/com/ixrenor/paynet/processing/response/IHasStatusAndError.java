/*
 * Contract for replies that expose a status and whose error code and message can be read and
 * overwritten. The status can only be read through it.
 */
package com.ixrenor.paynet.processing.response;

public interface IHasStatusAndError {

    TransactionStatus getStatus();

    Integer getErrorCode();

    void setErrorCode(Integer aErrorCode);

    String getErrorMessage();

    void setErrorMessage(String aErrorMessage);
}
