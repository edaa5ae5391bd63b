/*
 * STAND-IN for androidx.viewbinding (the AAR androidx.databinding:viewbinding is not served by the
 * registries here): the interface every hand-written binding class implements.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
