/*
 * Creates runtime proxies that turn calls on a service interface into form posts. Handler answers
 * Object's own methods itself and passes every other call to call(). call() finds the annotated
 * request argument, builds the URL and parameter map, asks theCreator for a transport, posts, and
 * hands the body to DynamicClientResponseParser. Long arguments become either a path suffix or
 * form parameters, depending on whether apiPath ends with a slash.
 */
package com.ixrenor.paynet.processing.client.dynamic;

import com.ixrenor.paynet.processing.client.IClientHttpService;
import com.ixrenor.paynet.processing.exception.RequestValidationException;
import com.ixrenor.paynet.processing.validation.ARequestOperation;
import com.ixrenor.paynet.processing.validation.ARequestParameter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a client of a service interface whose methods take a request annotated with
 * ARequestOperation. A call posts the request to aBaseUrl + "/api/" + apiPath and parses the
 * reply into the method's return type.
 */
public class DynamicClientBuilder {

    private final String theBaseUrl;
    /**
     * The creator is given the method, its operation annotation, the return type and the request,
     * and it is asked again on each call.
     */
    private final IDynamicHttpClientCreator theCreator;

    public DynamicClientBuilder(String aBaseUrl, IDynamicHttpClientCreator aCreator) {
        theBaseUrl = aBaseUrl;
        theCreator = aCreator;
    }

    /**
     * Every call goes through aClientHttpService.
     */
    public DynamicClientBuilder(String aBaseUrl, IClientHttpService aClientHttpService) {
        // Wraps the single service in a creator that ignores all four of its arguments.
        this(aBaseUrl, (aMethod, aOperation, aReturnType, aRequest) -> aClientHttpService);
    }

    /**
     * Works only for interfaces, because Proxy.newProxyInstance rejects a class; the proxy is
     * defined in the interface's own class loader.
     */
    public <T> T build(Class<T> aServiceInterface) {
        final Object proxy = Proxy.newProxyInstance(
                aServiceInterface.getClassLoader(),
                new Class<?>[]{aServiceInterface},
                new Handler(aServiceInterface)
        );
        return aServiceInterface.cast(proxy);
    }

    private class Handler implements InvocationHandler {

        private final Class<?> theServiceInterface;

        private Handler(Class<?> aServiceInterface) {
            theServiceInterface = aServiceInterface;
        }

        @Override
        public Object invoke(Object aProxy, Method aMethod, Object[] aArgs) throws Throwable {
            // Object's methods must not reach call(): toString carries no request and would end in
            // UnsupportedOperationException.
            if (aMethod.getDeclaringClass() == Object.class) {
                return invokeObjectMethod(aProxy, aMethod, aArgs);
            }
            // aArgs is null for a method with no arguments, and the empty array keeps
            // findRequest's loop from failing on it.
            return call(aMethod, aArgs == null ? new Object[0] : aArgs);
        }

        private Object invokeObjectMethod(Object aProxy, Method aMethod, Object[] aArgs) {
            switch (aMethod.getName()) {
                case "equals":
                    // Identity equality, paired with identityHashCode below, so a proxy equals
                    // only itself.
                    return aProxy == aArgs[0];
                case "hashCode":
                    return System.identityHashCode(aProxy);
                case "toString":
                    return "DynamicClient[" + theServiceInterface.getName() + " at " + theBaseUrl + "]";
                default:
                    throw new UnsupportedOperationException("Method " + aMethod + " is not supported");
            }
        }
    }

    private Object call(Method aMethod, Object[] aArgs) throws RequestValidationException {
        // Uses the first argument whose class carries ARequestOperation; an empty apiPath is
        // rejected the same way as a missing annotation.
        final Object request = findRequest(aArgs);
        final ARequestOperation operation = request == null ? null : request.getClass().getAnnotation(ARequestOperation.class);
        if (operation == null || operation.apiPath().isEmpty()) {
            throw new UnsupportedOperationException("No apiPath for method " + aMethod.getDeclaringClass().getSimpleName() + "." + aMethod.getName());
        }

        final String apiPath = operation.apiPath();
        final Map<String, String> parameters = new LinkedHashMap<>();
        String url = theBaseUrl + "/api/" + apiPath;
        // A trailing slash puts the endpoint id in the path. For example, apiPath "v2/sale/" with
        // a first long argument of 42 posts to base + "/api/v2/sale/42". Only the first long or
        // Long parameter is used; if there is none, the URL ends at the slash.
        if (apiPath.endsWith("/")) {
            final int index = findFirstNumeric(aMethod);
            if (index >= 0) {
                if (aArgs[index] == null) {
                    throw new IllegalArgumentException("Endpoint id is null for method " + aMethod);
                }
                url += aArgs[index];
            }
        } else {
            // Otherwise every non-null long or Long argument becomes a form parameter named after
            // its parameter. Without the -parameters compiler flag, reflection reports names such
            // as "arg0".
            final Parameter[] methodParameters = aMethod.getParameters();
            for (int i = 0; i < methodParameters.length; i++) {
                if (isNumeric(methodParameters[i].getType()) && aArgs[i] != null) {
                    parameters.put(methodParameters[i].getName(), String.valueOf(aArgs[i]));
                }
            }
        }
        // Request fields are added last, so a field with the same name overwrites an argument put
        // above.
        parameters.putAll(readRequestParameters(request));

        final Class<?> returnType = aMethod.getReturnType();
        final IClientHttpService service = theCreator.createClientHttpService(aMethod, operation, returnType, request);
        final String body = service.doPost(url, parameters);
        // Each call uses a new parser; the return type alone decides how the body is read.
        return new DynamicClientResponseParser().parseResponse(returnType, body);
    }

    private static Object findRequest(Object[] aArgs) {
        for (Object arg : aArgs) {
            if (arg != null && arg.getClass().isAnnotationPresent(ARequestOperation.class)) {
                return arg;
            }
        }
        return null;
    }

    /**
     * Returns the index of the first long or Long parameter, or -1 if there is none; int and other
     * numeric types are not counted.
     */
    private static int findFirstNumeric(Method aMethod) {
        final Class<?>[] types = aMethod.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (isNumeric(types[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(Class<?> aType) {
        return aType == long.class || aType == Long.class;
    }

    /**
     * Public getters carrying ARequestParameter, under their names; null values are left out.
     */
    private static Map<String, String> readRequestParameters(Object aRequest) {
        final Map<String, String> parameters = new LinkedHashMap<>();
        // getMethods lists only public methods, inherited ones included, in no fixed order, so the
        // order of request parameters in the map is not defined.
        for (Method getter : aRequest.getClass().getMethods()) {
            final ARequestParameter parameter = getter.getAnnotation(ARequestParameter.class);
            // Annotated methods that take arguments are skipped, because invoking them with no
            // arguments would throw.
            if (parameter == null || getter.getParameterCount() != 0) {
                continue;
            }
            final Object value;
            try {
                value = getter.invoke(aRequest);
            } catch (IllegalAccessException | InvocationTargetException e) {
                // An exception thrown inside the getter is wrapped too, so it leaves the proxy
                // call as an IllegalStateException.
                throw new IllegalStateException("Cannot read " + getter, e);
            }
            if (value != null) {
                parameters.put(parameter.name(), format(value, parameter));
            }
        }
        return parameters;
    }

    private static String format(Object aValue, ARequestParameter aParameter) {
        // A Date is formatted only when the annotation gives a pattern; otherwise String.valueOf
        // gives Date's default toString text.
        if (aValue instanceof Date && !aParameter.dateFormat().isEmpty()) {
            return new SimpleDateFormat(aParameter.dateFormat()).format((Date) aValue);
        }
        return String.valueOf(aValue);
    }
}
