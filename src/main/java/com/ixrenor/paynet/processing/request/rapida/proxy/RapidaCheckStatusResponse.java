/*
 * Holds the result of a Rapida check status query: the check order id, the client order id, a
 * transaction status, an error code and message, and the raw processor response text. It is built
 * with the serial number of the request it answers, which the constructor hands to the parent. The
 * status and error accessors satisfy IHasStatusAndError. Every other field starts null and is
 * filled through its setter.
 */
package com.ixrenor.paynet.processing.request.rapida.proxy;

import com.ixrenor.paynet.processing.response.AbstractResponse;
import com.ixrenor.paynet.processing.response.IHasStatusAndError;
import com.ixrenor.paynet.processing.response.TransactionStatus;

import java.util.UUID;

public class RapidaCheckStatusResponse extends AbstractResponse implements IHasStatusAndError {
    private static final long serialVersionUID = 1L;

    /**
     * Passes the request's UUID to the parent constructor; no other field is set here.
     */
    public RapidaCheckStatusResponse(UUID aRequestSerialNumber) {
        super(aRequestSerialNumber);
    }

    private Long checkOrderId;
    private Integer errorCode;
    private String errorMessage;
    private String processorResponse;
    private String clientOrderId;


    private TransactionStatus status;

    @Override
    public TransactionStatus getStatus() {
        return status;
    }

    public void setStatus(TransactionStatus aStatus) {
        this.status = aStatus;
    }


    /**
     * Static accessor for the serialization version constant, which is 1.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Long getCheckOrderId() {
        return checkOrderId;
    }

    public void setCheckOrderId(Long checkOrderId) {
        this.checkOrderId = checkOrderId;
    }

    @Override
    public Integer getErrorCode() {
        return errorCode;
    }

    @Override
    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getProcessorResponse() {
        return processorResponse;
    }

    public void setProcessorResponse(String processorResponse) {
        this.processorResponse = processorResponse;
    }

    public String getClientOrderId() {
        return clientOrderId;
    }

    public void setClientOrderId(String clientOrderId) {
        this.clientOrderId = clientOrderId;
    }
}
