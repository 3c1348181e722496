/*
 * Lets the user build an ordered list of audio files, preview them, add more, and mix them into
 * one MP3. The rows come from the static mMixingList, which other classes can share. The adapter
 * shows that list, results from ChooseVideoActivity add to it, and onDestroy clears it. A tap on
 * the start action turns the adapter's data, in its current order, into EpAudio inputs and hands
 * them to EpEditor with an AudioMixEditorListener. Static helpers let listener classes reach the
 * private save and dialog methods. One IAudioPlayer plays previews, and mPlayPos marks the row
 * whose checked flag follows playback.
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
import flc.ast.databinding.ActivityMixingMadeBinding;
import flc.ast.util.RecycItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.List;

import listener.AudioMixEditorListener;
import app.model.CacheKey;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.WorkPathUtil;

public class MixingMadeActivity extends BaseAc<ActivityMixingMadeBinding> implements IAudioPlayer.IListener {

    /**
     * Request code for ChooseVideoActivity, matched again in onActivityResult.
     */
    private static int ENTER_CHOOSE_VIDEO_AGAIN = 300;
    private AudioMixingAdapter mAudioMixingAdapter;
    /**
     * Static so other classes can fill it before this screen opens; this class shows it, appends
     * to it and clears it.
     */
    public static List<CacheKey> mMixingList;
    private Dialog mDialogSaveSuccess;
    /**
     * Scratch list rebuilt on each save: the entries already stored plus the new one.
     */
    public static List<CacheKey> mBeforeList;
    private IAudioPlayer mAudioPlayer;
    /**
     * Row whose checked flag onPlayChange updates; it starts at 0 and is moved on each preview
     * tap.
     */
    private int mPlayPos;
    private boolean hasSuccess;

    private void getMixingData() {
        mAudioMixingAdapter.setList(mMixingList);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_mixing_made;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // Reset so a previous visit's index cannot point past the new list.
        mPlayPos = 0;
        mBeforeList = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(new ClickListenerAdapter(this, 5));

        mAudioPlayer = createAudioPlayer();
        mAudioPlayer.setListener(this);
        mDataBinding.rvMixing.setLayoutManager(new LinearLayoutManager(this));
        mAudioMixingAdapter = new AudioMixingAdapter();
        mDataBinding.rvMixing.setAdapter(mAudioMixingAdapter);

        //滑动监听
        RecycItemTouchHelperCallback callback = new RecycItemTouchHelperCallback(mAudioMixingAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mDataBinding.rvMixing);
        mAudioMixingAdapter.setOnItemLongClickListener(new LongClickListenerAdapter(this, 2));
        // The child click listener only fires for ids registered here.
        mAudioMixingAdapter.addChildClickViewIds(R.id.ivItemMixingSet);
        mAudioMixingAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.tvStart.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getMixingData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for this request code adds a row. The path comes from the
        // "audioMixing" extra, and the duration is formatted as mm:ss, so 83000 ms becomes
        // "01:23".
        if (resultCode == RESULT_OK) {
            if (requestCode == ENTER_CHOOSE_VIDEO_AGAIN) {
                String path = data.getStringExtra("audioMixing");
                mMixingList.add(new CacheKey(FileUtils.getFileName(path),
                        TimeUtils.millis2String(MediaUtil.getMediaMetadataInfo(path).getDuration(), "mm:ss"),
                        TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss"), path,
                        0));
                mAudioMixingAdapter.setList(mMixingList);
                // The list changed in place, so the view is told to redraw.
                mAudioMixingAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131362279:
                // The static enterType is set before the launch so the chooser can read the mode.
                ChooseVideoActivity.enterType = ChooseVideoActivity.ENTER_MIXING_AGAIN;
                startActivityForResult(new Intent(mContext, ChooseVideoActivity.class), ENTER_CHOOSE_VIDEO_AGAIN);
                break;
            case 2131363425:
                // The second case starts the mix.
                mDataBinding.tvTip.setVisibility(View.GONE);
                ArrayList<EpAudio> audioList = new ArrayList<>();
                for (int i = 0; i < mAudioMixingAdapter.getData().size(); i++) {
                    CacheKey cacheKey = mAudioMixingAdapter.getData().get(i);
                    audioList.add(new EpAudio(cacheKey.uri));
                }
                // An empty list shows a toast and returns before the progress dialog appears.
                if (audioList.size() == 0) {
                    ToastUtils.showShort(2131820617);
                    return;
                }
                // The file name starts with the current millis, so mixes started in different
                // milliseconds get distinct paths.
                String outputPath = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + "_" + getString(2131820585) + ".mp3");
                // The progress dialog is shown before the mix is handed to EpEditor with its
                // listener.
                showDialog(getString(2131820752));
                EpEditor.audioMix(audioList, outputPath, createEditorListener(outputPath));
                break;
        }
    }

    public OnEditorListener createEditorListener(String path) {
        // Passes this activity and the output path so the listener can call the static helpers
        // below.
        return new AudioMixEditorListener(this, path, 15);
    }

    @NonNull
    public IAudioPlayer createAudioPlayer() {
        return new AudioPlayerImpl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the shared static list means the next visit starts empty unless another class
        // refills it; the player is stopped too.
        mMixingList.clear();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // If something is playing, it is paused and the current row is unchecked, and tapping that
        // same row ends there as a toggle-off. Otherwise playback resumes and the tapped row is
        // checked. The tapped row's uri then plays. For example, with row 0 playing, tapping row 2
        // pauses, unchecks 0, plays row 2 and sets mPlayPos to 2.
        switch (view.getId()) {
            case R.id.ivItemMixingSet:
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                    mAudioMixingAdapter.getItem(mPlayPos).checked = false;
                    if (mPlayPos == position) {
                        mPlayPos = position;
                        break;
                    }
                } else {
                    mAudioPlayer.resume();
                    mAudioMixingAdapter.getItem(position).checked = true;
                }
                mAudioPlayer.play(mAudioMixingAdapter.getItem(position).uri);
                mPlayPos = position;
                break;
            default:
                // Other views return without refreshing the list.
                return;
        }
        mAudioMixingAdapter.notifyDataSetChanged();
    }

    private void saveMixingData(String path) {
        // Reads the JSON array saved under "audioMixing". A null or empty result leaves only the
        // new entry, and the whole list is written back.
        List<CacheKey> cacheKeyList = GsonUtils.fromJson(SPUtils.getInstance("").getString("audioMixing"), new TypeToken<List<CacheKey>>() {
        }.getType());
        mBeforeList.clear();
        if (null != cacheKeyList && cacheKeyList.size() != 0) {
            mBeforeList.addAll(cacheKeyList);
        }
        mBeforeList.add(new CacheKey(FileUtils.getFileName(path),
                TimeUtils.millis2String(MediaUtil.getMediaMetadataInfo(path).getDuration(), "mm:ss"),
                TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss"), path, 0));
        SPUtils.getInstance("").put("audioMixing", GsonUtils.toJson(mBeforeList));
    }

    // 供监听器类访问私有成员
    public static void saveMixingDataHelper(MixingMadeActivity activity, String path) {
        activity.saveMixingData(path);
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        // Mirrors the player state onto the row at mPlayPos.
        mAudioMixingAdapter.getItem(mPlayPos).checked = isPlaying;
        mAudioMixingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdatePlayTime(int curTime, int totalTime) {

    }

    private void showDialogSuccess() {
        mDialogSaveSuccess = new Dialog(mContext, 2131886329);
        View view = LayoutInflater.from(mContext).inflate(2131558500, null);
        mDialogSaveSuccess.setContentView(view);

        Window window = mDialogSaveSuccess.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog is 40% of the screen width, so a 1080 px screen gives 432 px.
        p.width = (int) (d.widthPixels * 0.4);
        window.setAttributes(p);
        mDialogSaveSuccess.show();
    }

    /**
     * Static access point for listener classes to show the success dialog.
     */
    public static void showSuccessDialogHelper(MixingMadeActivity activity) {
        activity.showDialogSuccess();
    }
}
