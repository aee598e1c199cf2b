package com.ixrenor.paynet.processing.validation;

import com.ixrenor.paynet.processing.request.RequestOperation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the gateway operation of a request class. The dynamic client posts to "/api/" + apiPath.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ARequestOperation {

    RequestOperation value();

    String apiPath() default "";

    ControlKeySignatureType controlKeySignature() default ControlKeySignatureType.OrderRequest;
}
