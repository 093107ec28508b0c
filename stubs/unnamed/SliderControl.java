// Stand-in for Slider: a SeekBar over the range, in steps + 1 stops, that hands each value the user picks to onValueChange; the flag (false at the chart's candle picker) is not taken as disabling it.
package unnamed;

public final class SliderControl {
    public static void show(float value, Invokable onValueChange, Shape modifier, boolean enabled, FloatRange range, int steps, Object onFinished,
            Object colors, Composer composer, int changed) {
        MeasurePolicy policy = new MeasurePolicy(MeasurePolicy.SLIDER);
        policy.size = value;
        policy.action = onValueChange;
        policy.enabled = true;
        policy.value = range;
        // Zero steps gives 1000 stops here, while Compose's Slider is then continuous.
        policy.maxLines = steps > 0 ? steps + 1 : 1000;
        policy.leaf(composer, SizeModifier.fillMaxWidth.then(UiModifier.of(modifier)));
    }
}
