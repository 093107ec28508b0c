// Stand-in for the R8-merged Function0 that SavedStateController gives to lazy: kind 28 gets the owner's SavedStateHandlesVM from the real ViewModelProvider.
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class IndexedLambda implements ActionTask {
    public final ViewModelStoreOwner owner;
    public final byte kind;

    public IndexedLambda(ViewModelStoreOwner owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewModelProvider provider = ViewModelProvider.Companion.create(owner, new ModelFactory(), CreationExtras.Empty.INSTANCE);
        return provider.get("androidx.lifecycle.internal.SavedStateHandlesVM", ClassReferences.of(SavedStateHandlesViewModel.class).kclass);
    }
}
