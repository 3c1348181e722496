/*
 * Shows the saved list of merged audio entries, newest first, read as JSON from shared preferences
 * under the key "audioMerge", with an empty-state image when nothing is stored. Tapping a row
 * opens the detail screen. Tapping its choice icon records the row position and opens a bottom
 * action sheet whose buttons lead to rename, delete or edit. Rename and delete change the
 * in-memory list, write the whole list back as JSON under the same key, and then reload it from
 * storage so the adapter is rebuilt and resorted. All dialog buttons share one onClick, and all
 * list clicks share one item callback; both switch on view ids.
 */
package flc.ast.fragment.recently;

import android.app.Dialog;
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

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.model.CacheKey;
import flc.ast.R;
import flc.ast.activity.AudioClipsActivity;
import flc.ast.activity.AudioDetailActivity;
import flc.ast.adapter.RecentlyAdapter;
import flc.ast.databinding.FragmentMergeVideoBinding;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public class MergeVideoFragment extends BaseNoModelFragment<FragmentMergeVideoBinding> {

    /**
     * Holds the entries last read from storage; each reload clears and refills it, and the adapter
     * is handed this same list.
     */
    private RecentlyAdapter mRecentlyAdapter;
    private List<CacheKey> mRecentBeans;
    private Dialog mDialogEdit;
    /**
     * Row position picked through the choice icon; the action sheet, rename and delete all act on
     * this index, so it must be set before those dialogs appear.
     */
    private int mChoosePos = 0;
    /**
     * Input field of the most recent rename dialog, read when its confirm button is pressed.
     */
    private StkEditText etNewName;
    private Dialog mDialogRename;
    private Dialog mDialogDelete;

    @Override
    public int onCreate() {
        return R.layout.fragment_merge_video;
    }

    @Override
    public void initView() {
        mRecentBeans = new ArrayList<>();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecentlyAdapter = new RecentlyAdapter();
        mDataBinding.recyclerView.setAdapter(mRecentlyAdapter);
        // Plain row clicks and clicks on the choice icon are both sent to this fragment and end up
        // in onItemClickCallback.
        mRecentlyAdapter.setOnItemClickListener(this);
        mRecentlyAdapter.addChildClickViewIds(R.id.ivChoice);
        mRecentlyAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getMergeAudioData();
    }

    /**
     * Parses from the start of the text with the given pattern; SimpleDateFormat returns null
     * rather than throwing when the text does not match. The sort comparator calls this for merge
     * entries.
     */
    public static Date stringToDate(String strData, String rule) {
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(rule);
        return simpleDateFormat.parse(strData, pos);
    }

    //排序
    private void getSortShotBefore(List<CacheKey> shotBeans) {
        // In merge mode the comparator reads each entry's saved time text and puts later entries
        // first.
        Collections.sort(shotBeans, new RecentSortComparator(RecentSortComparator.SORT_MERGE));
    }

    private void getMergeAudioData() {
        // Clearing first means repeated calls, as after a rename or delete, replace the list
        // instead of appending to it.
        mRecentBeans.clear();
        List<CacheKey> objectList = GsonUtils.fromJson(SPUtils.getInstance("").getString("audioMerge"), new TypeToken<List<CacheKey>>() {
        }.getType());
        // A null result from the JSON and an empty list both take the empty-state branch.
        if (objectList != null && objectList.size() != 0) {
            mRecentBeans.addAll(objectList);
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            mDataBinding.ivNoData.setVisibility(View.GONE);
            // Sorting happens before the list goes to the adapter, so adapter positions follow the
            // sorted order that mChoosePos refers to.
            getSortShotBefore(mRecentBeans);
            mRecentlyAdapter.setList(mRecentBeans);
            mRecentlyAdapter.notifyDataSetChanged();
        } else {
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.recyclerView.setVisibility(View.GONE);
        }
    }

    private void showDeleteFile() {
        mDialogDelete = new Dialog(mContext, R.style.BaseDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_file, null);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        TextView tvOk = inflate.findViewById(R.id.tvOk);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        mDialogDelete.setContentView(inflate);
        Window window = mDialogDelete.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Centered at 80% of the screen width, e.g. 864 pixels on a 1080-pixel-wide screen.
        attributes.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(attributes);
        mDialogDelete.show();
    }

    private void showDialogMade() {
        mDialogEdit = new Dialog(mContext, R.style.BaseDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_made, null);
        ImageView ivEditMadeClose = inflate.findViewById(R.id.ivEditMadeClose);
        StkTextView tvEditMadeRename = inflate.findViewById(R.id.tvEditMadeRename);
        StkTextView tvEditMadeDelete = inflate.findViewById(R.id.tvEditMadeDelete);
        StkTextView tvEditMadeEdit = inflate.findViewById(R.id.tvEditMadeEdit);
        ivEditMadeClose.setOnClickListener(this);
        tvEditMadeRename.setOnClickListener(this);
        tvEditMadeDelete.setOnClickListener(this);
        tvEditMadeEdit.setOnClickListener(this);
        mDialogEdit.setContentView(inflate);
        Window window = mDialogEdit.getWindow();
        // The action sheet sits at the bottom and spans the full screen width.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = dm.widthPixels;
        window.setAttributes(attributes);
        mDialogEdit.show();
    }

    private void showRenameDialog() {
        mDialogRename = new Dialog(mContext, R.style.BaseDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_name, null);
        // Kept in a field so the confirm branch in onClick can read the typed name.
        etNewName = inflate.findViewById(R.id.etNewName);
        TextView tvEditCancel = inflate.findViewById(R.id.tvEditCancel);
        TextView tvEditOk = inflate.findViewById(R.id.tvEditOk);
        tvEditCancel.setOnClickListener(this);
        tvEditOk.setOnClickListener(this);
        mDialogRename.setContentView(inflate);
        Window window = mDialogRename.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(attributes);
        mDialogRename.show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks on the choice icon carry that icon's id; any other view id is handled as a
        // row click.
        if (view.getId() == R.id.ivChoice) {
            mChoosePos = position;
            showDialogMade();
        } else {
            // The static path is set before the activity starts, because the detail screen reads
            // it from there.
            AudioDetailActivity.videoPreviewUrl = mRecentlyAdapter.getItem(position).uri;
            startActivity(AudioDetailActivity.class);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivEditMadeClose:
                mDialogEdit.dismiss();
                break;
            case R.id.tvCancel:
                mDialogDelete.dismiss();
                break;
            case R.id.tvOk:
                // Deletion removes the chosen entry from the list, saves the shortened list under
                // "audioMerge", deletes the file through the content resolver with a URI built
                // from the path in the entry's uri field, and then reloads the list from storage.
                CacheKey item = mRecentlyAdapter.getItem(mChoosePos);
                mRecentBeans.remove(item);
                SPUtils.getInstance("").put("audioMerge",
                    GsonUtils.toJson(mRecentBeans));
                //删除
                mContext.getContentResolver().delete(UriUtils.file2Uri(FileUtils.getFileByPath(item.uri)), null, null);
                getMergeAudioData();
                mDialogDelete.dismiss();
                ToastUtils.showShort("删除成功");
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
                // The name and path reach the clips screen through static fields, set before it
                // starts, with the flag marking the source as a recently made entry.
                AudioClipsActivity.sRecentlyMade = true;
                AudioClipsActivity.sAudioName = mRecentlyAdapter.getItem(mChoosePos).name;
                AudioClipsActivity.sAudioPath = mRecentlyAdapter.getItem(mChoosePos).uri;
                startActivity(AudioClipsActivity.class);
                break;
            case R.id.tvEditCancel:
                mDialogRename.dismiss();
                break;
            case R.id.tvEditOk:
                // An empty name only shows a toast and leaves the rename dialog open.
                if (TextUtils.isEmpty(etNewName.getText().toString())) {
                    Toast.makeText(mContext, "请先输入文件名称", Toast.LENGTH_SHORT).show();
                } else {
                    // Any entry whose name equals the input, with or without ".mp3", blocks the
                    // rename. The method returns with the dialog still open.
                    for (CacheKey data : mRecentBeans) {
                        if (data.name.equals(etNewName.getText().toString())
                                || data.name.equals(etNewName.getText().toString() + ".mp3")) {
                            Toast.makeText(mContext, "已经有该文件了，请换一个名称", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    mDialogRename.dismiss();
                    // The stored name always ends in ".mp3": typing "song" checks both "song" and
                    // "song.mp3" above, then saves "song.mp3".
                    mRecentBeans.get(mChoosePos).name = etNewName.getText().toString() + ".mp3";
                    Toast.makeText(mContext, "重命名成功", Toast.LENGTH_SHORT).show();
                    // Writing the list back and reloading shows the new name and resorts the rows.
                    SPUtils.getInstance("").put("audioMerge",
                        GsonUtils.toJson(mRecentBeans));
                    getMergeAudioData();
                }
                break;
            default:
                // Ids not handled here go to the base fragment.
                super.onClick(v);
                break;
        }
    }
}
