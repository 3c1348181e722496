package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

/**
 * Kind 1: the merge list's row long press, left to the drag helper that reorders the rows.
 */
public class OnLongClickListenerAdapter implements OnItemLongClickListener {
    public OnLongClickListenerAdapter(BaseAc<?> activity, int kind) {
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        return false;
    }
}
