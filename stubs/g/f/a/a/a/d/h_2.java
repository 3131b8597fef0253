/*
 * Stand-in for BaseRecyclerViewAdapterHelper's load-more listener under the short (obfuscated)
 * names one copy of the library in the app uses: a = load the next page.
 */
package g.f.a.a.a.d;

/**
 * Asked for the next page when the list reaches its end.
 */
public interface h_2 {

    void a();
}
