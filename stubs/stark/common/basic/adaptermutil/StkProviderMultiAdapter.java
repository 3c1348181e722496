package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Stand-in for the maker's base SDK provider adapter (not served): lays its rows out in a grid of
 * spanCount columns; a null item is drawn by the empty provider across the whole row, every other
 * item by the last content provider added.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private final int mSpanCount;
    private int mContentType;

    public StkProviderMultiAdapter(int spanCount) {
        super(null);
        mSpanCount = spanCount;
    }

    @Override
    public void addItemProvider(@NonNull com.chad.library.adapter.base.provider.BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        if (!(provider instanceof StkEmptyProvider)) mContentType = provider.getItemViewType();
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return data.get(position) == null ? StkEmptyProvider.TYPE : mContentType;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        GridLayoutManager manager = new GridLayoutManager(recyclerView.getContext(), mSpanCount);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getItemViewType(position) == StkEmptyProvider.TYPE ? mSpanCount : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        super.onAttachedToRecyclerView(recyclerView);
    }
}
