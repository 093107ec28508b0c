// Stand-in for a labelled item slot's holder (toolkit, ComposeLambda case 3): only its type is checked.
package unnamed;

public final class ItemHolder {
}
