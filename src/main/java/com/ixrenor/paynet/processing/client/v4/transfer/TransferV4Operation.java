/*
 * Builds the parameters for a direct card-to-card transfer and parses the reply into an
 * AsyncResponse. The map is filled in stages: sender helper data, four extra sender fields,
 * receiver helper data, then fillRequestBase and the order, card, destination card, customer, bank
 * and browser fields. Some request values are sent under two keys, a legacy customer_* key and a
 * customer_browser_* key. The reply must carry a numeric paynet-order-id.
 */
package com.ixrenor.paynet.processing.client.v4.transfer;

import com.ixrenor.paynet.processing.client.AbstractFillHelper;
import com.ixrenor.paynet.processing.client.ResultMap;
import com.ixrenor.paynet.processing.client.v2.AbstractOperation;
import com.ixrenor.paynet.processing.exception.ParseResponseException;
import com.ixrenor.paynet.processing.request.TransferV4Request;
import com.ixrenor.paynet.processing.response.AsyncResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TransferV4Operation extends AbstractOperation<TransferV4Request,AsyncResponse> {

    /**
     * Supplies the sender and receiver personal-data keys; it is set once in the constructor.
     */
    private final AbstractFillHelper fillHelper;

    public TransferV4Operation(AbstractFillHelper fillHelper) {
        this.fillHelper = fillHelper;
    }

    @Override
    public Map<String, String> buildParameters(Long aEndPointId, TransferV4Request aRequest) {
        Map<String,String> map = new HashMap<>();

        fillHelper.fillSenderPersonalData(map, aRequest);

        // These sender fields are written explicitly between the two helper calls, not through the
        // helper.
        fill(map, "sender_ssn", aRequest.getSenderSsn());
        fill(map, "sender_state", aRequest.getSenderState());
        fill(map, "sender_cell_phone", aRequest.getSenderCellPhone());
        fill(map, "sender_email", aRequest.getSenderEmail());

        fillHelper.fillReceiverPersonalData(map, aRequest);

        // Base request fields come only after both blocks of personal data.
        fillRequestBase(map, aRequest);
        fill(map, "amount", aRequest.getAmount());

        fill(map, "client_orderid", aRequest.getClientOrderId());
        fill(map, "order_desc", aRequest.getOrderDescription());
        fill(map, "ipaddress", aRequest.getIpAddress());
        fill(map, "sid", String.valueOf(aEndPointId));
        fill(map, "country", aRequest.getCountry());
        fill(map, "currency", aRequest.getCurrency());

        fill(map, "deposit2card", aRequest.isDeposit2card());

        fill(map, "credit_card_number", aRequest.getCreditCardNumber());
        fill(map, "card_printed_name", aRequest.getCardPrintedName());
        fill(map, "expire_month", aRequest.getExpireMonth());
        fill(map, "expire_year", aRequest.getExpireYear());
        fill(map, "cvv2", aRequest.getCvv2());
        fill(map, "card_recurring_payment_id", aRequest.getCardRecurringPaymentId());

        fill(map, "destination-card-no", aRequest.getDestinationCardNo());
        fill(map, "destination_expire_month", aRequest.getDestinationExpireMonth());
        fill(map, "destination_expire_year", aRequest.getDestinationExpireYear());
        fill(map, "destination_card_printed_name", aRequest.getDestinationCardPrintedName());
        fill(map, "destination_card_recurring_payment_id", aRequest.getDestinationCardRecurringPaymentId());

        fill(map, "server_callback_url", aRequest.getServerCallbackUrl());

        fill(map, "customer_user_agent", aRequest.getCustomerUserAgent());
        fill(map, "customer_localtime", aRequest.getCustomerLocalTime());
        fill(map, "customer_screen_size", aRequest.getCustomerScreenSize());
        fill(map, "customer_accept_language", aRequest.getCustomerAcceptLanguage());
        fill(map, "customer_accept", aRequest.getCustomerAccept());
        fill(map, "customer_accept", aRequest.getCustomerAccept());

        fill(map, "preferred_language", aRequest.getPreferredLanguage());

        fill(map, "site_url", aRequest.getSiteUrl());
        fill(map, "merchant_data", aRequest.getMerchantData());

        fill(map, "redirect_url", aRequest.getCustomerSuccessUrl());

        fill(map, "purpose", aRequest.getDestinationPurpose());
        fill(map, "customer_csid", aRequest.getCustomerCSID());

        fill(map, "customer_id", aRequest.getCustomerId());
        fill(map, "customer_level", aRequest.getCustomerLevel());
        fill(map, "merchant_customer_identifier", aRequest.getMerchantCustomerIdentifier());

        fill(map, "bank_code", aRequest.getBankCode());
        fill(map, "bank_phone", aRequest.getBankPhone());
        fill(map, "cheque", aRequest.getOnlineCheque());

        // This browser block reuses getters already sent above. getCustomerAccept,
        // getCustomerAcceptLanguage and getCustomerUserAgent each reach the map under both their
        // customer_* and customer_browser_* keys.
        fill(map, "customer_browser_info", aRequest.getCustomerBrowserInfo());
        fill(map, "customer_browser_accept_header", aRequest.getCustomerAccept());
        fill(map, "customer_browser_color_depth", aRequest.getCustomerColorDepth());
        fill(map, "customer_browser_java_enabled", aRequest.getCustomerJavaEnabled());
        fill(map, "customer_browser_javascript_enabled", aRequest.getCustomerJavascriptEnabled());
        fill(map, "customer_browser_accept_language", aRequest.getCustomerAcceptLanguage());
        fill(map, "customer_browser_screen_height", aRequest.getCustomerScreenHeight());
        fill(map, "customer_browser_screen_width", aRequest.getCustomerScreenWidth());
        fill(map, "customer_browser_time_zone", aRequest.getCustomerTimeZone());
        fill(map, "customer_browser_user_agent", aRequest.getCustomerUserAgent());

        // The notification URL for 3-D Secure authentication requests goes last.
        fill(map, "tds_areq_notification_url", aRequest.getTdsAReqNotificationUrl());

        return map;
    }

    @Override
    public AsyncResponse createAndFillResponse(ResultMap aResultMap) throws ParseResponseException {
        UUID serialNumber = parseSerialNumber(aResultMap.get("serial-number"));
        String merchantOrderId = aResultMap.get("merchant-order-id");
        // The response keys are the same ones read by the other V4 operations here.
        String orderId = aResultMap.get("paynet-order-id");

        AsyncResponse r = new AsyncResponse(serialNumber);
        r.setMerchantOrderId(merchantOrderId);

        if (orderId == null)
            throw new ParseResponseException("Parameter order-id not found in response");

        // "31337" gives 31337L; "", "x1" or overflowing text is rewrapped as
        // ParseResponseException that keeps the raw value.
        try {
            r.setPaynetOrderId(Long.parseLong(orderId));
        } catch (Exception e) {
            throw new ParseResponseException("Cannot parse order-id as long " + orderId, e);
        }

        return r;
    }

}
