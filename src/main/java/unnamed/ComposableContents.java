package unnamed;

/** The SIP plan form's toggle label. */
public final class ComposableContents {
    public static final ContentLambda toggleLabel = new ComposableLambda(-1330190620, new ScreenContentFunction((byte) 18));
}
