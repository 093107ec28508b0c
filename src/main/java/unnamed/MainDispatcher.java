/*
 * Picks at class load the DelayProvider that backs delays. Unless the system property
 * kotlinx.coroutines.main.delay parses as true, the fallback executor is used. When it does,
 * MainLoader.dispatcher is used if it is non-null. A SecurityException while reading the property
 * counts as an unset property.
 */
package unnamed;

public abstract class MainDispatcher {
    public static final DelayProvider delay;

    static {
        int setting = CoroutineConfig.SETTING;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }

        DelayProvider panning;
        // Without the opt-in property, delays go to the fallback executor
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            panning = FallbackExecutor.INSTANCE;
        } else {
            BackgroundDispatcher background = DispatcherRegistry.DEFAULT;
            UiDispatcher main = MainLoader.dispatcher;
            panning = main;
            UiDispatcher immediate = main != null ? main.immediate : null;
            if (panning == null) {
                panning = FallbackExecutor.INSTANCE;
            }
        }

        delay = panning;
    }
}
