/*
 * Once permission is granted, clears the fragment's audio list and reloads it, so the new result
 * does not stack on old entries.
 */
package app.home.callback;

import flc.ast.fragment.HomeFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * 刷新权限申请回调
 */
public final class HomeRefreshPermissionCallback extends StkPermissionHelper.ACallback {
   public final HomeFragment fragment;

   public HomeRefreshPermissionCallback(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onGranted() {
      HomeFragment.clearAudioList(fragment);
      HomeFragment.loadAudioList(fragment);
   }
}
