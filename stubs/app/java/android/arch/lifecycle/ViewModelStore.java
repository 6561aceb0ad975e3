// Stand-in (stubs/): android.arch.lifecycle class that support 28 calls; Maven Central does not serve it.
package android.arch.lifecycle;

import java.util.HashMap;

/** Minimal stand-in for android.arch.lifecycle:viewmodel:1.1.1 (not served by Maven Central). */
public class ViewModelStore {
    private final HashMap<String, ViewModel> map = new HashMap<>();

    final void put(String key, ViewModel viewModel) {
        ViewModel old = map.put(key, viewModel);
        if (old != null) {
            old.onCleared();
        }
    }

    final ViewModel get(String key) {
        return map.get(key);
    }

    public final void clear() {
        for (ViewModel vm : map.values()) {
            vm.onCleared();
        }
        map.clear();
    }
}
