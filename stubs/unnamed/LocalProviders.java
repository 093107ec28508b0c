// Stand-in for CompositionLocalProvider: provides a value to consume for the content it composes.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LocalProviders {
    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        composer.startProviders(value);
        content.invoke(composer, (changed >> 3) & 14);
        composer.end();
    }
}
