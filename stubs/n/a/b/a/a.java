/*
 * Stand-in for VerticalTabLayout's tab adapter (q.rorbin.verticaltablayout.adapter.TabAdapter)
 * under its obfuscated name n.a.b.a.a: getCount, b = title, c = icon, a = background, d = badge.
 */
package n.a.b.a;

/**
 * Describes the tabs of a VerticalTabLayout.
 */
public interface a {
    int getCount();

    n.a.b.c.d_2 b(int position);

    n.a.b.c.c_2 c(int position);

    int a(int position);

    n.a.b.c.b d(int position);
}
