/*
 * Base home screen that adds keyboard hiding, an optional progress dialog and a title that prefers
 * an in-layout text view. Dismissing the dialog also hides the keyboard, and the dialog is
 * cancelled on destroy.
 */
package com.example.demo.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import app.mvp.BaseView;
import app.mvp.base.MvpView;

import music.effect.sound.equalizer.bass.volume.R;

public class BaseHomeActivity extends vn.talvelor.base.activity.BaseHomeActivity implements BaseView, MvpView {

	//프로그래스 다이얼로그
	private androidx.appcompat.app.AlertDialog progressDialog = null;

	@Override
	public void hideKeyboard() {
		// Only the focused view's window token can close the soft keyboard, so with no focused
		// view nothing happens.
		View focusedView = this.getCurrentFocus();
		if (focusedView != null) {
			InputMethodManager imm =
					(InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
		}
	}

	@Override
	public void dismissProgress() {
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.cancel();
			}
		} catch (Exception e) {

		}
		hideKeyboard();
	}

	@Override
	public void toggleProgress() {
		// A null dialog is handled like a showing one, so the call only dismisses and hides the
		// keyboard.
		if (progressDialog == null || progressDialog.isShowing()) {
			dismissProgress();
		} else {
			progressDialog.show();
		}
	}

	public void setTitleText(String title) {
		// Layouts with a tv_title view get the text there; other layouts fall back to the
		// activity's own title.
		TextView titleView = findViewById(R.id.tv_title);
		if (titleView != null) {
			titleView.setText(title);
		} else {
			super.setTitle(title);
		}
	}

	@Override
	public void onProgressHidden() {

	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pan mode shifts the window so the focused field stays visible when the keyboard opens,
		// instead of resizing the layout.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling here keeps a dialog that is still showing from outliving its activity window.
		if (progressDialog != null) {
			progressDialog.cancel();
		}
	}


	@Override
	public void setTitle(int titleId) {
		TextView titleView = findViewById(R.id.tv_title);
		if (titleView != null) {
			titleView.setText(titleId);
		} else {
			super.setTitle(titleId);
		}
	}

	@Override
	public void onSubtitleChanged(@NotNull String subtitle) {

	}
}
