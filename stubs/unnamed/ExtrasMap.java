// Stand-in for androidx CreationExtras under the name the files use: the real class, its entries in a map the files reach.
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.LinkedHashMap;

public class ExtrasMap extends CreationExtras {
    public final LinkedHashMap map = new LinkedHashMap();

    @Override
    public Object get(CreationExtras.Key key) { return map.get(key); }
}
