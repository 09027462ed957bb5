// Stand-in for androidx.lifecycle's view-model factory: c creates the view model of a class.
package androidx.lifecycle;

public interface t0_2 {
    q0_2 c(Class clazz);
}
