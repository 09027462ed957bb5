// Stand-in for the androidx.fragment type handed to GamesTaskHandler's kind-6 constructor.
package androidx.fragment.app;

public class v0 {
}
