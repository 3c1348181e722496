package flc.ast.fragment;

/**
 * History list of the saved audio. saveAudio raises vv_Refresh so the list reloads when shown.
 */
public class HistoryFragment {
    public static boolean vv_Refresh;
}
