/*
 * Lets the user pick a looping sound effect and a wallpaper by launching two chooser activities
 * for a result, then applies what comes back in onActivityResult, routed by request code. Playback
 * uses the single static MediaPlayer held in AudioPlayerHolder, which is created when an effect
 * result arrives and is stopped, released and set to null both before a new effect is chosen and
 * when the fragment is hidden. The pause button toggles that player, with isPlay and the button's
 * selected state tracking each other. The current positions are handed to the chooser activities
 * through their static fields before each launch.
 */
package flc.ast.fragment;

import player.AudioPlayerHolder;
import listener.PlayerCompletionListener;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.annotation.Nullable;

import flc.ast.R;
import flc.ast.activity.AudioEffectActivity;
import flc.ast.activity.ChooseThemeActivity;
import flc.ast.databinding.FragmentMusicBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class MusicFragment extends BaseNoModelFragment<FragmentMusicBinding> {

    /**
     * Last chosen list positions, written into the chooser activities' static fields before each
     * launch and replaced by the positions those activities return.
     */
    private int mBackgroundPos, mMusicPos;
    /**
     * backgroundSrc is a drawable resource id; audioEffect is the resource id passed to
     * MediaPlayer.create and is reset to null when the fragment is shown again.
     */
    private Integer backgroundSrc, audioEffect;
    /**
     * isPlay true goes with the pause button unselected; every place that sets one also sets the
     * other.
     */
    private boolean isPlay;
    /**
     * Distinct request codes, so onActivityResult can tell the effect result from the theme
     * result.
     */
    private final int ENTER_IS_MUSIC_CODE = 200;
    private final int ENTER_IS_THEME_CODE = 300;

    @Override
    public int onCreate() {
        return R.layout.fragment_music;
    }

    @Override
    public void initView() {
        isPlay = true;
        mDataBinding.ivPauseMusic.setSelected(false);
        // The pause button stays hidden until an effect result arrives.
        mDataBinding.ivPauseMusic.setVisibility(View.GONE);

        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);

        mBackgroundPos = 0;
        // Starting selections are background 0 and effect 1, with the add-wallpaper drawable as
        // the placeholder background.
        mMusicPos = 1;
        backgroundSrc = R.drawable.a_icon_add_wallpaper;
        mDataBinding.tvChooseMusic.setOnClickListener(this);
        mDataBinding.llBackground.setOnClickListener(this);
        mDataBinding.ivPauseMusic.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser leaves all state untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ENTER_IS_MUSIC_CODE) {
                audioEffect = data.getIntExtra("wallPaperMusic", 0);
                mDataBinding.ivPauseMusic.setVisibility(View.VISIBLE);
                // play the chosen effect in a loop on the shared player
                if (AudioPlayerHolder.mediaPlayer == null) {
                    // tvChooseMusic releases the player and sets the field to null before
                    // launching, so in that path a fresh player is built here for the returned
                    // effect.
                    AudioPlayerHolder.mediaPlayer = MediaPlayer.create(mContext, audioEffect);
                }
                AudioPlayerHolder.mediaPlayer.start();
                // Looping keeps the effect repeating until it is paused, hidden or replaced.
                AudioPlayerHolder.mediaPlayer.setLooping(true);
                AudioPlayerHolder.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener());
                mMusicPos = data.getIntExtra("wallPaperMusicPos", 0);
                mDataBinding.ivPauseMusic.setSelected(false);
                isPlay = true;
            }
            if (requestCode == ENTER_IS_THEME_CODE) {
                backgroundSrc = data.getIntExtra("wallpaper", 0);
                mBackgroundPos = data.getIntExtra("wallPaperPos", 0);
                String wallPaperName = data.getStringExtra("wallPaperName");
                mDataBinding.tvWallpaperName.setText(wallPaperName);
                mDataBinding.flWallpaper.setBackgroundResource(backgroundSrc);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding releases the shared player and clears the field, so the null checks elsewhere
        // skip it and the next effect result creates a new one.
        if (hidden) {
            if (AudioPlayerHolder.mediaPlayer != null) {
                AudioPlayerHolder.mediaPlayer.seekTo(0);
                AudioPlayerHolder.mediaPlayer.stop();
                AudioPlayerHolder.mediaPlayer.release();
                AudioPlayerHolder.mediaPlayer = null;
            }
        } else {
            // Shown again with no player, so the UI returns to the no-effect state with the button
            // hidden and unselected.
            audioEffect = null;
            isPlay = true;
            mDataBinding.ivPauseMusic.setSelected(false);
            mDataBinding.ivPauseMusic.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPauseMusic:
                // The first tap while playing pauses and marks the button selected; the next tap
                // starts the same player again from where it paused.
                if (isPlay) {
                    isPlay = false;
                    mDataBinding.ivPauseMusic.setSelected(true);
                    if (AudioPlayerHolder.mediaPlayer != null) {
                        AudioPlayerHolder.mediaPlayer.pause();
                    }
                } else {
                    isPlay = true;
                    mDataBinding.ivPauseMusic.setSelected(false);
                    if (AudioPlayerHolder.mediaPlayer != null) {
                        AudioPlayerHolder.mediaPlayer.start();
                    }
                }
                break;
            case R.id.tvChooseMusic:
                // stop the current effect before choosing another one
                if (AudioPlayerHolder.mediaPlayer != null) {
                    AudioPlayerHolder.mediaPlayer.seekTo(0);
                    AudioPlayerHolder.mediaPlayer.stop();
                    AudioPlayerHolder.mediaPlayer.release();
                    AudioPlayerHolder.mediaPlayer = null;
                }
                // Hand the current effect position to the chooser before it opens.
                AudioEffectActivity.mEffectPos = mMusicPos;
                startActivityForResult(new Intent(mContext, AudioEffectActivity.class), ENTER_IS_MUSIC_CODE);
                break;
            case R.id.llBackground:
                // The background id and position go over through static fields rather than intent
                // extras.
                ChooseThemeActivity.sBackground = backgroundSrc;
                ChooseThemeActivity.sThemePos = mBackgroundPos;
                startActivityForResult(new Intent(mContext, ChooseThemeActivity.class), ENTER_IS_THEME_CODE);
                break;
        }
    }
}
