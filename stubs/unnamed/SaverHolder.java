// Stand-in for compose Saver(save, restore): kind 1 restores a value as it was saved.
package unnamed;

public final class SaverHolder {
    public final SaverFunction save;
    public final byte kind;

    public SaverHolder(SaverFunction save, byte kind) {
        this.save = save;
        this.kind = kind;
    }

    public Object save(Object scope, Object value) { return save.invoke(scope, value); }

    public Object restore(Object value) { return value; }
}
