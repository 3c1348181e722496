package flc.ast.fragment;

/**
 * The history of saved audio: saveAudio raises vv_Refresh to say the history folder has a new file.
 */
public class HistoryFragment {
    public static boolean vv_Refresh;
}
