package unnamed;

/**
 * An empty final subclass of HashIterator that adds no members.
 */
public final class DefaultFeedState extends HashIterator
{
}
