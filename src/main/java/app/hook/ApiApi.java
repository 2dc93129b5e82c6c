/*
 * Declares a binder interface and a nested callback interface. Each holds a class constant that
 * ClassLoaders.resolve computes when that interface is initialized.
 */
package app.hook;

import app.reflect4.ClassLoaders;
import app.service.BinderInterface;
import app.service.ServiceCallback;

public interface ApiApi extends BinderInterface {

    Class<?> apiClass = ClassLoaders.resolve(ApiApi.class);

    interface ApiStubClass extends ServiceCallback {

        Class<?> classRef = ClassLoaders.resolve(ApiStubClass.class);

    }

}
