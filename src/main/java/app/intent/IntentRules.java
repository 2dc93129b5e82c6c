package app.intent;

import app.core.AppConstants;

import java.util.Collection;
import java.util.Collections;

public final class IntentRules {

    /** Packages that the launcher keeps for itself: its own. */
    public static final Collection<String> launcherReservedPackages =
            Collections.singleton(AppConstants.current.packageName);
}
