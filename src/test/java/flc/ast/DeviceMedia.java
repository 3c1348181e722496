/*
 * Answers the app's media store queries in Robolectric tests from two static row lists that tests
 * fill. A test calls install to register an empty provider under the media store's authority, then
 * adds rows with addAudio or addVideo. Every later query builds a fresh cursor from the current
 * lists: a URI whose text contains "/video/" gets the video rows, and any other URI gets the audio
 * rows.
 */
package flc.ast;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** The device's media store, as far as the tests need it: rows of audio and video files. */
public class DeviceMedia extends ContentProvider {
    /**
     * Rows are shared by every provider instance and follow the cursor's column order: display
     * name, path, duration in milliseconds. Because they are static they outlive a test unless
     * install clears them.
     */
    private static final List<Object[]> AUDIO = new ArrayList<>();
    private static final List<Object[]> VIDEO = new ArrayList<>();

    /** Registers the store under MediaStore's authority, empty. */
    public static void install() {
        // Clearing before registering keeps rows from an earlier test out of this test's queries.
        AUDIO.clear();
        VIDEO.clear();
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    /**
     * Rows added after install still show up, because query reads the list on each call.
     */
    public static void addAudio(File file, long durationMs) {
        AUDIO.add(new Object[]{file.getName(), file.getPath(), durationMs});
    }

    public static void addVideo(File file, long durationMs) {
        VIDEO.add(new Object[]{file.getName(), file.getPath(), durationMs});
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Selection, arguments and sort order are ignored, so every row of the chosen list comes
        // back in the order it was added. Any filtering by type or length is left to the caller.
        boolean video = uri.toString().contains("/video/");
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DURATION});
        for (Object[] row : video ? VIDEO : AUDIO) cursor.addRow(row);
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // Returning true marks the provider as loaded; there is nothing to set up.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // Only query returns data. The other operations report no type, no inserted row and zero
        // rows changed.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
