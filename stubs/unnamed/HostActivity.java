// Stand-in for androidx.fragment.app.FragmentActivity as a fragment reaches it: an activity with its view-model store, factory and extras.
package unnamed;

import android.app.Activity;
import androidx.lifecycle.ViewModelStore;

public class HostActivity extends Activity {
    public final ViewModelStore store = new ViewModelStore();
    public final ModelFactory factory = new ModelFactory();
    public final ModelExtras extras = new ModelExtras();

    public ViewModelStore getStore() { return store; }

    public ModelFactory getFactory() { return factory; }

    public ModelExtras getExtras() { return extras; }
}
