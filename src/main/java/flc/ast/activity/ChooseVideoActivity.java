/*
 * Loads the device's videos into a list. A tap starts audio extraction from that video, shows a
 * progress dialog and passes a listener tagged by getTag. The listener, in another class, reaches
 * back through the public static bridges to append the result to a stored record list and to open
 * a success dialog. enterType is static, so whoever opens this screen must set it first, and it
 * stays set for later openings.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.model.CacheKey;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.picselect.entity.SelectMediaEntity;

import f.k.c.h.a.MediaType;
import f.k.c.j.SelectMediaLoader;
import f.k.d.EditorProvider;

import flc.ast.R;
import flc.ast.adapter.ChooseVideoAdapter;
import flc.ast.databinding.ActivityChooseVideoBinding;

import java.util.ArrayList;
import java.util.List;

import listener.AudioMixEditorListener;
import media.MediaUtil;

import stark.common.basic.media.audio.AudioFormat;

/**
 * Lists the device's videos; the picked one's audio is extracted to an mp3 and handed on as the
 * static enterType says (see getTag).
 */
public class ChooseVideoActivity extends BaseAc<ActivityChooseVideoBinding> {

    /**
     * These are the values for enterType. ENTER_EXTRACT has no case of its own in getTag and is
     * handled by the default branch, as is any unknown value.
     */
    public static final int ENTER_MIXING = 1;
    public static final int ENTER_EXTRACT = 2;
    public static final int ENTER_MERGE = 3;
    public static final int ENTER_MIXING_AGAIN = 4;
    public static final int ENTER_MERGE_AGAIN = 5;
    /** Set before this screen starts. */
    public static int enterType;
    private ChooseVideoAdapter mAdapter;
    /**
     * Handed out live by getSelectedList.
     */
    private final List<CacheKey> mSelectedList = new ArrayList<>();
    private Dialog mDialogSaveSuccess;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_video;
    }

    @Override
    public void initView() {
        // layout is the view bound from R.id.rlContent.
        getStartEvent1(mDataBinding.layout);
        // backIcon is bound from R.id.ivBack, the id that onClickCallback tests.
        mDataBinding.backIcon.setOnClickListener(this);
        mAdapter = new ChooseVideoAdapter();
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The loaded list is used directly; an empty result makes tvEmpty visible and hides it
        // otherwise.
        List<SelectMediaEntity> videos = SelectMediaLoader.loadMedia(mContext, MediaType.VIDEO);
        mAdapter.setList(videos);
        mDataBinding.tvEmpty.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity video = mAdapter.getItem(position);
        // The tip string takes the percentage as its format argument, here 0% before any progress
        // arrives.
        showDialog(getString(R.string.tip_extract_progress, "0%"));
        EditorProvider.audioEditor.extractAudio(video.getPath(), AudioFormat.MP3,
                new AudioMixEditorListener(this, getTag(), 14));
    }

    /** What the extracted audio is for. */
    private static String getTag() {
        switch (enterType) {
            case ENTER_MIXING:
                return "audioMixing";
            case ENTER_MERGE:
                return "audioMerge";
            case ENTER_MIXING_AGAIN:
                return "audioMixingAgain";
            case ENTER_MERGE_AGAIN:
                return "audioMergeAgain";
            default:
                return "videoExtract";
        }
    }

    /** Appends the extracted file to the records stored under key. */
    private void saveResult(String path, String key) {
        // fromJson can yield null, for example when nothing is stored under key yet, hence the
        // null check below.
        List<CacheKey> cacheKeyList = GsonUtils.fromJson(SPUtils.getInstance("").getString(key),
                new TypeToken<List<CacheKey>>() {
                }.getType());
        if (cacheKeyList == null) {
            cacheKeyList = new ArrayList<>();
        }
        // Each record holds the file name, the duration as mm:ss, the save time as yyyy.MM.dd
        // HH:mm:ss and the full path. Paths are not checked for duplicates, so saving the same
        // path twice makes two records.
        cacheKeyList.add(new CacheKey(FileUtils.getFileName(path),
                TimeUtils.millis2String(MediaUtil.getDuration(path), "mm:ss"),
                TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss"), path));
        // Writes the whole list back as JSON, replacing the previous value under key.
        SPUtils.getInstance("").put(key, GsonUtils.toJson(cacheKeyList));
    }

    private void showDialogSuccess() {
        // Each call builds a new dialog; mDialogSaveSuccess keeps only the latest one.
        mDialogSaveSuccess = new Dialog(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_save_success, null);
        mDialogSaveSuccess.setContentView(view);
        Window window = mDialogSaveSuccess.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The width is 40% of the screen; for example, a 1080 px wide screen gives 432 px. The
        // height stays as the layout sets it.
        p.width = (int) (d.widthPixels * 0.4);
        window.setAttributes(p);
        mDialogSaveSuccess.show();
    }

    // 供监听器类访问私有成员
    public static void saveResult(ChooseVideoActivity activity, String path, String key) {
        activity.saveResult(path, key);
    }

    /**
     * Lets code outside this class open the success dialog.
     */
    public static void onExtractFinished(ChooseVideoActivity activity) {
        activity.showDialogSuccess();
    }

    /**
     * Returns the activity's own list, not a copy, so the caller's changes show up here.
     */
    public static List<CacheKey> getSelectedList(ChooseVideoActivity activity) {
        return activity.mSelectedList;
    }
}
