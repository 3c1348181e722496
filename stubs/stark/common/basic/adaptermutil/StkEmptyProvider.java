package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Stand-in for the maker's base SDK empty row (not served): a blank row heightDp high. */
public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    public static final int TYPE = -1001;
    private final int mHeightDp;

    public StkEmptyProvider(int heightDp) {
        mHeightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return TYPE;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        int height = (int) (mHeightDp * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new BaseViewHolder(view);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
    }
}
