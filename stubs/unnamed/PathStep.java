// Stand-in for TrieNodeBaseIterator: one level of the path through a persistent map's trie.
package unnamed;

public abstract class PathStep {
}
