// Stand-in for the content of a composition: a composable function of (composer, changed).
package unnamed;

public interface ContentFunction extends ComposableFunction {
}
