// Stand-in for androidx.lifecycle.ViewModelProvider: the real provider over a store, factory and extras.
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class ModelProvider {
    public final ViewModelProvider provider;

    public ModelProvider(ViewModelStore store, ModelFactory factory, ModelExtras extras) {
        provider = ViewModelProvider.Companion.create(store, factory, extras);
    }

    @SuppressWarnings("unchecked")
    public Object get(ClassReference type, String key) { return provider.get(key, type.kclass); }
}
