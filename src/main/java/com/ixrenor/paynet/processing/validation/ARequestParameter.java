package com.ixrenor.paynet.processing.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the request parameter a getter is sent as, with the rules the gateway's validator applies.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ARequestParameter {

    String name();

    String[] aliases() default {};

    boolean required() default false;

    int min() default 0;

    int max() default Integer.MAX_VALUE;

    boolean digitsonly() default false;

    String dateFormat() default "";

    String validatorClassName() default "";
}
