/*
 * Describes the input of a Rapida pay operation and is laid out like the check request: annotated
 * getters name each wire parameter with its required flag and bounds, and setters store values
 * unchanged. Compared with the check request, it has no customer name or email fields, makes
 * params_description optional and adds a required check_order_id. The amount getter also serves
 * IHasAmount.
 */
package com.ixrenor.paynet.processing.request.rapida.proxy;

import com.ixrenor.paynet.processing.request.AbstractRequestWithPreferredLanguage;
import com.ixrenor.paynet.processing.request.IHasAmount;
import com.ixrenor.paynet.processing.request.RequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;
import java.math.BigDecimal;

@ARequestOperation(RequestOperation.RAPIDA_PAY)
public class RapidaPayRequest extends AbstractRequestWithPreferredLanguage implements Serializable, IHasAmount{
    private static final long serialVersionUID = 1L;

    private BigDecimal amount;

    private String params;
    private String paramsDescription;
    private String paymSubjTp;

    private String ipAddress;

    private Long checkOrderId;

    /**
     * Required, with no max bound declared, as in the check request.
     */
    @ARequestParameter(name = "paym_subj_tp", required = true)
    public String getPaymSubjTp() {
        return paymSubjTp;
    }

    public void setPaymSubjTp(String paymSubjTp) {
        this.paymSubjTp = paymSubjTp;
    }

    @ARequestParameter(name = "ipaddress", required = false, max = 45, min = 7)
    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String aIpAddress) {
        this.ipAddress = aIpAddress;
    }

    /**
     * Always returns null; the annotation declares control as not required.
     */
    @Override
    @ARequestParameter(name= "control", required = false)
    public String getControl() {
        return null;
    }

    @ARequestParameter(name="params", required = true, max = 4096)
    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    @Override
    @ARequestParameter(required = true, name = "amount")
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Optional here, though the check request requires it; both cap it at max 4096.
     */
    @ARequestParameter(name="params_description", required = false, max = 4096)
    public String getParamsDescription() {
        return paramsDescription;
    }

    public void setParamsDescription(String paramsDescription) {
        this.paramsDescription = paramsDescription;
    }


    /**
     * Required Long, and the only parameter here that the check request lacks.
     */
    @ARequestParameter(name="check_order_id", required = true)
    public Long getCheckOrderId() {
        return checkOrderId;
    }

    public void setCheckOrderId(Long checkOrderId) {
        this.checkOrderId = checkOrderId;
    }
}
