/*
 * Concrete binding for activity_main that resolves four view slots, wires the included drawer
 * binding in as a child, and sets the drawer's selected position on rebind. invalidateAll sets
 * dirty bit 0x2 and schedules a rebind. executeBindings then snapshots and clears the flags under
 * the object lock, calls setSelectedPosition(1) only when 0x2 was set, and runs the included
 * binding. Changes reported by the drawer binding arrive through onFieldChange and set bit 0x1,
 * which keeps hasPendingBindings true without selecting a position.
 */
package app.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 1, the content frame, holds the include tagged layout_drawer, and its binding lands
        // in slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_drawer"}, new int[]{2},
                new int[]{music.effect.sound.equalizer.bass.volume.R.layout.layout_drawer});
        sViewsWithIds = new SparseIntArray();
        // The banner is found by id and stored in slot 3, the last of the four slots.
        sViewsWithIds.put(music.effect.sound.equalizer.bass.volume.R.id.activity_main_banner, 3);
    }

    /**
     * Starts with every bit set, so the object counts as pending until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout contentFrame;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the included drawer binding that onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (vn.talvelor.base.ads.Banner) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (DrawerLayoutBinding) bindings[2]
            );
        this.drawerLayout.setTag(null);
        // Registers the included binding as a child so that its changes reach onFieldChange through
        // localFieldId 0.
        setContainedBinding(this.layoutDrawer);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all flags with 0x2, which is the bit executeBindings() checks before it sets the
                // selected position.
                mDirtyFlags = 1L << 1L;
        }
        layoutDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDrawer((DrawerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDrawer(DrawerLayoutBinding LayoutDrawer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags inside the lock means a change that arrives mid-execution
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            if ((dirtyFlags & 0x2L) != 0) {
                // Example: after invalidateAll the flags are 0x2 and this call runs; after only a
                // drawer field change the flags are 0x1 and it is skipped.
                this.layoutDrawer.setSelectedPosition(1);
            }
        executeBindingsOn(this.layoutDrawer);
    }
}
