package app.callback;

/**
 * A single no-argument notification that something happened.
 */
public interface ActionCallback {
    /**
     * Carries no data, so the receiver reads whatever state it needs itself.
     */
    void onAction();
}
