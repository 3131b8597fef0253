/*
 * Stand-in for the VerticalTabLayout library's tab settings (q.rorbin.verticaltablayout.widget.ITabView):
 * the badge, icon and title of one tab. Callers give no badge or icon (their adapters return
 * null), so those hold nothing; the title is the text a tab shows, built with TabTitle.Builder.
 */
package q.rorbin.verticaltablayout.widget;

/**
 * Settings of one tab.
 */
public interface ITabView {

    /**
     * Badge of one tab.
     */
    class TabBadge {
    }

    /**
     * Icon of one tab.
     */
    class TabIcon {
    }

    /**
     * Title of one tab.
     */
    class TabTitle {

        private final String content;

        private TabTitle(String content) {
            this.content = content;
        }

        /** The title text. */
        public String getContent() {
            return content;
        }

        /** Builder of a tab title. */
        public static class Builder {

            /**
             * Only the text can be set here; the library's builder also takes text colours and
             * size.
             */
            private String content = "";

            /** Sets the title text. */
            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            /** The title. */
            public TabTitle build() {
                return new TabTitle(content);
            }
        }
    }
}
