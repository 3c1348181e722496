/*
 * Lets the user order a list of audio files, preview them one at a time and join them into a
 * single mp3 that is recorded in a stored history. The rows come from the static mMergeList, and
 * more files are appended through ChooseVideoActivity's result. Rows are handed to an
 * ItemTouchHelper through RecycItemTouchHelperCallback. Merging passes the paths to
 * EpEditor.audioConcat with an AudioMixEditorListener. The static callSaveMergeData and
 * callShowDialogSuccess helpers give code outside the class access to the private steps that
 * record the output and show the success dialog. onDestroy clears mMergeList and stops playback.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.Dialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.CacheKey;
import listener.AudioMixEditorListener;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AudioMixingAdapter;
import flc.ast.databinding.ActivityAudioMergeBinding;
import flc.ast.util.RecycItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.WorkPathUtil;

public class AudioMergeActivity extends BaseAc<ActivityAudioMergeBinding> implements IAudioPlayer.IListener {

    private Dialog mDialogBottom;

    private Dialog mDialogSaveSuccess;

    private IAudioPlayer mAudioPlayer;

    /**
     * Index of the row whose playback state onPlayChange shows; it moves to each item passed to
     * play.
     */
    private int mPlayPos;

    private AudioMixingAdapter mAudioMergeAdapter;

    /**
     * Request code that pairs the startActivityForResult call for another file with its result in
     * onActivityResult.
     */
    private static int ENTER_CHOOSE_VIDEO_AGAIN = 320;

    /**
     * Files to merge; it is never assigned in this class, so it must be set before this screen
     * starts, and onDestroy empties it.
     */
    public static List<CacheKey> mMergeList;

    /**
     * Working buffer for saveMergeData, recreated empty by each initView.
     */
    public static List<CacheKey> mBeforeList;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_merge;
    }

    @Override
    public void initData() {
        // Relies on initView having created the adapter first.
        mAudioMergeAdapter.setList(mMergeList);
        mAudioMergeAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.topLayout);
        mPlayPos = 0;
        mBeforeList = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(new OnClickListenerAdapter(this, 2));
        mAudioPlayer = createAudioPlayer();
        mAudioPlayer.setListener(this);
        mDataBinding.tvMerge.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAudioMergeAdapter = new AudioMixingAdapter();
        mDataBinding.recyclerView.setAdapter(mAudioMergeAdapter);
        RecycItemTouchHelperCallback itemTouchHelperCallback = new RecycItemTouchHelperCallback(mAudioMergeAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(mDataBinding.recyclerView);
        mAudioMergeAdapter.setOnItemLongClickListener(new OnLongClickListenerAdapter(this, 1));
        mAudioMergeAdapter.addChildClickViewIds(R.id.ivItemMixingSet);
        mAudioMergeAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
    }

    @Override
    public void onUpdatePlayTime(int curTime, int totalTime) {

    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        // The player calls this when it starts or stops; only the row at mPlayPos is updated, so
        // mPlayPos must already point at the playing item.
        mAudioMergeAdapter.getItem(mPlayPos).checked = isPlaying;
        mAudioMergeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for this request code is handled. The path comes back under the
        // audioMerge extra and becomes a row with its file name, its duration as mm:ss (83,000 ms
        // gives 01:23), the current time and the path.
        if (resultCode == RESULT_OK && requestCode == ENTER_CHOOSE_VIDEO_AGAIN) {
            String path = data.getStringExtra("audioMerge");
            mMergeList.add(new CacheKey(FileUtils.getFileName(path), TimeUtils.millis2String(MediaUtil.getMediaMetadataInfo(path).getDuration(), "mm:ss"), TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss"), path, 0));
            mAudioMergeAdapter.setList(mMergeList);
            mAudioMergeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.ivItemMixingSet) {
            // Toggle playback of the tapped item
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
                mAudioMergeAdapter.getItem(mPlayPos).checked = false;
                // While something plays, the current row is paused and unchecked; tapping that
                // same row stops here and leaves it paused, while tapping another row falls
                // through and starts the tapped file.
                if (mPlayPos == position) {
                    mPlayPos = position;
                    mAudioMergeAdapter.notifyDataSetChanged();
                    return;
                }
            } else {
                // When nothing plays, resume is called and the tapped row is checked before play
                // starts the tapped file; mPlayPos then moves to it so onPlayChange updates that
                // row.
                mAudioPlayer.resume();
                mAudioMergeAdapter.getItem(position).checked = true;
            }
            mAudioPlayer.play(mAudioMergeAdapter.getItem(position).uri);
            mPlayPos = position;
            mAudioMergeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // One id opens ChooseVideoActivity in ENTER_MERGE_AGAIN mode to pick another file, which
        // onActivityResult adds; the other id merges.
        if (id == 2131362278) {
            ChooseVideoActivity.enterType = ChooseVideoActivity.ENTER_MERGE_AGAIN;
            startActivityForResult(new Intent(mContext, ChooseVideoActivity.class), ENTER_CHOOSE_VIDEO_AGAIN);
        } else if (id == 2131363426) {
            // Concatenate all listed audio files into one mp3
            mDataBinding.hintView.setVisibility(View.GONE);
            ArrayList<EpAudio> audioList = new ArrayList<>();
            // Files are joined in the adapter's current order, so reordering rows changes the
            // order in the output.
            for (CacheKey cacheKey : mAudioMergeAdapter.getData()) {
                audioList.add(new EpAudio(cacheKey.uri));
            }
            // An empty list shows a message and stops before any output path or progress dialog is
            // made.
            if (audioList.size() == 0) {
                ToastUtils.showShort(2131820598);
                return;
            }
            // The current time in milliseconds leads the name, so repeated merges get distinct
            // file names.
            String outputPath = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + "_" + getString(2131820581) + ".mp3");
            showDialog(getString(2131820752));
            // The outcome is reported to the listener from createEditorListener, which is given
            // outputPath so it can find the finished file.
            EpEditor.audioConcat(audioList, outputPath, createEditorListener(outputPath));
        }

    }

    // Appends the merged file to the stored merge history
    private void saveMergeData(String path) {
        // Reads the stored history as JSON. A missing or empty list starts the history afresh, and
        // the new entry is appended last before the whole list is written back under the same key.
        List<CacheKey> cacheKeyList = GsonUtils.fromJson(SPUtils.getInstance("").getString("audioMerge"), new TypeToken<List<CacheKey>>() {
        }.getType());
        mBeforeList.clear();
        if (cacheKeyList != null) {
            if (cacheKeyList.size() != 0) {
                mBeforeList.addAll(cacheKeyList);
            }
        }
        mBeforeList.add(new CacheKey(FileUtils.getFileName(path), TimeUtils.millis2String(MediaUtil.getMediaMetadataInfo(path).getDuration(), "mm:ss"), TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss"), path, 0));
        SPUtils.getInstance("").put("audioMerge", GsonUtils.toJson(mBeforeList));
    }

    // 供监听器类访问私有成员
    public static void callSaveMergeData(AudioMergeActivity activity, String path) {
        activity.saveMergeData(path);
    }

    /**
     * Builds a new centred dialog on each call, sized to 40% of the screen width, e.g. 432 px on a
     * display 1080 px wide.
     */
    private void showDialogSuccess() {
        mDialogSaveSuccess = new Dialog(mContext, 2131886329);
        View inflate = LayoutInflater.from(mContext).inflate(2131558500, null);
        mDialogSaveSuccess.setContentView(inflate);
        Window dialogWindow = mDialogSaveSuccess.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.4);
        dialogWindow.setAttributes(p);
        mDialogSaveSuccess.show();
    }

    /**
     * Like callSaveMergeData, this lets code outside the class show the private success dialog.
     */
    public static void callShowDialogSuccess(AudioMergeActivity activity) {
        activity.showDialogSuccess();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Emptying the shared list means the next visit starts with no files unless it is filled
        // again.
        mMergeList.clear();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    /**
     * The concrete player type is chosen only here.
     */
    @NonNull
    public IAudioPlayer createAudioPlayer() {
        return new AudioPlayerImpl();
    }

    public OnEditorListener createEditorListener(String outPath) {
        return new AudioMixEditorListener(this, outPath, 13);
    }
}
