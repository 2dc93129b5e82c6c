/*
 * Declares no members of its own; it only joins ServiceBase with the ApiApi interface.
 */
package app.hook;

import app.service.ServiceBase;

public class ApiImpl extends ServiceBase implements ApiApi {

}
