// Stand-in for WindowInfo (isReady = isWindowFocused), read by the toolkit cursor modifier.
package unnamed;

public class PlatformHolder {
    /**
     * Always true here; WindowInfo.isWindowFocused follows whether the window has focus.
     */
    public boolean isReady() { return true; }
}
