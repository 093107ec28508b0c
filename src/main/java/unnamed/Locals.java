/*
 * Holds the shared CompositionLocal keys. Each is built from a ValueFactory of a distinct kind
 * plus a byte flag, and LocalThirdValue is a StaticLocal built from a SizeSpec. darkTheme and
 * platform are set by their field initializers, which run in textual order before the static block
 * fills the rest. errorCompositionLocalNotPresent is the failure path used when a local has no
 * value.
 */
package unnamed;

public abstract class Locals {
    public static final CompositionLocal LocalFirstValue;
    public static final CompositionLocal LocalSecondValue;
    public static final StaticLocal LocalThirdValue;
    public static final CompositionLocal LocalFourthValue;
    public static final CompositionLocal LocalFifthValue;
    public static final CompositionLocal LocalSixthValue;
    public static final CompositionLocal darkTheme = new CompositionLocal(new ValueFactory((byte) 0), (byte) 1);
    public static final CompositionLocal platform = new CompositionLocal(new ValueFactory((byte) 1), (byte) 1);

    static {
        ValueFactory valueFactory = new ValueFactory((byte) 2);
        LocalFirstValue = new CompositionLocal(valueFactory, (byte) 0);
        ValueFactory valueFactory2 = new ValueFactory((byte) 3);
        LocalSecondValue = new CompositionLocal(valueFactory2, (byte) 1);
        SizeSpec sizeSpec = new SizeSpec((byte) 8);
        LocalThirdValue = new StaticLocal(sizeSpec);
        ValueFactory valueFactory3 = new ValueFactory((byte) 4);
        LocalFourthValue = new CompositionLocal(valueFactory3, (byte) 1);
        ValueFactory valueFactory4 = new ValueFactory((byte) 5);
        LocalFifthValue = new CompositionLocal(valueFactory4, (byte) 1);
        ValueFactory valueFactory5 = new ValueFactory((byte) 6);
        LocalSixthValue = new CompositionLocal(valueFactory5, (byte) 1);
    }

    public static final void errorCompositionLocalNotPresent(String str) {
        // Always throws IllegalStateException with the text "CompositionLocal <name> not present",
        // so it never returns normally.
        throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
    }
}
