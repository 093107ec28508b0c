/*
 * Three load phases whose ordinal follows declaration order: Initial, Main, Final.
 */
package unnamed;

public enum LoadPhase {
    Initial,
    Main,
    Final
}
