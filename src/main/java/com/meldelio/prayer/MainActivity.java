package com.meldelio.prayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity {

	private Thread splashThread;
	private volatile boolean stopped;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.splash);

		splashThread = new Thread()
		{
			@Override
			public void run()
			{
				try {
					int waited = 0;

					// Twenty sleeps of 100 ms give a splash delay of about 2000 ms; while the app is
					// left, the wait goes on until the user returns.
					while (waited < 2000 || stopped) {
						sleep(100);
						waited += 100;
					}

				} catch (InterruptedException e) {
					// interrupted: the splash was closed, so keep the interrupt and open no screen
					interrupt();
				} finally {
					// This runs on the background thread; a splash closed before the delay ends
					// opens no screen.
					if (!isInterrupted()) {
						finish();

						Intent intent = new Intent();
						// The target is named by a string, so renaming CategActivity will not be
						// caught at compile time.
						intent.setClassName("com.meldelio.prayer", "com.meldelio.prayer.CategActivity");
						startActivity(intent);
					}
				}
			}
		};
		splashThread.start();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		stopped = false;
	}

	@Override
	protected void onStop()
	{
		stopped = true;
		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		splashThread.interrupt();
		super.onDestroy();
	}
}
