/*
 * Describes the input of a Rapida check operation. Getters carry ARequestParameter annotations
 * that name each wire parameter, say whether it is required and give its max or min bounds.
 * Setters store values as given and getters return them unchanged, so any checks come from the
 * annotations rather than from this class. Email, params, params_description, paym_subj_tp and
 * amount are required, while the name parts and ipaddress are optional. The amount getter also
 * fulfils IHasAmount.
 */
package com.ixrenor.paynet.processing.request.rapida.proxy;

import com.ixrenor.paynet.processing.request.AbstractRequestWithPreferredLanguage;
import com.ixrenor.paynet.processing.request.IHasAmount;
import com.ixrenor.paynet.processing.request.RequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.io.Serializable;
import java.math.BigDecimal;

@ARequestOperation(RequestOperation.RAPIDA_CHECK)
public class RapidaCheckRequest extends AbstractRequestWithPreferredLanguage implements Serializable, IHasAmount {

    private static final long serialVersionUID = 1L;
    /**
     * Returned by getAmount both for the annotation-driven parameter and for the IHasAmount
     * contract; this class neither scales nor rounds it.
     */
    private BigDecimal amount;

    private String params;
    private String paramsDescription;
    private String paymSubjTp;

    private String ipAddress;

    private String theFirstname;
    private String theLastname;
    private String theMiddleName;

    private String email;

    @ARequestParameter(name="email", required = true, max=128)
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    @ARequestParameter(name = "first_name", required = false, max=128)
    public String getFirstname() {
        return theFirstname;
    }
    public void setFirstname(String aFirstname) {
        this.theFirstname = aFirstname;
    }

    @ARequestParameter(name = "last_name", required = false, max=128)
    public String getLastname() {
        return theLastname;
    }

    public void setLastname(String aLastname) {
        this.theLastname = aLastname;
    }

    @ARequestParameter(name = "middle_name", required = false, max=128)
    public String getMiddleName() {
        return theMiddleName;
    }

    public void setMiddleName(String aMiddleName) {
        this.theMiddleName = aMiddleName;
    }

    /**
     * Unlike the other strings here, this one declares a min bound (7) as well as a max (45).
     */
    @ARequestParameter(name = "ipaddress", required = false, max = 45, min = 7)
    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String aIpAddress) {
        this.ipAddress = aIpAddress;
    }

    /**
     * Always returns null, whatever else is set on the object; the annotation marks control as not
     * required.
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
     * Required here with max 4096, whereas the pay request declares the same parameter optional.
     */
    @ARequestParameter(name="params_description", required = true, max = 4096)
    public String getParamsDescription() {
        return paramsDescription;
    }

    public void setParamsDescription(String paramsDescription) {
        this.paramsDescription = paramsDescription;
    }

    @ARequestParameter(name="paym_subj_tp", required = true)
    public String getPaymSubjTp() {
        return paymSubjTp;
    }

    public void setPaymSubjTp(String paymSubjTp) {
        this.paymSubjTp = paymSubjTp;
    }

}
