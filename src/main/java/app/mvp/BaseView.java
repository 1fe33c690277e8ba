package app.mvp;

/**
 * What a screen does for its presenter: hide the soft keyboard and show a new subtitle.
 */
public interface BaseView {
    /**
     * Asked by the presenter, which holds no view of its own.
     */
    void hideKeyboard();

    void onSubtitleChanged(String subtitle);
}
