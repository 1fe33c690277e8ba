/*
 * Styles the equalizer screen from one theme index, which every theme-dependent method reads
 * afresh from EqualizerPrefs.INSTANCE.theme. Index n, from 0 to 11, maps to drawable resources
 * whose names carry n+1, so index 4 selects the theme_5 set. applyBindingTheme is the main path:
 * it sets the free or locked state of the controls, passes each band seek bar through
 * applySeekBarTheme, refreshes the custom views, restyles the themed views and finally clears the
 * light system bar flags. The other functions are standalone helpers for the soft keyboard,
 * preset, room and disc icons, progress drawable swapping and a tall-screen test. Nothing is
 * cached, so a new stored theme only shows in these views on the next call.
 */
package app.equalizer.prefs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.core.databinding.FragmentEqualizerBinding
import com.bumptech.glide.Glide
import music.effect.sound.equalizer.bass.volume.R

/**
 * Holds no instance state. Every function lives in the companion object and is called on the class
 * itself, for example EqualizerTheme.getThemeDiscIcon(), so there is nothing to construct or keep
 * alive.
 */
class EqualizerTheme {
    /**
     * The companion has no fields. Its only shared input is the theme index in
     * EqualizerPrefs.INSTANCE, read at the moment each method needs it. Two calls made on either
     * side of a theme change can therefore answer for different themes.
     */
    companion object {
        /**
         * Picks the foreground text color for the current theme. Index 6, whose resources are the
         * theme_7 set, gets black. Every other index gets white, including values outside 0 to 11.
         * This agrees with applyBindingTheme, which colours the band and dB labels black only for
         * index 6.
         */
        fun getThemeTextColor(): Int {
            if (EqualizerPrefs.INSTANCE.theme == 6) return Color.BLACK
            return Color.WHITE;
        }

        /**
         * Closes the soft keyboard attached to the window that holds target. The view only
         * supplies the window token, so it need not be the focused editor, but it must be attached
         * to that window. A null context or a null target makes the call do nothing.
         */
        fun hideKeyboard(context: Context?, target: View?) {
            if (context != null && target != null) {
                // Flags of 0 do not limit the hide to keyboards that were shown implicitly, which
                // HIDE_IMPLICIT_ONLY would do.
                getInputMethodManager(context)
                    .hideSoftInputFromWindow(target.windowToken, 0)
            }
        }

        /**
         * Asks the input method to show the keyboard for target. The framework expects that view
         * to be the focused one that will receive typing, so focus should be on it before this
         * call. A null context or target makes the call do nothing.
         */
        fun showKeyboard(context: Context?, target: EditText?) {
            if (context != null && target != null) {
                // SHOW_IMPLICIT tells the framework that the request was not made directly by the
                // user.
                getInputMethodManager(context)
                    .showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        /**
         * Looks up the input method service through the given context. The cast is to a non-null
         * type, so a missing service would throw here instead of returning null to the keyboard
         * helpers.
         */
        private fun getInputMethodManager(context: Context): InputMethodManager {
            return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }

        /**
         * Maps a preset name to its icon resource by a case-insensitive match on the whole string.
         * "Hip Hop" lowercases to "hip hop" and gets the hiphop icon. "HipHop", "hip-hop" or " hip
         * hop" with a leading space match no key and fall back to the flat icon. Flat is both the
         * result for "flat" and the fallback, so an unknown name shows the same icon as the flat
         * preset.
         */
        @SuppressLint("DefaultLocale")
        fun getPresetIcon(preset: String): Int {
            // Lowercasing happens once, before any comparison. No trimming or other normalising is
            // done. The keys have to stay in step with the names callers pass: a preset renamed
            // elsewhere without its lowercased form added here silently gets the flat icon. Note
            // that "volume booster" maps to the vocal boost drawable.
            when (preset.toLowerCase()) {
                "pop" -> return R.drawable.ic_ps_pop
                "flat" -> return R.drawable.ic_ps_flat
                "classical" -> return R.drawable.ic_ps_classical
                "dance" -> return R.drawable.ic_ps_dance
                "folk" -> return R.drawable.ic_ps_folk
                "heavy metal" -> return R.drawable.ic_ps_heavy_metal
                "hip hop" -> return R.drawable.ic_ps_hiphop
                "jazz" -> return R.drawable.ic_ps_jazz
                "rock" -> return R.drawable.ic_ps_rock
                "volume booster" -> return R.drawable.ic_ps_vocal_boost
                "bass boost" -> return R.drawable.ic_ps_bass_boost
                "piano" -> return R.drawable.ic_ps_piano
                "treble boost" -> return R.drawable.ic_ps_trebleboost
                "electronic" -> return R.drawable.ic_ps_electronnic
                "headphone" -> return R.drawable.ic_ps_headphone
                "strainghtness" -> return R.drawable.ic_ps_straightness
                "loud" -> return R.drawable.ic_ps_loud
                "deep" -> return R.drawable.ic_ps_deep
                "electro" -> return R.drawable.ic_ps_electro
                "lounge" -> return R.drawable.ic_ps_lounge
                "acoustic" -> return R.drawable.ic_ps_acoustic
                "latin" -> return R.drawable.ic_ps_latin
                "r&b" -> return R.drawable.ic_ps_r_b
                "normal" -> return R.drawable.ic_ps_normal
                else -> return R.drawable.ic_ps_flat
            }
        }

        /**
         * Maps a numbered reverb setting to an icon, always from the theme_1 set whatever theme is
         * active. 1 to 3 give the s_room, m_room and l_room icons, 4 and 5 the m_hall and l_hall
         * icons, and 6 the plate icon. Any other value, including 0 and negatives, returns
         * ic_ps_flat, which is a preset icon, not a room one.
         */
        @SuppressLint("DefaultLocale")
        fun getRoomIcon(preset: Int): Int {
            // The parameter is named preset but is compared with integers only. Example: a value
            // of 4 returns theme_1_ic_m_hall. A value of 7 is out of range and returns ic_ps_flat.
            when (preset) {
                1 -> return R.drawable.theme_1_ic_s_room
                2 -> return R.drawable.theme_1_ic_m_room
                3 -> return R.drawable.theme_1_ic_l_room
                4 -> return R.drawable.theme_1_ic_m_hall
                5 -> return R.drawable.theme_1_ic_l_hall
                // 6 is the highest value with its own icon. Adding a room type means adding a
                // branch here, or it falls to the flat icon.
                6 -> return R.drawable.theme_1_ic_plate
                else -> return R.drawable.ic_ps_flat
            }
        }

        /**
         * Gives one seek bar the thumb and progress drawables of the current theme. isEnable true
         * picks the normal progress drawable; false picks the _dark variant. Index 0 to 11 selects
         * theme_1 to theme_12. There is no else branch, so any other index leaves the thumb and
         * progress exactly as they were. applyBindingTheme calls this once for each of the five
         * band seek bars.
         */
        fun applySeekBarTheme(seekbar: SeekBar, context: Context, isEnable: Boolean) {
            // The thumb does not depend on isEnable in any branch; only the progress drawable
            // does. All drawables are resolved through context.resources, so any context with the
            // app's resources works here. No Activity is needed.
            when (EqualizerPrefs.INSTANCE.theme) {
                // Index 0 uses the theme_1 set. Every later branch has the same shape with the
                // theme number raised by one.
                0 -> {
                    seekbar.thumb = context.resources.getDrawable(R.drawable.theme_1_seekbar_thumb)
                    if (isEnable) {
                        // setSeekBarProgress is used instead of assigning progressDrawable
                        // directly, so the new drawable takes over the bounds of the drawable it
                        // replaces.
                        setSeekBarProgress(seekbar, context.resources.getDrawable(R.drawable.theme_1_seek_bar_progress))
                    } else {
                        // Only the drawable changes for a disabled band. The progress value and
                        // the seek bar's enabled state are not touched here, so the bar still
                        // accepts input unless the caller blocks it elsewhere.
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_1_seek_bar_progress_dark))
                    }
                }
                // Index 1 selects the theme_2 resources with the same steps as index 0.
                1 -> {
                    seekbar.thumb = context.resources.getDrawable(R.drawable.theme_2_seekbar_thumb)
                    if (isEnable) {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_2_seek_bar_progress))
                    } else {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_2_seek_bar_progress_dark))
                    }
                }
                // Index 2 selects theme_3.
                2 -> {
                    seekbar.thumb = context.resources.getDrawable(R.drawable.theme_3_seekbar_thumb)
                    if (isEnable) {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_3_seek_bar_progress))
                    } else {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_3_seek_bar_progress_dark))
                    }
                }
                // Index 3 selects theme_4.
                3 -> {
                    seekbar.thumb = context.resources.getDrawable(R.drawable.theme_4_seekbar_thumb)
                    if (isEnable) {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_4_seek_bar_progress))
                    } else {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_4_seek_bar_progress_dark))
                    }
                }
                // Index 4 selects theme_5.
                4 -> {
                    seekbar.thumb = context.resources.getDrawable(R.drawable.theme_5_seekbar_thumb)
                    if (isEnable) {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_5_seek_bar_progress))
                    } else {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_5_seek_bar_progress_dark))
                    }
                }
                // Index 5 selects theme_6.
                5 -> {
                    seekbar.thumb = context.resources.getDrawable(R.drawable.theme_6_seekbar_thumb)
                    if (isEnable) {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_6_seek_bar_progress))
                    } else {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_6_seek_bar_progress_dark))
                    }
                }
                // Index 6 selects theme_7, the theme getThemeTextColor reports as black text. Its
                // seek bar drawables follow the same pattern as the others.
                6 -> {
                    seekbar.thumb = context.resources.getDrawable(R.drawable.theme_7_seekbar_thumb)
                    if (isEnable) {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_7_seek_bar_progress))
                    } else {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_7_seek_bar_progress_dark))
                    }
                }
                // Index 7 selects theme_8.
                7 -> {
                    seekbar.thumb = context.resources.getDrawable(R.drawable.theme_8_seekbar_thumb)
                    if (isEnable) {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_8_seek_bar_progress))
                    } else {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_8_seek_bar_progress_dark))
                    }
                }
                // Index 8 selects theme_9.
                8 -> {
                    seekbar.thumb = context.resources.getDrawable(R.drawable.theme_9_seekbar_thumb)
                    if (isEnable) {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_9_seek_bar_progress))
                    } else {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_9_seek_bar_progress_dark))
                    }
                }
                // Index 9 selects theme_10.
                9 -> {
                    seekbar.thumb = context.resources.getDrawable(R.drawable.theme_10_seekbar_thumb)
                    if (isEnable) {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_10_seek_bar_progress))
                    } else {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_10_seek_bar_progress_dark))
                    }
                }
                // Index 10 selects theme_11.
                10 -> {
                    seekbar.thumb = context.resources.getDrawable(R.drawable.theme_11_seekbar_thumb)
                    if (isEnable) {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_11_seek_bar_progress))
                    } else {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_11_seek_bar_progress_dark))
                    }
                }
                // Index 11 selects theme_12 and is the last value handled. A stored 12 or more, or
                // a negative value, reaches no branch.
                11 -> {
                    seekbar.thumb = context.resources.getDrawable(R.drawable.theme_12_seekbar_thumb)
                    if (isEnable) {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_12_seek_bar_progress))
                    } else {
                        setSeekBarProgress(seekbar,context.resources.getDrawable(R.drawable.theme_12_seek_bar_progress_dark))
                    }
                }
            }
        }

        /**
         * Returns the disc icon of the current theme. Index n gives theme_(n+1)_ic_disc, so 0
         * gives theme_1 and 11 gives theme_12. Unlike applySeekBarTheme, this has an else branch,
         * so it always returns a resource id. For indices 0 to 11 it returns the same disc
         * resource that applyBindingTheme loads into powerButton.
         */
        fun getThemeDiscIcon(): Int {
            when (EqualizerPrefs.INSTANCE.theme) {
                0 -> {
                    return R.drawable.theme_1_ic_disc
                }
                1 -> {
                    return R.drawable.theme_2_ic_disc
                }
                2 -> {
                    return R.drawable.theme_3_ic_disc
                }
                3 -> {
                    return R.drawable.theme_4_ic_disc
                }
                4 -> {
                    return R.drawable.theme_5_ic_disc
                }
                5 -> {
                    return R.drawable.theme_6_ic_disc
                }
                6 -> {
                    return R.drawable.theme_7_ic_disc
                }
                7 -> {
                    return R.drawable.theme_8_ic_disc
                }
                8 -> {
                    return R.drawable.theme_9_ic_disc
                }
                9 -> {
                    return R.drawable.theme_10_ic_disc
                }
                10 -> {
                    return R.drawable.theme_11_ic_disc
                }
                11 -> {
                    return R.drawable.theme_12_ic_disc
                }
                else -> {
                    // Reached for any index below 0 or above 11. For such an index
                    // applyBindingTheme loads nothing into powerButton, so this value and the
                    // button can disagree.
                    return R.drawable.theme_1_ic_disc
                }
            }
        }

        /**
         * Applies the lock state and the current theme to the whole equalizer screen held in
         * binding. The order is: control availability, band toggles and seek bar progress, refresh
         * of the custom views, the per-theme restyle, then the system bar flags. isFree true
         * leaves the controls usable and shows the stored per-band state. False blocks them with
         * overlay views and dims them. For an index from 0 to 11, each call sets every colour and
         * tint it manages, so switching modes or themes needs no cleanup first.
         */
        fun applyBindingTheme(binding: FragmentEqualizerBinding, context: Context, isFree: Boolean) {
            // Only the band enable states are read through pref. The theme index further down is
            // read from EqualizerPrefs.INSTANCE at that point.
            val pref = EqualizerPrefs.INSTANCE
            // Both branches set the same group of views, so whichever branch ran last decides
            // their state. A control added to one branch but not the other would stay in the mode
            // it last had.
            if (isFree) {
                // Hiding both blocking overlays lets touches reach the controls under them again.
                // GONE also takes the overlays out of layout.
                binding.disableClick2.visibility = View.GONE
                binding.disableClick.visibility = View.GONE
                // isClickable only controls whether the view handles clicks. The listeners the
                // caller attached are left in place and fire again once clicks are accepted.
                binding.btSave.isClickable = true
                binding.btReset.isClickable = true
                binding.viewPreset.isClickable = true
                binding.viewPresetReverb.isClickable = true
                // Band indices start at 1 in the prefs, so band 1 pairs with toggleBand01 and
                // seekBand01, up to band 5 with the 05 views.
                binding.toggleBand01.isChecked = pref.isBandEnabled(1)
                binding.toggleBand02.isChecked = pref.isBandEnabled(2)
                binding.toggleBand03.isChecked = pref.isBandEnabled(3)
                binding.toggleBand04.isChecked = pref.isBandEnabled(4)
                binding.toggleBand05.isChecked = pref.isBandEnabled(5)
                // Each band seek bar gets the normal progress drawable when its band is enabled
                // and the _dark one when it is not. Example: with band 3 stored as disabled,
                // seekBand03 gets the dark variant even though the screen is free.
                applySeekBarTheme(binding.seekBand01, context, pref.isBandEnabled(1))
                applySeekBarTheme(binding.seekBand02, context, pref.isBandEnabled(2))
                applySeekBarTheme(binding.seekBand03, context, pref.isBandEnabled(3))
                applySeekBarTheme(binding.seekBand04, context, pref.isBandEnabled(4))
                applySeekBarTheme(binding.seekBand05, context, pref.isBandEnabled(5))
            } else {
                // Showing the overlays puts them over the controls they cover, so taps land on
                // them instead. Which controls are covered is decided by the layout.
                binding.disableClick2.visibility = View.VISIBLE
                binding.disableClick.visibility = View.VISIBLE
                // Clearing isClickable stops these four views from reacting to clicks.
                // View.setOnClickListener turns clickable back on, so a listener attached after
                // this call would make that view respond again.
                binding.btSave.isClickable = false
                binding.btReset.isClickable = false
                binding.viewPreset.isClickable = false
                binding.viewPresetReverb.isClickable = false
                // In locked mode the toggles show off whatever the prefs hold. Nothing here writes
                // to the prefs, so the next free-mode call restores the stored states.
                binding.toggleBand01.isChecked = false
                binding.toggleBand02.isChecked = false
                binding.toggleBand03.isChecked = false
                binding.toggleBand04.isChecked = false
                binding.toggleBand05.isChecked = false
                // In locked mode all five band seek bars get the _dark progress drawable,
                // regardless of their stored band state.
                applySeekBarTheme(binding.seekBand01, context, false)
                applySeekBarTheme(binding.seekBand02, context, false)
                applySeekBarTheme(binding.seekBand03, context, false)
                applySeekBarTheme(binding.seekBand04, context, false)
                applySeekBarTheme(binding.seekBand05, context, false)
            }
            // These refresh calls run in both modes and for every theme index. They come after the
            // lock state is applied and before the per-theme restyle below.
            binding.visualizerLeft.refreshView()
            binding.visualizerRight.refreshView()
            binding.band1Line.refresh()
            binding.band2Line.refresh()
            binding.band3Line.refresh()
            binding.band4Line.refresh()
            binding.band5Line.refresh()
            // setInactive takes the inverse of isFree. Free (true) passes false; locked (false)
            // passes true.
            binding.bassKnob.setInactive(!isFree)
            binding.virtualizerKnob.setInactive(!isFree)
            // Dispatches on theme index 0 to 11, giving the theme_1 to theme_12 resources. There
            // is no else branch. Any other value skips all restyling below, while the lock state
            // above and the system bar step after this block still run.
            when (EqualizerPrefs.INSTANCE.theme) {
                // Index 0. The window background changes only when context is an Activity, because
                // other contexts have no window. The rest of the branch styles views through
                // binding and works with any context.
                0 -> {
                    if (context is Activity) {
                        context.window.setBackgroundDrawableResource(R.drawable.theme_1_background)
                    }
                    // Glide loads these images asynchronously and ties each request to the
                    // lifecycle of context. The image is set when its load completes, not during
                    // this call. The setImageResource calls below take effect immediately.
                    Glide.with(context).load(R.drawable.theme_1_ic_menu).into(binding.menuIcon)
                    Glide.with(context).load(R.drawable.theme_1_ic_theme).into(binding.shareButton)
                    // The header image becomes divider2's background.
                    binding.divider2.setBackgroundResource(R.drawable.theme_1_header)
                    binding.bassToggle.setBackgroundResource(R.drawable.theme_1_bg_switch)
                    binding.btReset.setImageResource(R.drawable.theme_1_ic_reset)
                    binding.btSave.setImageResource(R.drawable.theme_1_ic_save)
                    // Index 0 uses theme_1_bg_switch, the bass toggle's background, for the five
                    // band toggles too. Indices 1 to 11 give the band toggles a separate
                    // _bg_toggle drawable.
                    binding.toggleBand01.setBackgroundResource(R.drawable.theme_1_bg_switch)
                    binding.toggleBand02.setBackgroundResource(R.drawable.theme_1_bg_switch)
                    binding.toggleBand03.setBackgroundResource(R.drawable.theme_1_bg_switch)
                    binding.toggleBand04.setBackgroundResource(R.drawable.theme_1_bg_switch)
                    binding.toggleBand05.setBackgroundResource(R.drawable.theme_1_bg_switch)
                    // The band thumbs are set here to the same resource applySeekBarTheme already
                    // chose for this index. The progress drawables picked by those earlier calls
                    // are not touched.
                    binding.seekBand01.thumb = context.resources.getDrawable(R.drawable.theme_1_seekbar_thumb)
                    binding.seekBand02.thumb = context.resources.getDrawable(R.drawable.theme_1_seekbar_thumb)
                    binding.seekBand03.thumb = context.resources.getDrawable(R.drawable.theme_1_seekbar_thumb)
                    binding.seekBand04.thumb = context.resources.getDrawable(R.drawable.theme_1_seekbar_thumb)
                    binding.seekBand05.thumb = context.resources.getDrawable(R.drawable.theme_1_seekbar_thumb)
                    // dbLabel3 is set white before the mode branch below. The locked branch then
                    // overrides it with theme_item_off, and the free branch sets white again.
                    binding.dbLabel3.setTextColor(Color.WHITE)
                    // The volume thumb is the same in both modes. Its progress drawable is chosen
                    // in the mode branch below.
                    binding.seekVolume.thumb = context.resources.getDrawable(R.drawable.theme_1_volume_thumb)
                    // lockIcon shows the theme_1_volume image. In locked mode the branch below
                    // tints it.
                    Glide.with(context).load(R.drawable.theme_1_volume).into(binding.lockIcon)
                    binding.contentLayout.setBackgroundResource(R.drawable.theme_1_view_control)
                    // powerButton receives the same disc resource that getThemeDiscIcon returns
                    // for index 0.
                    Glide.with(context).load(R.drawable.theme_1_ic_disc).into(binding.powerButton)
                    // Both preset views share one image. Their clickability was already set by the
                    // lock-state block above.
                    binding.viewPreset.setImageResource(R.drawable.theme_1_preset)
                    binding.viewPresetReverb.setImageResource(R.drawable.theme_1_preset)
                    // dbLabel1 stays white in both modes, unlike dbLabel2 to dbLabel4, which are
                    // dimmed when locked.
                    binding.dbLabel1.setTextColor(Color.WHITE)
                    // Free mode: labels and dividers return to white, tints on the icons are
                    // removed and the volume bar gets its normal progress drawable.
                    if (isFree) {
                        binding.presetLabel.setTextColor(Color.WHITE)
                        binding.divider3.setBackgroundColor(Color.WHITE)
                        binding.volumeLabel.setTextColor(Color.WHITE)
                        binding.divider4.setBackgroundColor(Color.WHITE)
                        binding.bandLabel1.setTextColor(Color.WHITE)
                        binding.bandLabel2.setTextColor(Color.WHITE)
                        binding.bandLabel3.setTextColor(Color.WHITE)
                        binding.bandLabel4.setTextColor(Color.WHITE)
                        binding.bandLabel5.setTextColor(Color.WHITE)
                        binding.bandLabel6.setTextColor(Color.WHITE)
                        binding.dbLabel2.setTextColor(Color.WHITE)
                        binding.dbLabel4.setTextColor(Color.WHITE)
                        binding.dbLabel3.setTextColor(Color.WHITE)
                        // clearColorFilter removes the tint a previous locked call put on these
                        // icons. Without it they would stay dimmed after the screen is unlocked.
                        binding.btReset.clearColorFilter()
                        binding.btSave.clearColorFilter()
                        // The volume seek bar gets the normal progress drawable here and the _dark
                        // one in locked mode.
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_1_volume_progress))
                        binding.lockIcon.clearColorFilter()
                    } else {
                        // Locked mode: every label and divider that free mode turns white takes
                        // the theme_item_off colour instead.
                        binding.presetLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider3.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.volumeLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider4.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel1.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel5.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel6.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        // PorterDuff SRC_IN keeps each pixel's alpha from the icon and replaces
                        // its colour with theme_item_off. The whole icon shape becomes one flat
                        // colour, and transparent pixels stay transparent.
                        binding.btReset.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.theme_item_off
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.btSave.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                        // The dark volume progress drawable goes with the dimmed labels.
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_1_volume_progress_dark))
                        // The colour filter belongs to the ImageView, so it also applies to the
                        // image Glide delivers after this call.
                        binding.lockIcon.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                    }
                }
                // Index 1, theme_2 resources. The steps match index 0 except that the band toggles
                // use theme_2_bg_toggle.
                1 -> {
                    if (context is Activity) {
                        context.window.setBackgroundDrawableResource(R.drawable.theme_2_background)
                    }
                    Glide.with(context).load(R.drawable.theme_2_ic_menu).into(binding.menuIcon)
                    Glide.with(context).load(R.drawable.theme_2_ic_theme).into(binding.shareButton)
                    binding.divider2.setBackgroundResource(R.drawable.theme_2_header)
                    binding.bassToggle.setBackgroundResource(R.drawable.theme_2_bg_switch)
                    binding.btReset.setImageResource(R.drawable.theme_2_ic_reset)
                    binding.btSave.setImageResource(R.drawable.theme_2_ic_save)
                    // From this index on, the band toggles and the bass toggle use different
                    // backgrounds.
                    binding.toggleBand01.setBackgroundResource(R.drawable.theme_2_bg_toggle)
                    binding.toggleBand02.setBackgroundResource(R.drawable.theme_2_bg_toggle)
                    binding.toggleBand03.setBackgroundResource(R.drawable.theme_2_bg_toggle)
                    binding.toggleBand04.setBackgroundResource(R.drawable.theme_2_bg_toggle)
                    binding.toggleBand05.setBackgroundResource(R.drawable.theme_2_bg_toggle)
                    binding.seekBand01.thumb = context.resources.getDrawable(R.drawable.theme_2_seekbar_thumb)
                    binding.seekBand02.thumb = context.resources.getDrawable(R.drawable.theme_2_seekbar_thumb)
                    binding.seekBand03.thumb = context.resources.getDrawable(R.drawable.theme_2_seekbar_thumb)
                    binding.seekBand04.thumb = context.resources.getDrawable(R.drawable.theme_2_seekbar_thumb)
                    binding.seekBand05.thumb = context.resources.getDrawable(R.drawable.theme_2_seekbar_thumb)
                    binding.dbLabel3.setTextColor(Color.WHITE)
                    binding.seekVolume.thumb = context.resources.getDrawable(R.drawable.theme_2_volume_thumb)
                    Glide.with(context).load(R.drawable.theme_2_volume).into(binding.lockIcon)
                    binding.contentLayout.setBackgroundResource(R.drawable.theme_2_view_control)
                    Glide.with(context).load(R.drawable.theme_2_ic_disc).into(binding.powerButton)
                    binding.viewPreset.setImageResource(R.drawable.theme_2_preset)
                    binding.viewPresetReverb.setImageResource(R.drawable.theme_2_preset)
                    binding.dbLabel1.setTextColor(Color.WHITE)
                    if (isFree) {
                        binding.presetLabel.setTextColor(Color.WHITE)
                        binding.divider3.setBackgroundColor(Color.WHITE)
                        binding.volumeLabel.setTextColor(Color.WHITE)
                        binding.divider4.setBackgroundColor(Color.WHITE)
                        binding.bandLabel1.setTextColor(Color.WHITE)
                        binding.bandLabel2.setTextColor(Color.WHITE)
                        binding.bandLabel3.setTextColor(Color.WHITE)
                        binding.bandLabel4.setTextColor(Color.WHITE)
                        binding.bandLabel5.setTextColor(Color.WHITE)
                        binding.bandLabel6.setTextColor(Color.WHITE)
                        binding.dbLabel2.setTextColor(Color.WHITE)
                        binding.dbLabel4.setTextColor(Color.WHITE)
                        binding.dbLabel3.setTextColor(Color.WHITE)
                        binding.btReset.clearColorFilter()
                        binding.btSave.clearColorFilter()
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_2_volume_progress))
                        binding.lockIcon.clearColorFilter()
                    } else {
                        binding.presetLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider3.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.volumeLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider4.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel1.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel5.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel6.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.btReset.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.theme_item_off
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.btSave.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_2_volume_progress_dark))
                        binding.lockIcon.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                    }
                }
                // Index 2, theme_3 resources, with the same steps and colours as index 1.
                2 -> {
                    if (context is Activity) {
                        context.window.setBackgroundDrawableResource(R.drawable.theme_3_background)
                    }
                    Glide.with(context).load(R.drawable.theme_3_ic_menu).into(binding.menuIcon)
                    Glide.with(context).load(R.drawable.theme_3_ic_theme).into(binding.shareButton)
                    binding.divider2.setBackgroundResource(R.drawable.theme_3_header)
                    binding.bassToggle.setBackgroundResource(R.drawable.theme_3_bg_switch)
                    binding.btReset.setImageResource(R.drawable.theme_3_ic_reset)
                    binding.btSave.setImageResource(R.drawable.theme_3_ic_save)
                    binding.toggleBand01.setBackgroundResource(R.drawable.theme_3_bg_toggle)
                    binding.toggleBand02.setBackgroundResource(R.drawable.theme_3_bg_toggle)
                    binding.toggleBand03.setBackgroundResource(R.drawable.theme_3_bg_toggle)
                    binding.toggleBand04.setBackgroundResource(R.drawable.theme_3_bg_toggle)
                    binding.toggleBand05.setBackgroundResource(R.drawable.theme_3_bg_toggle)
                    binding.seekBand01.thumb = context.resources.getDrawable(R.drawable.theme_3_seekbar_thumb)
                    binding.seekBand02.thumb = context.resources.getDrawable(R.drawable.theme_3_seekbar_thumb)
                    binding.seekBand03.thumb = context.resources.getDrawable(R.drawable.theme_3_seekbar_thumb)
                    binding.seekBand04.thumb = context.resources.getDrawable(R.drawable.theme_3_seekbar_thumb)
                    binding.seekBand05.thumb = context.resources.getDrawable(R.drawable.theme_3_seekbar_thumb)
                    binding.dbLabel3.setTextColor(Color.WHITE)
                    binding.seekVolume.thumb = context.resources.getDrawable(R.drawable.theme_3_volume_thumb)
                    Glide.with(context).load(R.drawable.theme_3_volume).into(binding.lockIcon)
                    binding.contentLayout.setBackgroundResource(R.drawable.theme_3_view_control)
                    Glide.with(context).load(R.drawable.theme_3_ic_disc).into(binding.powerButton)
                    binding.viewPreset.setImageResource(R.drawable.theme_3_preset)
                    binding.viewPresetReverb.setImageResource(R.drawable.theme_3_preset)
                    binding.dbLabel1.setTextColor(Color.WHITE)
                    if (isFree) {
                        binding.presetLabel.setTextColor(Color.WHITE)
                        binding.divider3.setBackgroundColor(Color.WHITE)
                        binding.volumeLabel.setTextColor(Color.WHITE)
                        binding.divider4.setBackgroundColor(Color.WHITE)
                        binding.bandLabel1.setTextColor(Color.WHITE)
                        binding.bandLabel2.setTextColor(Color.WHITE)
                        binding.bandLabel3.setTextColor(Color.WHITE)
                        binding.bandLabel4.setTextColor(Color.WHITE)
                        binding.bandLabel5.setTextColor(Color.WHITE)
                        binding.bandLabel6.setTextColor(Color.WHITE)
                        binding.dbLabel2.setTextColor(Color.WHITE)
                        binding.dbLabel4.setTextColor(Color.WHITE)
                        binding.dbLabel3.setTextColor(Color.WHITE)
                        binding.btReset.clearColorFilter()
                        binding.btSave.clearColorFilter()
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_3_volume_progress))
                        binding.lockIcon.clearColorFilter()
                    } else {
                        binding.presetLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider3.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.volumeLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider4.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel1.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel5.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel6.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.btReset.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.theme_item_off
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.btSave.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_3_volume_progress_dark))
                        binding.lockIcon.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                    }
                }
                // Index 3, theme_4 resources, with the same steps and colours as index 1.
                3 -> {
                    if (context is Activity) {
                        context.window.setBackgroundDrawableResource(R.drawable.theme_4_background)
                    }
                    Glide.with(context).load(R.drawable.theme_4_ic_menu).into(binding.menuIcon)
                    Glide.with(context).load(R.drawable.theme_4_ic_theme).into(binding.shareButton)
                    binding.divider2.setBackgroundResource(R.drawable.theme_4_header)
                    binding.bassToggle.setBackgroundResource(R.drawable.theme_4_bg_switch)
                    binding.btReset.setImageResource(R.drawable.theme_4_ic_reset)
                    binding.btSave.setImageResource(R.drawable.theme_4_ic_save)
                    binding.toggleBand01.setBackgroundResource(R.drawable.theme_4_bg_toggle)
                    binding.toggleBand02.setBackgroundResource(R.drawable.theme_4_bg_toggle)
                    binding.toggleBand03.setBackgroundResource(R.drawable.theme_4_bg_toggle)
                    binding.toggleBand04.setBackgroundResource(R.drawable.theme_4_bg_toggle)
                    binding.toggleBand05.setBackgroundResource(R.drawable.theme_4_bg_toggle)
                    binding.seekBand01.thumb = context.resources.getDrawable(R.drawable.theme_4_seekbar_thumb)
                    binding.seekBand02.thumb = context.resources.getDrawable(R.drawable.theme_4_seekbar_thumb)
                    binding.seekBand03.thumb = context.resources.getDrawable(R.drawable.theme_4_seekbar_thumb)
                    binding.seekBand04.thumb = context.resources.getDrawable(R.drawable.theme_4_seekbar_thumb)
                    binding.seekBand05.thumb = context.resources.getDrawable(R.drawable.theme_4_seekbar_thumb)
                    binding.dbLabel3.setTextColor(Color.WHITE)
                    binding.seekVolume.thumb = context.resources.getDrawable(R.drawable.theme_4_volume_thumb)
                    Glide.with(context).load(R.drawable.theme_4_volume).into(binding.lockIcon)
                    binding.contentLayout.setBackgroundResource(R.drawable.theme_4_view_control)
                    Glide.with(context).load(R.drawable.theme_4_ic_disc).into(binding.powerButton)
                    binding.viewPreset.setImageResource(R.drawable.theme_4_preset)
                    binding.viewPresetReverb.setImageResource(R.drawable.theme_4_preset)
                    binding.dbLabel1.setTextColor(Color.WHITE)
                    if (isFree) {
                        binding.presetLabel.setTextColor(Color.WHITE)
                        binding.divider3.setBackgroundColor(Color.WHITE)
                        binding.volumeLabel.setTextColor(Color.WHITE)
                        binding.divider4.setBackgroundColor(Color.WHITE)
                        binding.bandLabel1.setTextColor(Color.WHITE)
                        binding.bandLabel2.setTextColor(Color.WHITE)
                        binding.bandLabel3.setTextColor(Color.WHITE)
                        binding.bandLabel4.setTextColor(Color.WHITE)
                        binding.bandLabel5.setTextColor(Color.WHITE)
                        binding.bandLabel6.setTextColor(Color.WHITE)
                        binding.dbLabel2.setTextColor(Color.WHITE)
                        binding.dbLabel4.setTextColor(Color.WHITE)
                        binding.dbLabel3.setTextColor(Color.WHITE)
                        binding.btReset.clearColorFilter()
                        binding.btSave.clearColorFilter()
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_4_volume_progress))
                        binding.lockIcon.clearColorFilter()
                    } else {
                        binding.presetLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider3.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.volumeLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider4.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel1.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel5.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel6.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.btReset.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.theme_item_off
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.btSave.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_4_volume_progress_dark))
                        binding.lockIcon.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                    }
                }
                // Index 4, theme_5 resources.
                4 -> {
                    if (context is Activity) {
                        context.window.setBackgroundDrawableResource(R.drawable.theme_5_background)
                    }
                    Glide.with(context).load(R.drawable.theme_5_ic_menu).into(binding.menuIcon)
                    Glide.with(context).load(R.drawable.theme_5_ic_theme).into(binding.shareButton)
                    // This header is a colour resource, not a drawable. setBackgroundResource
                    // accepts either and here draws a plain colour.
                    binding.divider2.setBackgroundResource(R.color.theme_5_header)
                    binding.bassToggle.setBackgroundResource(R.drawable.theme_5_bg_switch)
                    binding.btReset.setImageResource(R.drawable.theme_5_ic_reset)
                    binding.btSave.setImageResource(R.drawable.theme_5_ic_save)
                    binding.toggleBand01.setBackgroundResource(R.drawable.theme_5_bg_toggle)
                    binding.toggleBand02.setBackgroundResource(R.drawable.theme_5_bg_toggle)
                    binding.toggleBand03.setBackgroundResource(R.drawable.theme_5_bg_toggle)
                    binding.toggleBand04.setBackgroundResource(R.drawable.theme_5_bg_toggle)
                    binding.toggleBand05.setBackgroundResource(R.drawable.theme_5_bg_toggle)
                    binding.seekBand01.thumb = context.resources.getDrawable(R.drawable.theme_5_seekbar_thumb)
                    binding.seekBand02.thumb = context.resources.getDrawable(R.drawable.theme_5_seekbar_thumb)
                    binding.seekBand03.thumb = context.resources.getDrawable(R.drawable.theme_5_seekbar_thumb)
                    binding.seekBand04.thumb = context.resources.getDrawable(R.drawable.theme_5_seekbar_thumb)
                    binding.seekBand05.thumb = context.resources.getDrawable(R.drawable.theme_5_seekbar_thumb)
                    binding.dbLabel3.setTextColor(Color.WHITE)
                    binding.seekVolume.thumb = context.resources.getDrawable(R.drawable.theme_5_volume_thumb)
                    Glide.with(context).load(R.drawable.theme_5_volume).into(binding.lockIcon)
                    binding.contentLayout.setBackgroundResource(R.drawable.theme_5_view_control)
                    Glide.with(context).load(R.drawable.theme_5_ic_disc).into(binding.powerButton)
                    binding.viewPreset.setImageResource(R.drawable.theme_5_preset)
                    binding.viewPresetReverb.setImageResource(R.drawable.theme_5_preset)
                    binding.dbLabel1.setTextColor(Color.WHITE)
                    if (isFree) {
                        binding.presetLabel.setTextColor(Color.WHITE)
                        binding.divider3.setBackgroundColor(Color.WHITE)
                        binding.volumeLabel.setTextColor(Color.WHITE)
                        binding.divider4.setBackgroundColor(Color.WHITE)
                        binding.bandLabel1.setTextColor(Color.WHITE)
                        binding.bandLabel2.setTextColor(Color.WHITE)
                        binding.bandLabel3.setTextColor(Color.WHITE)
                        binding.bandLabel4.setTextColor(Color.WHITE)
                        binding.bandLabel5.setTextColor(Color.WHITE)
                        binding.bandLabel6.setTextColor(Color.WHITE)
                        binding.dbLabel2.setTextColor(Color.WHITE)
                        binding.dbLabel4.setTextColor(Color.WHITE)
                        binding.dbLabel3.setTextColor(Color.WHITE)
                        binding.btReset.clearColorFilter()
                        binding.btSave.clearColorFilter()
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_5_volume_progress))
                        binding.lockIcon.clearColorFilter()
                    } else {
                        binding.presetLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider3.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.volumeLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider4.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel1.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel5.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel6.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.btReset.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.theme_item_off
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.btSave.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_5_volume_progress_dark))
                        binding.lockIcon.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                    }
                }
                // Index 5, theme_6 resources, with the same steps and colours as index 1.
                5 -> {
                    if (context is Activity) {
                        context.window.setBackgroundDrawableResource(R.drawable.theme_6_background)
                    }
                    Glide.with(context).load(R.drawable.theme_6_ic_menu).into(binding.menuIcon)
                    Glide.with(context).load(R.drawable.theme_6_ic_theme).into(binding.shareButton)
                    binding.divider2.setBackgroundResource(R.drawable.theme_6_header)
                    binding.bassToggle.setBackgroundResource(R.drawable.theme_6_bg_switch)
                    binding.btReset.setImageResource(R.drawable.theme_6_ic_reset)
                    binding.btSave.setImageResource(R.drawable.theme_6_ic_save)
                    binding.toggleBand01.setBackgroundResource(R.drawable.theme_6_bg_toggle)
                    binding.toggleBand02.setBackgroundResource(R.drawable.theme_6_bg_toggle)
                    binding.toggleBand03.setBackgroundResource(R.drawable.theme_6_bg_toggle)
                    binding.toggleBand04.setBackgroundResource(R.drawable.theme_6_bg_toggle)
                    binding.toggleBand05.setBackgroundResource(R.drawable.theme_6_bg_toggle)
                    binding.seekBand01.thumb = context.resources.getDrawable(R.drawable.theme_6_seekbar_thumb)
                    binding.seekBand02.thumb = context.resources.getDrawable(R.drawable.theme_6_seekbar_thumb)
                    binding.seekBand03.thumb = context.resources.getDrawable(R.drawable.theme_6_seekbar_thumb)
                    binding.seekBand04.thumb = context.resources.getDrawable(R.drawable.theme_6_seekbar_thumb)
                    binding.seekBand05.thumb = context.resources.getDrawable(R.drawable.theme_6_seekbar_thumb)
                    binding.dbLabel3.setTextColor(Color.WHITE)
                    binding.seekVolume.thumb = context.resources.getDrawable(R.drawable.theme_6_volume_thumb)
                    Glide.with(context).load(R.drawable.theme_6_volume).into(binding.lockIcon)
                    binding.contentLayout.setBackgroundResource(R.drawable.theme_6_view_control)
                    Glide.with(context).load(R.drawable.theme_6_ic_disc).into(binding.powerButton)
                    binding.viewPreset.setImageResource(R.drawable.theme_6_preset)
                    binding.viewPresetReverb.setImageResource(R.drawable.theme_6_preset)
                    binding.dbLabel1.setTextColor(Color.WHITE)
                    if (isFree) {
                        binding.presetLabel.setTextColor(Color.WHITE)
                        binding.divider3.setBackgroundColor(Color.WHITE)
                        binding.volumeLabel.setTextColor(Color.WHITE)
                        binding.divider4.setBackgroundColor(Color.WHITE)
                        binding.bandLabel1.setTextColor(Color.WHITE)
                        binding.bandLabel2.setTextColor(Color.WHITE)
                        binding.bandLabel3.setTextColor(Color.WHITE)
                        binding.bandLabel4.setTextColor(Color.WHITE)
                        binding.bandLabel5.setTextColor(Color.WHITE)
                        binding.bandLabel6.setTextColor(Color.WHITE)
                        binding.dbLabel2.setTextColor(Color.WHITE)
                        binding.dbLabel4.setTextColor(Color.WHITE)
                        binding.dbLabel3.setTextColor(Color.WHITE)
                        binding.btReset.clearColorFilter()
                        binding.btSave.clearColorFilter()
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_6_volume_progress))
                        binding.lockIcon.clearColorFilter()
                    } else {
                        binding.presetLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider3.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.volumeLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider4.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel1.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel5.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel6.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.btReset.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.theme_item_off
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.btSave.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_6_volume_progress_dark))
                        binding.lockIcon.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                    }
                }
                // Index 6, theme_7 resources. Its label colours differ from the other themes: the
                // band and dB labels are black, matching getThemeTextColor, while the preset and
                // volume labels and the dividers stay white.
                6 -> {
                    if (context is Activity) {
                        context.window.setBackgroundDrawableResource(R.drawable.theme_7_background)
                    }
                    Glide.with(context).load(R.drawable.theme_7_ic_menu).into(binding.menuIcon)
                    Glide.with(context).load(R.drawable.theme_7_ic_theme).into(binding.shareButton)
                    // As with index 4, the header background here is a colour resource.
                    binding.divider2.setBackgroundResource(R.color.theme_7_header)
                    binding.bassToggle.setBackgroundResource(R.drawable.theme_7_bg_switch)
                    binding.btReset.setImageResource(R.drawable.theme_7_ic_reset)
                    binding.btSave.setImageResource(R.drawable.theme_7_ic_save)
                    binding.toggleBand01.setBackgroundResource(R.drawable.theme_7_bg_toggle)
                    binding.toggleBand02.setBackgroundResource(R.drawable.theme_7_bg_toggle)
                    binding.toggleBand03.setBackgroundResource(R.drawable.theme_7_bg_toggle)
                    binding.toggleBand04.setBackgroundResource(R.drawable.theme_7_bg_toggle)
                    binding.toggleBand05.setBackgroundResource(R.drawable.theme_7_bg_toggle)
                    binding.seekBand01.thumb = context.resources.getDrawable(R.drawable.theme_7_seekbar_thumb)
                    binding.seekBand02.thumb = context.resources.getDrawable(R.drawable.theme_7_seekbar_thumb)
                    binding.seekBand03.thumb = context.resources.getDrawable(R.drawable.theme_7_seekbar_thumb)
                    binding.seekBand04.thumb = context.resources.getDrawable(R.drawable.theme_7_seekbar_thumb)
                    binding.seekBand05.thumb = context.resources.getDrawable(R.drawable.theme_7_seekbar_thumb)
                    // Before the mode branch, dbLabel3 and dbLabel1 are set black for this theme.
                    // Locked mode still overrides dbLabel3 with theme_item_off.
                    binding.dbLabel3.setTextColor(Color.BLACK)
                    binding.seekVolume.thumb = context.resources.getDrawable(R.drawable.theme_7_volume_thumb)
                    Glide.with(context).load(R.drawable.theme_7_volume).into(binding.lockIcon)
                    binding.contentLayout.setBackgroundResource(R.drawable.theme_7_view_control)
                    Glide.with(context).load(R.drawable.theme_7_ic_disc).into(binding.powerButton)
                    binding.viewPreset.setImageResource(R.drawable.theme_7_preset)
                    binding.viewPresetReverb.setImageResource(R.drawable.theme_7_preset)
                    binding.dbLabel1.setTextColor(Color.BLACK)
                    if (isFree) {
                        // The preset and volume labels and both dividers stay white in this theme,
                        // even though the band labels below are black.
                        binding.presetLabel.setTextColor(Color.WHITE)
                        binding.divider3.setBackgroundColor(Color.WHITE)
                        binding.volumeLabel.setTextColor(Color.WHITE)
                        binding.divider4.setBackgroundColor(Color.WHITE)
                        // Only this index sets the band labels and dbLabel2 to dbLabel4 to black.
                        binding.bandLabel1.setTextColor(Color.BLACK)
                        binding.bandLabel2.setTextColor(Color.BLACK)
                        binding.bandLabel3.setTextColor(Color.BLACK)
                        binding.bandLabel4.setTextColor(Color.BLACK)
                        binding.bandLabel5.setTextColor(Color.BLACK)
                        binding.bandLabel6.setTextColor(Color.BLACK)
                        binding.dbLabel2.setTextColor(Color.BLACK)
                        binding.dbLabel4.setTextColor(Color.BLACK)
                        binding.dbLabel3.setTextColor(Color.BLACK)
                        binding.btReset.clearColorFilter()
                        binding.btSave.clearColorFilter()
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_7_volume_progress))
                        binding.lockIcon.clearColorFilter()
                    } else {
                        // Locked mode dims the labels to theme_item_off here as in the other
                        // themes. Labels that would be black or white in free mode end up the same
                        // colour.
                        binding.presetLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider3.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.volumeLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider4.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel1.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel5.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel6.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.btReset.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.theme_item_off
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.btSave.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_7_volume_progress_dark))
                        binding.lockIcon.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                    }
                }
                // Index 7, theme_8 resources, with the same steps and colours as index 1.
                7 -> {
                    if (context is Activity) {
                        context.window.setBackgroundDrawableResource(R.drawable.theme_8_background)
                    }
                    Glide.with(context).load(R.drawable.theme_8_ic_menu).into(binding.menuIcon)
                    Glide.with(context).load(R.drawable.theme_8_ic_theme).into(binding.shareButton)
                    binding.divider2.setBackgroundResource(R.drawable.theme_8_header)
                    binding.bassToggle.setBackgroundResource(R.drawable.theme_8_bg_switch)
                    binding.btReset.setImageResource(R.drawable.theme_8_ic_reset)
                    binding.btSave.setImageResource(R.drawable.theme_8_ic_save)
                    binding.toggleBand01.setBackgroundResource(R.drawable.theme_8_bg_toggle)
                    binding.toggleBand02.setBackgroundResource(R.drawable.theme_8_bg_toggle)
                    binding.toggleBand03.setBackgroundResource(R.drawable.theme_8_bg_toggle)
                    binding.toggleBand04.setBackgroundResource(R.drawable.theme_8_bg_toggle)
                    binding.toggleBand05.setBackgroundResource(R.drawable.theme_8_bg_toggle)
                    binding.seekBand01.thumb = context.resources.getDrawable(R.drawable.theme_8_seekbar_thumb)
                    binding.seekBand02.thumb = context.resources.getDrawable(R.drawable.theme_8_seekbar_thumb)
                    binding.seekBand03.thumb = context.resources.getDrawable(R.drawable.theme_8_seekbar_thumb)
                    binding.seekBand04.thumb = context.resources.getDrawable(R.drawable.theme_8_seekbar_thumb)
                    binding.seekBand05.thumb = context.resources.getDrawable(R.drawable.theme_8_seekbar_thumb)
                    binding.dbLabel3.setTextColor(Color.WHITE)
                    binding.seekVolume.thumb = context.resources.getDrawable(R.drawable.theme_8_volume_thumb)
                    Glide.with(context).load(R.drawable.theme_8_volume).into(binding.lockIcon)
                    binding.contentLayout.setBackgroundResource(R.drawable.theme_8_view_control)
                    Glide.with(context).load(R.drawable.theme_8_ic_disc).into(binding.powerButton)
                    binding.viewPreset.setImageResource(R.drawable.theme_8_preset)
                    binding.viewPresetReverb.setImageResource(R.drawable.theme_8_preset)
                    binding.dbLabel1.setTextColor(Color.WHITE)
                    if (isFree) {
                        binding.presetLabel.setTextColor(Color.WHITE)
                        binding.divider3.setBackgroundColor(Color.WHITE)
                        binding.volumeLabel.setTextColor(Color.WHITE)
                        binding.divider4.setBackgroundColor(Color.WHITE)
                        binding.bandLabel1.setTextColor(Color.WHITE)
                        binding.bandLabel2.setTextColor(Color.WHITE)
                        binding.bandLabel3.setTextColor(Color.WHITE)
                        binding.bandLabel4.setTextColor(Color.WHITE)
                        binding.bandLabel5.setTextColor(Color.WHITE)
                        binding.bandLabel6.setTextColor(Color.WHITE)
                        binding.dbLabel2.setTextColor(Color.WHITE)
                        binding.dbLabel4.setTextColor(Color.WHITE)
                        binding.dbLabel3.setTextColor(Color.WHITE)
                        binding.btReset.clearColorFilter()
                        binding.btSave.clearColorFilter()
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_8_volume_progress))
                        binding.lockIcon.clearColorFilter()
                    } else {
                        binding.presetLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider3.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.volumeLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider4.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel1.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel5.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel6.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.btReset.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.theme_item_off
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.btSave.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_8_volume_progress_dark))
                        binding.lockIcon.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                    }
                }
                // Index 8, theme_9 resources, with the same steps and colours as index 1.
                8 -> {
                    if (context is Activity) {
                        context.window.setBackgroundDrawableResource(R.drawable.theme_9_background)
                    }
                    Glide.with(context).load(R.drawable.theme_9_ic_menu).into(binding.menuIcon)
                    Glide.with(context).load(R.drawable.theme_9_ic_theme).into(binding.shareButton)
                    binding.divider2.setBackgroundResource(R.drawable.theme_9_header)
                    binding.bassToggle.setBackgroundResource(R.drawable.theme_9_bg_switch)
                    binding.btReset.setImageResource(R.drawable.theme_9_ic_reset)
                    binding.btSave.setImageResource(R.drawable.theme_9_ic_save)
                    binding.toggleBand01.setBackgroundResource(R.drawable.theme_9_bg_toggle)
                    binding.toggleBand02.setBackgroundResource(R.drawable.theme_9_bg_toggle)
                    binding.toggleBand03.setBackgroundResource(R.drawable.theme_9_bg_toggle)
                    binding.toggleBand04.setBackgroundResource(R.drawable.theme_9_bg_toggle)
                    binding.toggleBand05.setBackgroundResource(R.drawable.theme_9_bg_toggle)
                    binding.seekBand01.thumb = context.resources.getDrawable(R.drawable.theme_9_seekbar_thumb)
                    binding.seekBand02.thumb = context.resources.getDrawable(R.drawable.theme_9_seekbar_thumb)
                    binding.seekBand03.thumb = context.resources.getDrawable(R.drawable.theme_9_seekbar_thumb)
                    binding.seekBand04.thumb = context.resources.getDrawable(R.drawable.theme_9_seekbar_thumb)
                    binding.seekBand05.thumb = context.resources.getDrawable(R.drawable.theme_9_seekbar_thumb)
                    binding.dbLabel3.setTextColor(Color.WHITE)
                    binding.seekVolume.thumb = context.resources.getDrawable(R.drawable.theme_9_volume_thumb)
                    Glide.with(context).load(R.drawable.theme_9_volume).into(binding.lockIcon)
                    binding.contentLayout.setBackgroundResource(R.drawable.theme_9_view_control)
                    Glide.with(context).load(R.drawable.theme_9_ic_disc).into(binding.powerButton)
                    binding.viewPreset.setImageResource(R.drawable.theme_9_preset)
                    binding.viewPresetReverb.setImageResource(R.drawable.theme_9_preset)
                    binding.dbLabel1.setTextColor(Color.WHITE)
                    if (isFree) {
                        binding.presetLabel.setTextColor(Color.WHITE)
                        binding.divider3.setBackgroundColor(Color.WHITE)
                        binding.volumeLabel.setTextColor(Color.WHITE)
                        binding.divider4.setBackgroundColor(Color.WHITE)
                        binding.bandLabel1.setTextColor(Color.WHITE)
                        binding.bandLabel2.setTextColor(Color.WHITE)
                        binding.bandLabel3.setTextColor(Color.WHITE)
                        binding.bandLabel4.setTextColor(Color.WHITE)
                        binding.bandLabel5.setTextColor(Color.WHITE)
                        binding.bandLabel6.setTextColor(Color.WHITE)
                        binding.dbLabel2.setTextColor(Color.WHITE)
                        binding.dbLabel4.setTextColor(Color.WHITE)
                        binding.dbLabel3.setTextColor(Color.WHITE)
                        binding.btReset.clearColorFilter()
                        binding.btSave.clearColorFilter()
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_9_volume_progress))
                        binding.lockIcon.clearColorFilter()
                    } else {
                        binding.presetLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider3.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.volumeLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider4.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel1.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel5.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel6.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.btReset.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.theme_item_off
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.btSave.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_9_volume_progress_dark))
                        binding.lockIcon.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                    }
                }
                // Index 9, theme_10 resources, with the same steps and colours as index 1.
                9 -> {
                    if (context is Activity) {
                        context.window.setBackgroundDrawableResource(R.drawable.theme_10_background)
                    }
                    Glide.with(context).load(R.drawable.theme_10_ic_menu).into(binding.menuIcon)
                    Glide.with(context).load(R.drawable.theme_10_ic_theme).into(binding.shareButton)
                    binding.divider2.setBackgroundResource(R.drawable.theme_10_header)
                    binding.bassToggle.setBackgroundResource(R.drawable.theme_10_bg_switch)
                    binding.btReset.setImageResource(R.drawable.theme_10_ic_reset)
                    binding.btSave.setImageResource(R.drawable.theme_10_ic_save)
                    binding.toggleBand01.setBackgroundResource(R.drawable.theme_10_bg_toggle)
                    binding.toggleBand02.setBackgroundResource(R.drawable.theme_10_bg_toggle)
                    binding.toggleBand03.setBackgroundResource(R.drawable.theme_10_bg_toggle)
                    binding.toggleBand04.setBackgroundResource(R.drawable.theme_10_bg_toggle)
                    binding.toggleBand05.setBackgroundResource(R.drawable.theme_10_bg_toggle)
                    binding.seekBand01.thumb = context.resources.getDrawable(R.drawable.theme_10_seekbar_thumb)
                    binding.seekBand02.thumb = context.resources.getDrawable(R.drawable.theme_10_seekbar_thumb)
                    binding.seekBand03.thumb = context.resources.getDrawable(R.drawable.theme_10_seekbar_thumb)
                    binding.seekBand04.thumb = context.resources.getDrawable(R.drawable.theme_10_seekbar_thumb)
                    binding.seekBand05.thumb = context.resources.getDrawable(R.drawable.theme_10_seekbar_thumb)
                    binding.dbLabel3.setTextColor(Color.WHITE)
                    binding.seekVolume.thumb = context.resources.getDrawable(R.drawable.theme_10_volume_thumb)
                    Glide.with(context).load(R.drawable.theme_10_volume).into(binding.lockIcon)
                    binding.contentLayout.setBackgroundResource(R.drawable.theme_10_view_control)
                    Glide.with(context).load(R.drawable.theme_10_ic_disc).into(binding.powerButton)
                    binding.viewPreset.setImageResource(R.drawable.theme_10_preset)
                    binding.viewPresetReverb.setImageResource(R.drawable.theme_10_preset)
                    binding.dbLabel1.setTextColor(Color.WHITE)
                    if (isFree) {
                        binding.presetLabel.setTextColor(Color.WHITE)
                        binding.divider3.setBackgroundColor(Color.WHITE)
                        binding.volumeLabel.setTextColor(Color.WHITE)
                        binding.divider4.setBackgroundColor(Color.WHITE)
                        binding.bandLabel1.setTextColor(Color.WHITE)
                        binding.bandLabel2.setTextColor(Color.WHITE)
                        binding.bandLabel3.setTextColor(Color.WHITE)
                        binding.bandLabel4.setTextColor(Color.WHITE)
                        binding.bandLabel5.setTextColor(Color.WHITE)
                        binding.bandLabel6.setTextColor(Color.WHITE)
                        binding.dbLabel2.setTextColor(Color.WHITE)
                        binding.dbLabel4.setTextColor(Color.WHITE)
                        binding.dbLabel3.setTextColor(Color.WHITE)
                        binding.btReset.clearColorFilter()
                        binding.btSave.clearColorFilter()
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_10_volume_progress))
                        binding.lockIcon.clearColorFilter()
                    } else {
                        binding.presetLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider3.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.volumeLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider4.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel1.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel5.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel6.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.btReset.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.theme_item_off
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.btSave.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_10_volume_progress_dark))
                        binding.lockIcon.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                    }
                }
                // Index 10, theme_11 resources, with the same steps and colours as index 1.
                10 -> {
                    if (context is Activity) {
                        context.window.setBackgroundDrawableResource(R.drawable.theme_11_background)
                    }
                    Glide.with(context).load(R.drawable.theme_11_ic_menu).into(binding.menuIcon)
                    Glide.with(context).load(R.drawable.theme_11_ic_theme).into(binding.shareButton)
                    binding.divider2.setBackgroundResource(R.drawable.theme_11_header)
                    binding.bassToggle.setBackgroundResource(R.drawable.theme_11_bg_switch)
                    binding.btReset.setImageResource(R.drawable.theme_11_ic_reset)
                    binding.btSave.setImageResource(R.drawable.theme_11_ic_save)
                    binding.toggleBand01.setBackgroundResource(R.drawable.theme_11_bg_toggle)
                    binding.toggleBand02.setBackgroundResource(R.drawable.theme_11_bg_toggle)
                    binding.toggleBand03.setBackgroundResource(R.drawable.theme_11_bg_toggle)
                    binding.toggleBand04.setBackgroundResource(R.drawable.theme_11_bg_toggle)
                    binding.toggleBand05.setBackgroundResource(R.drawable.theme_11_bg_toggle)
                    binding.seekBand01.thumb = context.resources.getDrawable(R.drawable.theme_11_seekbar_thumb)
                    binding.seekBand02.thumb = context.resources.getDrawable(R.drawable.theme_11_seekbar_thumb)
                    binding.seekBand03.thumb = context.resources.getDrawable(R.drawable.theme_11_seekbar_thumb)
                    binding.seekBand04.thumb = context.resources.getDrawable(R.drawable.theme_11_seekbar_thumb)
                    binding.seekBand05.thumb = context.resources.getDrawable(R.drawable.theme_11_seekbar_thumb)
                    binding.dbLabel3.setTextColor(Color.WHITE)
                    binding.seekVolume.thumb = context.resources.getDrawable(R.drawable.theme_11_volume_thumb)
                    Glide.with(context).load(R.drawable.theme_11_volume).into(binding.lockIcon)
                    binding.contentLayout.setBackgroundResource(R.drawable.theme_11_view_control)
                    Glide.with(context).load(R.drawable.theme_11_ic_disc).into(binding.powerButton)
                    binding.viewPreset.setImageResource(R.drawable.theme_11_preset)
                    binding.viewPresetReverb.setImageResource(R.drawable.theme_11_preset)
                    binding.dbLabel1.setTextColor(Color.WHITE)
                    if (isFree) {
                        binding.presetLabel.setTextColor(Color.WHITE)
                        binding.divider3.setBackgroundColor(Color.WHITE)
                        binding.volumeLabel.setTextColor(Color.WHITE)
                        binding.divider4.setBackgroundColor(Color.WHITE)
                        binding.bandLabel1.setTextColor(Color.WHITE)
                        binding.bandLabel2.setTextColor(Color.WHITE)
                        binding.bandLabel3.setTextColor(Color.WHITE)
                        binding.bandLabel4.setTextColor(Color.WHITE)
                        binding.bandLabel5.setTextColor(Color.WHITE)
                        binding.bandLabel6.setTextColor(Color.WHITE)
                        binding.dbLabel2.setTextColor(Color.WHITE)
                        binding.dbLabel4.setTextColor(Color.WHITE)
                        binding.dbLabel3.setTextColor(Color.WHITE)
                        binding.btReset.clearColorFilter()
                        binding.btSave.clearColorFilter()
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_11_volume_progress))
                        binding.lockIcon.clearColorFilter()
                    } else {
                        binding.presetLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider3.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.volumeLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider4.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel1.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel5.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel6.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.btReset.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.theme_item_off
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.btSave.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_11_volume_progress_dark))
                        binding.lockIcon.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                    }
                }
                // Index 11, theme_12 resources, the last index the switch handles.
                11 -> {
                    if (context is Activity) {
                        context.window.setBackgroundDrawableResource(R.drawable.theme_12_background)
                    }
                    Glide.with(context).load(R.drawable.theme_12_ic_menu).into(binding.menuIcon)
                    Glide.with(context).load(R.drawable.theme_12_ic_theme).into(binding.shareButton)
                    binding.divider2.setBackgroundResource(R.drawable.theme_12_header)
                    binding.bassToggle.setBackgroundResource(R.drawable.theme_12_bg_switch)
                    binding.btReset.setImageResource(R.drawable.theme_12_ic_reset)
                    binding.btSave.setImageResource(R.drawable.theme_12_ic_save)
                    binding.toggleBand01.setBackgroundResource(R.drawable.theme_12_bg_toggle)
                    binding.toggleBand02.setBackgroundResource(R.drawable.theme_12_bg_toggle)
                    binding.toggleBand03.setBackgroundResource(R.drawable.theme_12_bg_toggle)
                    binding.toggleBand04.setBackgroundResource(R.drawable.theme_12_bg_toggle)
                    binding.toggleBand05.setBackgroundResource(R.drawable.theme_12_bg_toggle)
                    binding.seekBand01.thumb = context.resources.getDrawable(R.drawable.theme_12_seekbar_thumb)
                    binding.seekBand02.thumb = context.resources.getDrawable(R.drawable.theme_12_seekbar_thumb)
                    binding.seekBand03.thumb = context.resources.getDrawable(R.drawable.theme_12_seekbar_thumb)
                    binding.seekBand04.thumb = context.resources.getDrawable(R.drawable.theme_12_seekbar_thumb)
                    binding.seekBand05.thumb = context.resources.getDrawable(R.drawable.theme_12_seekbar_thumb)
                    binding.dbLabel3.setTextColor(Color.WHITE)
                    binding.seekVolume.thumb = context.resources.getDrawable(R.drawable.theme_12_volume_thumb)
                    Glide.with(context).load(R.drawable.theme_12_volume).into(binding.lockIcon)
                    binding.contentLayout.setBackgroundResource(R.drawable.theme_12_view_control)
                    Glide.with(context).load(R.drawable.theme_12_ic_disc).into(binding.powerButton)
                    binding.viewPreset.setImageResource(R.drawable.theme_12_preset)
                    binding.viewPresetReverb.setImageResource(R.drawable.theme_12_preset)
                    binding.dbLabel1.setTextColor(Color.WHITE)
                    if (isFree) {
                        binding.presetLabel.setTextColor(Color.WHITE)
                        binding.divider3.setBackgroundColor(Color.WHITE)
                        binding.volumeLabel.setTextColor(Color.WHITE)
                        binding.divider4.setBackgroundColor(Color.WHITE)
                        binding.bandLabel1.setTextColor(Color.WHITE)
                        binding.bandLabel2.setTextColor(Color.WHITE)
                        binding.bandLabel3.setTextColor(Color.WHITE)
                        binding.bandLabel4.setTextColor(Color.WHITE)
                        binding.bandLabel5.setTextColor(Color.WHITE)
                        binding.bandLabel6.setTextColor(Color.WHITE)
                        binding.dbLabel2.setTextColor(Color.WHITE)
                        binding.dbLabel4.setTextColor(Color.WHITE)
                        binding.dbLabel3.setTextColor(Color.WHITE)
                        binding.btReset.clearColorFilter()
                        binding.btSave.clearColorFilter()
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_12_volume_progress))
                        binding.lockIcon.clearColorFilter()
                    } else {
                        binding.presetLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider3.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.volumeLabel.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.divider4.setBackgroundColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel1.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel5.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.bandLabel6.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel2.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel4.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.dbLabel3.setTextColor(context.resources.getColor(R.color.theme_item_off))
                        binding.btReset.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.theme_item_off
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.btSave.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                        setSeekBarProgress(binding.seekVolume,context.resources.getDrawable(R.drawable.theme_12_volume_progress_dark))
                        binding.lockIcon.setColorFilter(ContextCompat.getColor(context,
                            R.color.theme_item_off), PorterDuff.Mode.SRC_IN)
                    }
                }
            }
            // This step runs for every theme index and in both modes, after any restyle.
            val sdk = Build.VERSION.SDK_INT
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M), and these flags live on an
            // Activity's window. Older devices and non-Activity contexts skip the whole block.
            if (sdk >= Build.VERSION_CODES.M && context is Activity) {
                // Clear the light status bar (and on O+ the light navigation bar) appearance
                val decorView: View = context.window.decorView
                // Starting from the current flags keeps every other bit unchanged, such as layout
                // or fullscreen flags.
                var flagLight = decorView.systemUiVisibility
                // Clearing the bit makes the system draw the status bar icons light. Example: if
                // the flags were LIGHT_STATUS_BAR plus LAYOUT_STABLE, the and with the inverse of
                // LIGHT_STATUS_BAR leaves only LAYOUT_STABLE.
                flagLight = flagLight and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                // The light navigation bar flag exists from API 26 (O), so it is cleared the same
                // way only there.
                if (sdk >= Build.VERSION_CODES.O) {
                    flagLight = flagLight and SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                } else {
                    // On API 23 to 25 there is no light navigation bar flag, so the navigation bar
                    // colour is set to transparent instead.
                    context.window.navigationBarColor = Color.TRANSPARENT
                }
                // Writing the value back applies the cleared bits in a single update.
                context.window.decorView.systemUiVisibility = flagLight
            }
        }

        // Swaps the progress drawable while keeping the previous bounds
        fun setSeekBarProgress(seekBar: SeekBar, drawable: Drawable) {
            // The bounds are read before the swap, because after assignment progressDrawable
            // returns the new drawable. The seek bar must already have a progress drawable, or
            // reading its bounds fails.
            val bounds = seekBar.progressDrawable.bounds
            // A drawable freshly obtained from resources starts with empty bounds, (0, 0, 0, 0).
            seekBar.progressDrawable = drawable
            // Copying the old rectangle gives the new drawable the size and position of the one it
            // replaced at once. Example: a bar laid out at (0, 0, 600, 12) keeps drawing into (0,
            // 0, 600, 12) after the swap. setBounds copies the values, so the new drawable does
            // not share the old one's Rect.
            seekBar.progressDrawable.bounds = bounds
        }

        /**
         * Reports whether the real display is more than 1.8 times as tall as it is wide. 1080 by
         * 2160 (ratio 2.0) is tall; 1080 by 1920 (about 1.78) is not. In landscape the height is
         * smaller than the width, so the ratio is below 1 and the result is false. Below API 17
         * the result is always false.
         */
        fun isTallScreen(activity: Activity): Boolean {
            val metrics = DisplayMetrics()
            val sdk = Build.VERSION.SDK_INT
            var isTall = false
            // getRealMetrics is available from API 17. It measures the full display, including the
            // system bars, not just the area given to the app.
            if (sdk >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                activity.windowManager.defaultDisplay.getRealMetrics(metrics)
                // The width is converted to Double to avoid integer division. With 1080 by 2000
                // the true ratio is about 1.85 and counts as tall, whereas integer division would
                // give 1. A width of 0 gives Infinity, which is true, or NaN for 0 by 0, which is
                // false, instead of throwing.
                val ratio = metrics.heightPixels / metrics.widthPixels.toDouble()
                // The comparison is strict, so a ratio of exactly 1.8, as with 1080 by 1944, is
                // not tall.
                isTall = ratio > 1.8
            }
            // When the API check fails, isTall keeps its initial false.
            return isTall
        }
    }
}
