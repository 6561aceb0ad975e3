// Stand-in (stubs/): MultiImageSelector, the starter of a small image picker (MultiImageSelectorActivity)
// over the device's images. The picked file paths come back to onActivityResult with RESULT_OK as the
// ArrayList<String> extra EXTRA_RESULT ("select_result").
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class MultiImageSelector {
    public static final String EXTRA_RESULT = "select_result";
    private boolean multi = true;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    /** Accepted only: the stand-in picker offers no camera. */
    public MultiImageSelector showCamera(boolean show) {
        return this;
    }

    /** Several images, confirmed with a button; the last of multi() / single() counts. */
    public MultiImageSelector multi() {
        multi = true;
        return this;
    }

    /** One image, returned at the first tap. */
    public MultiImageSelector single() {
        multi = false;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_MULTI, multi);
        activity.startActivityForResult(intent, requestCode);
    }
}
