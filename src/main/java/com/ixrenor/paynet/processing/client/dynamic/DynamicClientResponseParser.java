/*
 * Turns a raw response body into an object of the caller's class, an async form redirect, or a
 * thrown RequestValidationException. parseResponse loads the body into a ResultMap, reads the
 * type, serial number and merchant order id, then branches on the type. For ordinary types,
 * createResponse builds an instance, using the no-argument constructor or else the UUID
 * constructor with the serial number. It then walks every public getter annotated with
 * AResponseParameter, converts the named value through the shared converters and writes it through
 * the matching setter.
 */
package com.ixrenor.paynet.processing.client.dynamic;

import com.ixrenor.paynet.processing.ResponseError;
import com.ixrenor.paynet.processing.client.ResultMap;
import com.ixrenor.paynet.processing.exception.ParseResponseException;
import com.ixrenor.paynet.processing.exception.RequestValidationException;
import com.ixrenor.paynet.processing.response.AsyncCheckoutFormRedirect;
import com.ixrenor.paynet.processing.validation.AResponseParameter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DynamicClientResponseParser {

    private static final Logger LOG      = LoggerFactory.getLogger(DynamicClientResponseParser.class);
    private static final Logger LOG_TODO = LoggerFactory.getLogger(DynamicClientResponseParser.class.getName() + "Todo");

    /**
     * One converter set per parser, shared by every field conversion in createResponse.
     */
    private final DynamicClientResponseFieldConverters converters = new DynamicClientResponseFieldConverters();

    public Object parseResponse(Class<?> aReturnType, String aBody) throws RequestValidationException {
        if(aBody == null || aBody.isEmpty()) {
            throw new IllegalStateException("Response body is null or empty");
        }
        ResultMap resultMap = new ResultMap(aBody);
        String type = resultMap.get("type");
        // The serial number is read before the type is checked, so any body without a usable
        // serial-number fails here, error responses included.
        UUID serialNumber = getSerialNumber(resultMap, aBody);
        String merchantOrderId = resultMap.get("merchant-order-id");

        if(type == null || type.isEmpty()) {
            throw new IllegalStateException("Type is empty in response body");
        }

        // Any type other than the three named below is mapped onto aReturnType through its
        // annotated getters.
        switch (type) {
            // Listing default first does not change matching: a String switch takes a named case
            // when one matches and falls to default only otherwise.
            default:
                return createResponse(aReturnType, resultMap, serialNumber);
            case "async-form-response":
                return createAsyncResponse(resultMap, serialNumber, merchantOrderId);

            // Both error types produce the same exception, and it is thrown, not returned, which
            // is why parseResponse declares RequestValidationException.
            case "validation-error":
            case "error":
                throw createRequestValidationException(resultMap, serialNumber, merchantOrderId);

        }
    }

    private UUID getSerialNumber(ResultMap resultMap, String aResponseBody) {
        String serialNumberString = resultMap.get("serial-number");
        if(serialNumberString == null || serialNumberString.isEmpty()) {
            throw new IllegalStateException("No serial number in response: " + aResponseBody);
        }
        // UUID.fromString throws IllegalArgumentException for text that is not a UUID.
        return UUID.fromString(serialNumberString);
    }

    private Object createResponse(Class<?> aReturnType, ResultMap aResultMap, UUID serialNumber) {
       Object response = createInstance(aReturnType, serialNumber);
       // getMethods returns public methods, including inherited ones, so annotated getters on
       // superclasses are filled too.
       Method[] methods = aReturnType.getMethods();
       for (Method method : methods) {
            if(method.isAnnotationPresent(AResponseParameter.class)) {
                AResponseParameter responseParameter =  method.getAnnotation(AResponseParameter.class);
                if(responseParameter.name().equals("TODO")) {
                    LOG_TODO.warn("Property " + method.getName() + " not implemented yet");
                }
                String textValue = aResultMap.get(responseParameter.name());
                // Absent or empty values are skipped, so the property keeps whatever the
                // constructor gave it.
                if(textValue == null || textValue.isEmpty()) {
                    continue;
                } else {
                    // The setter is looked up only once a value is present, so an annotated getter
                    // without a setter fails only for responses that carry its field.
                    Method setterMethod = findSetterMethod(aReturnType, method);
                    // The getter's return type picks the target type, and the setter is passed
                    // along with the parameter name.
                    Object value = converters.convertValue(
                            method.getReturnType(),
                            textValue,
                            responseParameter.name(), setterMethod
                    );
                    try {
                        setterMethod.invoke(response, value);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException("Cannot set value for method " + setterMethod, e);
                    }
                }
            }
       }
       return response;
    }

    private Object createInstance(Class<?> aReturnType, UUID serialNumber) {
        try {
            // The no-argument constructor wins when both exist, and then the serial number is not
            // handed to the instance here.
            try {
                aReturnType.getConstructor();
                return aReturnType.newInstance();
            } catch (NoSuchMethodException e) {
                // If this lookup also finds nothing, its NoSuchMethodException is caught below and
                // reported as "Cannot create".
                Constructor constructor = aReturnType.getConstructor(UUID.class);
                if(constructor != null) {
                    return constructor.newInstance(serialNumber);
                }
            }
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Cannot create " + aReturnType.getSimpleName(), e);
        }
        throw new IllegalStateException("Cannot find constructor for " + aReturnType);
    }

    private Method findSetterMethod(Class<?> aClazz, Method aGetterMethod) {
        // Replaces the first character of the getter name with "s", so getStatus becomes
        // setStatus. The setter must take exactly the getter's return type.
        String name = "s" + aGetterMethod.getName().substring(1);
        try {
            return aClazz.getMethod(name, aGetterMethod.getReturnType());
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Cannot find setter method " + name + " for getter " + aGetterMethod, e);
        }
    }

    /**
     * merchant-order-id and redirect-url are copied as found, even when null. paynet-order-id is
     * required: a missing value, or one like "abc" that Long.parseLong rejects, becomes a
     * ParseResponseException.
     */
    private Object createAsyncResponse(ResultMap resultMap, UUID serialNumber, String merchantOrderId) {
        String orderId = resultMap.get("paynet-order-id");
        AsyncCheckoutFormRedirect redirect = new AsyncCheckoutFormRedirect(serialNumber);
        redirect.setMerchantOrderId(merchantOrderId);
        redirect.setRedirectUrl(resultMap.get("redirect-url"));
        if (orderId == null) {
            throw new ParseResponseException("Parameter order-id not found in response");
        } else {
            try {
                redirect.setPaynetOrderId(Long.parseLong(orderId));
            } catch (Exception e){
                throw new ParseResponseException("Cannot parse order-id as long " + orderId, e);
            }
        }
        return redirect;
    }

    private RequestValidationException createRequestValidationException(ResultMap resultMap, UUID serialNumber, String merchantOrderId) {
        String errorMessage = resultMap.get("error-message");
        // Without an error-code the error stays INTERNAL_ERROR. A present but non-numeric code
        // makes Integer.parseInt throw NumberFormatException.
        ResponseError error = ResponseError.INTERNAL_ERROR;
        if(resultMap.containsKey("error-code")) {
            int errorCode = Integer.parseInt(resultMap.get("error-code"));
            error = ResponseError.findByErrorCode( errorCode );
        }
        return new RequestValidationException(
                serialNumber,
                error,
                errorMessage,
                merchantOrderId
        );
    }
}
