/*
 * Concrete drawer binding. A static table gives each drawer view id a slot number, the base class
 * walks the inflated tree to fill an array by that table, and the private constructor casts each
 * slot into the matching DrawerLayoutBinding field. Binding state is one dirtyFlags word guarded
 * by this object's lock: invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it. The only variable accepted is selectedPosition, under id 1.
 */
package app.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import music.effect.sound.equalizer.bass.volume.R;

public class DrawerMenuBinding extends DrawerLayoutBinding  {

    /**
     * No included layouts are mapped; only views whose ids appear in sViewsWithIds get slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 15 and slot 0 is taken by the root view, so the array passed to
        // mapBindings needs 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(R.id.slide_menu_theme, 2);
        sViewsWithIds.put(R.id.bt_3d, 3);
        sViewsWithIds.put(R.id.switch_3d, 4);
        sViewsWithIds.put(R.id.bt_vibration, 5);
        sViewsWithIds.put(R.id.switch_vibration, 6);
        sViewsWithIds.put(R.id.bt_visualizer, 7);
        sViewsWithIds.put(R.id.switch_visualizer, 8);
        sViewsWithIds.put(R.id.bt_bottom_control_bar, 9);
        sViewsWithIds.put(R.id.switch_bottom_bar, 10);
        sViewsWithIds.put(R.id.bt_rate, 11);
        sViewsWithIds.put(R.id.bt_policy, 12);
        sViewsWithIds.put(R.id.bt_remove_ads, 13);
        sViewsWithIds.put(R.id.bt_share, 14);
        sViewsWithIds.put(R.id.layout_drawer_more_apps_all, 15);
    }

    public DrawerMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 here must exceed the largest slot in sViewsWithIds; a new view given slot 16
        // would need this raised to 17, or its index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DrawerMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ToggleButton) bindings[4]
                , (android.widget.ToggleButton) bindings[10]
                , (android.widget.ToggleButton) bindings[6]
                , (android.widget.ToggleButton) bindings[8]
        );

        // The root is slot 0, which is drawerContent. Its tag is cleared before setRootTag stores
        // this binding on the root view, so the view can later be mapped back to its binding.
        this.drawerContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind as soon as construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only checks for nonzero, so setting 0x2 is enough to report
                // pending work until executeBindings resets the word to 0.
                dirtyFlags = 0x2L;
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
        // variable id 1 is the selected position
        if (1 == variableId) {
            // The cast expects an Integer. A null value throws NullPointerException when unboxed
            // to int, and any other type throws ClassCastException.
            setSelectedPosition((java.lang.Integer) variable);
        }
        else {
            // Any other id is reported as not set by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and every change
        // notice is declined.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view property is evaluated here; executing bindings only clears the pending
            // state.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
