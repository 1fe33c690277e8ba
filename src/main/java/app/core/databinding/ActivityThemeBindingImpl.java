/*
 * Concrete binding for activity_theme that resolves two view slots and has nothing to bind. The
 * constructor casts slot 1, mapped from R.id.bt_back, to ImageView for themeIcon, and slot 0 to
 * the root RelativeLayout. It then calls invalidateAll, which sets bit 0 and requests a rebind.
 * executeBindings only zeroes the flags, so hasPendingBindings turns false after the first pass
 * and no view is ever updated.
 */
package app.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import music.effect.sound.equalizer.bass.volume.R;

public class ActivityThemeBindingImpl extends ActivityThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_back, 1);
    }
    /**
     * Root view from slot 0, kept only so that its tag can be cleared in the constructor.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with bit 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the bt_back view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 fits onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag; executeBindings() only clears it.
                mDirtyFlags = 1L << 0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
