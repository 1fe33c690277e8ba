/*
 * A circular dial view whose integer progress moves between min and max when the user drags around
 * the centre or presses the minus and plus icons below the arc. Each redraw shows the track arc,
 * the filled arc, a rotated control icon, the two icons and the value as text. applyTheme styles
 * the paints and icons from the theme number in EqualizerPrefs, and onDraw reads that same number
 * to choose which extra paints to stroke. onMeasure fixes the square geometry that onDraw, the
 * gradient shaders and the touch maths all share. onDraw then stores the icon positions that
 * onTouchEvent hit-tests, and it reports the current value to the listener on every frame.
 */
package com.example.demo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.common.font.FontManager;

import lib.ads.core.util.IntentHelper;

import app.core.CoreRes;

import app.equalizer.prefs.EqualizerPrefs;

import music.effect.sound.equalizer.bass.volume.R;

/**
 * Only the width decides the size: the view is always measured square, so centerX serves as both
 * the x and the y of the centre.
 */
public class Croller extends View {

    /**
     * Range of the shown progress, 1 to 25 by default; setMin keeps min within 0 and max, and
     * setMax keeps max at or above min.
     */
    private int min = 1;
    private int max = 25;
    // Stored with an offset of 2 above the shown progress
    private float progressValue = 3;
    /**
     * Angle of the latest touch in degrees, measured clockwise from straight below the centre, in
     * the range above 0 up to 360.
     */
    private float touchAngle = 0;
    /**
     * Slice index of the latest touch, where the full circle is cut into max + 5 equal slices; a
     * drag changes the progress by the difference between successive slice indexes.
     */
    private float touchStep = 0;
    /**
     * Gap in degrees between straight down and each end of the arc; the arc starts at
     * startOffsetAngle + 90 in canvas angles, where 90 points down.
     */
    private int startOffsetAngle = 30;
    /**
     * -1 means not yet chosen: the first onDraw replaces it with 360 - 2 * startOffsetAngle, which
     * is 300 with the default offset of 30, and keeps that value afterwards even if the offset
     * later changes.
     */
    private int sweepAngle = -1;
    /**
     * When set, applyTheme paints the filled arc in the track or dark colour and the text in the
     * off colour.
     */
    private boolean inactive = false;
    private int textColor = Color.WHITE;

    /**
     * Drawn rotated about the centre so that its orientation follows the end of the filled arc.
     */
    private Drawable boosterControlIcon;

    /**
     * Written by onMeasure; centerX is half the width and radius is the arc's centre line.
     */
    private float size, centerX, radius;

    private OnProgressChangedListener listener;

    private Paint trackPaint;
    private Paint progressPaint;
    private Paint textPaint;
    private Drawable removeIcon;
    private Drawable addIcon;
    private RectF arcBounds;

    /**
     * Extra stroke paints, created only by themes 2, 5, 7 and 9 in applyTheme; onDraw uses them
     * only for those same theme numbers.
     */
    private Paint secondaryPaint;
    private Paint tertiaryPaint;

    /**
     * Edge length in pixels of the square minus and plus icons, derived from 12 dp.
     */
    private int iconSize;
    /**
     * Button row top and icon x positions are written by onDraw and read by onTouchEvent, so the
     * hit tests use the layout of the last drawn frame and see zeros before the first frame.
     */
    private int buttonY;
    /**
     * -1 while the minus icon is held, 1 while the plus icon is held, 0 otherwise; both
     * repeatRunnable and ACTION_UP read it.
     */
    private int pressDirection = 0;
    private int removeX;
    private int addX;
    private float iconRadius;

    /**
     * Steps the progress by one toward pressDirection and re-posts itself every 100 ms until a
     * bound is hit or the press ends; onTouchEvent first posts it with a one second delay. With
     * min 1, progressValue 4 and minus held, it goes to 3 and then stops, since 3 - 2 is no longer
     * above 1.
     */
    private Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Drops any queued copy, so at most one repeat chain is pending at a time.
            removeCallbacks(this);
            if (pressDirection == -1) {
                // The bound is checked before stepping, so the shown value can reach min but not
                // pass it; the plus branch does the same against max.
                if (progressValue - 2 > min) {
                    progressValue--;
                    invalidate();
                    postDelayed(this, 100);
                }
            } else if (pressDirection == 1) {
                if (progressValue - 2 < max) {
                    progressValue++;
                    invalidate();
                    postDelayed(this, 100);
                }
            }
        }
    };

    /**
     * Built in code: no XML attributes are read, so the field defaults stand.
     */
    public Croller(Context context) {
        super(context);
        initPaints();
    }

    public Croller(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before the paints exist; the setters they call touch only plain
        // fields and invalidate, not the paints.
        readAttributes(context, attrs);
        initPaints();
    }

    public Croller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initPaints();
    }

    /**
     * Creates the shared paints and the arc bounds, then lets applyTheme set strokes, colours and
     * icons. Any gradient built at this point is centred at 0, because onMeasure has not run yet.
     */
    private void initPaints() {
        iconSize = IntentHelper.dpToPx(getContext(), 12);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(Color.BLACK);
        trackPaint.setStyle(Paint.Style.STROKE);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(FontManager.getInstance().getTypeface());
        textPaint.setTextSize(getContext().getResources().getDimension(R.dimen._10sdp));

        arcBounds = new RectF();

        applyTheme();
    }

    /**
     * Restyles the track and progress paints in place, loads the three drawables and picks the
     * text colour for the theme number stored in EqualizerPrefs; numbers 1 to 11 each have a case,
     * and every other number falls to the default look. Because the same paint objects carry over
     * between calls, most cases clear the shader or path effect explicitly. Each call loads fresh
     * drawables from resources.
     */
    private void applyTheme() {
        switch (EqualizerPrefs.INSTANCE.getTheme()) {
            case 1:
                removeIcon = getResources().getDrawable(R.drawable.theme_2_ic_remove);
                addIcon = getResources().getDrawable(R.drawable.theme_2_ic_add);
                boosterControlIcon = getResources().getDrawable(R.drawable.theme_2_bosster_control);

                textColor = Color.WHITE;
                // Dashes 20 px long with 12 px gaps, entered 2 px into the pattern; track and fill
                // share the effect, so their dashes line up.
                DashPathEffect currentEffect = new DashPathEffect(new float[] { 20, 12 }, 2);
                trackPaint.setStrokeCap(Paint.Cap.ROUND);
                trackPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._2sdp));
                trackPaint.setPathEffect(currentEffect);
                trackPaint.setColor(Color.BLACK);
                progressPaint.setStrokeCap(Paint.Cap.ROUND);
                progressPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._2sdp));
                progressPaint.setPathEffect(currentEffect);
                progressPaint.setShader(null);

                // Inactive, the fill takes the track's black, so the filled part no longer stands
                // out.
                if (!inactive) {
                    progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_2_sb));
                } else {
                    progressPaint.setColor(Color.BLACK);
                }
                break;
            case 2:
                removeIcon = getResources().getDrawable(R.drawable.theme_3_ic_remove);
                addIcon = getResources().getDrawable(R.drawable.theme_3_ic_add);
                boosterControlIcon = getResources().getDrawable(R.drawable.theme_3_bosster_control);

                textColor = Color.WHITE;
                // currentEffect was declared in the first case; all cases share one switch block
                // scope, so later cases only reassign it. Here the dashes are 7 px long with 10 px
                // gaps.
                currentEffect = new DashPathEffect(new float[] { 7, 10 }, 1);
                trackPaint.setStrokeCap(Paint.Cap.BUTT);
                trackPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._4sdp));
                trackPaint.setPathEffect(currentEffect);
                trackPaint.setColor(Color.BLACK);
                progressPaint.setStrokeCap(Paint.Cap.BUTT);
                progressPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._4sdp));
                progressPaint.setPathEffect(currentEffect);
                progressPaint.setShader(null);

                if (!inactive) {
                    progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_3_croller_sb));
                } else {
                    progressPaint.setColor(Color.BLACK);
                }

                // A sparse pattern, 7 px on and 78 px off, stroked wider than the track, gives
                // widely spaced marks; secondaryPaint draws them over the whole track in black and
                // tertiaryPaint over the filled part in the fill colour.
                DashPathEffect tertiaryEffect = new DashPathEffect(new float[] { 7, 78 }, 1);
                secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                secondaryPaint.setColor(Color.BLACK);
                secondaryPaint.setStyle(Paint.Style.STROKE);
                secondaryPaint.setStrokeCap(Paint.Cap.BUTT);
                secondaryPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._7sdp));
                secondaryPaint.setPathEffect(tertiaryEffect);

                tertiaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                tertiaryPaint.setStyle(Paint.Style.STROKE);
                tertiaryPaint.setStrokeCap(Paint.Cap.BUTT);
                tertiaryPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._7sdp));
                tertiaryPaint.setPathEffect(tertiaryEffect);

                if (!inactive) {
                    tertiaryPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_3_croller_sb));
                } else {
                    tertiaryPaint.setColor(Color.BLACK);
                }
                break;
            case 3:
                removeIcon = getResources().getDrawable(R.drawable.theme_4_ic_remove);
                addIcon = getResources().getDrawable(R.drawable.theme_4_ic_add);
                boosterControlIcon = getResources().getDrawable(R.drawable.theme_4_bosster_control);

                textColor = Color.WHITE;
                currentEffect = new DashPathEffect(new float[] { 6, 33 }, 1);
                trackPaint.setStrokeCap(Paint.Cap.BUTT);
                trackPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._6sdp));
                trackPaint.setPathEffect(currentEffect);
                trackPaint.setColor(Color.BLACK);
                progressPaint.setStrokeCap(Paint.Cap.BUTT);
                progressPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._6sdp));
                progressPaint.setPathEffect(currentEffect);
                progressPaint.setShader(null);

                if (!inactive) {
                    progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_4_croller_sb));
                } else {
                    progressPaint.setColor(Color.BLACK);
                }
                break;
            case 4:
                removeIcon = getResources().getDrawable(R.drawable.theme_5_ic_remove);
                addIcon = getResources().getDrawable(R.drawable.theme_5_ic_add);
                boosterControlIcon = getResources().getDrawable(R.drawable.theme_5_bosster_control);

                textColor = Color.WHITE;
                // Solid strokes with round ends: clearing the path effect undoes any dashes left
                // from an earlier theme.
                trackPaint.setStrokeCap(Paint.Cap.ROUND);
                trackPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._4sdp));
                trackPaint.setPathEffect(null);
                trackPaint.setColor(Color.BLACK);
                progressPaint.setStrokeCap(Paint.Cap.ROUND);
                progressPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._4sdp));
                progressPaint.setPathEffect(null);
                progressPaint.setShader(null);

                if (!inactive) {
                    progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_5_croller_process));
                } else {
                    progressPaint.setColor(Color.BLACK);
                }
                break;
            case 5:
                removeIcon = getResources().getDrawable(R.drawable.theme_6_ic_remove);
                addIcon = getResources().getDrawable(R.drawable.theme_6_ic_add);
                boosterControlIcon = getResources().getDrawable(R.drawable.theme_6_bosster_control);

                textColor = Color.WHITE;
                // A 1 px dash with a round cap becomes a dot about as wide as the stroke, repeated
                // every 49 px.
                currentEffect = new DashPathEffect(new float[] { 1, 48 }, 0);
                trackPaint.setStrokeCap(Paint.Cap.ROUND);
                trackPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._5sdp));
                trackPaint.setPathEffect(currentEffect);
                trackPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_6_sb_bg));
                progressPaint.setStrokeCap(Paint.Cap.ROUND);
                progressPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._5sdp));
                progressPaint.setPathEffect(currentEffect);
                progressPaint.setShader(null);

                if (!inactive) {
                    progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_6_sb));
                } else {
                    // Inactive, the fill uses the track's own colour rather than black.
                    progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_6_sb_bg));
                }

                // Wider white dots on the same spacing; onDraw strokes them beneath the track, so
                // each dot gets a white rim.
                secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                secondaryPaint.setColor(Color.WHITE);
                secondaryPaint.setStyle(Paint.Style.STROKE);
                secondaryPaint.setStrokeCap(Paint.Cap.ROUND);
                secondaryPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._7sdp));
                secondaryPaint.setPathEffect(currentEffect);
                break;
            case 6:
                removeIcon = getResources().getDrawable(R.drawable.theme_7_ic_remove);
                addIcon = getResources().getDrawable(R.drawable.theme_7_ic_add);
                boosterControlIcon = getResources().getDrawable(R.drawable.theme_7_bosster_control);

                // The only theme that picks black text.
                textColor = Color.BLACK;
                currentEffect = new DashPathEffect(new float[] { 1, 48 }, 0);
                trackPaint.setStrokeCap(Paint.Cap.ROUND);
                trackPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._5sdp));
                trackPaint.setPathEffect(currentEffect);
                trackPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_7_sb_bg));
                progressPaint.setStrokeCap(Paint.Cap.ROUND);
                progressPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._5sdp));
                progressPaint.setPathEffect(currentEffect);
                progressPaint.setShader(null);

                if (!inactive) {
                    progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_7_sb));
                } else {
                    progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_7_sb_bg));
                }
                break;
            case 7:
                removeIcon = getResources().getDrawable(R.drawable.theme_8_ic_remove);
                addIcon = getResources().getDrawable(R.drawable.theme_8_ic_add);
                boosterControlIcon = getResources().getDrawable(R.drawable.theme_8_bosster_control);

                textColor = Color.WHITE;
                currentEffect = new DashPathEffect(new float[] { 1, 48 }, 0);
                trackPaint.setStrokeCap(Paint.Cap.ROUND);
                trackPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._5sdp));
                trackPaint.setPathEffect(currentEffect);
                trackPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_8_croller_bg));
                progressPaint.setStrokeCap(Paint.Cap.ROUND);
                progressPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._5sdp));
                progressPaint.setPathEffect(currentEffect);
                progressPaint.setShader(null);

                if (!inactive) {
                    progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_8_croller));
                } else {
                    progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_8_croller_bg));
                }

                // Same white-rim paint as theme 5, but onDraw strokes it only along the filled
                // part and only while active.
                secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                secondaryPaint.setColor(Color.WHITE);
                secondaryPaint.setStyle(Paint.Style.STROKE);
                secondaryPaint.setStrokeCap(Paint.Cap.ROUND);
                secondaryPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._7sdp));
                secondaryPaint.setPathEffect(currentEffect);
                break;
            case 8:
                removeIcon = getResources().getDrawable(R.drawable.theme_9_ic_remove);
                addIcon = getResources().getDrawable(R.drawable.theme_9_ic_add);
                boosterControlIcon = getResources().getDrawable(R.drawable.theme_9_bosster_control);

                textColor = Color.WHITE;
                currentEffect = new DashPathEffect(new float[] { 1, 48 }, 0);
                trackPaint.setStrokeCap(Paint.Cap.ROUND);
                trackPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._5sdp));
                trackPaint.setPathEffect(currentEffect);
                trackPaint.setColor(Color.BLACK);
                progressPaint.setStrokeCap(Paint.Cap.ROUND);
                progressPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._5sdp));
                progressPaint.setPathEffect(currentEffect);
                progressPaint.setShader(null);

                if (!inactive) {
                    progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_9_sb));
                } else {
                    progressPaint.setColor(Color.BLACK);
                }
                break;
            case 9:
                removeIcon = getResources().getDrawable(R.drawable.theme_10_ic_remove);
                addIcon = getResources().getDrawable(R.drawable.theme_10_ic_add);
                boosterControlIcon = getResources().getDrawable(R.drawable.theme_10_bosster_control);

                textColor = Color.WHITE;
                // Dashes 5 px long with 10 px gaps and no phase.
                currentEffect = new DashPathEffect(new float[] { 5, 10 }, 0);
                trackPaint.setStrokeCap(Paint.Cap.BUTT);
                trackPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._5sdp));
                trackPaint.setPathEffect(currentEffect);
                trackPaint.setColor(Color.BLACK);
                progressPaint.setStrokeCap(Paint.Cap.BUTT);
                progressPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._5sdp));
                progressPaint.setPathEffect(currentEffect);
                progressPaint.setShader(null);

                if (!inactive) {
                    progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_10_sb));
                } else {
                    progressPaint.setColor(Color.BLACK);
                }

                // The wide marks here are 5 px on and 70 px off, again shared by the full-track
                // paint and the fill paint.
                tertiaryEffect = new DashPathEffect(new float[] { 5, 70 }, 0);
                secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                secondaryPaint.setColor(Color.BLACK);
                secondaryPaint.setStyle(Paint.Style.STROKE);
                secondaryPaint.setStrokeCap(Paint.Cap.BUTT);
                secondaryPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._10sdp));
                secondaryPaint.setPathEffect(tertiaryEffect);

                tertiaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                tertiaryPaint.setStyle(Paint.Style.STROKE);
                tertiaryPaint.setStrokeCap(Paint.Cap.BUTT);
                tertiaryPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._10sdp));
                tertiaryPaint.setPathEffect(tertiaryEffect);

                if (!inactive) {
                    tertiaryPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_10_sb));
                } else {
                    tertiaryPaint.setColor(Color.BLACK);
                }
                break;
            case 10:
                removeIcon = getResources().getDrawable(R.drawable.theme_11_ic_remove);
                addIcon = getResources().getDrawable(R.drawable.theme_11_ic_add);
                boosterControlIcon = getResources().getDrawable(R.drawable.theme_11_bosster_control);

                textColor = Color.WHITE;
                currentEffect = new DashPathEffect(new float[] { 1, 48 }, 0);
                trackPaint.setStrokeCap(Paint.Cap.ROUND);
                trackPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._5sdp));
                trackPaint.setPathEffect(currentEffect);
                trackPaint.setColor(Color.BLACK);
                progressPaint.setStrokeCap(Paint.Cap.ROUND);
                progressPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._5sdp));
                progressPaint.setPathEffect(currentEffect);
                progressPaint.setShader(null);

                if (!inactive) {
                    progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_11_sb));
                } else {
                    progressPaint.setColor(Color.BLACK);
                }
                break;
            case 11:
                removeIcon = getResources().getDrawable(R.drawable.theme_12_ic_remove);
                addIcon = getResources().getDrawable(R.drawable.theme_12_ic_add);
                boosterControlIcon = getResources().getDrawable(R.drawable.theme_12_bosster_control);

                textColor = Color.WHITE;
                // Solid round-ended strokes; when active, the fill colour comes from the gradient
                // shader below rather than from a plain colour.
                trackPaint.setStrokeCap(Paint.Cap.ROUND);
                trackPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._4sdp));
                trackPaint.setPathEffect(null);
                trackPaint.setColor(Color.BLACK);
                progressPaint.setStrokeCap(Paint.Cap.ROUND);
                progressPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._4sdp));
                progressPaint.setPathEffect(null);

                if (!inactive) {
                    // The gradient centre is taken from centerX when this runs. onSizeChanged
                    // and setInactive rebuild it at the current value.
                    progressPaint.setShader(new SweepGradient(centerX, centerX, new int[] {
                            ContextCompat.getColor(getContext(), R.color.theme_12_sb_end),
                            ContextCompat.getColor(getContext(), R.color.theme_12_sb_start),
                            ContextCompat.getColor(getContext(), R.color.theme_12_sb_end)
                    }, null));
                } else {
                    // The shader has to be cleared, since a paint's shader takes precedence over
                    // its colour and the black would not show.
                    progressPaint.setShader(null);
                    progressPaint.setColor(Color.BLACK);
                }
                break;
            default:
                removeIcon = getResources().getDrawable(R.drawable.theme_1_ic_remove);
                addIcon = getResources().getDrawable(R.drawable.theme_1_ic_add);
                boosterControlIcon = getResources().getDrawable(R.drawable.theme_1_bosster_control);

                textColor = Color.WHITE;
                // Square caps extend each end of the solid arcs by half the stroke width.
                trackPaint.setStrokeCap(Paint.Cap.SQUARE);
                trackPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._4sdp));
                trackPaint.setPathEffect(null);
                trackPaint.setColor(Color.BLACK);
                progressPaint.setStrokeCap(Paint.Cap.SQUARE);
                progressPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen._4sdp));
                progressPaint.setPathEffect(null);

                if (!inactive) {
                    // With null positions the five colours are spread evenly round the circle, at
                    // 0, 90, 180, 270 and 360 degrees measured clockwise from the right of the
                    // centre; the case above places its three colours at 0, 180 and 360.
                    progressPaint.setShader(new SweepGradient(centerX, centerX, new int[] {
                            ContextCompat.getColor(getContext(), R.color.theme_1_gradient_center),
                            ContextCompat.getColor(getContext(), R.color.theme_1_gradient_end),
                            ContextCompat.getColor(getContext(), R.color.theme_1_gradient_center),
                            ContextCompat.getColor(getContext(), R.color.theme_1_gradient_start),
                            ContextCompat.getColor(getContext(), R.color.theme_1_gradient_center)
                    }, null));
                } else {
                    progressPaint.setShader(null);
                    progressPaint.setColor(Color.BLACK);
                }
                break;
        }

        // Inactive overrides whichever text colour the theme chose.
        if (inactive) {
            textColor = ContextCompat.getColor(getContext(), R.color.theme_item_off);
        }

        textPaint.setColor(textColor);
    }

    /**
     * Applies only the Croller attributes actually present, through the same setters code would
     * use. setMax and setMin clamp against whatever the other holds at that moment, so the order
     * matters: with max 10 processed before min 15, min ends up 10. The min case also resets
     * progressValue to min + 2, overwriting a progress attribute seen earlier.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray array = context.obtainStyledAttributes(attrs, CoreRes.CrollerStyleable.CROLLER_ATTRS);

        for (int i = 0; i < array.getIndexCount(); i++) {
            int attr = array.getIndex(i);

            // Indices into the Croller styleable; all other attributes are ignored
            switch (attr) {
                case R.styleable.Croller_progress:
                    // These defaults are never used, since getIndex yields only attributes that
                    // were set.
                    setProgress(array.getInt(attr, 1));
                    break;
                case R.styleable.Croller_sweepAngle:
                    setSweepAngle(array.getInt(attr, -1));
                    break;
                case R.styleable.Croller_startOffset:
                    setStartOffset(array.getInt(attr, 30));
                    break;
                case R.styleable.Croller_max:
                    setMax(array.getInt(attr, 25));
                    break;
                case R.styleable.Croller_min:
                    setMin(array.getInt(attr, 1));
                    progressValue = min + 2;
                    break;
            }
        }

        // Returns the TypedArray to the system; it must not be read after this.
        array.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // As soon as a gesture starts, this asks every ancestor to stop intercepting it, so a
        // scrolling parent cannot take over a circular drag.
        if (getParent() != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    /**
     * Truncates the stored float; progressValue only changes by whole steps, so no fraction is
     * lost.
     */
    public int getProgress() {
        return (int) (progressValue - 2);
    }

    public int getStartOffset() {
        return startOffsetAngle;
    }

    public int getSweepAngle() {
        return sweepAngle;
    }

    /**
     * applyTheme rebuilds the colours and any gradient for the new state before the redraw is
     * requested.
     */
    public void setInactive(boolean inactive) {
        this.inactive = inactive;
        applyTheme();
        invalidate();
    }

    /**
     * Draws the track, the fill, the rotated control icon, the minus and plus icons and the
     * number, in that order, so later items sit on top. It also sends the listener the unclamped
     * progress on every frame and stores the icon positions that onTouchEvent relies on.
     */
    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (listener != null) {
            listener.onProgressChanged((int) (progressValue - 2));
        }

        if (sweepAngle == -1) {
            sweepAngle = 360 - (2 * startOffsetAngle);
        }

        // Caps only what is drawn: after setProgress(30) with max 25 the stored value is 32, so
        // the arc and text show 25 while the listener above received 30.
        float newProgressValue = Math.min(progressValue, max + 2);

        // Square bounds of the arc's centre line; each stroke straddles this line by half its
        // width.
        arcBounds.set(centerX - radius, centerX - radius, centerX + radius, centerX + radius);
        // Themes 2 and 9 lay the spaced wide marks over the dashed track, then do the same for the
        // filled part.
        if (EqualizerPrefs.INSTANCE.getTheme() == 2 || EqualizerPrefs.INSTANCE.getTheme() == 9) {
            canvas.drawArc(arcBounds, startOffsetAngle + 90F, sweepAngle, false, trackPaint);
            canvas.drawArc(arcBounds, startOffsetAngle + 90F, sweepAngle, false, secondaryPaint);

            // The fill sweeps sweepAngle / max degrees per unit: with 300 degrees, max 25 and
            // progress 10 it spans 120 degrees. The scale divides by max alone, so the value min
            // still fills min / max of the sweep.
            canvas.drawArc(arcBounds, startOffsetAngle + 90F, (float) sweepAngle / max * (newProgressValue - 2), false, progressPaint);
            canvas.drawArc(arcBounds, startOffsetAngle + 90F, (float) sweepAngle / max * (newProgressValue - 2), false, tertiaryPaint);
        } else if (EqualizerPrefs.INSTANCE.getTheme() == 5) {
            // Theme 5 draws the wide white dots first, so the track dots sit on top of them.
            canvas.drawArc(arcBounds, startOffsetAngle + 90F, sweepAngle, false, secondaryPaint);
            canvas.drawArc(arcBounds, startOffsetAngle + 90F, sweepAngle, false, trackPaint);
            canvas.drawArc(arcBounds, startOffsetAngle + 90F, (float) sweepAngle / max * (newProgressValue - 2), false, progressPaint);
        } else if (EqualizerPrefs.INSTANCE.getTheme() == 7) {
            canvas.drawArc(arcBounds, startOffsetAngle + 90F, sweepAngle, false, trackPaint);
            // Theme 7 rims only the filled dots, and only while active.
            if (!inactive)
                canvas.drawArc(arcBounds, startOffsetAngle + 90F, (float) sweepAngle / max * (newProgressValue - 2), false, secondaryPaint);
            canvas.drawArc(arcBounds, startOffsetAngle + 90F, (float) sweepAngle / max * (newProgressValue - 2), false, progressPaint);
        } else {
            canvas.drawArc(arcBounds, startOffsetAngle + 90F, sweepAngle, false, trackPaint);
            canvas.drawArc(arcBounds, startOffsetAngle + 90F, (float) sweepAngle / max * (newProgressValue - 2), false, progressPaint);
        }

        // The save and restore confine the rotation to the control icon, so the buttons and text
        // are drawn upright.
        canvas.save();

        // The rotation is the fill's end angle plus 90 degrees: with offset 30, sweep 300, max 25
        // and progress 10 it is 30 + 180 + 120 = 330. The cast drops any fractional degree.
        int degrees = startOffsetAngle + 180 + (int) (((float) sweepAngle / max) * (newProgressValue - 2));
        canvas.rotate(degrees, centerX, centerX);
        // The icon fills a square of half-side iconRadius about the centre, so the rotation turns
        // it in place.
        boosterControlIcon.setBounds((int) (centerX - iconRadius), (int) (centerX - iconRadius), (int) (centerX + iconRadius), (int) (centerX + iconRadius));
        boosterControlIcon.draw(canvas);

        canvas.restore();

         // The minus icon sits one icon width inside the arc's left edge: with a 400 px view and
         // 36 px icons, removeX is (int) 73.5 = 73 and buttonY is (int) 353.2 = 353.
         removeX = (int) (centerX - radius + iconSize);
         buttonY = (int) (getHeight() - iconSize * 1.3f);
        removeIcon.setBounds(removeX, buttonY, removeX + iconSize, buttonY + iconSize);
        removeIcon.draw(canvas);

         // The plus icon ends one icon width inside the arc's right edge: with the same numbers,
         // addX is (int) 290.5 = 290.
         addX = (int) (centerX + radius - iconSize * 2);
        addIcon.setBounds(addX, buttonY, addX + iconSize, buttonY + iconSize);
        addIcon.draw(canvas);

        Rect textBoundRect = new Rect();
        String text = "" + (int) (newProgressValue - 2);
        textPaint.getTextBounds(text, 0, text.length(), textBoundRect);
        // The measured glyph bounds centre the text horizontally between the two icons, and the
        // baseline sits half a text height above the bottom edge.
        canvas.drawText(text, centerX - textBoundRect.width() / 2f, getHeight() - textBoundRect.height() / 2f , textPaint);
    }

    /**
     * Only the width spec is used and the view is forced square, so the height spec is ignored.
     * With a width of 400 px, centerX is 200, radius 162.5 and iconRadius 139.75.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int dimension = MeasureSpec.getSize(widthMeasureSpec);
        this.setMeasuredDimension(dimension, dimension);
        size = dimension;
        centerX = dimension / 2f;
        radius = centerX * 0.8125f;
        iconRadius = radius * 0.86f; // 0.86 of radius
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient themes centre their shader on centerX, which onMeasure has set by now.
        applyTheme();
    }


    /**
     * Disabled, the view consumes every event and reports only each down to the listener. Enabled,
     * a down records the starting slice and checks the two icons, each move turns a change of
     * slice into a change of progress, and an up finishes any button press.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && listener != null) {
                listener.onTouchDisabled();
            }

            return true;
        } else {
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                float x = event.getX();
                float y = event.getY();
                // With screen y pointing down, atan2 gives degrees clockwise from the right;
                // subtracting 90 and wrapping puts zero straight below the centre. A touch level
                // with the centre on the left gives 180 - 90 = 90, and a touch straight above
                // gives -90 - 90 + 360 = 180.
                touchAngle = (float) (Math.atan2(y - centerX, x - centerX) * 180 / Math.PI);
                touchAngle -= 90;
                if (touchAngle <= 0) {
                    touchAngle += 360;
                }

                // With max 25 the circle is cut into 30 slices of 12 degrees each, so a touch
                // straight above is slice 15.
                touchStep = (float) Math.floor(touchAngle / 360f * (max + 5));

                if (y >= buttonY && y <= buttonY + iconSize && x >= removeX && x <= removeX + iconSize) {
                    pressDirection = -1;
                    // Any earlier chain is removed before posting, so pressing again cannot stack
                    // two repeat chains.
                    removeCallbacks(repeatRunnable);
                    postDelayed(repeatRunnable, 1000);
                    return true;
                }
                if (y >= buttonY && y <= buttonY + iconSize && x >= addX && x <= addX + iconSize) {
                    pressDirection = 1;
                    removeCallbacks(repeatRunnable);
                    postDelayed(repeatRunnable, 1000);
                    return true;
                }

                // A touch anywhere else only sets the starting slice; the value does not jump to
                // the touched angle.
                pressDirection = 0;

                return true;
            } else if(event.getAction() == MotionEvent.ACTION_MOVE) {
                float x = event.getX();
                float y = event.getY();

                // Leaving both buttons stops the repeating press
                if (y < buttonY || y > buttonY + iconSize || x < removeX) {
                    removeCallbacks(repeatRunnable);
                    pressDirection = 0;
                } else if (x > addX + iconSize || (x > removeX + iconSize && x < addX)) {
                    removeCallbacks(repeatRunnable);
                    pressDirection = 0;
                }


                touchAngle = (float) (Math.atan2(y - centerX, x - centerX) * 180 / Math.PI);
                touchAngle -= 90;
                if (touchAngle <= 0) {
                    touchAngle += 360;
                }

                // This slice logic runs on every move, even while a button is held.
                float newStep = (float) Math.floor(touchAngle / 360f * (max + 5));
                // Crossing the top of the dial counts as a single step
                if (newStep / (max + 4f) > .75f && (touchStep - 0) / (max + 4f) < .25f) {

                    // A jump from a low slice to a high one is a backward move across the seam
                    // straight below the centre, where the angle wraps between 360 and 0. With max
                    // 25 the thresholds divide by 29: going from slice 2 to slice 28 gives 2/29
                    // below .25 and 28/29 above .75, so the value drops by one instead of by 26.
                    progressValue--;

                    if (progressValue < min + 2) {
                        progressValue = min + 2;
                    }
                } else if (touchStep / (max + 4f) > .75f && (newStep - 0) / (max + 4f) < .25f) {

                    // The opposite crossing, from high slices to low ones, adds one.
                    progressValue++;

                    if (progressValue > max + 2) {
                        progressValue = max + 2;
                    }
                } else {
                    // An ordinary drag changes the value by the number of slices crossed, so
                    // moving from slice 10 to slice 12 adds 2; the result is clamped to the stored
                    // range min + 2 to max + 2.
                    progressValue += (newStep - touchStep);

                    if (progressValue > max + 2) {
                        progressValue = max + 2;
                    } else if (progressValue < min + 2) {
                        progressValue = min + 2;
                    }
                }
                // The next move is measured from here, so the progress follows the relative motion
                // of the finger.
                touchStep = newStep;
                invalidate();
                return true;
            } else if(event.getAction() == MotionEvent.ACTION_UP) {
                // Any release stops the repeat chain.
                removeCallbacks(repeatRunnable);
                float x = event.getX();
                float y = event.getY();
                // Releasing over the minus icon while the press is still in force gives one more
                // step down, so a short tap changes the value by one and a long hold by its
                // repeats plus one; the plus branch below mirrors this.
                if (pressDirection != 0 && y >= buttonY && y <= buttonY + iconSize && x >= removeX && x <= removeX + iconSize) {
                    if (progressValue - 2 > min) {
                        progressValue--;
                        invalidate();
                    }
                    pressDirection = 0;
                    return true;
                }
                if (pressDirection != 0 && y >= buttonY && y <= buttonY + iconSize && x >= addX && x <= addX + iconSize) {
                    if (progressValue - 2 < max) {
                        progressValue++;
                        invalidate();
                    }

                    pressDirection = 0;
                    return true;
                }

                // A release anywhere else is consumed with no further change.
                return true;
            }

            // A cancelled gesture stops a held button's repeat. Actions other than ACTION_DOWN,
            // ACTION_MOVE and ACTION_UP go to the default handling.
            if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(repeatRunnable);
                pressDirection = 0;
            }
            return super.onTouchEvent(event);
        }
    }

    /**
     * Clamped so that max never falls below the current min; the progress is left as it is, and
     * onDraw caps only the drawn value.
     */
    public void setMax(int max) {
        if (max < min) {
            this.max = min;
        } else {
            this.max = max;
        }

        invalidate();
    }

    /**
     * Clamped to the range 0 to the current max; the progress is left as it is.
     */
    public void setMin(int min) {
        if (min < 0) {
            this.min = 0;
        } else if (min > max) {
            this.min = max;
        } else {
            this.min =  min;
        }

        invalidate();
    }

    /**
     * One listener is held at a time; onDraw and disabled touches call it.
     */
    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        this.listener = onProgressChangedListener;
    }

    /**
     * No range check is made here; the next ordinary drag step clamps the value back into the
     * range.
     */
    public void setProgress(int progress) {
        progressValue = progress + 2;
        invalidate();
    }

    /**
     * Once the sweep angle has been resolved, changing the offset no longer changes it.
     */
    public void setStartOffset(int offset) {
        startOffsetAngle = offset;
        invalidate();
    }

    /**
     * Passing -1 makes the next draw derive the sweep from the start offset again.
     */
    public void setSweepAngle(int sweepAngle) {
        this.sweepAngle = sweepAngle;
        invalidate();
    }

    /**
     * onProgressChanged fires on every redraw, so the same value may arrive several times;
     * onTouchDisabled fires on each down while the view is disabled.
     */
    public interface OnProgressChangedListener {
        void onProgressChanged(int progress);
        void onTouchDisabled();
    }
}
