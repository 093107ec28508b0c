package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
    public final byte kind;
    public final String key;
    public final Context context;
    public final Object payload;
    public final int retryCount;

    public ContextCallable(String str, Context context, Object obj, int i, byte b) {
        this.kind = b;
        this.key = str;
        this.context = context;
        this.payload = obj;
        this.retryCount = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        la0 i;
        byte b = this.kind;
        int i2 = this.retryCount;
        Object obj = this.payload;
        Context context = this.context;
        String str = this.key;
        switch (b) {
            case 0:
                // List.of rejects a null payload with a NullPointerException, and kind 0 lets
                // failures propagate.
                return ma0.b(str, context, List.of((ga0) obj), i2);
            default:
                // Any Throwable from b is turned into la0(-3) instead of reaching the caller.
                try {
                    i = ma0.b(str, context, (ArrayList) obj, i2);
                } catch (Throwable th) {
                    i = new la0(-3);
                }
                return i;
        }
    }
}
