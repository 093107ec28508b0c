// Stand-in for the SavedStateProvider of one SavedStateHandle: saves a copy of its values.
package unnamed;

import android.os.Bundle;

public final class HandleStateProvider implements SavedStateProvider {
    public final Bundle values = new Bundle();

    @Override
    public Bundle saveState() { return new Bundle(values); }
}
