/*
 * Stand-in for VerticalTabLayout's tab badge settings (ITabView.TabBadge) under its obfuscated
 * name; callers give none (their adapters return null), so it holds nothing.
 */
package n.a.b.c;

/**
 * Badge of one tab.
 */
public class b {
}
