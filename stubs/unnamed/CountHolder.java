// Stand-in for the shared counter the recompose loop reads when it starts (unidentified; R8 left only the read).
package unnamed;

public final class CountHolder {
    public static final Object value = new Object();
}
