/*
 * Shows the device's audio files and opens the tool screens, each behind a runtime permission.
 * initView makes this fragment the listener for rows and buttons, and onClickCallback and
 * onItemClickCallback handle the taps. initData, and every return from hidden, calls refresh,
 * which requests the audio permission and leaves the reload to HomeRefreshPermissionCallback. The
 * public static accessors let separate callback classes reach the binding views, list and adapter,
 * while that state stays in the fragment. Target screens get their input through static fields set
 * just before startActivity.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.callback.AudioListLoadCallback;
import app.home.callback.HomeChooseVideoGrantCallback;
import app.home.callback.HomeRefreshPermissionCallback;
import app.home.callback.HomeVideoPermissionCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.AudioClipsActivity;
import flc.ast.activity.ChooseVideoActivity;
import flc.ast.activity.MusicExtractActivity;
import flc.ast.adapter.ChooseAudioAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lists the device's mp3 files and opens the tools: video to audio, mixing, merging and music
 * extraction. A tap on a row opens the clip screen on that file.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * Audio guards the list and its reload. Video guards every tool except music extraction, which
     * opens with no request.
     */
    private static final String PERMISSION_AUDIO = "stark.permission.ACCESS_AUDIO";
    private static final String PERMISSION_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    /**
     * clearAudioList replaces this list rather than emptying it, so code must fetch it again
     * through getAudioList after a reload instead of keeping the old reference.
     */
    private List<AudioBean> mAudioList = new ArrayList<>();
    /**
     * Null until initView runs, and getAdapter returns it as it stands.
     */
    private ChooseAudioAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mAdapter = new ChooseAudioAdapter();
        mDataBinding.rvAudio.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvAudio.setAdapter(mAdapter);
        // The fragment is the one listener for row taps and for all five buttons, and it tells
        // them apart by view id in the overrides below.
        mAdapter.setOnItemClickListener(this);
        mDataBinding.tvExtract.setOnClickListener(this);
        mDataBinding.tvChooseVideo.setOnClickListener(this);
        mDataBinding.tvMixing.setOnClickListener(this);
        mDataBinding.tvMerge.setOnClickListener(this);
        mDataBinding.tvMusicExtract.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without the permission the load shows the tip text until the user grants it.
        if (!hasPermission(this)) {
            loadAudioList(this);
        }
        // refresh runs in both cases. When the permission is already held, the list is loaded only
        // through refresh's callback, never by the direct call above.
        refresh();
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing a fragment calls no onResume, so a return to visible is the only
        // point here where files added in the meantime are picked up.
        if (!hidden) {
            refresh();
        }
    }

    /** Asks for the audio permission; once held, the list is cleared and loaded again. */
    private void refresh() {
        StkPermissionHelper.permission(PERMISSION_AUDIO)
                .reqPermissionDesc(getString(R.string.tip_audio_permission))
                .callback(new HomeRefreshPermissionCallback(this))
                .request();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvExtract) {
            StkPermissionHelper.permission(PERMISSION_VIDEO)
                    .reqPermissionDesc(getString(R.string.tip_video_permission))
                    .callback(new HomeVideoPermissionCallback(this))
                    .request();
        } else if (id == R.id.tvChooseVideo) {
            StkPermissionHelper.permission(PERMISSION_VIDEO)
                    .reqPermissionDesc(getString(R.string.tip_video_permission))
                    .callback(new HomeChooseVideoGrantCallback(this))
                    .request();
        } else if (id == R.id.tvMixing || id == R.id.tvMerge) {
            // Mixing and merging share one picker and differ only in enterType. It is worked out
            // before the request so the anonymous callback can capture it as an effectively final
            // local.
            int enterType = id == R.id.tvMixing ? ChooseVideoActivity.ENTER_MIXING : ChooseVideoActivity.ENTER_MERGE;
            StkPermissionHelper.permission(PERMISSION_VIDEO)
                    .reqPermissionDesc(getString(R.string.tip_video_permission))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            // The mode is a static written just before start, so it keeps its last
                            // value until the next tap changes it.
                            ChooseVideoActivity.enterType = enterType;
                            startActivity(ChooseVideoActivity.class);
                        }
                    })
                    .request();
        } else if (id == R.id.tvMusicExtract) {
            // No permission request, unlike the other buttons.
            startActivity(MusicExtractActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both statics must be set before startActivity, because the clip screen takes its input
        // from them and not from an Intent. getItem indexes the adapter's current data, so it
        // follows the most recent reload.
        AudioClipsActivity.sRecentlyMade = false;
        AudioClipsActivity.sAudioPath = mAdapter.getItem(position).getPath();
        startActivity(AudioClipsActivity.class);
    }

    // 供回调类访问私有成员
    public static boolean hasPermission(HomeFragment fragment) {
        return StkPermissionHelper.isGranted(PERMISSION_AUDIO);
    }

    public static TextView getTipView(HomeFragment fragment) {
        return fragment.mDataBinding.tvTip;
    }

    public static View getEmptyView(HomeFragment fragment) {
        return fragment.mDataBinding.tvEmpty;
    }

    public static View getRecyclerView(HomeFragment fragment) {
        return fragment.mDataBinding.rvAudio;
    }

    public static List<AudioBean> getAudioList(HomeFragment fragment) {
        return fragment.mAudioList;
    }

    public static ChooseAudioAdapter getAdapter(HomeFragment fragment) {
        return fragment.mAdapter;
    }

    /** A new empty list, so that the adapter, which keeps the old one, sees the reload as new data. */
    public static void clearAudioList(HomeFragment fragment) {
        fragment.mAudioList = new ArrayList<>();
    }

    public static void loadAudioList(HomeFragment fragment) {
        // RxUtil runs the work in AudioListLoadCallback. The fragment is passed so the callback
        // reaches the list, adapter and views only through the accessors above.
        RxUtil.create(new AudioListLoadCallback(fragment));
    }
}
