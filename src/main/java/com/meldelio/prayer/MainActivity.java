package com.meldelio.prayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.splash);

		Thread splashThread = new Thread()
		{
			@Override
			public void run()
			{
				try {
					int waited = 0;

					// Twenty sleeps of 100 ms give a splash delay of about 2000 ms.
					while (waited < 2000) {
						sleep(100);
						waited += 100;
					}

				} catch (InterruptedException e) {
					// interrupted: go on to the category screen right away
				} finally {
					// This runs on the background thread even when interrupted, so the next screen
					// always opens.
					finish();

					Intent intent = new Intent();
					// The target is named by a string, so renaming CategActivity will not be
					// caught at compile time.
					intent.setClassName("com.meldelio.prayer", "com.meldelio.prayer.CategActivity");
					startActivity(intent);
				}
			}
		};
		splashThread.start();
	}
}
