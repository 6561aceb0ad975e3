// Stand-in (stubs/): MultiImageSelector, the starter of a small image picker (MultiImageSelectorActivity)
// over the device's images. The picked file path comes back to onActivityResult with RESULT_OK as the
// ArrayList<String> extra EXTRA_RESULT ("select_result").
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class MultiImageSelector {
    public static final String EXTRA_RESULT = "select_result";

    private MultiImageSelector() {
    }

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    /** Accepted only: the stand-in picker offers no camera. */
    public MultiImageSelector showCamera(boolean show) {
        return this;
    }

    /** Accepted only: the callers follow it with single(), so the stand-in picks one image. */
    public MultiImageSelector multi() {
        return this;
    }

    /** One image, returned at the first tap. */
    public MultiImageSelector single() {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MultiImageSelectorActivity.class), requestCode);
    }
}
