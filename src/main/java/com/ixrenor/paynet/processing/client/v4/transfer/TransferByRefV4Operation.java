/*
 * Builds the parameters for a card-to-card transfer whose destination card can be given by
 * reference id or by number, and parses the reply into an AsyncResponse. The injected fill helper
 * adds sender data and then receiver data before fillRequestBase and the explicit fields, so the
 * helper output goes into the map first. The reply must carry a numeric paynet-order-id; otherwise
 * a ParseResponseException is thrown.
 */
package com.ixrenor.paynet.processing.client.v4.transfer;

import com.ixrenor.paynet.processing.client.AbstractFillHelper;
import com.ixrenor.paynet.processing.client.ResultMap;
import com.ixrenor.paynet.processing.client.v2.AbstractOperation;
import com.ixrenor.paynet.processing.exception.ParseResponseException;
import com.ixrenor.paynet.processing.request.TransferByRefV4Request;
import com.ixrenor.paynet.processing.response.AsyncResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TransferByRefV4Operation extends AbstractOperation<TransferByRefV4Request,AsyncResponse> {

    /**
     * Source of the sender and receiver personal-data keys; it is fixed at construction.
     */
    private final AbstractFillHelper fillHelper;

    public TransferByRefV4Operation(AbstractFillHelper fillHelper) {
        this.fillHelper = fillHelper;
    }

    @Override
    public Map<String, String> buildParameters(Long aEndPointId, TransferByRefV4Request aRequest) {
        Map<String,String> map = new HashMap<>();

        // Helper data is written before the base and explicit fields, the reverse of the payout
        // operation, which adds receiver data last.
        fillHelper.fillSenderPersonalData(map, aRequest);
        fillHelper.fillReceiverPersonalData(map, aRequest);

        fillRequestBase(map, aRequest);
        fill(map, "amount", aRequest.getAmount());

        fill(map, "client_orderid", aRequest.getClientOrderId());
        fill(map, "order_desc", aRequest.getOrderDescription());
        fill(map, "ipaddress", aRequest.getIpAddress());
        fill(map, "sid", String.valueOf(aEndPointId));
        fill(map, "country", aRequest.getCountry());
        fill(map, "currency", aRequest.getCurrency());

        // Both the destination card reference id and the destination card number are passed
        // through, each under its own key.
        fill(map, "destination-card-ref-id", aRequest.getDestinationCardRefId());
        fill(map, "destination-card-no", aRequest.getDestinationCardNo());
        fill(map, "destination_card_printed_name", aRequest.getDestinationCardPrintedName());
        fill(map, "destination_expire_month", aRequest.getDestinationExpireMonth());
        fill(map, "destination_expire_year", aRequest.getDestinationExpireYear());
        fill(map, "cvv2", aRequest.getCvv2());

        fill(map, "server_callback_url", aRequest.getServerCallbackUrl());
        fill(map, "merchant_data", aRequest.getMerchantData());
        fill(map, "redirect_url", aRequest.getCustomerSuccessUrl());
        fill(map, "purpose", aRequest.getDestinationPurpose());

        return map;
    }

    @Override
    public AsyncResponse createAndFillResponse(ResultMap resultMap) throws ParseResponseException {
        UUID serialNumber = parseSerialNumber(resultMap.get("serial-number"));
        String merchantOrderId = resultMap.get("merchant-order-id");
        String orderId = resultMap.get("paynet-order-id");

        AsyncResponse r = new AsyncResponse(serialNumber);
        r.setMerchantOrderId(merchantOrderId);

        if (orderId == null)
            throw new ParseResponseException("Parameter order-id not found in response");

        // "4021" parses to 4021L; non-numeric or out-of-range text is rewrapped as
        // ParseResponseException.
        try {
            r.setPaynetOrderId(Long.parseLong(orderId));
        } catch (Exception e) {
            throw new ParseResponseException("Cannot parse order-id as long " + orderId, e);
        }

        return r;
    }

}
