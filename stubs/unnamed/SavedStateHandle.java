// Stand-in for androidx.lifecycle.SavedStateHandle: its implementation, whose provider saves the handle's values.
package unnamed;

public final class SavedStateHandle {
    public static final class Impl {
        public final HandleStateProvider provider = new HandleStateProvider();
    }

    public final Impl impl = new Impl();
}
