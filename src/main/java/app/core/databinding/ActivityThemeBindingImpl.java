package app.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import c.b.h0;
import c.b.i0;
import c.n.k_2;

import music.effect.sound.equalizer.bass.volume.R;

/**
 * Concrete theme binding with no variables, no includes and no observed fields.
 */
public class ActivityThemeBindingImpl extends ActivityThemeBinding {

    @i0
    private static final ViewDataBinding.j_2 sIncludes;
    @i0
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bt_back maps to index 1, the slot the constructor passes on as themeIcon.
        sViewsWithIds.put(R.id.bt_back, 1);
    }
    @h0
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityThemeBindingImpl(@i0 k_2 bindingComponent, @h0 View root) {
        // Two bound views: the root at index 0 and the back icon at index 1.
        this(bindingComponent, root, c0(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityThemeBindingImpl(k_2 bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 fits e0, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag on the root view after binding.
        this.mboundView0.setTag(null);

        D0(root);
        Z();
    }

    @Override
    public void Z() {
        synchronized(this) {
                // Bit 0 is the only dirty flag; r() only clears it.
                mDirtyFlags = 1L << 0L;
        }
        r0();
    }

    @Override
    public boolean X() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean W0(int variableId, @i0 Object variable)  {
        return true;
    }

    @Override
    public boolean e0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void r() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
