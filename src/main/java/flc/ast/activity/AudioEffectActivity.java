/*
 * Shows a three-column grid of nine sound effects and plays the selected one on a loop as a
 * preview. initView builds the list and adapter. initData then fills them, marks the entry at the
 * static mEffectPos as selected and starts a MediaPlayer on its sound. Each tap moves the
 * selection and swaps the player for one on the new sound, and onDestroy releases it. Because
 * mEffectPos is public and static, the last choice outlives this screen, becomes the starting
 * selection next time and can be read outside the class.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.model.SortableItem;
import flc.ast.activity.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AudioEffectAdapter;
import flc.ast.databinding.ActivityAudioEffectBinding;

import java.util.ArrayList;
import java.util.List;

public class AudioEffectActivity extends BaseAc<ActivityAudioEffectBinding> {

    private List<SortableItem> mAudioEffectBeans;
    /**
     * Index of the selected effect; it starts at 0 on first use and must stay below the nine
     * entries getAudioEffectData adds.
     */
    public static int mEffectPos;
    /**
     * Player for the looping preview; it is created in getAudioEffectData and replaced on each
     * tap, with the old one stopped and released first.
     */
    private MediaPlayer mediaPlayer;

    private AudioEffectAdapter mAudioEffectAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_effect;
    }

    @Override
    public void initData() {
        getAudioEffectData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layout);
        mDataBinding.backIcon.setOnClickListener(new OnClickListenerAdapter(this, 1));

        mAudioEffectBeans = new ArrayList<>();
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAudioEffectAdapter = new AudioEffectAdapter();
        mDataBinding.recyclerView.setAdapter(mAudioEffectAdapter);
        mAudioEffectAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old flag is cleared before the new one is set, so tapping the already selected item
        // leaves it selected; the old row is redrawn using mEffectPos before it is overwritten.
        mAudioEffectAdapter.getItem(mEffectPos).selected = false;
        mAudioEffectAdapter.getItem(position).selected = true;
        mAudioEffectAdapter.notifyItemChanged(mEffectPos);
        mEffectPos = position;
        mAudioEffectAdapter.notifyItemChanged(position);
        // Switch the looping preview to the newly selected effect
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(mContext, mAudioEffectAdapter.getItem(mEffectPos).sound);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

    /**
     * Needs initView to have run, since it fills the list and adapter created there; clear() keeps
     * a repeated call from doubling the nine entries.
     */
    private void getAudioEffectData() {
        mAudioEffectBeans.clear();
        mAudioEffectBeans.add(new SortableItem(2131230882, 2131755015, getString(2131821130)));
        mAudioEffectBeans.add(new SortableItem(2131230849, 2131755010, getString(2131820602)));
        mAudioEffectBeans.add(new SortableItem(2131230866, 2131755018, getString(2131821305)));
        mAudioEffectBeans.add(new SortableItem(2131230840, 2131755017, getString(2131821160)));
        mAudioEffectBeans.add(new SortableItem(2131230846, 2131755013, getString(2131820909)));
        mAudioEffectBeans.add(new SortableItem(2131230837, 2131755012, getString(2131820619)));
        mAudioEffectBeans.add(new SortableItem(2131230864, 2131755016, getString(2131821136)));
        mAudioEffectBeans.add(new SortableItem(2131230862, 2131755011, getString(2131820610)));
        mAudioEffectBeans.add(new SortableItem(2131230883, 2131755009, getString(2131820601)));
        // The stored choice is marked before the list goes to the adapter, so the first draw
        // already shows it, and the preview starts from the adapter's item at that position.
        mAudioEffectBeans.get(mEffectPos).selected = true;
        mAudioEffectAdapter.setList(mAudioEffectBeans);
        mediaPlayer = MediaPlayer.create(mContext, mAudioEffectAdapter.getItem(mEffectPos).sound);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Whichever way the screen is left, the looping preview ends with it.
        mediaPlayer.release();
    }

    // 供监听器类访问私有成员
    public static MediaPlayer getMediaPlayer(AudioEffectActivity activity) {
        return activity.mediaPlayer;
    }

    /**
     * Like getMediaPlayer, this gives code outside the class the private adapter.
     */
    public static AudioEffectAdapter getEffectAdapter(AudioEffectActivity activity) {
        return activity.mAudioEffectAdapter;
    }
}
