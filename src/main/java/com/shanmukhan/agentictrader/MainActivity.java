package com.shanmukhan.agentictrader;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import java.util.WeakHashMap;
import kotlin.Unit;
import unnamed.ComposableLambda;
import unnamed.ComposeHostView;
import unnamed.DeskRoot;
import unnamed.DeskViewModel;
import unnamed.EventPayload;
import unnamed.Invokable;
import unnamed.PairingTarget;

public class MainActivity extends Activity {
    static final long IDLE_LOCK_MILLIS = 120_000L;
    // The desk outlives a recreated activity; it belongs to the application.
    static final WeakHashMap<Application, DeskViewModel> models = new WeakHashMap<>();

    ComposeHostView host;
    DeskViewModel vm;
    final Handler idle = new Handler(Looper.getMainLooper());
    final Runnable lock = () -> {
        if (vm.stateFlow.getValue().signedIn) vm.resetState(null);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.app_name);
        // No screenshots or screen recording of the desk, and no taps through another app's overlay.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        vm = models.get(getApplication());
        if (vm == null) {
            vm = new DeskViewModel(getApplication());
            models.put(getApplication(), vm);
        }
        host = new ComposeHostView(this);
        host.setFilterTouchesWhenObscured(true);
        setContentView(host);
        Invokable openLink = new Invokable() {
            @Override
            public Object invoke(Object url) {
                if (url instanceof String && ((String) url).startsWith("https://")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) url)));
                }
                return Unit.INSTANCE;
            }
        };
        host.setContent(new ComposableLambda(-1015287612, new DeskRoot(vm, new PairingTarget(this), openLink, (byte) 0)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        onUserInteraction();
    }

    @Override
    public void onUserInteraction() {
        idle.removeCallbacks(lock);
        idle.postDelayed(lock, IDLE_LOCK_MILLIS);
    }

    // Leaving the app locks it: the next visit needs the biometric again.
    @Override
    protected void onStop() {
        idle.removeCallbacks(lock);
        lock.run();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        host.lifecycle.dispatch(EventPayload.ON_DESTROY);
        super.onDestroy();
    }
}
