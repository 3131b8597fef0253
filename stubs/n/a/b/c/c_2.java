/*
 * Stand-in for VerticalTabLayout's tab icon settings (ITabView.TabIcon) under its obfuscated name;
 * callers give none (their adapters return null), so it holds nothing.
 */
package n.a.b.c;

/**
 * Icon of one tab.
 */
public class c_2 {
}
