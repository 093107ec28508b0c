package unnamed;

import kotlin.Unit;
import org.json.JSONArray;

/** Label of a JSON array's "show more" button. */
public final class ArrayContent implements ComposableFunction3 {
    public final JSONArray array;
    public final byte kind;

    public ArrayContent(JSONArray array, byte kind) {
        this.array = array;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ActionButton.text("Show more of " + array.length() + " records", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0,
                262142);
        return Unit.INSTANCE;
    }
}
