package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Stand-in for the stark SDK's base AppCompatEditText: just the constructors. */
public class StkEditText extends AppCompatEditText {

    public StkEditText(Context context) {
        super(context);
    }

    public StkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
