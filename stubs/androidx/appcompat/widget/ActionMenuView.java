// Stand-in for androidx.appcompat's ActionMenuView: a view whose items t presents.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import widget.OverflowPresenter;

public class ActionMenuView extends LinearLayout {
    public OverflowPresenter t;

    public ActionMenuView(Context context) {
        super(context);
    }
}
