package app.hook;

import app.service.ServiceStub;

/**
 * Adds nothing of its own; behaviour comes from ServiceStub and the ApiStubClass contract.
 */
public class ApiImplStub extends ServiceStub implements ApiApi.ApiStubClass {

}
