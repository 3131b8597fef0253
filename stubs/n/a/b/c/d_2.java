/*
 * Stand-in for the VerticalTabLayout library's tab title under its short (obfuscated) names: the
 * text a tab shows, built with the nested builder a (h = set the text, g = build).
 */
package n.a.b.c;

/**
 * Title of one tab.
 */
public class d_2 {

    private final String content;

    private d_2(String content) {
        this.content = content;
    }

    /** The title text. */
    public String getContent() {
        return content;
    }

    /** Builder of a tab title. */
    public static class a {

        private String content = "";

        /** Sets the title text. */
        public a h(String content) {
            this.content = content;
            return this;
        }

        /** The title. */
        public d_2 g() {
            return new d_2(content);
        }
    }
}
