/*
 * Concrete binding for the equalizer screen layout. A static table gives each named view a slot
 * from 1 to 76, including header buttons, preset and reverb rows, five band toggles with their
 * seek controls, bass, treble and volume controls, playback controls and a permission group. The
 * base class fills a 77-entry array by walking the view tree, and the private constructor casts
 * each slot into the superclass fields, keeping slot 0 as the root layout. Binding state is one
 * dirtyFlags word: invalidateAll sets it and executeBindings clears it, both under this object's
 * lock, and setVariable stores nothing.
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

public class EqualizerScreenBinding extends FragmentEqualizerBinding  {

    /**
     * No included layouts are mapped; only views whose ids appear in sViewsWithIds get slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot, and the view carrying that id ends up at bindings[slot]. Slot
        // 0 is reserved for the root, so slots 1 to 76 need an array of 77.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_menu, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.bt_theme, 3);
        sViewsWithIds.put(R.id.view_header, 4);
        sViewsWithIds.put(R.id.switch_eq, 5);
        sViewsWithIds.put(R.id.bt_reset, 6);
        sViewsWithIds.put(R.id.bt_save, 7);
        sViewsWithIds.put(R.id.view_preset, 8);
        sViewsWithIds.put(R.id.view_preset_reverb, 9);
        sViewsWithIds.put(R.id.img_logo_preset, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.tv_preset_name, 12);
        sViewsWithIds.put(R.id.iv_preset_arrow, 13);
        sViewsWithIds.put(R.id.img_logo_preset_reverb,14);
        sViewsWithIds.put(R.id.view_line_reverb,15);
        sViewsWithIds.put(R.id.tv_reverb_name,16);
        sViewsWithIds.put(R.id.iv_reverb_arrow,17);
        sViewsWithIds.put(R.id.disable_click_2, 18);
        // The band toggles take slots 19 to 23, bands 01 to 05 in order; the constructor passes
        // them consecutively, right after the switch at slot 5.
        sViewsWithIds.put(R.id.toggle_band_01, 19);
        sViewsWithIds.put(R.id.toggle_band_02, 20);
        sViewsWithIds.put(R.id.toggle_band_03, 21);
        sViewsWithIds.put(R.id.toggle_band_04, 22);
        sViewsWithIds.put(R.id.toggle_band_05, 23);
        sViewsWithIds.put(R.id.visualizer_view_left, 24);
        sViewsWithIds.put(R.id.visualizer_view_right, 25);
        sViewsWithIds.put(R.id.view_eq_band_2, 26);
        // Each band takes four consecutive slots in a fixed pattern: a RelativeLayout container,
        // its LineSeekbar, the VerticalSeekBarWrapper and the VerticalSeekBar. So band 01 uses 27
        // to 30 and band 05 uses 43 to 46.
        sViewsWithIds.put(R.id.seek_001, 27);
        sViewsWithIds.put(R.id.seek_001_line, 28);
        sViewsWithIds.put(R.id.seek_01, 29);
        sViewsWithIds.put(R.id.seek_band_01, 30);
        sViewsWithIds.put(R.id.seek_002, 31);
        sViewsWithIds.put(R.id.seek_002_line, 32);
        sViewsWithIds.put(R.id.seek_02, 33);
        sViewsWithIds.put(R.id.seek_band_02, 34);
        sViewsWithIds.put(R.id.seek_003, 35);
        sViewsWithIds.put(R.id.seek_003_line, 36);
        sViewsWithIds.put(R.id.seek_03, 37);
        sViewsWithIds.put(R.id.seek_band_03, 38);
        sViewsWithIds.put(R.id.seek_004, 39);
        sViewsWithIds.put(R.id.seek_004_line, 40);
        sViewsWithIds.put(R.id.seek_04, 41);
        sViewsWithIds.put(R.id.seek_band_04, 42);
        sViewsWithIds.put(R.id.seek_005, 43);
        sViewsWithIds.put(R.id.seek_005_line, 44);
        sViewsWithIds.put(R.id.seek_05, 45);
        sViewsWithIds.put(R.id.seek_band_05, 46);
        // The labels tv_1 to tv_5 take slots 47 to 51, and the constructor passes them in that
        // same order among its TextViewExt arguments.
        sViewsWithIds.put(R.id.tv_1, 47);
        sViewsWithIds.put(R.id.tv_2, 48);
        sViewsWithIds.put(R.id.tv_3, 49);
        sViewsWithIds.put(R.id.tv_4, 50);
        sViewsWithIds.put(R.id.tv_5, 51);
        sViewsWithIds.put(R.id.fragment_equalizer_bassCroller, 52);
        sViewsWithIds.put(R.id.tv_bass, 53);
        sViewsWithIds.put(R.id.fragment_equalizer_trebleCroller, 54);
        sViewsWithIds.put(R.id.tv_treble, 55);
        sViewsWithIds.put(R.id.img_volume, 56);
        sViewsWithIds.put(R.id.seek_volume, 57);
        sViewsWithIds.put(R.id.tv_volume_value, 58);
        sViewsWithIds.put(R.id.tv_volume, 59);
        sViewsWithIds.put(R.id.bottomSrollView, 60);
        sViewsWithIds.put(R.id.volome_boost_active, 61);
        sViewsWithIds.put(R.id.view_control, 62);
        sViewsWithIds.put(R.id.img_disc, 63);
        sViewsWithIds.put(R.id.tv_song_name, 64);
        sViewsWithIds.put(R.id.tv_song_artist, 65);
        sViewsWithIds.put(R.id.img_prev, 66);
        sViewsWithIds.put(R.id.img_play_pause, 67);
        sViewsWithIds.put(R.id.img_next, 68);
        sViewsWithIds.put(R.id.disable_click, 69);
        // The permission group takes slots 70 to 76. The constructor casts them to a
        // RelativeLayout, a ConstraintLayout, three ImageViews and two TextViewExt views.
        sViewsWithIds.put(R.id.fragment_equalizer_permission, 70);
        sViewsWithIds.put(R.id.fragment_equalizer_permission_cl, 71);
        sViewsWithIds.put(R.id.fragment_equalizer_permission_ivClose, 72);
        sViewsWithIds.put(R.id.fragment_equalizer_permission_ivApp, 73);
        sViewsWithIds.put(R.id.fragment_equalizer_permission_tvApp, 74);
        sViewsWithIds.put(R.id.fragment_equalizer_permission_sw, 75);
        sViewsWithIds.put(R.id.notification_permission_dialog_tvOk, 76);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public EqualizerScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 77 is one more than the largest slot, 76. A view added at slot 77 would need this raised
        // to 78, or its index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's parameter order, not slot order: bindings[60]
     * comes first, then bindings[1], bindings[6] and so on. Each cast must match the view class
     * declared in the layout, or construction throws ClassCastException. A new view therefore
     * needs a slot here, a matching array size and a cast in the right position.
     */
    private EqualizerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[60]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[69]
                , (android.widget.RelativeLayout) bindings[18]
                , (com.example.demo.view.Croller) bindings[52]
                , (android.widget.RelativeLayout) bindings[70]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
                , (android.widget.ImageView) bindings[73]
                , (android.widget.ImageView) bindings[72]
                , (android.widget.ImageView) bindings[75]
                , (TextViewExt) bindings[74]
                , (com.example.demo.view.Croller) bindings[54]
                , (android.widget.ImageView) bindings[63]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[68]
                , (android.widget.ImageView) bindings[67]
                , (android.widget.ImageView) bindings[66]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[17]
                , (TextViewExt) bindings[76]
                , (android.widget.RelativeLayout) bindings[27]
                , (com.example.demo.view.LineSeekbar) bindings[28]
                , (android.widget.RelativeLayout) bindings[31]
                , (com.example.demo.view.LineSeekbar) bindings[32]
                , (android.widget.RelativeLayout) bindings[35]
                , (com.example.demo.view.LineSeekbar) bindings[36]
                , (android.widget.RelativeLayout) bindings[39]
                , (com.example.demo.view.LineSeekbar) bindings[40]
                , (android.widget.RelativeLayout) bindings[43]
                , (com.example.demo.view.LineSeekbar) bindings[44]
                , (com.example.demo.utils.view.seekbar.VerticalSeekBarWrapper) bindings[29]
                , (com.example.demo.utils.view.seekbar.VerticalSeekBarWrapper) bindings[33]
                , (com.example.demo.utils.view.seekbar.VerticalSeekBarWrapper) bindings[37]
                , (com.example.demo.utils.view.seekbar.VerticalSeekBarWrapper) bindings[41]
                , (com.example.demo.utils.view.seekbar.VerticalSeekBarWrapper) bindings[45]
                , (com.example.demo.utils.view.seekbar.VerticalSeekBar) bindings[30]
                , (com.example.demo.utils.view.seekbar.VerticalSeekBar) bindings[34]
                , (com.example.demo.utils.view.seekbar.VerticalSeekBar) bindings[38]
                , (com.example.demo.utils.view.seekbar.VerticalSeekBar) bindings[42]
                , (com.example.demo.utils.view.seekbar.VerticalSeekBar) bindings[46]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[57]
                , (android.widget.ToggleButton) bindings[5]
                , (android.widget.ToggleButton) bindings[19]
                , (android.widget.ToggleButton) bindings[20]
                , (android.widget.ToggleButton) bindings[21]
                , (android.widget.ToggleButton) bindings[22]
                , (android.widget.ToggleButton) bindings[23]
                , (TextViewExt) bindings[47]
                , (TextViewExt) bindings[48]
                , (TextViewExt) bindings[49]
                , (TextViewExt) bindings[50]
                , (TextViewExt) bindings[51]
                , (TextViewExt) bindings[53]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (TextViewExt) bindings[65]
                , (TextViewExt) bindings[64]
                , (TextViewExt) bindings[2]
                , (TextViewExt) bindings[55]
                , (TextViewExt) bindings[59]
                , (TextViewExt) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[15]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (com.example.demo.utils.view.VisualizerView) bindings[24]
                , (com.example.demo.utils.view.VisualizerView) bindings[25]
                , (android.widget.RelativeLayout) bindings[61]
        );

        // Slot 0 holds the root view; this class keeps it privately as a RelativeLayout, so a
        // layout whose root is another view class fails this cast.
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, so the
        // view can later be mapped back to its binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x1 is nonzero, which is all hasPendingBindings checks;
                // executeBindings resets it to 0.
                dirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so the lock is not held while the base
        // class schedules the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write, so it
            // sees their latest value.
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
        // The local field count is 0, so nothing is observed and every change notice is declined.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind step; no view property is set from data here.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
