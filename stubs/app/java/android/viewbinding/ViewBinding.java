// Stand-in (stubs/): com.android.databinding:viewbinding, which Maven Central does not serve.
package android.viewbinding;

import android.view.View;

/**
 * Stand-in for com.android.databinding:viewbinding (not served by Maven Central), which
 * com.android.databinding:library:9.5.0's ViewDataBinding implements.
 */
public interface ViewBinding {
    View getRoot();
}
