/** Stand-in for the maker's editor module (not served): callbacks of an EpEditor job (called on its worker thread). */
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** progress is a fraction 0..1. */
    void onProgress(float progress);
}
