// Stand-in for androidx.core's view-animation listener: d on start, c on cancel, b on end.
package androidx.core.view;

public interface v0 {
    void b();

    void c();

    void d();
}
