// Stand-in for androidx.collection MutableScatterSet under the name the recompose loop casts to: the same as ObjectMap.
package unnamed;

public class ObjectSet extends ObjectMap {
}
