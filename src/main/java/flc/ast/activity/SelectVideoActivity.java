/*
 * Shows the device's videos in a three-column grid and returns the tapped one to the caller.
 * initData loads video entries through SelectMediaLoader, keeps only the longer ones and fills the
 * adapter. A tap puts the chosen entity in the "model" extra of a RESULT_OK intent and closes the
 * screen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valtaza.picselect.entity.SelectMediaEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import f.k.c.h.a.MediaType;
import f.k.c.j.SelectMediaLoader;

import g.a.c.SelectVideoAdapter;
import g.a.e.ActivitySelectVideoBinding;

import gzqf.fiym.yyyjj.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class SelectVideoActivity extends BaseAc<ActivitySelectVideoBinding> {

    /**
     * Created in the constructor, so it already exists when initView attaches it and sets its
     * click listener.
     */
    public SelectVideoAdapter mSelectVideoAdapter;

    public SelectVideoActivity() {
        mSelectVideoAdapter = new SelectVideoAdapter();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvVideo.setAdapter(mSelectVideoAdapter);
        mSelectVideoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<SelectMediaEntity> selectMediaEntities = SelectMediaLoader.loadMedia(mContext, MediaType.VIDEO);
        ArrayList<SelectMediaEntity> result = new ArrayList<>();
        // Only videos longer than two seconds are offered
        for (SelectMediaEntity video:selectMediaEntities){
            // The test is strict, so a video of exactly 2000 is left out.
            if(video.getDuration()>2000){
                result.add(video);
            }
        }
        mSelectVideoAdapter.setList(result);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        SelectMediaEntity item = mSelectVideoAdapter.getItem(position);
        Intent intent = new Intent();
        // The caller reads the chosen entity back from the "model" extra of the result intent.
        intent.putExtra("model", item);
        setResult(RESULT_OK, intent);
        finish();
    }
}
