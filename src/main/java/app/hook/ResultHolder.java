/*
 * Proxy interface exposing a single field accessor. wrap() binds it to an existing target object
 * through ProxyFactory instead of constructing a new one.
 */
package app.hook;

import app.reflect4.ClassLoaders;
import app.reflect4.FieldAccessor;
import app.reflect4.ProxyFactory;
import app.reflect4.ReflectiveProxy;

public interface ResultHolder extends ReflectiveProxy {

    Class<?> resultHolderClass = ClassLoaders.resolve(ResultHolder.class);

    static ResultHolder wrap(Object target) {
        return (ResultHolder) ProxyFactory.wrap(ResultHolder.class, target);
    }

    FieldAccessor getResult();
}
