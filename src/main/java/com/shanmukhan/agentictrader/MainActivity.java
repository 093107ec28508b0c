package com.shanmukhan.agentictrader;

import android.app.Activity;
import android.os.Bundle;
import unnamed.ComposableSingletons;
import unnamed.ComposeHostView;
import unnamed.EventPayload;

public class MainActivity extends Activity {
    ComposeHostView host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.app_name);
        host = new ComposeHostView(this);
        setContentView(host);
        // the desk's root content replaces the empty content once it is written
        host.setContent(ComposableSingletons.defaultContent);
    }

    @Override
    protected void onDestroy() {
        host.lifecycle.dispatch(EventPayload.ON_DESTROY);
        super.onDestroy();
    }
}
