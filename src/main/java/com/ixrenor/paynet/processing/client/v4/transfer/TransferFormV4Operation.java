/*
 * Builds the parameters for a form-based transfer and turns the gateway reply into an
 * AsyncCheckoutFormRedirect that holds the redirect URL. buildParameters writes sender and
 * receiver helper data first, then the base, card, destination card, browser, e-mail and redirect
 * fields. createAndFillResponse branches on the reply's type. The two error types become a
 * RequestValidationException built by the private helper, async-form-response becomes the redirect
 * object, and any other type is a parse error.
 */
package com.ixrenor.paynet.processing.client.v4.transfer;

import com.ixrenor.paynet.processing.ResponseError;
import com.ixrenor.paynet.processing.client.AbstractFillHelper;
import com.ixrenor.paynet.processing.client.ResultMap;
import com.ixrenor.paynet.processing.client.v2.AbstractOperation;
import com.ixrenor.paynet.processing.exception.ParseResponseException;
import com.ixrenor.paynet.processing.exception.RequestValidationException;
import com.ixrenor.paynet.processing.request.TransferFormV4Request;
import com.ixrenor.paynet.processing.response.AsyncCheckoutFormRedirect;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TransferFormV4Operation extends AbstractOperation<TransferFormV4Request, AsyncCheckoutFormRedirect> {

    private final AbstractFillHelper fillHelper;

    public TransferFormV4Operation(AbstractFillHelper fillHelper) {
        this.fillHelper = fillHelper;
    }

    @Override
    public Map<String, String> buildParameters(Long aEndPointId, TransferFormV4Request aRequest) {
        Map<String, String> map = new HashMap<>();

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

        // The deposit2card flag comes from a boolean getter, unlike the string and number fields
        // around it.
        fill(map, "deposit2card", aRequest.isDeposit2card());

        fill(map, "card_recurring_payment_id", aRequest.getCardRecurringPaymentId());
        fill(map, "credit_card_number", aRequest.getCreditCardNumber());
        fill(map, "card_printed_name", aRequest.getCardPrintedName());
        fill(map, "expire_month", aRequest.getExpireMonth());
        fill(map, "expire_year", aRequest.getExpireYear());
        fill(map, "cvv2", aRequest.getCvv2());

        fill(map, "destination_card_recurring_payment_id", aRequest.getDestinationCardRecurringPaymentId());
        fill(map, "destination-card-no", aRequest.getDestinationCardNo());
        fill(map, "destination_expire_month", aRequest.getDestinationExpireMonth());
        fill(map, "destination_expire_year", aRequest.getDestinationExpireYear());
        fill(map, "destination_card_printed_name", aRequest.getDestinationCardPrintedName());

        fill(map, "server_callback_url", aRequest.getServerCallbackUrl());

        fill(map, "customer_user_agent", aRequest.getCustomerUserAgent());
        fill(map, "customer_localtime", aRequest.getCustomerLocalTime());
        fill(map, "customer_screen_size", aRequest.getCustomerScreenSize());
        fill(map, "customer_accept_language", aRequest.getCustomerAcceptLanguage());
        fill(map, "customer_accept", aRequest.getCustomerAccept());
        fill(map, "customer_accept", aRequest.getCustomerAccept());

        fill(map, "sender_email", aRequest.getSenderEmail());
        fill(map, "receiver_email", aRequest.getReceiverEmail());

        fill(map, "site_url", aRequest.getSiteUrl());
        fill(map, "merchant_data", aRequest.getMerchantData());

        fill(map, "bankPhone", aRequest.getBankPhone());

        fill(map, "redirect_url", aRequest.getCustomerSuccessUrl());

        fill(map, "purpose", aRequest.getDestinationPurpose());
        fill(map, "customer_csid", aRequest.getCustomerCSID());

        fill(map, "bank_code", aRequest.getBankCode());
        fill(map, "customer_id", aRequest.getCustomerId());

        fill(map, "merchant_form_data", aRequest.getMerchantFormData());
        // Separate fail and success redirect URLs are sent alongside the redirect_url value set
        // above.
        fill(map, "redirect_fail_url", aRequest.getCustomerFailRedirectUrl());
        fill(map, "redirect_success_url", aRequest.getCustomerSuccessRedirectUrl());

        return map;
    }

    @Override
    public AsyncCheckoutFormRedirect createAndFillResponse(ResultMap resultMap) throws ParseResponseException, RequestValidationException {
        // type selects the branch below; the serial number and merchant order id are read first,
        // so both error and success paths can use them.
        String type = resultMap.get("type");
        UUID serialNumber = parseSerialNumber(resultMap.get("serial-number"));
        String merchantOrderId = resultMap.get("merchant-order-id");

        // The equals call is made on the constant, so a missing type (null) falls through to the
        // final throw instead of failing here.
        if ("validation-error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, merchantOrderId);
        } else if ("error".equals(type)) {
            throw createRequestValidationException(resultMap, serialNumber, merchantOrderId);
        } else if ("async-form-response".equals(type)) {
            String orderId = resultMap.get("paynet-order-id");

            AsyncCheckoutFormRedirect r = new AsyncCheckoutFormRedirect(serialNumber);
            r.setMerchantOrderId(merchantOrderId);
            // The redirect URL is copied as given and is null when the reply has no redirect-url
            // entry.
            r.setRedirectUrl(resultMap.get("redirect-url"));

            if (orderId == null)
                throw new ParseResponseException("Parameter order-id not found in response");

            try {
                // "777" becomes 777L; unparseable text is rewrapped with its value in the message.
                r.setPaynetOrderId(Long.parseLong(orderId));
            } catch (Exception e) {
                throw new ParseResponseException("Cannot parse order-id as long " + orderId, e);
            }

            return r;
        }

        // Reached for a null type or any unrecognised type, e.g. "sale-response" gives "Unknown
        // type: 'sale-response'".
        throw new ParseResponseException("Unknown type: '" + type + "'");
    }


    /**
     * Returns the exception instead of throwing it, so each caller throws it itself.
     */
    private RequestValidationException createRequestValidationException(ResultMap resultMap, UUID serialNumber, String merchantOrderId) {
        String errorMessage = resultMap.get("error-message");
        // INTERNAL_ERROR is used when the reply has no error-code key.
        ResponseError error = ResponseError.INTERNAL_ERROR;

        if (resultMap.containsKey("error-code")) {
            // A code such as "2" is parsed and looked up with findByErrorCode; non-numeric text
            // makes Integer.parseInt throw NumberFormatException, which is not wrapped here.
            int errorCode = Integer.parseInt(resultMap.get("error-code"));
            error = ResponseError.findByErrorCode(errorCode);
        }

        return new RequestValidationException(serialNumber, error, errorMessage, merchantOrderId);
    }
}
