package com.soltaren.kidsdrawingplay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Shown as a dialog on the back key: Rate opens the app's store page, Cancel returns to drawing
 * and Quit sends DrawingActivity the "Exit me" extra that ends the app.
 */
public class RCQDialog extends Activity implements OnClickListener
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rcq_dialog);
		findViewById(R.id.rate_btn).setOnClickListener(this);
		findViewById(R.id.cancel_btn).setOnClickListener(this);
		findViewById(R.id.quit_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View view)
	{
		switch(view.getId())
		{
		case R.id.rate_btn:
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + getPackageName())));
			break;
		case R.id.cancel_btn:
			finish();
			break;
		case R.id.quit_btn:
			Intent intent = new Intent(getApplicationContext(), DrawingActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("Exit me", true);
			startActivity(intent);
			finish();
			break;
		}
	}
}
