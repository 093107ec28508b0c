// Stand-in for the Compose UI layer that measures and draws: lays the composed node tree onto plain Android Views inside the host, keeping each node's View across passes.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ViewRenderer {
    static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT, WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
    static final MeasurePolicy NO_POLICY = new MeasurePolicy(MeasurePolicy.BOX);
    static final WeakHashMap<ComposeNode, View> views = new WeakHashMap<>();

    /** What a View was made for, and the latest node data that its listeners read. */
    static final class Holder {
        final byte kind;
        MeasurePolicy policy;
        UiModifier modifier;
        EditText field;
        boolean updating;

        Holder(byte kind) {
            this.kind = kind;
        }
    }

    /** The host shows the root's children in a scrolling column. */
    static void render(ComposeHostView host) {
        Context context = host.getContext();
        if (host.getChildCount() == 0) {
            ScrollView scroll = new ScrollView(context);
            scroll.setFillViewport(true);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(column, new FrameLayout.LayoutParams(MATCH, WRAP));
            host.addView(scroll, new FrameLayout.LayoutParams(MATCH, MATCH));
        }
        place((ViewGroup) ((ViewGroup) host.getChildAt(0)).getChildAt(0), NO_POLICY, MeasurePolicy.COLUMN, host.root.children, null);
    }

    static void place(ViewGroup group, MeasurePolicy parent, byte parentKind, List<ComposeNode> children, View fixed) {
        ArrayList<View> wanted = new ArrayList<>();
        for (ComposeNode child : children) {
            wanted.add(view(group.getContext(), child, parent, parentKind));
        }
        if (fixed != null) {
            wanted.add(Math.min(1, wanted.size()), fixed);
            fixed.setLayoutParams(new LinearLayout.LayoutParams(MATCH, WRAP));
        }
        boolean same = group.getChildCount() == wanted.size();
        for (int i = 0; same && i < wanted.size(); i++) {
            same = group.getChildAt(i) == wanted.get(i);
        }
        if (!same) {
            group.removeAllViews();
            for (View v : wanted) {
                if (v.getParent() != null) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                group.addView(v);
            }
        }
    }

    static View view(Context context, ComposeNode node, MeasurePolicy parent, byte parentKind) {
        MeasurePolicy p = node.measurePolicy instanceof MeasurePolicy ? (MeasurePolicy) node.measurePolicy : NO_POLICY;
        View v = views.get(node);
        Holder h = v == null ? null : (Holder) v.getTag();
        if (h == null || h.kind != p.kind) {
            h = new Holder(p.kind);
            v = create(context, h);
            v.setTag(h);
            Holder holder = h;
            // onSizeChanged: the new size, as a packed IntSize, to each size observer of the modifier.
            v.addOnLayoutChangeListener((view, l, t, r, b, ol, ot, or, ob) -> {
                if (r - l != or - ol || b - t != ob - ot) {
                    for (UiModifier e : holder.modifier.elements()) {
                        if (e.kind == UiModifier.SIZE_CHANGED) {
                            ((Invokable) e.value).invoke((long) (r - l) << 32 | (b - t) & 0xFFFFFFFFL);
                        }
                    }
                }
            });
            views.put(node, v);
        }
        h.policy = p;
        h.modifier = UiModifier.of((Shape) node.modifier);
        update(v, h, p);
        apply(v, h, p, parent, parentKind);
        if (v instanceof ViewGroup) {
            place((ViewGroup) v, p, p.kind, node.children, h.field);
        }
        return v;
    }

    static View create(Context context, Holder h) {
        switch (h.kind) {
            case MeasurePolicy.COLUMN:
            case MeasurePolicy.ROW:
            case MeasurePolicy.BUTTON:
                LinearLayout line = new LinearLayout(context);
                line.setOrientation(h.kind == MeasurePolicy.COLUMN ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                return line;
            case MeasurePolicy.FIELD:
                LinearLayout field = new LinearLayout(context);
                field.setOrientation(LinearLayout.VERTICAL);
                h.field = new EditText(context);
                h.field.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!h.updating && !s.toString().equals(h.policy.text)) {
                            ((Invokable) h.policy.action).invoke(s.toString());
                        }
                    }
                });
                return field;
            case MeasurePolicy.TEXT:
                return new TextView(context);
            case MeasurePolicy.CHECKBOX:
                return new CheckBox(context);
            case MeasurePolicy.SLIDER:
                SeekBar bar = new SeekBar(context);
                bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (fromUser && h.policy.enabled) {
                            FloatRange range = (FloatRange) h.policy.value;
                            ((Invokable) h.policy.action).invoke(range.start + (range.end - range.start) * progress / seekBar.getMax());
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
                return bar;
            case MeasurePolicy.PROGRESS:
                return new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            case MeasurePolicy.CANVAS:
                return new CanvasView(context);
            case MeasurePolicy.BOX:
                return new FrameLayout(context);
            default:
                return new View(context);
        }
    }

    static void update(View v, Holder h, MeasurePolicy p) {
        switch (p.kind) {
            case MeasurePolicy.COLUMN:
            case MeasurePolicy.ROW:
            case MeasurePolicy.BUTTON:
                LinearLayout line = (LinearLayout) v;
                line.setGravity(p.gravity == 0 ? Gravity.START | Gravity.TOP : p.gravity);
                if (p.spacing > 0) {
                    GradientDrawable gap = new GradientDrawable();
                    gap.setSize(px(v, p.spacing), px(v, p.spacing));
                    line.setDividerDrawable(gap);
                    line.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                } else {
                    line.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
                }
                if (p.kind == MeasurePolicy.BUTTON) {
                    v.setEnabled(p.enabled);
                    v.setMinimumHeight(px(v, 40));
                    v.setOnClickListener(x -> {
                        if (h.policy.enabled) {
                            ((ActionTask) h.policy.action).invoke();
                        }
                    });
                }
                break;
            case MeasurePolicy.TEXT:
                TextView text = (TextView) v;
                text.setText(p.text);
                text.setTextColor(ColorValues.argb(p.color));
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, p.size);
                text.setTypeface(Typeface.create(Typeface.DEFAULT, p.weight, false));
                text.setMaxLines(p.maxLines);
                break;
            case MeasurePolicy.FIELD:
                EditText field = h.field;
                field.setEnabled(p.enabled);
                int type = p.inputType == 7 ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                        : p.inputType == 9 ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_TEXT;
                if (p.maxLines > 1) {
                    type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                }
                if (field.getInputType() != type) {
                    field.setInputType(type);
                }
                field.setTransformationMethod(p.secret ? PasswordTransformationMethod.getInstance() : null);
                field.setMinLines(p.minLines);
                field.setMaxLines(p.maxLines);
                field.setTextColor(ColorValues.argb(p.color));
                field.setBackground(shape(v, 0L, p.radius, 1f, p.border));
                if (!field.getText().toString().equals(p.text)) {
                    h.updating = true;
                    field.setText(p.text);
                    field.setSelection(field.getText().length());
                    h.updating = false;
                }
                break;
            case MeasurePolicy.CHECKBOX:
                CheckBox box = (CheckBox) v;
                box.setChecked((Boolean) p.value);
                box.setClickable(p.action != null);
                if (p.action != null) {
                    box.setOnClickListener(x -> ((Invokable) h.policy.action).invoke(box.isChecked()));
                }
                break;
            case MeasurePolicy.SLIDER:
                SeekBar bar = (SeekBar) v;
                FloatRange range = (FloatRange) p.value;
                bar.setMax(p.maxLines);
                bar.setProgress(Math.round((p.size - range.start) / (range.end - range.start) * p.maxLines));
                bar.setEnabled(p.enabled);
                break;
            case MeasurePolicy.PROGRESS:
                ProgressBar progress = (ProgressBar) v;
                progress.setIndeterminate(p.action == null);
                if (p.action != null) {
                    progress.setMax(1000);
                    progress.setProgress(Math.round(((Number) ((ActionTask) p.action).invoke()).floatValue() * 1000));
                }
                break;
            case MeasurePolicy.DIVIDER:
                v.setBackgroundColor(ColorValues.argb(p.color));
                break;
            case MeasurePolicy.ICON:
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(ColorValues.argb(p.color));
                v.setBackground(dot);
                v.setContentDescription(p.text);
                break;
            default:
                break;
        }
    }

    /** Applies the modifier chain, outermost first: padding before any background, border or click target is outside it (a margin). */
    static void apply(View v, Holder h, MeasurePolicy p, MeasurePolicy parent, byte parentKind) {
        int width = WRAP, height = WRAP;
        float weight = 0;
        if (p.kind == MeasurePolicy.DIVIDER) {
            width = MATCH;
            height = Math.max(1, px(v, p.size));
        } else if (p.kind == MeasurePolicy.ICON) {
            width = height = px(v, 24);
        } else if (p.kind == MeasurePolicy.FIELD) {
            width = MATCH;
        } else if (p.kind == MeasurePolicy.CANVAS) {
            v.invalidate();
        }
        int[] margin = new int[4];
        int[] padding = new int[4];
        if (p.kind == MeasurePolicy.BUTTON) {
            padding[0] = padding[2] = px(v, p.color == 0L && p.borderWidth == 0 ? 12 : 24);
            padding[1] = padding[3] = px(v, 8);
        }
        boolean inside = false;
        long background = p.color;
        float radius = p.radius, borderWidth = p.borderWidth;
        long border = p.border;
        int minHeight = p.kind == MeasurePolicy.BUTTON ? px(v, 40) : 0;
        v.setTranslationX(0);
        v.setTranslationY(0);
        if (p.kind != MeasurePolicy.BUTTON && p.kind != MeasurePolicy.CHECKBOX) {
            v.setOnClickListener(null);
            v.setClickable(false);
        }
        v.setOnTouchListener(null);
        for (UiModifier e : h.modifier.elements()) {
            switch (e.kind) {
                case UiModifier.PADDING:
                    int[] sides = inside ? padding : margin;
                    sides[0] += px(v, e.a);
                    sides[1] += px(v, e.b);
                    sides[2] += px(v, e.c);
                    sides[3] += px(v, e.d);
                    break;
                case UiModifier.FILL_WIDTH:
                    width = MATCH;
                    break;
                case UiModifier.FILL_HEIGHT:
                    height = MATCH;
                    break;
                case UiModifier.WIDTH:
                    width = px(v, e.a);
                    break;
                case UiModifier.HEIGHT:
                    height = px(v, e.a);
                    break;
                case UiModifier.HEIGHT_IN:
                    minHeight = Math.max(minHeight, px(v, e.a));
                    break;
                case UiModifier.WRAP:
                    width = height = WRAP;
                    break;
                case UiModifier.WEIGHT:
                    weight = e.a;
                    break;
                case UiModifier.OFFSET:
                    v.setTranslationX(px(v, e.a));
                    v.setTranslationY(px(v, e.b));
                    break;
                case UiModifier.BACKGROUND:
                    background = e.color;
                    radius = e.value == null ? 0 : ((RoundedShape) e.value).radius;
                    inside = true;
                    break;
                case UiModifier.BORDER:
                    borderWidth = e.a;
                    border = e.color;
                    inside = true;
                    break;
                case UiModifier.CLICK:
                case UiModifier.TOGGLE:
                    UiModifier target = e;
                    v.setOnClickListener(x -> {
                        if (target.b == 0) {
                            return;
                        }
                        if (target.kind == UiModifier.TOGGLE) {
                            ((Function1) target.value).invoke(!(Boolean) target.extra);
                        } else if (target.value instanceof Function0) {
                            ((Function0) target.value).invoke();
                        } else {
                            ((Function1) target.value).invoke(null);
                        }
                    });
                    inside = true;
                    break;
                case UiModifier.POINTER:
                    // pointerInput: each touch's x, as a fraction of the View's width, goes to the handler.
                    Function1 handler = (Function1) e.value;
                    v.setOnTouchListener((view, event) -> {
                        handler.invoke(event.getX() / Math.max(1, view.getWidth()));
                        return true;
                    });
                    break;
                default:
                    break;
            }
        }
        if (ColorValues.given(background) || borderWidth > 0) {
            v.setBackground(shape(v, background, radius, borderWidth, border));
        } else if (p.kind != MeasurePolicy.DIVIDER && p.kind != MeasurePolicy.ICON) {
            v.setBackground(null);
        }
        v.setPadding(padding[0], padding[1], padding[2], padding[3]);
        v.setMinimumHeight(minHeight);
        if (v instanceof TextView) {
            ((TextView) v).setMinHeight(minHeight);
        }
        ViewGroup.MarginLayoutParams params;
        if (parentKind == MeasurePolicy.BOX) {
            FrameLayout.LayoutParams frame = new FrameLayout.LayoutParams(width, height);
            frame.gravity = parent.gravity == 0 ? Gravity.TOP | Gravity.START : parent.gravity;
            params = frame;
        } else {
            if (weight > 0) {
                if (parentKind == MeasurePolicy.COLUMN) {
                    height = 0;
                } else {
                    width = 0;
                }
            }
            params = new LinearLayout.LayoutParams(width, height, weight);
        }
        params.setMargins(margin[0], margin[1], margin[2], margin[3]);
        v.setLayoutParams(params);
    }

    static GradientDrawable shape(View v, long color, float radius, float borderWidth, long border) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ColorValues.given(color) ? ColorValues.argb(color) : 0);
        drawable.setCornerRadius(px(v, radius));
        if (borderWidth > 0) {
            drawable.setStroke(Math.max(1, px(v, borderWidth)), ColorValues.argb(border));
        }
        return drawable;
    }

    static int px(View v, float dp) {
        return Math.round(dp * v.getResources().getDisplayMetrics().density);
    }

    /** A view whose onDraw runs the node's draw lambda on the canvas. */
    static final class CanvasView extends View {
        CanvasView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            Holder h = (Holder) getTag();
            ((Invokable) h.policy.action).invoke(new PathCanvas(canvas, getWidth(), getHeight(), getResources().getDisplayMetrics().density));
        }
    }
}
