/*
 * Invocation handler for a dynamic proxy of an interface. It passes every call, along with its
 * stored handler map, lazy target, lazy default and interceptor list, to
 * ProxyInvocations.dispatch. It holds no logic of its own; the constructor arguments are kept as
 * given and handed over on each call.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

public class ProxyHandler implements InvocationHandler {

    public final Class interfaceType;
    public final Map handlers;
    public final Lazy lazyTarget;
    public final Lazy lazyDefault;
    public final List interceptors;

    public ProxyHandler(Class interfaceType, Map handlers, Lazy lazyTarget, Lazy lazyDefault, List interceptors) {
        this.interfaceType = interfaceType;
        this.handlers = handlers;
        this.lazyTarget = lazyTarget;
        this.lazyDefault = lazyDefault;
        this.interceptors = interceptors;
    }


    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // The Java proxy runtime supplies proxy, method and args; args is null for a method with
        // no parameters.
        return ProxyInvocations.dispatch(interfaceType, handlers, lazyTarget, lazyDefault, interceptors, proxy, method, args);
    }
}
