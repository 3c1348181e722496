/** Stand-in for the stark SDK editor (not served, obfuscated name as the app calls it): callbacks of an audio edit, on the main thread. */
package f.k.d.k;

public interface AudioEditCallback {
    void onSuccess(String outPath);

    void onFailure(String reason);

    /** Whole percent 0..100. */
    void onProgress(int percent);
}
