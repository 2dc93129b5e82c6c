package app.provider;

import android.os.IInterface;

import app.proxy.ProxyChain;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps a provider's binder interface and gives out a proxy of it; each call on the proxy goes
 * through a ProxyChain to dispatch, which goes on to the provider.
 */
public class ProviderBase implements InvocationHandler {

    protected final IInterface baseObject;
    private final IInterface proxy;

    public ProviderBase(IInterface baseObject) {
        this.baseObject = baseObject;
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> type = baseObject.getClass(); type != null; type = type.getSuperclass()) {
            interfaces.addAll(Arrays.asList(type.getInterfaces()));
        }
        proxy = (IInterface) Proxy.newProxyInstance(baseObject.getClass().getClassLoader(),
                interfaces.toArray(new Class<?>[0]), this);
    }

    public IInterface getProxy() {
        return proxy;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return dispatch(new ProxyChain(baseObject, method, args));
        } catch (Exception e) {
            // The caller of the proxy gets what the provider threw.
            throw e instanceof InvocationTargetException ? e.getCause() : e;
        }
    }

    protected Object dispatch(ProxyChain chain) {
        return chain.proceed();
    }
}
