// Stand-in for TrieNodeKeysIterator: a trie level whose iteration yields keys.
package unnamed;

public final class KeyPathStep extends PathStep {
    public final byte kind;

    public KeyPathStep(byte kind) { this.kind = kind; }
}
