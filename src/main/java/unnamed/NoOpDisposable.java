package unnamed;

public final class NoOpDisposable implements Disposable {
    @Override
    public void dispose() {}
}
