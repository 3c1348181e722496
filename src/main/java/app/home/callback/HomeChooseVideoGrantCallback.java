package app.home.callback;

import flc.ast.activity.ChooseVideoActivity;
import flc.ast.fragment.HomeFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * 视频权限申请回调
 */
public final class HomeChooseVideoGrantCallback extends StkPermissionHelper.ACallback {
   public final HomeFragment fragment;

   public HomeChooseVideoGrantCallback(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onGranted() {
      // enterType is static, so it is set before the start call rather than passed along.
      ChooseVideoActivity.enterType = ChooseVideoActivity.ENTER_EXTRACT;
      fragment.startActivity(ChooseVideoActivity.class);
   }
}
