// Stand-in for the androidx data binding runtime (databinding-runtime is not served here).
package androidx.databinding;

import android.view.View;

import app.core.DataBinderMapperImpl;

/**
 * Builds the binding class that belongs to a layout id, through the app's own mapper.
 */
public class DataBindingUtil {
    private static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding binding = sMapper.getDataBinder(component, root, layoutId);
        if (binding == null) {
            // The library's bind returns null here; this stub throws.
            throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
        return binding;
    }
}
