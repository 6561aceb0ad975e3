// Stand-in (stubs/): android.arch.lifecycle class that support 28 calls; Maven Central does not serve it.
package android.arch.lifecycle;

/** Minimal stand-in for android.arch.lifecycle:livedata-core:1.1.1 (not served by Maven Central). */
public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
