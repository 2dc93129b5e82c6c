/*
 * Declares a binder interface and a nested callback interface. Each keeps a class constant that
 * ClassLoaders.resolve computes when that interface is initialized.
 */
package app.hook;

import app.reflect4.ClassLoaders;
import app.service.BinderInterface;
import app.service.ServiceCallback;

public interface HookApi extends BinderInterface {

    Class<?> hookClass = ClassLoaders.resolve(HookApi.class);

    interface HookStubClass extends ServiceCallback {

        Class<?> classRef = ClassLoaders.resolve(HookStubClass.class);

    }

}
