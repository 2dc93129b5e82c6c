package app.binder;

public final class ActivityManagerClient {

    public static final ActivityManagerClient INSTANCE = new ActivityManagerClient();

    private final ActivityManagerService service = new ActivityManagerService();

    private ActivityManagerClient() {
    }

    public ActivityManagerService getService() {
        return service;
    }
}
