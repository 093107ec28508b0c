/*
 * Static helpers that read the power-save mode from a PowerManager and convert a Locale to its BCP
 * 47 language tag.
 */
package unnamed;

import android.os.PowerManager;

import java.util.Locale;

public abstract class SystemInfo {
    public static boolean isPowerSaving(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    public static String languageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
