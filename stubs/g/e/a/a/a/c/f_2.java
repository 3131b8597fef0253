/*
 * Stand-in for BaseRecyclerViewAdapterHelper's load-more listener under the short (obfuscated)
 * names another copy of the library in the app uses: a = load the next page.
 */
package g.e.a.a.a.c;

/**
 * Asked for the next page when the list reaches its end; the same listener as g.f.a.a.a.d.h_2,
 * which the load-more module takes.
 */
public interface f_2 extends g.f.a.a.a.d.h_2 {

    void a();
}
