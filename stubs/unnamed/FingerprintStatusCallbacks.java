// Stand-in for the fingerprint dialog's LiveData observers: kind 0 hears of success, kind 1 shows the status text.
package unnamed;

public final class FingerprintStatusCallbacks implements ObserverOptions {
    public final FingerprintFragment fragment;
    public final byte kind;

    public FingerprintStatusCallbacks(FingerprintFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            fragment.mainHandler.removeCallbacksAndMessages(null);
        } else if (fragment.errorView != null && value instanceof CharSequence) {
            fragment.errorView.setText((CharSequence) value);
        }
    }
}
