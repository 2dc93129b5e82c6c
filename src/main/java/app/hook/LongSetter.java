/*
 * Proxy interface with three chainable long setters. create() builds an instance through
 * ProxyFactory with an empty constructor-argument array.
 */
package app.hook;

import app.reflect4.ClassLoaders;
import app.reflect4.ProxyFactory;
import app.reflect4.ReflectiveProxy;

public interface LongSetter extends ReflectiveProxy {

    Class<?> longSetterClass = ClassLoaders.resolve(LongSetter.class);

    static LongSetter create() {
        return (LongSetter) ProxyFactory.create(LongSetter.class, new Object[0]);
    }

    LongSetter setMinimum(long value);

    LongSetter setMaximum(long value);

    LongSetter setValue(long value);

}
