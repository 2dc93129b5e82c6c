/*
 * Declares no members of its own; it only joins ServiceBase with HookApi.
 */
package app.hook;

import app.service.ServiceBase;

public class HookImpl extends ServiceBase implements HookApi {



}
