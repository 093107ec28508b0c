/*
 * Runs FontRequestWorker.getFontSync with the cache id, context and style captured at
 * construction. Kind 0 wraps payload as a single FontProviderRequest in List.of and lets failures
 * propagate; any other kind passes payload as an ArrayList of requests.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
    public final byte kind;
    public final String cacheId;
    public final Context context;
    public final Object payload;
    public final int style;

    public ContextCallable(String cacheId, Context context, Object payload, int style, byte kind) {
        this.kind = kind;
        this.cacheId = cacheId;
        this.context = context;
        this.payload = payload;
        this.style = style;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        TypefaceResult result;
        switch (this.kind) {
            case 0:
                // List.of rejects null, so a null payload fails here with NullPointerException;
                // this branch has no catch, so that and any getFontSync failure reach the caller
                // of call.
                return FontRequestWorker.getFontSync(cacheId, context, List.of((FontProviderRequest) payload), style);
            default:
                // Any Throwable from getFontSync is turned into TypefaceResult(-3) instead of
                // reaching the caller.
                try {
                    result = FontRequestWorker.getFontSync(cacheId, context, (ArrayList) payload, style);
                } catch (Throwable th) {
                    result = new TypefaceResult(-3);
                }
                return result;
        }
    }
}
