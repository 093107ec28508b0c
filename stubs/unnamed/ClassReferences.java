// Stand-in for Reflection.getOrCreateKotlinClass: the real KClass of a Java class.
package unnamed;

public final class ClassReferences {
    public static ClassReference of(Class<?> type) {
        return new ClassReference(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type));
    }
}
