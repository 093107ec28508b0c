// Stand-in for androidx.lifecycle SavedStateHandlesVM: a real ViewModel keeping the saved-state handles by key.
package unnamed;

import androidx.lifecycle.ViewModel;
import java.util.LinkedHashMap;

public class SavedStateHandlesViewModel extends ViewModel {
    public final LinkedHashMap<String, SavedStateHandle> handles = new LinkedHashMap<>();
}
