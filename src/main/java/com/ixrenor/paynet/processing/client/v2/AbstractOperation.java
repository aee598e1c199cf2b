/*
 * Base for v2 operations that turn request values into a string parameter map, leaving absent
 * values out. Each typed fill overload turns a non-null value into text and passes it to the
 * String overload. The String overload drops null and empty strings, so fill never puts an empty
 * value into the map.
 */
package com.ixrenor.paynet.processing.client.v2;

import com.ixrenor.paynet.processing.client.ICallOperation;
import com.ixrenor.paynet.processing.request.AbstractRequest;
import com.ixrenor.paynet.processing.request.IRequest;
import com.ixrenor.paynet.processing.response.AbstractResponse;

import java.math.BigDecimal;
import java.util.Map;

public abstract class AbstractOperation<R extends IRequest,S extends AbstractResponse> extends AbstractAsyncReponseCreator<S> implements ICallOperation<R> {

    /**
     * Copies the three fields that every AbstractRequest carries, under the underscore keys the v2
     * parameters use.
     */
    public void fillRequestBase(Map<String, String>aMap, AbstractRequest aRequest) {
        fill(aMap, "client_orderid", aRequest.getClientOrderId()    );
        fill(aMap, "notify_url"    , aRequest.getNotifyUrl()        );
        fill(aMap, "control"       , aRequest.getControl()          );
    }

    public void fill(Map<String, String> aMap, String aKey, String aValue) {
        if(aValue != null && !aValue.isEmpty()) {
            aMap.put(aKey, aValue);
        }
    }

    public void fill(Map<String, String> aMap, String aKey, Long aValue) {
        if(aValue != null) {
            fill(aMap, aKey, String.valueOf(aValue) );
        }
    }
    public void fill(Map<String, String> aMap, String aKey, Integer aValue) {
        if(aValue != null) {
            fill(aMap, aKey, String.valueOf(aValue) );
        }
    }

    public void fill(Map<String, String> aMap, String aKey, BigDecimal aValue) {
        if(aValue != null) {
            // BigDecimal.toString keeps the scale, so 10.50 is sent as "10.50". A negative scale
            // gives exponent form, such as "1E+3".
            fill(aMap, aKey, aValue.toString() );
        }
    }

    public void fill(Map<String, String> aMap, String aKey, Boolean aValue) {
        if(aValue != null) {
            fill(aMap, aKey, aValue.toString() );
        }
    }


}
