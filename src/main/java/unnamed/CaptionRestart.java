package unnamed;

import kotlin.Unit;

/** Restart lambda of JsonFieldViews.CaptionWithIcon: composes it again with the arguments it was called with. */
public final class CaptionRestart implements ComposableFunction {
    public final String title;
    public final String subtitle;
    public final ContentLambda body;
    public final int changed;
    public final int defaultMask;

    public CaptionRestart(String title, String subtitle, ContentLambda body, int changed, int defaultMask) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composerArg, Object force) {
        Composer composer = (Composer) composerArg;
        JsonFieldViews.CaptionWithIcon(title, subtitle, body, composer, Dimens.unpackFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
