package app.home.callback;

import flc.ast.activity.ChooseVideoActivity;
import flc.ast.fragment.HomeFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * 视频权限申请回调
 */
public final class HomeVideoPermissionCallback extends StkPermissionHelper.ACallback {
   public final HomeFragment fragment;

   public HomeVideoPermissionCallback(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onGranted() {
      // Set the static enterType before launching, so the value is already in place when the
      // activity opens.
      ChooseVideoActivity.enterType = ChooseVideoActivity.ENTER_EXTRACT;
      fragment.startActivity(ChooseVideoActivity.class);
   }
}
