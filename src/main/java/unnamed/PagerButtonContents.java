/*
 * Two static label lambdas, built once with ScreenContentFunction kinds 19 and 20 and shared by
 * every pager.
 */
package unnamed;

/** The policy draft pager's button labels. */
public final class PagerButtonContents {
    public static final ContentLambda previous = new ComposableLambda(1473408581, new ScreenContentFunction((byte) 19));
    public static final ContentLambda next = new ComposableLambda(1473411238, new ScreenContentFunction((byte) 20));
}
