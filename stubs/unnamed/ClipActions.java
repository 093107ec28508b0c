// Stand-in for an app CompositionLocal: hands the settings page the alerts action, read with Composer.consume.
package unnamed;

public final class ClipActions {
    public static final LocalKey localActionTask = new LocalKey(null, (byte) 0);
}
