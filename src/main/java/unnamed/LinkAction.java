/*
 * Runs with no arguments, passes its stored URL to the handler, ignores the handler's result and
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** Hands a link's URL to the link handler. */
public final class LinkAction implements ActionTask {
    public final Invokable handler;
    public final String url;
    public final byte kind;

    public LinkAction(Invokable handler, String url, byte kind) {
        this.handler = handler;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        handler.invoke(url);
        return Unit.INSTANCE;
    }
}
