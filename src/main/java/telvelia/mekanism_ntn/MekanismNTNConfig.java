/*
 * Keeps four settings as suppliers, so every get() reads the system properties again and a later
 * System.setProperty takes effect at once.
 */
package telvelia.mekanism_ntn;

import java.util.List;
import java.util.function.Supplier;

/** The mod's settings: system properties of the same names, read at each get(). */
public class MekanismNTNConfig {
    public static final Supplier<Boolean> Enabled = () -> flag("Enabled"), DefaultEnabled = () -> flag("DefaultEnabled");
    public static final Supplier<List<String>> Blacklist = () -> ids("Blacklist"), Whitelist = () -> ids("Whitelist");

    /**
     * Only the exact text "false" turns a flag off, so an unset property counts as true.
     */
    static boolean flag(String name) { return !"false".equals(System.getProperty(name)); }

    static List<String> ids(String name) {
        String ids = System.getProperty(name, "");
        // The text is split on commas without trimming, so "a, b" gives "a" and " b".
        return ids.isEmpty() ? List.of() : List.of(ids.split(","));
    }
}
