/*
 * Saves and restores the state of saved-state handles. saveState merges any pending bundle with
 * each handle's own non-empty saved bundle, stored under the handle's key. restoreState runs its
 * body only while restored is false; it combines the pending bundle with the bundle consumed from
 * the registry under the handles-provider key, and then sets restored. saveState clears the flag
 * again. The handles view model is created lazily from the ViewModelStoreOwner through
 * handlesProvider.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import kotlin.Pair;

public final class SavedStateController implements SavedStateProvider {

    public final SavedStateRegistry registryOwner;

    public boolean restored;

    public Bundle pendingState;
    public final LazyValue handlesProvider;


    public SavedStateController(SavedStateRegistry owner, ViewModelStoreOwner viewModelStore) {
        registryOwner = owner;
        IndexedLambda factory = new IndexedLambda(viewModelStore, (byte) 28);
        handlesProvider = new LazyValue(factory);
    }


    @Override
    public Bundle saveState() {
        Bundle outState = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));

        if (pendingState != null) {
            // Pending entries go in first, so a handle's freshly saved bundle under the same key
            // replaces them.
            outState.putAll(pendingState);
        }

        for (Object item : ((SavedStateHandlesViewModel) handlesProvider.getValue()).handles.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();

            SavedStateHandle handle = (SavedStateHandle) entry.getValue();
            HandleStateProvider inner = handle.impl.provider;
            Bundle saved = inner.saveState();

            // Only non-empty handle states are written under their key.
            if (!saved.isEmpty()) {
                outState.putBundle(key, saved);
            }
        }

        // Clearing the flag lets the next restoreState merge again.
        restored = false;
        return outState;
    }

    public void restoreState()  {
        if (!restored) {

            Bundle registryBundle =
                    registryOwner.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");

            Bundle combined = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));

            if (pendingState != null) {
                combined.putAll(pendingState);
            }
            if (registryBundle != null) {
                // Registry entries are added after the pending ones, so on a key clash the
                // registry's value wins.
                combined.putAll(registryBundle);
            }

            pendingState = combined;

            restored = true;

            // Reading the value forces the lazy view model to be created when state is restored.
            SavedStateHandlesViewModel viewModel = (SavedStateHandlesViewModel) handlesProvider.getValue();
        }
    }
}
