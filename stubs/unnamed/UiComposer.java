// Stand-in for the Composer as the plan form and singleton labels name it: the same composer.
package unnamed;

public class UiComposer extends Composer {
    public Object cachedValue() {
        return rememberedValue();
    }

    public void updateCachedValue(Object value) {
        updateRememberedValue(value);
    }

    public boolean shouldSkip(int forced, boolean dirty) {
        return shouldExecute(forced, dirty);
    }
}
