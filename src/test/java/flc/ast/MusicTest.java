/*
 * Tests the music tab's effect and theme pickers. Each test opens the tab on a launched
 * HomeActivity and lets the tab start a picker for a result. It builds that picker from the
 * started intent, taps a row and back, and hands the picker's result to the home activity.
 * Playback is checked through the shared static AudioPlayerHolder.mediaPlayer and Robolectric's
 * MediaPlayer shadow. The chosen effect must loop, pause and resume, and each player the test
 * replaces or leaves must reach the END state. The theme test checks the tab's title and
 * background, and that the picker reopens with the chosen row marked.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.AudioEffectActivity;
import flc.ast.activity.ChooseThemeActivity;
import flc.ast.fragment.MusicFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import player.AudioPlayerHolder;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    @Before
    public void setUp() {
        // the device's part: every sound has a length the player can read
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The holder is static, so it is reset here to keep one test's player out of the next.
        AudioPlayerHolder.mediaPlayer = null;
    }

    /**
     * Idling after the tab click lets the tab's fragment attach before its views are looked up.
     */
    private static HomeActivity openMusicTab() {
        HomeActivity home = TestSupport.launch();
        home.findViewById(R.id.tvMusic).performClick();
        TestSupport.idle();
        return home;
    }

    /** Runs the picker the tab started, taps a row and its back button, and hands the result back. */
    private static <T extends Activity> T pick(HomeActivity home, Class<T> type, int row, int back) {
        // The tab must have started the picker for a result. The same intent is used to build the
        // picker, so it sees whatever extras the tab passed.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        T picker = Robolectric.buildActivity(type, started.intent).setup().get();
        TestSupport.idle();
        ((RecyclerView) picker.findViewById(type == AudioEffectActivity.class ? R.id.rvEffect : R.id.rvTheme))
                .getLayoutManager().findViewByPosition(row).performClick();
        picker.findViewById(back).performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and intent are delivered to home by hand.
        shadowOf(home).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestSupport.idle();
        return picker;
    }

    @Test
    public void theChosenEffectLoopsPausesAndStopsWithTheTab() {
        HomeActivity home = openMusicTab();
        home.findViewById(R.id.tvChooseMusic).performClick();
        // mEffectPos is 1 before any pick here. Tapping row 2 must change it to 2 and start the
        // raw effect_waves resource, looping.
        assertEquals(1, AudioEffectActivity.mEffectPos);
        pick(home, AudioEffectActivity.class, 2, R.id.ivBack);
        assertEquals(2, AudioEffectActivity.mEffectPos);
        assertTrue(AudioPlayerHolder.mediaPlayer.isPlaying());
        assertTrue(AudioPlayerHolder.mediaPlayer.isLooping());
        assertEquals(R.raw.effect_waves, shadowOf(AudioPlayerHolder.mediaPlayer).getSourceResId());

        View toggle = home.findViewById(R.id.ivPauseMusic);
        // The same view both pauses and resumes.
        toggle.performClick();
        assertFalse(AudioPlayerHolder.mediaPlayer.isPlaying());
        toggle.performClick();
        assertTrue(AudioPlayerHolder.mediaPlayer.isPlaying());

        // choosing again frees the playing effect; leaving the picker by the system's back frees its preview
        MediaPlayer chosen = AudioPlayerHolder.mediaPlayer;
        home.findViewById(R.id.tvChooseMusic).performClick();
        // Opening the picker again must release the previously chosen player at once, before any
        // new choice is made.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(chosen).getState());
        ActivityController<AudioEffectActivity> left = Robolectric.buildActivity(AudioEffectActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup();
        // The preview player is read before back, so its state can still be checked after the
        // activity is destroyed.
        MediaPlayer preview = AudioEffectActivity.getMediaPlayer(left.get());
        left.get().onBackPressed();
        // onBackPressed only finishes the activity; the controller then runs pause, stop and
        // destroy, and by then the preview must be released.
        left.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(preview).getState());

        home.findViewById(R.id.tvChooseMusic).performClick();
        pick(home, AudioEffectActivity.class, 2, R.id.ivBack);
        chosen = AudioPlayerHolder.mediaPlayer;
        // Leaving the tab must release the effect and clear the holder.
        home.findViewById(R.id.tvHome).performClick();
        TestSupport.idle();
        assertNull(AudioPlayerHolder.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(chosen).getState());
    }

    @Test
    public void theChosenThemeShowsAndThePickerReopensOnIt() {
        HomeActivity home = openMusicTab();
        home.findViewById(R.id.llBackground).performClick();
        // Row 1 must set the tab's title to the text asserted below and its background to
        // bg_theme_ocean.
        pick(home, ChooseThemeActivity.class, 1, R.id.ivBack);
        View tab = TestSupport.page(home, MusicFragment.class).getView();
        assertEquals("海洋", ((TextView) tab.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(R.drawable.bg_theme_ocean, shadowOf(tab.findViewById(R.id.ivImage).getBackground()).getCreatedFromResId());

        home.findViewById(R.id.llBackground).performClick();
        Intent again = shadowOf(home).getNextStartedActivityForResult().intent;
        ChooseThemeActivity picker = Robolectric.buildActivity(ChooseThemeActivity.class, again).setup().get();
        TestSupport.idle();
        RecyclerView list = picker.findViewById(R.id.rvTheme);
        // Only row 1 shows the selected mark, so the reopened picker reflects the earlier choice.
        assertEquals(View.VISIBLE, list.getLayoutManager().findViewByPosition(1).findViewById(R.id.ivSelected).getVisibility());
        assertEquals(View.GONE, list.getLayoutManager().findViewByPosition(0).findViewById(R.id.ivSelected).getVisibility());
    }
}
