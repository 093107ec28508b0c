/*
 * Looks up the Layout.Alignment constants named ALIGN_LEFT and ALIGN_RIGHT once, when the class
 * loads, and exposes them as the start and end alignments.
 */
package unnamed;

import android.text.Layout;

import java.util.Objects;

public abstract class TextAlignments {
    public static final Layout.Alignment startAlignment;
    public static final Layout.Alignment endAlignment;

    static {
        Layout.Alignment[] values = Layout.Alignment.values();
        Layout.Alignment start = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment end = start;

        int length = values.length;
        // Because matching is by name, if the running enum has no such constant, that field keeps
        // ALIGN_NORMAL.
        for (int i = 0; i < length; i++) {
            Layout.Alignment curr = values[i];
            if (Objects.equals(curr.name(), "ALIGN_LEFT")) {
                start = curr;
            } else if (Objects.equals(curr.name(), "ALIGN_RIGHT")) {
                end = curr;
            }
        }

        startAlignment = start;
        endAlignment = end;
    }
}
