/*
 * Turns an inflated layout root into its binding object by matching the layout id against a chain
 * of R.layout constants. Each branch looks up that layout's views by R.id under the root and
 * passes them to the binding's constructor by position. The argument order must therefore follow
 * the constructor's parameter order, not the field names. findViewById returns null for an id that
 * is missing from the layout, so such a binding field ends up null rather than failing here.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.*;

import g.a.e.ActivityAudioAddBinding;
import g.a.e.ActivityConversionBinding;
import g.a.e.ActivityAudioCutBinding;
import g.a.e.ActivityGetAudioBinding;
import g.a.e.ActivitySelectVideoBinding;
import g.a.e.ActivityTogetherAudioBinding;

/**
 * The app's mapper from a layout id to its binding, as the databinding build would generate it:
 * each binding gets the views of its layout, looked up by id. Layouts without a binding give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * c is only forwarded to each constructor. v must be the root of the layout named by layoutId,
     * because every lookup searches v's own subtree.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View v, int layoutId) {
        // The branches are tested in order and the first match returns. Each layout name appears
        // once in the chain, so the order among them does not change the result.
        if (layoutId == R.layout.activity_home) {
            // findViewById is generic, so each result is cast to the matching parameter type. A
            // view of another class under that id would throw ClassCastException here; for
            // example, flContainer must be a FrameLayout.
            return new ActivityHomeBinding(c, v, v.findViewById(R.id.flContainer), v.findViewById(R.id.tvHome),
                    v.findViewById(R.id.tvRecently), v.findViewById(R.id.tvMusic));
        } else if (layoutId == R.layout.fragment_home) {
            // FragmentHomeBinding names its fields differently from these ids: rlContainer fills
            // container and tvHint fills tvTip.
            return new FragmentHomeBinding(c, v, v.findViewById(R.id.rlContainer), v.findViewById(R.id.tvExtract),
                    v.findViewById(R.id.tvChooseVideo), v.findViewById(R.id.tvMixing), v.findViewById(R.id.tvMerge),
                    v.findViewById(R.id.tvMusicExtract), v.findViewById(R.id.rvAudio), v.findViewById(R.id.tvEmpty),
                    v.findViewById(R.id.tvHint));
        } else if (layoutId == R.layout.activity_audio_clips) {
            // The ids follow the parameter order of ActivityAudioClipsBinding's constructor, where
            // R.id.tvTime sits in the tvTotalTime position.
            return new ActivityAudioClipsBindingImpl(c, v, v.findViewById(R.id.ivPlay), v.findViewById(R.id.ivPlayAnim),
                    v.findViewById(R.id.ivBottomPlayAnim), v.findViewById(R.id.event1Container),
                    v.findViewById(R.id.trackView), v.findViewById(R.id.tvAudioName), v.findViewById(R.id.tvPlayTime),
                    v.findViewById(R.id.tvTime), v.findViewById(R.id.tvEndTime), v.findViewById(R.id.ivAudioSave));
        } else if (layoutId == R.layout.activity_audio_detail) {
            return new ActivityAudioDetailBindingImpl(c, v, v.findViewById(R.id.videoPlayer),
                    v.findViewById(R.id.event1Container));
        } else if (layoutId == R.layout.activity_audio_effect) {
            return new ActivityAudioEffectBindingImpl(c, v, v.findViewById(R.id.ivBack), v.findViewById(R.id.rlContent),
                    v.findViewById(R.id.rvEffect));
        } else if (layoutId == R.layout.activity_audio_merge) {
            // Against ActivityAudioMergeBinding's parameters, rlContainer lands at topLayout,
            // rvMixing at recyclerView and tvHint at hintView.
            return new ActivityAudioMergeBindingImpl(c, v, v.findViewById(R.id.ivBack), v.findViewById(R.id.ivAdd),
                    v.findViewById(R.id.rlContainer), v.findViewById(R.id.rvMixing), v.findViewById(R.id.tvMerge),
                    v.findViewById(R.id.tvHint));
        } else if (layoutId == R.layout.activity_mixing_made) {
            // Against ActivityMixingMadeBinding's parameters, ivAddMixing takes the ivAdd
            // position, rlContent the container and tvHint the tvTip.
            return new ActivityMixingMadeBindingImpl(c, v, v.findViewById(R.id.ivBack), v.findViewById(R.id.ivAddMixing),
                    v.findViewById(R.id.rlContent), v.findViewById(R.id.rvMixing), v.findViewById(R.id.tvStart),
                    v.findViewById(R.id.tvHint));
        } else if (layoutId == R.layout.activity_choose_theme) {
            return new ActivityChooseThemeBindingImpl(c, v, v.findViewById(R.id.ivBack), v.findViewById(R.id.rlTitle),
                    v.findViewById(R.id.rlContent), v.findViewById(R.id.rvTheme));
        } else if (layoutId == R.layout.activity_choose_video) {
            // For ActivityChooseVideoBinding, ivBack fills backIcon, rlContent fills layout and
            // rvVideo fills recyclerView. ChooseVideoActivity wires its back click and its list
            // through these fields.
            return new ActivityChooseVideoBindingImpl(c, v, v.findViewById(R.id.ivBack), v.findViewById(R.id.rlContent),
                    v.findViewById(R.id.rvVideo), v.findViewById(R.id.tvChooseTitle), v.findViewById(R.id.tvEmpty));
        } else if (layoutId == R.layout.activity_music_extract) {
            return new ActivityMusicExtractBindingImpl(c, v, v.findViewById(R.id.ivExtractVideo),
                    v.findViewById(R.id.ivBack), v.findViewById(R.id.ivImportAudio), v.findViewById(R.id.rlContent));
        } else if (layoutId == R.layout.fragment_music) {
            return new FragmentMusicBindingImpl(c, v, v.findViewById(R.id.ivImage), v.findViewById(R.id.tvChooseMusic),
                    v.findViewById(R.id.llBackground), v.findViewById(R.id.ivPauseMusic),
                    v.findViewById(R.id.rlContainer), v.findViewById(R.id.tvTitle));
        } else if (layoutId == R.layout.fragment_recently) {
            return new FragmentRecentlyBindingImpl(c, v, v.findViewById(R.id.rlContainer),
                    v.findViewById(R.id.tabRecently), v.findViewById(R.id.viewPager));
        } else if (layoutId == R.layout.fragment_clips_video) {
            return new FragmentClipsVideoBindingImpl(c, v, v.findViewById(R.id.ivNoData), v.findViewById(R.id.rvClips));
        } else if (layoutId == R.layout.fragment_extract_video) {
            return new FragmentExtractVideoBindingImpl(c, v, v.findViewById(R.id.ivNoData), v.findViewById(R.id.rvExtract));
        } else if (layoutId == R.layout.fragment_merge_video) {
            return new FragmentMergeVideoBindingImpl(c, v, v.findViewById(R.id.ivNoData), v.findViewById(R.id.rvMerge));
        } else if (layoutId == R.layout.fragment_mixing_video) {
            return new FragmentMixingVideoBindingImpl(c, v, v.findViewById(R.id.ivNoData), v.findViewById(R.id.rvMixing));
        } else if (layoutId == R.layout.item_effect_style) {
            return new ItemEffectStyleBindingImpl(c, v, v.findViewById(R.id.ivEffect), v.findViewById(R.id.ivPlayAnim),
                    v.findViewById(R.id.tvName), v.findViewById(R.id.waveProgressView));
        } else if (layoutId == R.layout.item_mixing_style) {
            return new ItemMixingStyleBindingImpl(c, v, v.findViewById(R.id.ivItemMixingSet), v.findViewById(R.id.tvName),
                    v.findViewById(R.id.tvDuration), v.findViewById(R.id.tvTime));
        } else if (layoutId == R.layout.item_music_style) {
            return new ItemMusicStyleBindingImpl(c, v, v.findViewById(R.id.tvDuration), v.findViewById(R.id.tvName),
                    v.findViewById(R.id.tvTime));
        } else if (layoutId == R.layout.item_product_style) {
            return new ItemProductStyleBindingImpl(c, v, v.findViewById(R.id.tvDuration), v.findViewById(R.id.tvName),
                    v.findViewById(R.id.tvTime));
        } else if (layoutId == R.layout.item_theme_style) {
            return new ItemThemeStyleBindingImpl(c, v, v.findViewById(R.id.ivImage), v.findViewById(R.id.ivSelected),
                    v.findViewById(R.id.tvName));
        } else if (layoutId == R.layout.item_video_style) {
            // Only this binding is built without looked-up views; it gets the root and a literal
            // 0.
            return new ItemVideoStyleBindingImpl(c, v, 0);
        } else if (layoutId == R.layout.activity_audio_add) {
            // The six bindings from here on come from the g.a.e package, not flc.ast.databinding.
            // Each takes event1Container first after the root.
            return new ActivityAudioAddBinding(c, v, v.findViewById(R.id.event1Container), v.findViewById(R.id.ivBack),
                    v.findViewById(R.id.ivAdd), v.findViewById(R.id.ivSure), v.findViewById(R.id.ivPlay),
                    v.findViewById(R.id.tvName), v.findViewById(R.id.rvAudio), v.findViewById(R.id.waveView),
                    v.findViewById(R.id.seekBar), v.findViewById(R.id.tvTime));
        } else if (layoutId == R.layout.activity_conversion) {
            return new ActivityConversionBinding(c, v, v.findViewById(R.id.event1Container), v.findViewById(R.id.ivBack),
                    v.findViewById(R.id.tvSure), v.findViewById(R.id.ivPlay), v.findViewById(R.id.seekBar),
                    v.findViewById(R.id.waveView), v.findViewById(R.id.tvTime));
        } else if (layoutId == R.layout.activity_audio_cut) {
            return new ActivityAudioCutBinding(c, v, v.findViewById(R.id.event1Container), v.findViewById(R.id.ivBack),
                    v.findViewById(R.id.ivPlay), v.findViewById(R.id.ivSure), v.findViewById(R.id.trackView),
                    v.findViewById(R.id.tvName));
        } else if (layoutId == R.layout.activity_get_audio) {
            return new ActivityGetAudioBinding(c, v, v.findViewById(R.id.event1Container), v.findViewById(R.id.ivBack),
                    v.findViewById(R.id.ivPlay), v.findViewById(R.id.ivSure), v.findViewById(R.id.seekBar),
                    v.findViewById(R.id.tvTime), v.findViewById(R.id.tvName), v.findViewById(R.id.waveView));
        } else if (layoutId == R.layout.activity_select_video) {
            return new ActivitySelectVideoBinding(c, v, v.findViewById(R.id.event1Container), v.findViewById(R.id.ivBack),
                    v.findViewById(R.id.rvVideo));
        } else if (layoutId == R.layout.activity_together_audio) {
            return new ActivityTogetherAudioBinding(c, v, v.findViewById(R.id.event1Container), v.findViewById(R.id.ivBack),
                    v.findViewById(R.id.rvSound), v.findViewById(R.id.tvSure));
        }
        // Reached for any layout id not listed above, including layouts that have no binding
        // class.
        return null;
    }
}
