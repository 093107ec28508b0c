/*
 * Declares a final subclass of HashIterator with an empty body.
 */
package unnamed;

public final class DefaultGuideTheme extends HashIterator {}
