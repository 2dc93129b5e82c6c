/*
 * Declares no members of its own; it only joins ServiceStub with SchedulerStubClass.
 */
package app.scheduler;

import app.service.ServiceStub;

public class SchedulerImplStub
        extends ServiceStub
        implements SchedulerApi.SchedulerStubClass {

}
