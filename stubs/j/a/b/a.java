// Stand-in for the lucky wheel library's slice, under the shrunk names its callers use: its text and its colour.
package j.a.b;

public class a {
    public String a;
    public int b;
}
