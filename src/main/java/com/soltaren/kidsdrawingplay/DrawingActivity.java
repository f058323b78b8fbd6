/*
 * Runs the drawing screen: it sets up a full-screen layout with a banner ad, sizes the toolbar
 * from the screen width, and turns each toolbar tap, palette tap and dialog choice into field
 * writes and calls on the DrawingView held in dv. Many tools open a Dialog whose ImageButtons
 * carry numeric tags; a tap parses the tag into a DrawingView field such as patternType, points,
 * sparkle_id or flowerType and then dismisses the dialog. State that spans calls lives in fields
 * here. The currLevel fields keep the settings sliders' positions between openings,
 * checkedRadioButton remembers the blur choice, circleBrush (set by the brush-type dialog) changes
 * what the design dialog writes, and btnColor tracks the highlighted palette button.
 * addListenerOnButton must run after setContentView and before forFlowerButton, which reads the
 * Utility screen width and density that it stores.
 */
package com.soltaren.kidsdrawingplay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.UUID;

public class DrawingActivity extends Activity implements OnClickListener
{
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * View id given to the programmatically created AdView before it is added to the layout.
     */
    private static final int AD_ID= 74565;
	private AdView adView; 
		
	/**
	 * Defaults to 1; addListenerOnButton writes the measured density ratio into
	 * Utility.pixelsPerOneDp, not into this field.
	 */
	public static float pixelsPerOneDp = 1f;
	final int RQS_GooglePlayServices = 1;
	
	private DrawingView dv;
	private ImageButton btnColor, btnDesign, btnFlower, btnSparkle, btnNew, btnSave;
	Context context ; 
	private ImageButton btnErase, btnUndo, btnRedo, btnColorFill, btnSeetings, btnBrushType;
	/**
	 * Opaque black in ARGB; seeds the color picker's initial and default color and is replaced by
	 * each color picked there.
	 */
	private int currentColor = 0xFF000000;
	/**
	 * Slider positions on a 0 to 100 scale shown by the settings dialog; filled from dv in
	 * addListenerOnButton and written back only when the dialog's OK is pressed.
	 */
	int currLevelBrushSize, currLevelBlurSize, currLevelOpacitySize;
	/**
	 * Radio button id of the last confirmed blur choice; 0 means nothing has been confirmed yet,
	 * and settingsPaint then leaves the group's layout default.
	 */
	int checkedRadioButton = 0;
	private RadioGroup radioBlurGroup ;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// An intent with the boolean extra "Exit me" set to true finishes the activity and ends
		// the process before any layout or ad is created, so adView stays null on that path.
		if(getIntent().getBooleanExtra("Exit me", false)){
			finish();
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(1);
		}else{
			
			int version = android.os.Build.VERSION.SDK_INT;
			System.out.println("***version****"+version);
			// The title and fullscreen flags are requested before setContentView, because window
			// features must be requested before content is set.
			if(android.os.Build.VERSION.SDK_INT>9)
			{
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
			} 		
			// The layout must be in place before createAds and addListenerOnButton, since both
			// look views up by id.
			setContentView(R.layout.activity_drawing);
			// Create the adView
			
			createAds();
			addListenerOnButton();
			forFlowerButton();
		}
	}
	/**
	 * Buttons per row in the tool dialogs; forFlowerButton divides the screen width by it.
	 */
	int rows = 4;
	/**
	 * Records the screen size and density in Utility, gives every toolbar view one shared square
	 * size, keeps references to the buttons onClick handles, and derives the settings sliders'
	 * start levels from dv's current brush and blur sizes.
	 */
	private void addListenerOnButton()
	{
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		Utility.screenWidth = width;
		Utility.screenHeight = height;

		context = getApplicationContext();
		// densityDpi divided by 160 gives pixels per dp: 160 dpi gives 1.0, 240 gives 1.5, 320
		// gives 2.0.
		Utility.pixelsPerOneDp = context.getResources().getDisplayMetrics().densityDpi / 160f;
		// On density-1.0 screens (below the 1.01 threshold) the width is cut to 92% first. A 480
		// px width becomes 441, giving 49 px buttons instead of 53.
		if(Utility.pixelsPerOneDp < 1.01)
		{
			width = (int) (width * 0.92);	
		}
	
		// Nine buttons per row; a 1080 px wide screen gives 120 px squares.
		int buttonSize = width / 9;
		System.out.println("***width****"+buttonSize);	
		
		// A single LayoutParams with weight 1 and 2 px margins is shared by every toolbar view
		// below, so they all get the same size.
		TableRow.LayoutParams param = new TableRow.LayoutParams(buttonSize, buttonSize,
				1f);
		param.setMargins(2, 2, 2, 2);
	
		dv =  (DrawingView)findViewById(R.id.drawing);		
		// The palette's first child starts as the selected color and gets the pressed drawable;
		// colorClicked later moves the highlight off whichever button btnColor holds.
		btnColor = (ImageButton)((LinearLayout)findViewById(R.id.paint_colors)).getChildAt(0);
		btnColor.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed));
		
		
		// Only these ImageButtons get this activity as their click listener and are handled in
		// onClick's switch; the views fetched from random_color onward are only resized here.
		btnDesign = (ImageButton)findViewById(R.id.magic);
		btnDesign.setOnClickListener(this);
		btnDesign.setLayoutParams(param);
		
		btnFlower = (ImageButton)findViewById(R.id.flower);
		btnFlower.setOnClickListener(this);
		btnFlower.setLayoutParams(param);
		
		btnSparkle = (ImageButton)findViewById(R.id.sparkle);
		btnSparkle.setOnClickListener(this);
		btnSparkle.setLayoutParams(param);
		
		btnErase = (ImageButton)findViewById(R.id.erase_btn);
		btnErase.setOnClickListener(this);
		btnErase.setLayoutParams(param);
		
		btnNew = (ImageButton)findViewById(R.id.new_btn);
		btnNew.setOnClickListener(this);
		btnNew.setLayoutParams(param);
		
		btnSave = (ImageButton)findViewById(R.id.save_btn);
		btnSave.setOnClickListener(this);
		btnSave.setLayoutParams(param);
		btnColorFill = (ImageButton)findViewById(R.id.color_fill);
		btnColorFill.setOnClickListener(this);
		btnColorFill.setLayoutParams(param);
		btnUndo = (ImageButton)findViewById(R.id.undo_btn);
		btnUndo.setOnClickListener(this);
		btnUndo.setLayoutParams(param);
		btnRedo = (ImageButton)findViewById(R.id.redo_btn);
		btnRedo.setOnClickListener(this);
		btnRedo.setLayoutParams(param);
		btnSeetings = (ImageButton)findViewById(R.id.seetings_btn);
		btnSeetings.setOnClickListener(this);
		btnSeetings.setLayoutParams(param);
		btnBrushType = (ImageButton)findViewById(R.id.brush_type);
		btnBrushType.setOnClickListener(this);
		
		btnBrushType.setLayoutParams(param);
		
		View btnRandomColor = findViewById(R.id.random_color);
		btnRandomColor.setLayoutParams(param);
		
		View btnRedColor = findViewById(R.id.red_color);
		btnRedColor.setLayoutParams(param);
		
		View btnBlueColor = findViewById(R.id.blue_color);
		btnBlueColor.setLayoutParams(param);
		
		View btnPurpleColor = findViewById(R.id.purple_color);
		btnPurpleColor.setLayoutParams(param);
		
		View btnGreenColor = findViewById(R.id.green_color);
		btnGreenColor.setLayoutParams(param);

		View btnYellowColor = findViewById(R.id.yellow_color);
		btnYellowColor.setLayoutParams(param);
		
		View btnBlackColor = findViewById(R.id.black_color);
		btnBlackColor.setLayoutParams(param);
		
		View btnWhiteColor = findViewById(R.id.white_color);
		btnWhiteColor.setLayoutParams(param);
		
		View btnAllColor = findViewById(R.id.all_color);
		btnAllColor.setLayoutParams(param);

		View btnPattern1 = findViewById(R.id.pattern1);
		btnPattern1.setLayoutParams(param);
		
		View btnPattern2 = findViewById(R.id.pattern2);
		btnPattern2.setLayoutParams(param);
		
		View btnPattern3 = findViewById(R.id.pattern3);
		btnPattern3.setLayoutParams(param);

		View btnPattern4 = findViewById(R.id.pattern4);
		btnPattern4.setLayoutParams(param);
		
		View btnPattern5 = findViewById(R.id.pattern5);
		btnPattern5.setLayoutParams(param);
		
		View btnPattern7 = findViewById(R.id.pattern7);
		btnPattern7.setLayoutParams(param);
		
		View btnPattern9 = findViewById(R.id.pattern9);
		btnPattern9.setLayoutParams(param);
		
		View btnPattern10 = findViewById(R.id.pattern10);
		btnPattern10.setLayoutParams(param);
		
		View btnExit= findViewById(R.id.exit_btn);
		btnExit.setLayoutParams(param);
		
		View btnLine= findViewById(R.id.line_type);
		btnLine.setLayoutParams(param);
		
		View btnCircles= findViewById(R.id.circles);
		btnCircles.setLayoutParams(param);
		
		View btnText= findViewById(R.id.text);
		btnText.setLayoutParams(param);
		
		// The cast applies before the multiplication, so the brush size is truncated first: 4.7
		// becomes 4 and then level 40. Blur uses the inverse of settingsPaint's 6.66 divisor: blur
		// 15 gives 99.9, stored as 99. Opacity starts at 100.
		currLevelBrushSize = (int)dv.mBrushSize * 10;	
		currLevelBlurSize = (int)(dv.mBlurSize * 6.66f);	
		currLevelOpacitySize = 100;	

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{    
		// Back opens the RCQDialog activity instead of the default back handling. True is returned
		// for every key code, so each key event is reported as consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		   {  
			  Intent nextScreen = new Intent(getApplicationContext(), RCQDialog.class);
			         startActivity(nextScreen);
		    } 
		return true;
	}
	
	/**
	 * Builds a banner AdView in code, makes it visible when an ad loads, and appends it to
	 * linearLayout at full width with wrap-content height. The request marks the emulator and one
	 * listed device as test devices.
	 */
	void createAds(){
		  adView = new AdView(this);
		    adView.setId(AD_ID); // this is an arbitrary id
		    adView.setAdSize(AdSize.BANNER);
		    adView.setAdUnitId(AD_UNIT_ID);
		    
		    adView.setAdListener(new AdListener() {
			    @Override
			    public void onAdLoaded() {
					adView.setVisibility(View.VISIBLE);
				 }
			    
			  });

		    
			// Create an ad request.
		    LinearLayout linearLayout = (LinearLayout)findViewById(R.id.linearLayout);
		    LinearLayout.LayoutParams params =
		            new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
		                    LayoutParams.WRAP_CONTENT);
		    AdRequest adRequest = new AdRequest.Builder()
	          .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	          .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
	          .build();		    
		    
		    // Start loading the ad in the background.
		    adView.loadAd(adRequest);
		    linearLayout.addView(adView, params);
		    
	}

	@Override
	public void onResume() {
		super.onResume();
		// The null check covers the "Exit me" path in onCreate, where createAds is never reached.
		if(adView != null){
			adView.resume();
		}
		
	}

	@Override
	public void onPause() {
		// The ad is paused before the superclass call, the reverse of onResume's order.
		if(adView != null){
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Destroying the AdView releases its resources; it is null only when onCreate took the
		// exit path.
		if(adView != null){
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Shared size for the buttons in the brush, design, sparkle and flower dialogs; it is null
	 * until forFlowerButton runs in onCreate.
	 */
	TableRow.LayoutParams flowerBtnParam;
	/**
	 * True only after brush type 9 is picked in the brush-type dialog, which resets it on each
	 * opening; the design dialog reads it to choose pattern 913 over 9 or 13.
	 */
	private boolean circleBrush = false;
	
	private void forFlowerButton()
	{
		// Four buttons per row: a 1080 px screen gives 270 px squares. Density-1.0 screens get a
		// fixed 320 / 4 = 80 px regardless of their width.
		int flower_btn_width = Utility.screenWidth/rows;
		if(Utility.pixelsPerOneDp < 1.01){
			flower_btn_width = 320/rows;	
		}
		
		
		flowerBtnParam = new TableRow.LayoutParams(flower_btn_width,flower_btn_width, 1f);
		flowerBtnParam.setMargins(3, 3, 3, 3);
	}
	
	/**
	 * Turns erasing off on every palette tap. Only a button other than the current one changes the
	 * color: its tag is passed to dv.setColor, the brush icon moves to it, the old button's image
	 * is cleared, and it becomes btnColor.
	 */
	public void colorClicked(View view)
	{		
		dv.setErase(false);		
		if(view!=btnColor)
		{
			ImageButton imgView = (ImageButton)view;
			String color = view.getTag().toString();
			dv.setColor(color);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.brush));
			btnColor.setImageDrawable(null);
			btnColor=(ImageButton)view;

		}			
	}
	
	/**
	 * Opens a settings dialog with three 0 to 100 sliders and a blur radio group, restored from
	 * the stored levels. Moving a slider only updates its percent label; nothing reaches dv until
	 * OK is pressed, so closing the dialog another way leaves dv and the levels unchanged.
	 */
	public void settingsPaint() 
	{
		final Dialog settingsDialog=new Dialog(this);
		settingsDialog.setTitle("Settings:");		
	    settingsDialog.setContentView(R.layout.settings);
	    
	    final TextView brushSizeTxt=(TextView)settingsDialog.findViewById(R.id.brush_size_txt);
	    
	    final SeekBar brushSizeSeek=(SeekBar)settingsDialog.findViewById(R.id.brush_size_seek);
	    brushSizeSeek.setMax(100);
	    brushSizeTxt.setText(currLevelBrushSize+"%");
		brushSizeSeek.setProgress(currLevelBrushSize);
		
    	brushSizeSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener(){
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				brushSizeTxt.setText(Integer.toString(progress)+"%");
			}
			public void onStartTrackingTouch(SeekBar seekBar) {}
			public void onStopTrackingTouch(SeekBar seekBar) {}			
		});
	    
    	final TextView blurTxt=(TextView)settingsDialog.findViewById(R.id.blur_txt);    	
    	final SeekBar blurSeek=(SeekBar)settingsDialog.findViewById(R.id.blur_seek);
	    blurSeek.setMax(100);
	    blurTxt.setText(currLevelBlurSize+"%");
	    blurSeek.setProgress(currLevelBlurSize);
	    
    	blurSeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener(){
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				blurTxt.setText(Integer.toString(progress)+"%");
			}
			public void onStartTrackingTouch(SeekBar seekBar) {}
			public void onStopTrackingTouch(SeekBar seekBar) {}			
		});
    	
    	final TextView opacityTxt=(TextView)settingsDialog.findViewById(R.id.opacity_txt);    	
    	final SeekBar opacitySeek=(SeekBar)settingsDialog.findViewById(R.id.opacity_seek);
    	opacitySeek.setMax(100);
    	opacityTxt.setText(currLevelOpacitySize+"%");
    	opacitySeek.setProgress(currLevelOpacitySize);
    	
    	opacitySeek.setOnSeekBarChangeListener(new OnSeekBarChangeListener(){
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				opacityTxt.setText(Integer.toString(progress)+"%");
			}
			public void onStartTrackingTouch(SeekBar seekBar) {}
			public void onStopTrackingTouch(SeekBar seekBar) {}			
		});
	    
    	radioBlurGroup = (RadioGroup) settingsDialog.findViewById(R.id.radioBlurGroup);
    	// The saved choice is restored only when it is a positive id; 0 (never confirmed) and -1
    	// (confirmed with nothing checked) are skipped.
    	if(checkedRadioButton > 0)
    		radioBlurGroup.check(checkedRadioButton);
	    
	    Button seetingsBtnOk=(Button)settingsDialog.findViewById(R.id.settings_ok);
	    seetingsBtnOk.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currLevelBrushSize = brushSizeSeek.getProgress();
				// Progress 47 gives a brush size of 4.7.
				dv.setBrushSize(currLevelBrushSize/10f);
				
				// Blur level 100 gives a blur size of about 15.0; level 50 gives about 7.5.
				currLevelBlurSize = blurSeek.getProgress();
				dv.setBlurSize(currLevelBlurSize/6.66f);				
				
				currLevelOpacitySize = opacitySeek.getProgress();
				// Opacity is passed to setPaintAlpha as the raw 0 to 100 slider value.
				dv.setPaintAlpha(currLevelOpacitySize);
				try {
					// getCheckedRadioButtonId returns -1 when no button is checked. That matches
					// no case below, so the blur flags stay as they were.
					checkedRadioButton = radioBlurGroup.getCheckedRadioButtonId();				   				    
				} catch(Exception e) {
					e.printStackTrace();
				}
				
				switch(checkedRadioButton) {
					case R.id.radioRandomBlur:
			            dv.isBlur = true;
			            dv.isBlurColorRnd = true;
						break;
					// Same-color blur sets both flags before calling sameBlurColor, so the flags
					// are already updated when dv runs that method.
					case R.id.radioSameBlur:
			            dv.isBlur = true;		            
			            dv.isBlurColorRnd = false;
			            dv.sameBlurColor();
						break;
					case R.id.radioNoBlur:
						dv.isBlur = false;
			            dv.isBlurColorRnd = false;			            
						break;
				}
			    
	
	     		settingsDialog.dismiss();			
				
			}
		});
		settingsDialog.show();		
	}
	
	
	/**
	 * Dispatches toolbar taps by view id; each case either acts on dv directly or opens a dialog
	 * whose own listeners act later.
	 */
	@Override
	public void onClick(View view)
	{
		switch(view.getId())
		{
		case R.id.new_btn:		
			
		// The canvas is cleared only from the Yes button; Cancel just closes the dialog.
		AlertDialog.Builder newDialog = new AlertDialog.Builder(this);
		newDialog.setTitle("New drawing");
		newDialog.setMessage("Start new drawing (you will lose the current drawing)?");
		newDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which){
			dv.startNewCanvas();
			dialog.dismiss();
		}
		});
		newDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			dialog.cancel();
		}
	    });
	    newDialog.show();
	    break;
	    
		case R.id.save_btn:
			
			AlertDialog.Builder saveDialog = new AlertDialog.Builder(this);
			saveDialog.setTitle("Save drawing");
			saveDialog.setMessage("Save drawing to device Gallery?");
			saveDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which){
				// Enabling the drawing cache lets getDrawingCache return a bitmap of the view's
				// current contents. insertImage returns null on failure, which selects the error
				// toast, and the cache is destroyed after either outcome. A random UUID title
				// keeps each save's name distinct.
				dv.setDrawingCacheEnabled(true);				
    
				String imgSaved = MediaStore.Images.Media.insertImage(
						getContentResolver(), dv.getDrawingCache(),
						UUID.randomUUID().toString()+".png", "drawing");
				
				if(imgSaved!=null){
					Toast savedToast = Toast.makeText(getApplicationContext(), 
							"Drawing saved to Gallery!", Toast.LENGTH_SHORT);
					savedToast.show();
	            }
	            else{
					Toast unsavedToast = Toast.makeText(getApplicationContext(), 
							"Oops! Image could not be saved.", Toast.LENGTH_SHORT);
					unsavedToast.show();
	            }
	            dv.destroyDrawingCache();
			}
			});
			saveDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			dialog.cancel();
			}
			});
			saveDialog.show();
		break;
		case R.id.erase_btn:
			// Erasing stays on until colorClicked, the flower tool or shapeClicked calls
			// setErase(false).
			dv.setErase(true);
			
		break;
		case R.id.undo_btn:
            dv.undo();		
		break;
		case R.id.redo_btn:
            dv.redo();			
		break;
		case R.id.color_fill:
			// Fill mode turns path and block drawing off, so a following tap fills instead of
			// drawing a pattern.
			dv.isFill = true;
			dv.isPath = false;
			dv.isBlock = false;
			
		break;
		case R.id.seetings_btn:			
			settingsPaint();
		break;
		
		case R.id.brush_type:	
	      	// Opening the brush dialog clears circleBrush and fill mode. Each of the 52 buttons
	      	// parses its tag into dv.setBrushType, and type 9 sets circleBrush. A non-numeric tag
	      	// is ignored, but the dialog is still dismissed.
	      	circleBrush = false;
	      	dv.isFill = false;
	      	Dialog brushTypedialog=new Dialog(this);
	      	brushTypedialog.setTitle("Design Brush Type:");
	      	brushTypedialog.setContentView(R.layout.brush_type);	      	
		    // the brush buttons have consecutive ids
		    for(int i=0; i<52; i++){	           
		      final ImageButton brushBtn=(ImageButton)brushTypedialog.findViewById(R.id.brush_island+i);
		      brushBtn.setLayoutParams(flowerBtnParam);
		      brushBtn.setOnClickListener(new OnClickListener() {		    	  		    	  
					@Override
					public void onClick(View view) {			
						try {
							int brush_type = Integer.parseInt(view.getTag().toString());							
							dv.setBrushType(brush_type);							
							if(brush_type == 9)
								circleBrush = true;
						} catch (NumberFormatException nfe) { };
						brushTypedialog.dismiss();						
					}
				});	    
		          
		    }	    
		    brushTypedialog.show();
			break;
			
		case R.id.magic:
			dv.isPath = false;
			// This default pattern stays in force if the dialog is closed without a choice;
			// isReverse is set true only here and is cleared by picks 10 to 13.
			if(circleBrush){
				dv.patternType = 913;
				dv.isReverse = true;
			}else{
			   dv.patternType = 9;
			}
			Dialog shapeTypeDialog = new Dialog(this);
			shapeTypeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			shapeTypeDialog.setContentView(R.layout.design_type);
			for(int i=0; i<16; i++){
			  final ImageButton brushBtn=(ImageButton)shapeTypeDialog.findViewById(R.id.waves+i);
			  brushBtn.setLayoutParams(flowerBtnParam);
			  
			  brushBtn.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View view) {		
					try {
						int brush_type = Integer.parseInt(view.getTag().toString());
						// Tags below 10 only set the point count and keep the default pattern.
						// Tags 10 to 13 map to 9, 7, 5 and 3 points (10 gives 9, 13 gives 3) with
						// pattern 913 if circleBrush is set or 13 otherwise. Tags 14 and 15 become
						// the pattern itself, 16 turns path mode on, and any higher tag changes
						// nothing.
						if(brush_type < 10)
							{
								dv.points = brush_type;
							}else{						
								switch(brush_type)
								{
									case 10: 
								        dv.points = 9; 
								        if (circleBrush)
								        {
											dv.patternType = 913;
											dv.isReverse = false;
										}else
								           dv.patternType = 13;
								        break;
									case 11: 
								       dv.points = 7; 
								       if (circleBrush)
								       {
											dv.patternType = 913;
											dv.isReverse = false;
										}else
								           dv.patternType = 13;
								       break;
									case 12: 
								       dv.points = 5; 
								       if (circleBrush)
								       {
											dv.patternType = 913;
											dv.isReverse = false;
										}else
								           dv.patternType = 13;
								       break;
									case 13: 
								       dv.points = 3; 
								       if (circleBrush)
								       {
											dv.patternType = 913;
											dv.isReverse = false;
										}else
								           dv.patternType = 13;
								       break;
									case 14: 
										   dv.patternType = 14;
										   break;
									case 15: 
										   dv.patternType = 15; 
										   break;
									case 16: 
										   dv.isPath = true; 
										   break;
								}						
						    }
					} catch (NumberFormatException nfe) { };
					shapeTypeDialog.dismiss();
					
				}
			});			 
			}
			shapeTypeDialog.show();		
		break;
		case R.id.sparkle:
			// Pattern 8 is set before the dialog opens. A tag below 16 only selects sparkle_id
			// under that pattern, while 16 or higher switches to pattern 110 with block drawing
			// on.
			dv.isPath = false;
			dv.patternType = 8;
			dv.isBlock = false;
			Dialog sparkleTypedialog = new Dialog(this);
			sparkleTypedialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			sparkleTypedialog.setContentView(R.layout.sparkles);
			for(int i=0; i<16; i++)
			{
			  final ImageButton brushBtn=(ImageButton)sparkleTypedialog.findViewById(R.id.sparkle_rabit+i);
			  brushBtn.setLayoutParams(flowerBtnParam);
			  
			  brushBtn.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View view)
				{		
					try {
						int sparkle_type = Integer.parseInt(view.getTag().toString());
						if(sparkle_type < 16)
							{
								dv.sparkle_id = sparkle_type;
							}else{						
								dv.patternType = 110;			
								dv.isBlock = true;			
						    }
					} catch (NumberFormatException nfe) { };
					sparkleTypedialog.dismiss();
					
				}
			});
			 
			}
			sparkleTypedialog.show();		
		break;
		case R.id.flower:
			// Choosing the flower tool turns off fill, path and erase and sets pattern 100 with
			// block drawing before the dialog opens. A tap then stores its tag in flowerType, and
			// a non-numeric tag leaves the previous type.
			dv.isFill = false;
			dv.isPath = false;
			dv.setErase(false);
			dv.patternType = 100;
			dv.isBlock = true;
			Dialog flowerTypedialog = new Dialog(this);
			flowerTypedialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			flowerTypedialog.setContentView(R.layout.flower);
			for(int i=0; i<16; i++)
			{
			  final ImageButton brushBtn=(ImageButton)flowerTypedialog.findViewById(R.id.flower_rose+i);
			  brushBtn.setLayoutParams(flowerBtnParam);
			  
			  brushBtn.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View view)
				{		
					try
					{
						dv.flowerType = Integer.parseInt(view.getTag().toString());
					} catch (NumberFormatException nfe) { };
					flowerTypedialog.dismiss();
					
				}
			});
			 
			}
			flowerTypedialog.show();	
		break;
		case R.id.exit_btn:
			// finish is followed by killing the process, so anything after killProcess is not
			// expected to run.
			finish();
			android.os.Process.killProcess(android.os.Process.myPid());
		    System.exit(1);
		break;
		}	
	}
	
	
	/**
	 * Same shutdown as the exit button: finish, then end the process.
	 */
	public void drawingClose(View view){
		finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	    System.exit(1);
		
	}
	
	/**
	 * Opens ColorPickerDialog seeded with currentColor as both initial and default color. Each
	 * picked color is stored and passed to dv as a lowercase #rrggbb string without alpha, so
	 * 0xFFEF4444 becomes "#ef4444". If building or showing the dialog throws, a fixed color string
	 * is set instead.
	 */
	public void colorPickerClicked(View view)
	{
		try 
		{
			ColorPickerDialog cpd = new ColorPickerDialog(this, new ColorPickerDialog.OnColorChangedListener() {
            @Override
            public void colorChanged(String key, int color) {
                currentColor = color;
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                // %02x pads each channel to two hex digits: red 10 becomes "0a", and 255 becomes
                // "ff".
                String hex = String.format("#%02x%02x%02x", red, green,blue);
                dv.setColor(hex);
            }
        }, "key", currentColor, currentColor, getString(R.string.select_drawing_color));
        cpd.show();	
        
		}catch (Exception e1){
			dv.setColor("0xFFef4444");
		}
		
	}
	
	public void lineTypeClicked(View view)
	{
		// Reinitializes dv.mPaint and selects pattern 7 with fill and path off before the dialog
		// opens. Closing it without a choice keeps pattern 7 with the previous lineType.
		dv.mPaintInit(dv.mPaint);
		dv.isFill = false;
		dv.patternType = 7;
		dv.isPath = false;
		final Dialog lineDialog = new Dialog(this);
		lineDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    
		lineDialog.setContentView(R.layout.line_type);
		final ImageButton btnColoredLine = (ImageButton)lineDialog.findViewById(R.id.colored_line);
		btnColoredLine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dv.lineType = 1;
				lineDialog.dismiss();
			}
		});
		final ImageButton btnDashedLine = (ImageButton)lineDialog.findViewById(R.id.dashed_line);
		btnDashedLine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				dv.lineType = 2;				
				lineDialog.dismiss();				
			}
		});
		
		
		final ImageButton btnParallelLine = (ImageButton)lineDialog.findViewById(R.id.parallel_line);
		btnParallelLine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dv.lineType = 3;
				lineDialog.dismiss();
			}
		});
		
		final ImageButton btnRainbowLine = (ImageButton)lineDialog.findViewById(R.id.rainbow_line);
		btnRainbowLine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dv.lineType = 4;				 
				lineDialog.dismiss();
			}
		});
		
		final ImageButton btnLaserLine = (ImageButton)lineDialog.findViewById(R.id.laser_line);
		btnLaserLine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				// Unlike the other line buttons, laser also runs CustomBitmap effect 3 on dv's
				// canvas, paint, color and rainbow value, then calls dv.extraPaint.
				dv.lineType = 5;		
								
				CustomBitmap cb = new CustomBitmap();
				cb.customEffect(3, dv.mCanvas, dv.mPaint, dv.mPaintColor, dv.rainbow);
				dv.extraPaint();
				lineDialog.dismiss();
				
			}
		});
		
		final ImageButton btnCrossLine = (ImageButton)lineDialog.findViewById(R.id.cross_line);
		btnCrossLine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dv.lineType = 6;				
				lineDialog.dismiss();
			}
		});
		final ImageButton btnFireLine = (ImageButton)lineDialog.findViewById(R.id.fire_line);
		btnFireLine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dv.lineType = 7;
				lineDialog.dismiss();
			}
		});
		
		final ImageButton btnLedLine = (ImageButton)lineDialog.findViewById(R.id.led_line);
		btnLedLine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dv.lineType = 8;				
				lineDialog.dismiss();
			}
		});
		
		final ImageButton btnMixedLine = (ImageButton)lineDialog.findViewById(R.id.mixed_line);
		btnMixedLine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dv.lineType = 9;
				lineDialog.dismiss();
			}
		});
		
		    //now that the dialog is set up, it's time to show it    
		 lineDialog.show();
		 
	}
	/**
	 * Each shape button passes itself to shapeClicked, which takes the pattern from the button's
	 * tag. The polygon buttons first set dv.points (diamond 4, pentagon 5, hexagon 6, heptagon 7,
	 * octagon 8); the other buttons leave the previous point count.
	 */
	public void shapeTypeClicked(View view) 
	{
		final Dialog shapeTypeDialog = new Dialog(this);
		shapeTypeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		shapeTypeDialog.setContentView(R.layout.shape_type);
		
		final ImageButton btnCircle = (ImageButton)shapeTypeDialog.findViewById(R.id.circle);
		btnCircle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shapeClicked(v);
				shapeTypeDialog.dismiss();
			}
		});
		final ImageButton btnTriangle = (ImageButton)shapeTypeDialog.findViewById(R.id.triangle);
		btnTriangle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shapeClicked(v);
				shapeTypeDialog.dismiss();
			}
		});
		final ImageButton btnLine = (ImageButton)shapeTypeDialog.findViewById(R.id.line);
		btnLine.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shapeClicked(v);
				shapeTypeDialog.dismiss();
			}
		});
		
		final ImageButton btnStar = (ImageButton)shapeTypeDialog.findViewById(R.id.star);
		btnStar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shapeClicked(v);
				shapeTypeDialog.dismiss();
			}
		});
		
		final ImageButton btnRect = (ImageButton)shapeTypeDialog.findViewById(R.id.rect);
		btnRect.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shapeClicked(v);
				shapeTypeDialog.dismiss();
			}
		});
		
		final ImageButton btnRoundedRect = (ImageButton)shapeTypeDialog.findViewById(R.id.round_rect);
		btnRoundedRect.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shapeClicked(v);
				shapeTypeDialog.dismiss();
			}
		});
		
		final ImageButton btnPentagon = (ImageButton)shapeTypeDialog.findViewById(R.id.pentagon);
		btnPentagon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dv.points = 5;
				shapeClicked(v);
				shapeTypeDialog.dismiss();
			}
		});
		
		final ImageButton btnHexagon = (ImageButton)shapeTypeDialog.findViewById(R.id.hexagon);
		btnHexagon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dv.points = 6;
				shapeClicked(v);
				shapeTypeDialog.dismiss();
			}
		});
		
		final ImageButton btnHeptagon = (ImageButton)shapeTypeDialog.findViewById(R.id.heptagon);
		btnHeptagon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dv.points = 7;
				shapeClicked(v);
				shapeTypeDialog.dismiss();
			}
		});
		
		final ImageButton btnOctagon = (ImageButton)shapeTypeDialog.findViewById(R.id.octagon);
		btnOctagon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dv.points = 8;
				shapeClicked(v);
				shapeTypeDialog.dismiss();
			}
		});
		
		final ImageButton btnDiamond = (ImageButton)shapeTypeDialog.findViewById(R.id.diamond);
		btnDiamond.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dv.points = 4;
				shapeClicked(v);
				shapeTypeDialog.dismiss();
			}
		});
		final ImageButton btnCross = (ImageButton)shapeTypeDialog.findViewById(R.id.cross);
		btnCross.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shapeClicked(v);
				shapeTypeDialog.dismiss();
			}
		});
		shapeTypeDialog.show();
	}
	
	/**
	 * Each button runs shapeClicked first and then overwrites patternType with 50 to 53. With that
	 * order, the fixed value wins over whatever the button's tag parsed to, while the flags
	 * shapeClicked sets are kept.
	 */
	public void charTypeClicked(View view)
	{
		final Dialog charTypeDialog = new Dialog(this);
		charTypeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		charTypeDialog.setContentView(R.layout.char_type);
		
		final ImageButton btnCharPopup = (ImageButton)charTypeDialog.findViewById(R.id.char_popup);
		btnCharPopup.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shapeClicked(v);
				dv.patternType = 50;
				charTypeDialog.dismiss();
			}
		});
		
		final ImageButton btnCharUpper = (ImageButton)charTypeDialog.findViewById(R.id.char_upper);
		btnCharUpper.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shapeClicked(v);
				dv.patternType = 52;
				charTypeDialog.dismiss();
			}
		});
		
		final ImageButton btnCharLower = (ImageButton)charTypeDialog.findViewById(R.id.char_lower);
		btnCharLower.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shapeClicked(v);
				dv.patternType = 51;
				charTypeDialog.dismiss();
			}
		});
		final ImageButton btnCharNumber = (ImageButton)charTypeDialog.findViewById(R.id.char_number);
		btnCharNumber.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shapeClicked(v);
				dv.patternType = 53;
				charTypeDialog.dismiss();
			}
		});
		charTypeDialog.show();
	}
	
	CustomShape cs = new CustomShape();
	
	/**
	 * Switches dv to block drawing with fill, path and erase off, then takes patternType from the
	 * view's tag. A non-numeric tag leaves the previous patternType, but the flags are still
	 * changed.
	 */
	public void shapeClicked(View view) { 
		dv.isFill = false;
		dv.isPath = false;
		dv.setErase(false);
		dv.isBlock = true;
        try {
            int shape = Integer.parseInt(view.getTag().toString());	
            dv.patternType = shape;
            
        } catch (NumberFormatException nfe) { };
       		
	}
}
