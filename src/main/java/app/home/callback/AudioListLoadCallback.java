/*
 * Loads the device's audio off the main thread and then shows it in a HomeFragment: doBackground
 * emits the MediaLoader result, and accept filters it into the fragment's list and switches the
 * tip, empty and list views. Items are appended to the fragment's existing list, so a reload has
 * to clear that list first or entries repeat.
 */
package app.home.callback;

import android.view.View;

import flc.ast.fragment.HomeFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

/**
 * 加载音频回调
 */
public final class AudioListLoadCallback implements RxUtil.Callback<List<AudioBean>> {
   public final HomeFragment fragment;

   public AudioListLoadCallback(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
      emitter.onNext(MediaLoader.loadAudio());
   }

   @Override
   public final void accept(List<AudioBean> audioBeans) {
      // Without permission, the tip text is shown and both the list and the empty view are hidden.
      if (HomeFragment.hasPermission(fragment)) {
         HomeFragment.getTipView(fragment).setVisibility(View.GONE);
         if (audioBeans != null && audioBeans.size() != 0) {
            for (AudioBean item : audioBeans) {
               // Only names containing ".mp3" or ".MP3" pass, so a mixed-case ".Mp3" is skipped.
               if (item.getName().contains(".mp3") || item.getName().contains(".MP3")) {
                  HomeFragment.getAudioList(fragment).add(item);
               }
            }
            // If every item is filtered out, the list is still shown, just empty, because the
            // empty view depends only on the raw result.
            HomeFragment.getEmptyView(fragment).setVisibility(View.GONE);
            HomeFragment.getRecyclerView(fragment).setVisibility(View.VISIBLE);
            HomeFragment.getAdapter(fragment).setNewInstance(HomeFragment.getAudioList(fragment));
         } else {
            HomeFragment.getEmptyView(fragment).setVisibility(View.VISIBLE);
            HomeFragment.getRecyclerView(fragment).setVisibility(View.GONE);
         }
      } else {
         HomeFragment.getTipView(fragment).setVisibility(View.VISIBLE);
         HomeFragment.getTipView(fragment).setText("获取权限失败\n请在手机设置里打开相关权限");
         HomeFragment.getRecyclerView(fragment).setVisibility(View.GONE);
         HomeFragment.getEmptyView(fragment).setVisibility(View.GONE);
      }
   }
}
