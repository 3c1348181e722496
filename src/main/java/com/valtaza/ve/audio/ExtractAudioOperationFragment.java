/*
 * Presents a three-column grid of audio output formats, tracks which one is chosen and hands it to
 * a registered FormatSelectListener when the confirm button is pressed. initView builds the grid,
 * fills the adapter with a single MP3 entry, preselects position 0 and writes the format label.
 * Item clicks move the adapter's selPos highlight and rewrite the label. setListener must be
 * called before the button is tapped, or the tap does nothing.
 */
package com.valtaza.ve.audio;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.ve.base.BaseOperationFragment;

import e.t.d0;

import f.e.a.c.a.BaseQuickAdapter;
import f.e.a.c.a.n.OnItemClickListener;
import f.k.d.EditorProvider;
import f.k.d.VeLayouts;
import f.k.d.VeStrings;
import f.k.d.h.AudioFormatAdapter;
import f.k.d.n.VeExtractAudioOperationBinding;

import java.util.ArrayList;

import stark.common.basic.media.audio.AudioFormat;

public class ExtractAudioOperationFragment extends BaseOperationFragment<VeExtractAudioOperationBinding> {
    public AudioFormatAdapter mFormatAdapter;
    /**
     * Set to the first list entry in initView, so it is non-null once the view is built.
     */
    public AudioFormat mSelAudioFormat;
    public FormatSelectListener mListener;

    @Override
    public int onCreate() {
        return VeLayouts.fragment_ve_extract_audio_operation;
    }

    @Override
    public void initView() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mDataBinding.rvFormat.setLayoutManager(manager);
        mDataBinding.rvFormat.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // A cell gets a 10 dp bottom gap unless its row index, position / 3, equals
                // totalCount / 3. With 5 items, positions 3 and 4 give 1 == 1 and get no gap,
                // while positions 0 to 2 get the gap.
                int dividerHei = d0.dp2px(10.0F);

                int position = parent.getChildAdapterPosition(view);
                int totalCount = parent.getAdapter().getItemCount();
                int bottom = position / 3 == totalCount / 3 ? 0 : dividerHei;
                outRect.set(0, 0, 0, bottom);
            }
        });

        mFormatAdapter = new AudioFormatAdapter();
        mFormatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only a changed position rebinds the whole grid, but the label is rewritten on
                // every click.
                if (mFormatAdapter.selPos != position) {
                    mFormatAdapter.selPos = position;
                    mFormatAdapter.notifyDataSetChanged();
                }
                mSelAudioFormat = mFormatAdapter.getItem(position);
                updateSelFormatView(mSelAudioFormat);
            }
        });

        // The editor must be initialized before formats can be offered
        if (EditorProvider.audioEditor == null) {
            throw new NullPointerException();
        }
        ArrayList<AudioFormat> list = new ArrayList<>();
        list.add(AudioFormat.MP3);
        mFormatAdapter.setNewInstance(list);
        // Forces the highlight onto the first entry, since selPos may hold an earlier value.
        if (mFormatAdapter.selPos != 0) {
            mFormatAdapter.selPos = 0;
            mFormatAdapter.notifyDataSetChanged();
        }
        mSelAudioFormat = list.get(0);
        updateSelFormatView(mSelAudioFormat);
        mDataBinding.rvFormat.setAdapter(mFormatAdapter);

        mDataBinding.btnSure.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onAudioFormatSelected(mSelAudioFormat);
            }
        });
    }

    private void updateSelFormatView(AudioFormat format) {
        // Drops the suffix's first character before inserting it into the formatted label string.
        String suffix = format.getSuffix().substring(1);
        mDataBinding.tvFormat.setText(getString(VeStrings.ve_extract_format, suffix));
    }

    @Override
    public void initData() {

    }

    public void setListener(FormatSelectListener listener) {
        mListener = listener;
    }

    public interface FormatSelectListener {
        void onAudioFormatSelected(AudioFormat format);
    }
}
