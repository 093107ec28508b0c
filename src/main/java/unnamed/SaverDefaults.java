/*
 * Holds one shared SaverHolder, built once on class load from SaverFunction selector 20.
 */
package unnamed;

public abstract class SaverDefaults {
    static {
        SaverFunction saverFunction = new SaverFunction((byte) 20);
        defaultSaver = new SaverHolder(saverFunction, (byte) 1);
    }

    public static final SaverHolder defaultSaver;
}
