// Stand-in for kotlin-stdlib's string equality with a defaults mask, under the shrunk name its callers use.
package c.d.a.c;

import kotlin.text.StringsKt;

public final class a {
    public static boolean k(String first, String second, boolean ignoreCase, int defaultsMask) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
