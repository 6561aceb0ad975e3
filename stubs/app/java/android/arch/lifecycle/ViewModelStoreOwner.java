// Stand-in (stubs/): android.arch.lifecycle class that support 28 calls; Maven Central does not serve it.
package android.arch.lifecycle;

/** Minimal stand-in for android.arch.lifecycle:viewmodel:1.1.1 (not served by Maven Central). */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
