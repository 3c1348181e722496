/*
 * Lets the user pick one of five themes from a horizontal strip and previews each by setting the
 * title area's background to the theme's wallpaper. initView builds the adapter and paints the
 * title with the static sBackground. initData then loads the themes and marks the one at the
 * static sThemePos. Both statics outlive the screen, so the chosen index carries over to the next
 * visit and can be read outside the class.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.model.SortableItemCopy;
import flc.ast.activity.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AudioThemeAdapter;
import flc.ast.databinding.ActivityChooseThemeBinding;

import java.util.ArrayList;
import java.util.List;

public class ChooseThemeActivity extends BaseAc<ActivityChooseThemeBinding> {

    private List<SortableItemCopy> mAudioThemeBeanList;
    /**
     * Selected theme index, kept across visits; it must stay below the five entries getThemeData
     * adds.
     */
    public static int sThemePos;

    private AudioThemeAdapter mAudioThemeAdapter;

    /**
     * Starting title background; setBackgroundResource unboxes it, so it must be set before this
     * screen starts.
     */
    public static Integer sBackground;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_theme;
    }

    @Override
    public void initData() {
        getThemeData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.contentLayout);
        mDataBinding.backIcon.setOnClickListener(new OnClickListenerAdapter(this, 3));

        mAudioThemeBeanList = new ArrayList<>();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAudioThemeAdapter = new AudioThemeAdapter();
        mDataBinding.recyclerView.setAdapter(mAudioThemeAdapter);
        mAudioThemeAdapter.setOnItemClickListener(this);
        mDataBinding.titleLayout.setBackgroundResource(sBackground);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing before setting keeps a tapped, already selected theme selected; the old row is
        // redrawn using sThemePos before it moves.
        mAudioThemeAdapter.getItem(sThemePos).selected = false;
        mAudioThemeAdapter.getItem(position).selected = true;
        mAudioThemeAdapter.notifyItemChanged(sThemePos);
        sThemePos = position;
        // The title preview follows the tap at once with the item's wallpaper, replacing the
        // sBackground image on this screen.
        mDataBinding.titleLayout.setBackgroundResource(mAudioThemeAdapter.getItem(sThemePos).wallpaper);
        mAudioThemeAdapter.notifyItemChanged(position);
    }

    private void getThemeData() {
        mAudioThemeBeanList.clear();
        mAudioThemeBeanList.add(new SortableItemCopy(2131230808, 2131230809, getString(2131821022)));
        mAudioThemeBeanList.add(new SortableItemCopy(2131230810, 2131230817, getString(2131821132)));
        mAudioThemeBeanList.add(new SortableItemCopy(2131230812, 2131230813, getString(2131820620)));
        mAudioThemeBeanList.add(new SortableItemCopy(2131230814, 2131230811, getString(2131821137)));
        mAudioThemeBeanList.add(new SortableItemCopy(2131230816, 2131230815, getString(2131821023)));

        // The selection is marked on the adapter's item after setList, so a full refresh follows
        // to draw it.
        mAudioThemeAdapter.setList(mAudioThemeBeanList);
        mAudioThemeAdapter.getItem(sThemePos).selected = true;
        mAudioThemeAdapter.notifyDataSetChanged();
    }

    // 供监听器类访问私有成员
    public static AudioThemeAdapter getThemeAdapter(ChooseThemeActivity activity) {
        return activity.mAudioThemeAdapter;
    }
}
