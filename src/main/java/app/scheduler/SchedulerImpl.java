/*
 * Declares no members of its own; it only joins ServiceBase with SchedulerApi.
 */
package app.scheduler;

import app.service.ServiceBase;

public class SchedulerImpl
        extends ServiceBase
        implements SchedulerApi {



}
