/*
 * Declares a single factory method that builds an IClientHttpService from the invoked Method, its
 * ARequestOperation, the expected return type and the request object.
 */
package com.ixrenor.paynet.processing.client.dynamic;

import com.ixrenor.paynet.processing.client.IClientHttpService;
import com.ixrenor.paynet.processing.validation.ARequestOperation;

import java.lang.reflect.Method;

public interface IDynamicHttpClientCreator {

    IClientHttpService createClientHttpService(Method aCurrentMethod, ARequestOperation aOperation, Class<?> aReturnType, Object aRequest);

}
