/*
 * Orders recent entries newest first by parsing the time text kept in each CacheKey's mimeType
 * field with the pattern "yyyy.MM.dd HH:mm:ss", using the stringToDate helper of the fragment
 * matching the mode. Any mode other than the four constants compares File objects by last-modified
 * time instead, oldest first. The mode is fixed at construction, and each list fragment builds a
 * comparator with its own constant before sorting.
 */
package flc.ast.fragment.recently;

import java.io.File;
import java.util.Comparator;

import app.model.CacheKey;

public final class RecentSortComparator implements Comparator {
    /**
     * Caller-chosen mode values; each of the four selects one case in compare.
     */
    public static final int SORT_CLIP = 0;
    public static final int SORT_EXTRACT = 1;
    public static final int SORT_MERGE = 2;
    public static final int SORT_MIXING = 3;

    public final int mode;

    public RecentSortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object left, Object right) {
        // The casts require CacheKey entries for the four named modes and File objects for any
        // other value; otherwise a ClassCastException is thrown.
        switch (mode) {
            default:
                // Any other mode compares files by last modified time
                File lh = (File) left;
                File rh = (File) right;
                long lt = lh.lastModified();
                long rt = rh.lastModified();
                // For files modified at times 100 and 200 this returns -1, so the older file comes
                // first.
                return lt < rt ? -1 : lt == rt ? 0 : 1;
            // mimeType holds the saved time text. A left time before the right returns more than 0,
            // so later entries sort first. Equal times return 0.
            case SORT_CLIP:
                String leftTime = ((CacheKey) left).mimeType;
                String rightTime = ((CacheKey) right).mimeType;
                return ClipsVideoFragment.stringToDate(rightTime, "yyyy.MM.dd HH:mm:ss")
                    .compareTo(ClipsVideoFragment.stringToDate(leftTime, "yyyy.MM.dd HH:mm:ss"));
            case SORT_EXTRACT:
                String extractLeftTime = ((CacheKey) left).mimeType;
                String extractRightTime = ((CacheKey) right).mimeType;
                return ExtractVideoFragment.stringToDate(extractRightTime, "yyyy.MM.dd HH:mm:ss")
                    .compareTo(ExtractVideoFragment.stringToDate(extractLeftTime, "yyyy.MM.dd HH:mm:ss"));
            case SORT_MIXING:
                String mixingLeftTime = ((CacheKey) left).mimeType;
                String mixingRightTime = ((CacheKey) right).mimeType;
                return MixingVideoFragment.stringToDate(mixingRightTime, "yyyy.MM.dd HH:mm:ss")
                    .compareTo(MixingVideoFragment.stringToDate(mixingLeftTime, "yyyy.MM.dd HH:mm:ss"));
            case SORT_MERGE:
                String mergeLeftTime = ((CacheKey) left).mimeType;
                String mergeRightTime = ((CacheKey) right).mimeType;
                return MergeVideoFragment.stringToDate(mergeRightTime, "yyyy.MM.dd HH:mm:ss")
                    .compareTo(MergeVideoFragment.stringToDate(mergeLeftTime, "yyyy.MM.dd HH:mm:ss"));
        }
    }
}
