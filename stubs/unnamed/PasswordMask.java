// Stand-in for PasswordVisualTransformation: the field masks what is typed.
package unnamed;

public final class PasswordMask extends TextTransformation {
}
