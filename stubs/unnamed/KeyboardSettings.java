// Stand-in for KeyboardOptions: the keyboard type (1 text, 7 password, 9 decimal).
package unnamed;

public final class KeyboardSettings {
    public final int keyboardType;

    public KeyboardSettings(int keyboardType, int mask) {
        this.keyboardType = keyboardType;
    }
}
