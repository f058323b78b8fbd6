/*
 * Checks saving to the gallery, the exit button and the back key's Rate, Cancel and Quit dialog.
 * System.exit is trapped by a SecurityManager whose checkExit throws, so an exit inside the app
 * comes back as an exception rather than ending the test run. allowExit removes that manager after
 * every test.
 */
package com.soltaren.kidsdrawingplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Process;
import android.view.KeyEvent;

import java.io.ByteArrayOutputStream;
import java.security.Permission;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class SaveAndExitTest extends AppTest {

	/** Turns System.exit into an exception that names the status. */
	static void catchExit() {
		// checkPermission is left empty, so exit is the only thing refused.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
	}

	@After
	public void allowExit() {
		System.setSecurityManager(null);
	}

	/**
	 * Runs r with exits trapped and expects it to end by exit status 1. fail throws an
	 * AssertionError, which the RuntimeException catch does not swallow. The exit may come wrapped
	 * in other exceptions, so the loop walks down to the innermost cause before reading its
	 * message. The process must also be recorded as killed.
	 */
	static void assertExited(Runnable r) {
		catchExit();
		try {
			r.run();
			fail("no exit");
		} catch (RuntimeException e) {
			Throwable t = e;
			while (t.getCause() != null)
				t = t.getCause();
			assertEquals("exit 1", t.getMessage());
		}
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void saveStoresThePictureOrSaysItCouldNot() {
		// Clearing earlier toasts lets the null check prove that answering no shows none.
		ShadowToast.reset();
		answer(R.id.save_btn, DialogInterface.BUTTON_NEGATIVE);
		assertNull(ShadowToast.getTextOfLatestToast());

		ByteArrayOutputStream stored = new ByteArrayOutputStream();
		// The first picture saved gets this place, so its bytes are collected in stored and can be
		// decoded again.
		shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(
				Uri.parse("content://media/external/images/media/1"), () -> stored);
		drag(20, 50, 200, 50);
		answer(R.id.save_btn, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Drawing saved to Gallery!", ShadowToast.getTextOfLatestToast());
		Bitmap picture = BitmapFactory.decodeByteArray(stored.toByteArray(), 0, stored.size());
		// The saved picture has the same size as the drawing view.
		assertEquals(dv.getWidth(), picture.getWidth());
		assertEquals(dv.getHeight(), picture.getHeight());

		// The next picture gets the next place, which has nowhere to write.
		answer(R.id.save_btn, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Oops! Image could not be saved.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theExitButtonFinishesAndEndsTheProcess() {
		// The exit button both finishes the activity and exits with status 1.
		assertExited(() -> activity.findViewById(R.id.exit_btn).performClick());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theBackKeyOpensRateCancelQuit() {
		// onKeyDown consumes the back key, and the activity stays open and starts RCQDialog
		// instead.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(activity.isFinishing());
		Intent dialogIntent = shadowOf(activity).getNextStartedActivity();
		assertEquals(RCQDialog.class.getName(), dialogIntent.getComponent().getClassName());

		// Each button is tried on its own dialog built from the same intent, because each one
		// finishes the dialog or starts another screen.
		RCQDialog cancel = Robolectric.buildActivity(RCQDialog.class, dialogIntent).setup().get();
		cancel.findViewById(R.id.cancel_btn).performClick();
		assertTrue(cancel.isFinishing());
		assertNull(shadowOf(cancel).getNextStartedActivity());

		RCQDialog rate = Robolectric.buildActivity(RCQDialog.class, dialogIntent).setup().get();
		rate.findViewById(R.id.rate_btn).performClick();
		Intent store = shadowOf(rate).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store link ends with the app's package name.
		assertEquals("market://details?id=com.soltaren.kidsdrawingplay", store.getDataString());

		RCQDialog quit = Robolectric.buildActivity(RCQDialog.class, dialogIntent).setup().get();
		quit.findViewById(R.id.quit_btn).performClick();
		assertTrue(quit.isFinishing());
		Intent exit = shadowOf(quit).getNextStartedActivity();
		assertEquals(DrawingActivity.class.getName(), exit.getComponent().getClassName());
		// The quit intent clears the activities above DrawingActivity and carries the exit extra.
		assertNotEquals(0, exit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertTrue(exit.getBooleanExtra("Exit me", false));
		// A DrawingActivity created with that extra exits during create.
		assertExited(() -> Robolectric.buildActivity(DrawingActivity.class, exit).create());
	}
}
