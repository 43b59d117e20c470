// Stand-in for the Kotlin runtime's long holder (a captured, changing local), under the shrunk name its callers use.
package g.c.a;

public final class c_2 {
    public long c;
}
