/*
 * Builds the parameter map for an SMS sale and reads the asynchronous reply into an
 * SmsAsyncResponse. buildParameters sends request fields under underscore keys through the
 * inherited fill helpers, so null or empty values are left out. createAndFillResponse reads
 * hyphenated keys from the ResultMap. Its serial number comes from parseSerialNumber, so a reply
 * without one gets the default UUID instead of failing.
 */
package com.ixrenor.paynet.processing.client.v2.sms;

import com.ixrenor.paynet.processing.client.ResultMap;
import com.ixrenor.paynet.processing.client.v2.AbstractOperation;
import com.ixrenor.paynet.processing.exception.ParseResponseException;
import com.ixrenor.paynet.processing.request.SaleSmsRequest;
import com.ixrenor.paynet.processing.response.SmsAsyncResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SmsSaleOperation extends AbstractOperation<SaleSmsRequest, SmsAsyncResponse> {

    @Override
    public Map<String, String> buildParameters(Long aEndPointId, SaleSmsRequest aRequest) {
        // The parameters are filled one by one here and fillRequestBase is not called, so only the
        // keys listed below can appear.
        Map<String, String> map = new HashMap<>();
        fill(map, "cell_phone"            , aRequest.getCellPhone() );
        fill(map, "phone"                 , aRequest.getPhone() );
        fill(map, "amount"                , aRequest.getAmount() );
        fill(map, "client_orderid"        , aRequest.getClientOrderId() );
        fill(map, "first_name"            , aRequest.getFirstname() );
        fill(map, "last_name"             , aRequest.getLastname() );
        fill(map, "middle_name"           , aRequest.getMiddleName() );
        fill(map, "order_desc"            , aRequest.getOrderDescription() );
        fill(map, "ipaddress"             , aRequest.getIpAddress() );
        fill(map, "email"                 , aRequest.getEmail() );
        // sid carries the endpoint id passed in by the caller, not a field of the request.
        fill(map, "sid"                   , String.valueOf(aEndPointId) );

        fill(map, "country"               , aRequest.getCountry() );
        fill(map, "currency"              , aRequest.getCurrency() );
        fill(map, "server_callback_url"   , aRequest.getServerCallbackUrl() );
        return map;
    }

    @Override
    public SmsAsyncResponse createAndFillResponse(ResultMap resultMap) throws ParseResponseException {
        // Unlike the dynamic parser, a missing serial-number is not an error here, because
        // parseSerialNumber falls back to the all-ones default UUID.
        UUID serialNumber = parseSerialNumber(resultMap.get("serial-number"));
        SmsAsyncResponse response = new SmsAsyncResponse(serialNumber);
        response.setSmsShortPhone(resultMap.get("sms-short-phone"));
        response.setSmsText(resultMap.get("sms-text"));
        response.setMerchantOrderId( resultMap.get("merchant-order-id") );
        // The SMS fields and the merchant order id are set as found and may be null. The order id
        // goes through ResultMap.getLong.
        response.setPaynetOrderId( resultMap.getLong("paynet-order-id") );
        return response;
    }
}
