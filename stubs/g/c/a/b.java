// Stand-in for the Kotlin runtime's int holder (a captured, changing local), under the shrunk name its callers use.
package g.c.a;

public final class b {
    public int c;
}
