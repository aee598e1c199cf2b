/*
 * Holds the fields of a request that saves 3-D Secure adapter parameters for an order. The
 * class-level annotation ties it to one operation, an order-request control-key signature and a
 * fixed API path. Each annotated getter maps a field to an external parameter name, with aliases,
 * a required flag and a maximum length. The header is not among the annotated parameters and is
 * set separately.
 */
package com.ixrenor.paynet.processing.tds;

import com.ixrenor.paynet.processing.request.RequestHeader;
import com.ixrenor.paynet.processing.request.RequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;
import com.ixrenor.paynet.processing.validation.ASystemParameter;
import com.ixrenor.paynet.processing.validation.ControlKeySignatureType;

import javax.validation.constraints.NotNull;

@ARequestOperation(value = RequestOperation.TDS_SAVE_ADAPTER_PARAMETERS, controlKeySignature = ControlKeySignatureType.OrderRequest, apiPath = "3ds/v2/save-adapter-parameters")
public class TdsSaveAdapterParametersRequest implements TdsRequest {

    /**
     * A primitive, so an order id that was never set reads as 0 rather than null.
     */
    private long orderId;
    @NotNull
    private String login;
    @NotNull
    private String clientOrderId;
    @NotNull
    private String control;
    private String termUrl;
    private String  md;

    /**
     * Not bound to any request parameter.
     */
    private RequestHeader header;

    @ARequestParameter(name = "login", required = true)
    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    /**
     * Accepts client_orderid as an alias and is limited to 128 characters.
     */
    @ARequestParameter(name = "client-order-id", required = true, aliases = {"client_orderid"}, max = 128)
    public String getClientOrderId() {
        return clientOrderId;
    }

    public void setClientOrderId(String clientOrderId) {
        this.clientOrderId = clientOrderId;
    }

    /**
     * Besides being required, the control value is also flagged as a system parameter.
     */
    @ARequestParameter(name = "control", required = true)
    @ASystemParameter
    public String getControl() {
        return control;
    }

    public void setControl(String control) {
        this.control = control;
    }

    @ARequestParameter(name = "termUrl", required = true, max = 256)
    public String getTermUrl() {
        return termUrl;
    }

    public void setTermUrl(String termUrl) {
        this.termUrl = termUrl;
    }

    /**
     * The only parameter not marked required; it also accepts MD and allows up to 1024 characters.
     */
    @ARequestParameter(name = "md", max = 1024, aliases = {"MD"})
    public String getMd() {
        return md;
    }

    public void setMd(String md) {
        this.md = md;
    }

    @ARequestParameter(name = "orderid", required = true, max = 40, aliases = {"orderId", "order-id"})
    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public RequestHeader getHeader() {
        return header;
    }

    public void setHeader(RequestHeader header) {
        this.header = header;
    }

    /**
     * Autoboxes the order id, so it never returns null; an unset order gives 0.
     */
    public Long getSessionId() {
        return getOrderId();
    }
}
