/*
 * Declares no members of its own; it only joins ServiceStub with HookStubClass.
 */
package app.hook;

import app.service.ServiceStub;

public class HookImplStub extends ServiceStub implements HookApi.HookStubClass {

}
