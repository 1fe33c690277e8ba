package app.mvp.base;

/**
 * The progress indicator of a screen: toggled or dismissed by the presenter, and reported back once
 * hidden.
 */
public interface MvpView {
    void toggleProgress();

    void dismissProgress();

    /**
     * Reported by the screen once the indicator has actually gone.
     */
    void onProgressHidden();
}
