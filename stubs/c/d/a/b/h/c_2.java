// Stand-in for the Play services task completion listener, under the shrunk name its callers use.
package c.d.a.b.h;

public interface c_2<TResult> {
    void a(h_2<TResult> task);
}
