/*
 * Supplies an animation speed factor that follows the system animator_duration_scale setting.
 * combine, subscribe and withContext go to Dimens.plus, get and minusKey, and execute applies the
 * operation to the initial value and this. The first getScale call sets up a flow shared per
 * Context through a cache, seeds scaleFactor from it and launches a collector on recomposerScope;
 * later calls only read scaleFactor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class MotionDurationScaleImpl implements MotionDurationScale {
    public final Context context;
    public final FloatState scaleFactor;
    public Job scaleJob;
    public RecomposerScope recomposerScope;

    public MotionDurationScaleImpl(Context context) {
        this.context = context;
        // Starts at 1.0 until getScale reads the setting.
        this.scaleFactor = new FloatState(1.0F);
    }

    @Override
    public final Stage combine(Stage context) {
        return Dimens.plus(this, context);
    }

    @Override
    public final Element subscribe(Key key) {
        return Dimens.get(this, key);
    }

    @Override
    public final Object execute(ComposableFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Stage withContext(Key key) {
        return Dimens.minusKey(this, key);
    }

    @Override
    public final float getScale() {
        if (this.scaleJob == null) {
            Context context = this.context;
            ScaleCache cache = MotionDurationScaleCache.INSTANCE;
            ScaleHolder scaleHolder;
            // One shared flow per context follows the global animator duration setting.
            synchronized (cache) {
                // The check and the insert run under the cache's lock, so two callers for the same
                // Context cannot each create a flow.
                Object scaleHolderObj = cache.get(context);
                if (scaleHolderObj == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    EventChannel channel = RowSpec.createChannel(-1, 6, null);
                    Handler handler = Handler.createAsync(Looper.getMainLooper());
                    ScaleObserver observer = new ScaleObserver(channel, handler);
                    ScaleFlowProducer producer = new ScaleFlowProducer(contentResolver, uriFor, observer, channel, context, null);
                    SimpleFlow flow = new SimpleFlow(producer, (byte) 9);
                    ParentJob parentJob = new ParentJob(null);
                    Dispatcher dispatcher = DispatcherHolder.zeroValue;
                    Stage scopeContext = Dimens.plus(parentJob, MainDispatcherHolder.dispatcher);
                    scaleHolderObj = ResultUtils.stateIn(flow, new RecomposerScope(scopeContext), new SharingPolicy(),
                            Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F));
                    cache.put(context, scaleHolderObj);
                }

                scaleHolder = (ScaleHolder) scaleHolderObj;
            }

            float scaleValue = ((Number) scaleHolder.getValue()).floatValue();
            this.scaleFactor.set(scaleValue);

            RecomposerScope scope = this.recomposerScope;
            // recomposerScope must be set before the first call. Otherwise this throws and
            // scaleJob stays null, so the setup is tried again on the next call.
            if (scope == null) {
                Diagnostics.throwIllegalState("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0F;
            }

            // Once scaleJob is set the whole block is skipped, and the value kept in scaleFactor
            // is returned.
            this.scaleJob = ListBuilders.launch(scope, null, new CollectingLambda(scaleHolder, this, null, (byte) 13), 3);
        }

        return this.scaleFactor.get();
    }
}
