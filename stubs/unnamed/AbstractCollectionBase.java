// Stand-in for kotlin.collections.AbstractMutableSet: the JDK AbstractSet it stands on.
package unnamed;

/**
 * add throws UnsupportedOperationException here, as AbstractSet's does, while AbstractMutableSet
 * leaves it abstract.
 */
public abstract class AbstractCollectionBase extends java.util.AbstractSet {
}
