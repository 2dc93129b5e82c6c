/*
 * Declares a scheduler binder interface and a nested callback interface. Each keeps a class
 * constant that ClassLoaders.resolve computes when that interface is initialized.
 */
package app.scheduler;

import app.reflect4.ClassLoaders;
import app.service.BinderInterface;
import app.service.ServiceCallback;

public interface SchedulerApi extends BinderInterface {

    Class<?> schedulerClass = ClassLoaders.resolve(SchedulerApi.class);

    interface SchedulerStubClass extends ServiceCallback {

        Class<?> schedulerStubClass = ClassLoaders.resolve(SchedulerStubClass.class);

    }

}
