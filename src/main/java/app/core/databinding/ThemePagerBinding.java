/*
 * Concrete binding for the theme layout. A static table gives the pager, the use row, the unlock
 * image and the use text slots 1 to 4. The base class fills a five-entry array from the view tree,
 * and the private constructor casts each slot into ThemeFragmentBinding's fields while keeping
 * slot 0 as a private root RelativeLayout. One dirtyFlags word guarded by this object's lock
 * tracks whether a rebind is pending, and setVariable stores nothing.
 */
package app.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import music.effect.sound.equalizer.bass.volume.R;

import vn.talvelor.base.view.TextViewExt;

public class ThemePagerBinding extends ThemeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots must be unique and below the array size of 5 passed to mapBindings; slot 0 stays
        // reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp, 1);
        sViewsWithIds.put(R.id.ll_use, 2);
        sViewsWithIds.put(R.id.ivUnlock, 3);
        sViewsWithIds.put(R.id.tv_use, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ThemePagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ThemePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, so bindings[3] is passed before
        // bindings[1]. Each cast must match the view class declared in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (TextViewExt) bindings[4]
                , (com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager) bindings[1]
        );

        // The root view must be a RelativeLayout, or this cast throws ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root view, so the view
        // can later be mapped back to its binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending for hasPendingBindings; executeBindings sets
                // it back to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so changes are never acted on.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; executing only marks the binding as up to date.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
