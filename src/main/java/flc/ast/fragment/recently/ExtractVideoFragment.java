/*
 * Shows the saved audio extracted from video, kept as a JSON array of CacheKey under the
 * "videoExtract" preference key, and lets the user open, rename, delete or re-edit an entry.
 * getExtractAudioData rebuilds the in-memory list from that JSON, sorts it and hands it to
 * RecentlyAdapter. Delete and rename both save the changed list to preferences before calling it
 * again, so the screen always mirrors the stored JSON. Tapping an item's ivChoice records
 * mChoosePos and opens a bottom action sheet leading to the rename or delete dialog, and all
 * dialog buttons are handled in onClick.
 */
package flc.ast.fragment.recently;

import android.app.Dialog;
import android.content.ContentResolver;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.CacheKey;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.activity.AudioClipsActivity;
import flc.ast.activity.AudioDetailActivity;
import flc.ast.adapter.RecentlyAdapter;
import flc.ast.databinding.FragmentExtractVideoBinding;

import java.io.File;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public class ExtractVideoFragment extends BaseNoModelFragment<FragmentExtractVideoBinding> {

    /**
     * Single adapter for this list; it receives mRecentBeans through setList after every reload.
     */
    private RecentlyAdapter mRecentlyAdapter;
    /**
     * Set each time the rename dialog is built and read in the ok branch, which therefore needs
     * showRenameDialog to have run first.
     */
    private StkEditText etNewName;
    /**
     * In-memory copy of the stored list; it is cleared and refilled on every reload and written
     * back as JSON after each change.
     */
    private List<CacheKey> mRecentBeans;
    /**
     * Each dialog is recreated whenever it is shown; these fields keep the latest one so onClick
     * can dismiss it.
     */
    private Dialog mDialogDelete;
    private Dialog mDialogEdit;
    /**
     * Adapter position of the row whose ivChoice was tapped; the delete, rename and edit branches
     * act on it.
     */
    private int mChoosePos;
    private Dialog mDialogRename;

    @Override
    public int onCreate() {
        return R.layout.fragment_extract_video;
    }

    private void getExtractAudioData() {
        // Clearing first keeps repeated reloads from duplicating entries.
        mRecentBeans.clear();
        List<CacheKey> list = GsonUtils.fromJson(SPUtils.getInstance("").getString("videoExtract"),
                new TypeToken<List<CacheKey>>() {
                }.getType());

        // A missing or empty stored list shows the no-data image and hides the list.
        if (list == null || list.size() == 0) {
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mRecentBeans.addAll(list);
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            mDataBinding.ivNoData.setVisibility(View.GONE);
            // Sorting in place before setList makes row positions, and so mChoosePos, follow the
            // comparator's order.
            getSortShotBefore(mRecentBeans);
            mRecentlyAdapter.setList(mRecentBeans);
            mRecentlyAdapter.notifyDataSetChanged();
        }
    }

    private void getSortShotBefore(List<CacheKey> list) {
        // SORT_EXTRACT selects the comparator mode for extracted-audio entries.
        Collections.sort(list, new RecentSortComparator(RecentSortComparator.SORT_EXTRACT));
    }

    @Override
    public void initView() {
        // Position 0 is the starting selection until an ivChoice tap replaces it.
        mChoosePos = 0;
        // getExtractAudioData dereferences mRecentBeans and mRecentlyAdapter, so both must exist
        // before initData runs.
        mRecentBeans = new ArrayList<>();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecentlyAdapter = new RecentlyAdapter();
        mDataBinding.recyclerView.setAdapter(mRecentlyAdapter);
        mRecentlyAdapter.setOnItemClickListener(this);
        // Only ivChoice reports child clicks; onItemClickCallback tells it apart from a row click
        // by the view id.
        mRecentlyAdapter.addChildClickViewIds(R.id.ivChoice);
        mRecentlyAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getExtractAudioData();
    }

    private void showDeleteFile() {
        mDialogDelete = new Dialog(mContext, R.style.BaseDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        mDialogDelete.setContentView(inflate);
        TextView tvCancelDelete = inflate.findViewById(R.id.cancel);
        TextView tvConfirmDelete = inflate.findViewById(R.id.ensure);
        tvCancelDelete.setOnClickListener(this);
        tvConfirmDelete.setOnClickListener(this);
        Window dialogWindow = mDialogDelete.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog is 80% of the screen width, for example 576 px on a 720 px wide screen.
        p.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(p);
        mDialogDelete.show();
    }

    private void showDialogMade() {
        mDialogEdit = new Dialog(mContext, R.style.BaseDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_made, null);
        mDialogEdit.setContentView(inflate);
        ImageView ivMadeClose = inflate.findViewById(R.id.ivEditMadeClose);
        StkTextView stvMadeRename = inflate.findViewById(R.id.tvEditMadeRename);
        StkTextView stvMadeDelete = inflate.findViewById(R.id.tvEditMadeDelete);
        StkTextView stvMadeClips = inflate.findViewById(R.id.tvEditMadeEdit);
        ivMadeClose.setOnClickListener(this);
        stvMadeRename.setOnClickListener(this);
        stvMadeDelete.setOnClickListener(this);
        stvMadeClips.setOnClickListener(this);
        Window dialogWindow = mDialogEdit.getWindow();
        // The action sheet is pinned to the bottom of the screen and spans its full width.
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.widthPixels;
        dialogWindow.setAttributes(p);
        mDialogEdit.show();
    }

    private void showRenameDialog() {
        mDialogRename = new Dialog(mContext, R.style.BaseDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        mDialogRename.setContentView(inflate);
        etNewName = inflate.findViewById(R.id.etNewName);
        TextView tvCancelRename = inflate.findViewById(R.id.cancelRename);
        TextView tvOkRename = inflate.findViewById(R.id.ok);
        tvCancelRename.setOnClickListener(this);
        tvOkRename.setOnClickListener(this);
        Window dialogWindow = mDialogRename.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(p);
        mDialogRename.show();
    }

    /**
     * Returns null instead of throwing when the text does not match the pattern, as the
     * ParsePosition overload of SimpleDateFormat.parse does.
     */
    public static Date stringToDate(String dateStr, String formatStr) {
        ParsePosition pos = new ParsePosition(0);
        //new ParsePosition(0)，从开始位置解析
        SimpleDateFormat simpledateformat = new SimpleDateFormat(formatStr);
        return simpledateformat.parse(dateStr, pos);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                mDialogDelete.dismiss();
                break;
            case R.id.ensure:
                // The entry is looked up through the adapter at mChoosePos, removed from
                // mRecentBeans by equals, and the shorter list is saved before the file is
                // deleted.
                CacheKey item = mRecentlyAdapter.getItem(mChoosePos);
                mRecentBeans.remove(item);
                SPUtils.getInstance("").put("videoExtract", GsonUtils.toJson(mRecentBeans));

                ContentResolver contentResolver = mContext.getContentResolver();
                // The uri field is used as a file path and converted back to a Uri for the content
                // resolver delete.
                File file = FileUtils.getFileByPath(item.uri);
                contentResolver.delete(UriUtils.file2Uri(file), null, null);

                // The reload reads the saved JSON again, so deleting the last entry switches to
                // the no-data image.
                getExtractAudioData();
                mDialogDelete.dismiss();
                ToastUtils.showShort("删除成功");
                break;
            case R.id.ivEditMadeClose:
                mDialogEdit.dismiss();
                break;
            case R.id.tvEditMadeRename:
                mDialogEdit.dismiss();
                showRenameDialog();
                break;
            case R.id.tvEditMadeDelete:
                mDialogEdit.dismiss();
                showDeleteFile();
                break;
            case R.id.tvEditMadeEdit:
                // The selected entry's name and path, plus a flag, reach AudioClipsActivity
                // through its static fields before it is started.
                AudioClipsActivity.sRecentlyMade = true;
                AudioClipsActivity.sAudioName = mRecentlyAdapter.getItem(mChoosePos).name;
                AudioClipsActivity.sAudioPath = mRecentlyAdapter.getItem(mChoosePos).uri;
                startActivity(AudioClipsActivity.class);
                break;
            case R.id.cancelRename:
                mDialogRename.dismiss();
                break;
            case R.id.ok:
                // Empty input is refused with a toast, and the rename dialog stays open for
                // another try.
                if (TextUtils.isEmpty(etNewName.getText().toString())) {
                    Toast.makeText(mContext, "请先输入文件名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Every stored name is checked against the input both as typed and with ".mp3"
                // added, so "clip" clashes with "clip.mp3"; the selected entry is checked as well,
                // so keeping its current name is refused.
                for (CacheKey bean : mRecentBeans) {
                    if (bean.name.equals(etNewName.getText().toString())
                            || bean.name.equals(etNewName.getText().toString() + ".mp3")) {
                        Toast.makeText(mContext, "已经有该文件了，请换一个名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                mDialogRename.dismiss();
                // ".mp3" is appended to what was typed, so "voice" is stored as "voice.mp3".
                mRecentBeans.get(mChoosePos).name = etNewName.getText().toString() + ".mp3";
                Toast.makeText(mContext, "重命名成功", Toast.LENGTH_SHORT).show();
                // Saving before the reload means the new name is re-sorted and the entry may
                // change rows.
                SPUtils.getInstance("").put("videoExtract", GsonUtils.toJson(mRecentBeans));
                getExtractAudioData();
                break;
            default:
                // Ids not handled here go to the base class.
                super.onClick(v);
                break;
        }

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap on ivChoice stores the row and opens the action sheet; a tap elsewhere on the row
        // opens the detail screen with the entry's uri.
        if (view.getId() == R.id.ivChoice) {
            mChoosePos = position;
            showDialogMade();
        } else {
            AudioDetailActivity.videoPreviewUrl = mRecentlyAdapter.getItem(position).uri;
            startActivity(AudioDetailActivity.class);
        }
    }
}
