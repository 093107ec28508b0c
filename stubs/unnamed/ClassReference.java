// Stand-in for kotlin.reflect.KClass: the real class reference, and its qualified name.
package unnamed;

import kotlin.reflect.KClass;

public final class ClassReference {
    public final KClass kclass;

    public ClassReference(KClass kclass) { this.kclass = kclass; }

    public String getQualifiedName() { return kclass.getQualifiedName(); }
}
