package app.proxy;

import java.lang.reflect.Method;

/**
 * One invoked call on a wrapped object: a handler may change args, then proceed with them.
 */
public class ProxyChain {

    public Object[] args;

    private final Object target;
    private final Method method;

    public ProxyChain(Object target, Method method, Object[] args) {
        this.target = target;
        this.method = method;
        this.args = args;
    }

    public Method getMethod() {
        return method;
    }

    /**
     * Invokes the wrapped object's method with args. An InvocationTargetException is thrown as it
     * is, though undeclared.
     */
    public Object proceed() {
        try {
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw ProxyChain.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
