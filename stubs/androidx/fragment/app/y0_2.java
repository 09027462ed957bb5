// Stand-in for androidx.fragment's fragment-manager view model; a says whether its state is
// saved automatically.
package androidx.fragment.app;

import androidx.lifecycle.q0_2;

public class y0_2 extends q0_2 {
    public final boolean a;

    public y0_2(boolean a) {
        this.a = a;
    }
}
