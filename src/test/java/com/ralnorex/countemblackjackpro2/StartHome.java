package com.ralnorex.countemblackjackpro2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnorex.countemblackjack2_lib.soap;
import com.ralnorex.stubs.MessageServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: Robolectric launches home from a fresh database, with the system-message
 * stand-in server started on this machine, prints what the screen shows and writes target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHome {

	@Test
	public void start() throws Exception {
		MessageServer server = new MessageServer(System.getProperty("message", "No new messages today.")).start();
		// This is set before the activity is built, so any soap call home makes while it sets up
		// goes to the local server.
		soap.URL = server.getUrl();
		home a = Robolectric.buildActivity(home.class).setup().visible().get();
		System.out.println("Screen: " + a.getTitle());
		print(a.getWindow().getDecorView());
		View v = a.getWindow().getDecorView().getRootView();
		// The size comes from the laid-out root view. A zero width or height makes createBitmap
		// throw.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		server.stop();
	}

	private static void print(View v) {
		// A view that is invisible or gone is skipped together with its whole subtree.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println("  [" + v.getClass().getSimpleName() + "] " + ((TextView) v).getText());
		// Children are walked depth-first in index order, so the text prints in tree order.
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
