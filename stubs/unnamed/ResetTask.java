// Stand-in for the fingerprint dialog's reset runnable: puts the dialog back to asking for a touch.
package unnamed;

public final class ResetTask implements Runnable {
    public final FingerprintFragment fragment;
    public final byte kind;

    public ResetTask(FingerprintFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.viewModel != null) fragment.viewModel.setState(1);
    }
}
