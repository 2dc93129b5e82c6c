package app.core;

public final class UserHandle {

    public static int getCurrentUserId() {
        return android.os.UserHandle.myUserId();
    }
}
