// Stand-in for BiometricPrompt.PromptInfo as the fingerprint dialog reads it: the title.
package unnamed;

public final class FingerprintProperty {
    public CharSequence text;

    public FingerprintProperty(CharSequence text) { this.text = text; }
}
