package lib.ads.core.listener;

/**
 * Told about popup ads: the close of a popup, and the result (an earned reward) of a rewarded ad.
 * Each gets the data handed in when the popup was asked for.
 */
public interface PopupListener {

    void onPopupClosed(Object data);

    /**
     * Only a rewarded ad reports a result; other popups report only their close.
     */
    void onPopupResult(Object data);
}
