/*
 * Describes the chrome a screen wants: fullscreen, bottom bar, toolbar type, title text or
 * resource, and navigation icon. FragmentNavigation.setupUI turns these answers into
 * NavigationUICallback calls.
 */
package development.stayfriends.de.stayfriendsapp.util.navigation;

public interface SfView {
    enum ToolbarType {
        NONE("NONE"), TITLE_ONLY("TITLE_ONLY"), TITLE_AND_BACK("TITLE_AND_BACK");

        private final String text;

        ToolbarType(final String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }

    }

    boolean fullscreen();

    boolean bottombar();

    ToolbarType toolbar();

    String title();

    int titleRes();

    void setupToolbar();

    int navigationIconResId();
}
