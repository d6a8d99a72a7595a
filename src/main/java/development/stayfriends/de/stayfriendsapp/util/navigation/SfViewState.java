/*
 * Mutable holder of one screen's chrome settings that implements SfView by returning its fields,
 * so it can stand in for a live screen. fromSfView snapshots a screen's answers at one moment. The
 * builder stores that copy as the navigation's last view state, and setters can change the copy
 * afterwards.
 */
package development.stayfriends.de.stayfriendsapp.util.navigation;

public class SfViewState implements SfView {

    private boolean fullscreen;
    private boolean bottombar;
    private ToolbarType toolbarType;
    private String title;
    private int titleRes;
    private int mNavigationIconId;

    /**
     * Defaults are: not fullscreen, bottom bar shown, title-only toolbar and empty title. -2 marks
     * the title resource and icon as unset, because setupUI uses them only when they are above 0.
     */
    public SfViewState() {
        this.fullscreen = false;
        this.bottombar = true;
        this.toolbarType = ToolbarType.TITLE_ONLY;
        this.title = "";
        this.titleRes = -2;
        this.mNavigationIconId = -2;
    }

    /**
     * Text-title form; the resource title and icon stay at -2, so setupUI shows the string unless
     * it is blank.
     */
    public SfViewState(boolean fullscreen, boolean bottombar, ToolbarType toolbarType, String title) {
        this.fullscreen = fullscreen;
        this.bottombar = bottombar;
        this.toolbarType = toolbarType;
        this.title = title;
        this.titleRes = -2;
        this.mNavigationIconId = -2;
    }

    /**
     * Resource form; the title string is empty, so only titleRes can appear, and only if it is
     * above 0.
     */
    public SfViewState(boolean fullscreen, boolean bottombar, ToolbarType toolbarType, int titleRes, int navigationIconId) {
        this.fullscreen = fullscreen;
        this.bottombar = bottombar;
        this.toolbarType = toolbarType;
        this.title = "";
        this.titleRes = titleRes;
        this.mNavigationIconId = navigationIconId;
    }

    /**
     * Sets both kinds of title; in setupUI a titleRes above 0 wins over title.
     */
    public SfViewState(boolean fullscreen, boolean bottombar, ToolbarType toolbarType, String title, int titleRes, int navigationIconId) {
        this.fullscreen = fullscreen;
        this.bottombar = bottombar;
        this.toolbarType = toolbarType;
        this.title = title;
        this.titleRes = titleRes;
        this.mNavigationIconId = navigationIconId;
    }

    private SfViewState(SfViewState s) {
        this.fullscreen = s.fullscreen;
        this.bottombar = s.bottombar;
        this.toolbarType = s.toolbarType;
        this.title = s.title;
        this.titleRes = s.titleRes;
        this.mNavigationIconId = s.mNavigationIconId;
    }

    /**
     * Calls each SfView getter once and copies the results, so later changes in the view do not
     * show up here.
     */
    public static SfViewState fromSfView(SfView s) {
        return new SfViewState(
                s.fullscreen(),
                s.bottombar(),
                s.toolbar(),
                s.title(),
                s.titleRes(),
                s.navigationIconResId()
        );
    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public boolean fullscreen() {
        return fullscreen;
    }

    @Override
    public boolean bottombar() {
        return bottombar;
    }

    @Override
    public ToolbarType toolbar() {
        return toolbarType;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public int titleRes() {
        return titleRes;
    }

    @Override
    public int navigationIconResId() {
        return mNavigationIconId;
    }

    /**
     * These accessors read the same fields as the SfView methods above; the setters change what
     * later setupUI calls with this object apply.
     */
    public boolean isFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public boolean isBottombar() {
        return bottombar;
    }

    public void setBottombar(boolean bottombar) {
        this.bottombar = bottombar;
    }

    public ToolbarType getToolbarType() {
        return toolbarType;
    }

    public void setToolbarType(ToolbarType toolbarType) {
        this.toolbarType = toolbarType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public int getNavigationIconId() {
        return mNavigationIconId;
    }

    public void setNavigationIconId(int iconId) {
        this.mNavigationIconId = iconId;
    }
}
