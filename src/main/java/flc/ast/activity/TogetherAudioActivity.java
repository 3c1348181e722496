/*
 * Lets the user pick one of ten built-in sounds to pair with the audio in the "path" extra, then
 * opens TogetherSureActivity with that path and the chosen SoundBean. initData fills a two-column
 * grid with fixed beans. An item tap moves the highlight by clearing the bean at selectIndex and
 * marking the tapped one. tvSure sends the bean found at selectIndex.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import g.a.c.SoundAdapter;
import g.a.d.SoundBean;
import g.a.e.ActivityTogetherAudioBinding;

import gzqf.fiym.yyyjj.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class TogetherAudioActivity extends BaseAc<ActivityTogetherAudioBinding> {

    public SoundAdapter togetherAdapter = new SoundAdapter();
    public String audioPath;
    /**
     * Starts at 0 to match the only item built with true as its last argument. Exactly one item
     * should carry selected=true, at selectIndex.
     */
    public int selectIndex = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_together_audio;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        audioPath = getIntent().getStringExtra("path");
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.tvSure.setOnClickListener(this);
        mDataBinding.rvSound.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvSound.setAdapter(togetherAdapter);
        togetherAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<SoundBean> list = new ArrayList<>();
        list.add(new SoundBean(R.drawable.aashuye, "树叶声", R.raw.aa_b0, true));
        list.add(new SoundBean(R.drawable.aapaopao, "泡泡声", R.raw.aa_b1, false));
        list.add(new SoundBean(R.drawable.aajiaotong, "交通声", R.raw.aa_b2, false));
        list.add(new SoundBean(R.drawable.aafeiji, "飞机声", R.raw.aa_b7, false));
        list.add(new SoundBean(R.drawable.aaxuqing, "抒情声", R.raw.aa_b4, false));
        list.add(new SoundBean(R.drawable.aaliushui, "流水声", R.raw.aa_b5, false));
        list.add(new SoundBean(R.drawable.aaxishuai, "蟋蟀声", R.raw.aa_b6, false));
        list.add(new SoundBean(R.drawable.aahailan, "海浪声", R.raw.aa_b3, false));
        list.add(new SoundBean(R.drawable.aakeji, "科技声", R.raw.aa_b8, false));
        list.add(new SoundBean(R.drawable.aaxiachu, "下厨声", R.raw.aa_b9, false));
        // setList replaces the whole adapter content, so the first item's true flag and
        // selectIndex 0 line up from the start.
        togetherAdapter.setList(list);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // With item 0 selected and a tap on item 3, item 0 is cleared and redrawn, selectIndex
        // becomes 3, and item 3 is marked and redrawn; only those two rows are refreshed.
        togetherAdapter.getItem(selectIndex).selected=false;
        togetherAdapter.notifyItemChanged(selectIndex);
        // Tapping the already selected item clears it and sets it again, so it stays selected.
        selectIndex = position;
        togetherAdapter.getItem(selectIndex).selected=true;
        togetherAdapter.notifyItemChanged(selectIndex);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvSure:
                // Started without waiting for a result, so this screen stays on the stack and
                // keeps its selection if the user comes back.
                Intent intent = new Intent(mContext, TogetherSureActivity.class);
                intent.putExtra("path", audioPath);
                intent.putExtra("bean", togetherAdapter.getItem(selectIndex));
                startActivity(intent);
                break;
        }
    }
}
