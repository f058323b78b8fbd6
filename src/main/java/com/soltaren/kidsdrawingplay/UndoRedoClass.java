package com.soltaren.kidsdrawingplay;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Keeps a bounded undo list and redo list of bitmap snapshots.
 */
public class UndoRedoClass {
	
	private Bitmap _mBitmap = null;  //Bitmap pointer
    private int _undoSize,_redoSize;
    ArrayList<Bitmap> undoArray = new ArrayList<Bitmap>();
    ArrayList<Bitmap> redoArray = new ArrayList<Bitmap>();
    
    public void incrementArray(Bitmap bmp)
    {
    	_mBitmap = bmp;
        _undoSize = undoArray.size();
        undoArray.add(_undoSize,Bitmap.createBitmap(_mBitmap));
        // The size is taken before adding. At 5, the list grows to 6 and index 1 is dropped, so
        // index 0, the base image, stays.
        if (_undoSize > 4)  //Cap the undo history
    	{
        	undoArray.remove(_undoSize -4);
        }
    	_mBitmap = null;
    	
    }
    
    //Gets the undo image
    public Bitmap undo()
    {
		_undoSize = undoArray.size();
        // Needs two entries. Otherwise it returns the field as it stands, which is null right
        // after any increment call.
        if(_undoSize > 1)  //Leave the last image
        {
        	
			// Copies keep the canvas's ARGB_8888, so blank parts stay transparent.
			incrementRedoArray(undoArray.get(_undoSize-1).copy(Bitmap.Config.ARGB_8888, true));
			undoArray.remove(_undoSize-1);
			
			_undoSize = undoArray.size();
			_mBitmap = undoArray.get(_undoSize-1).copy(Bitmap.Config.ARGB_8888, true);
             
        }
			
		
      
        return _mBitmap;
    }
    
	public void incrementRedoArray(Bitmap bmp) {
		_mBitmap = bmp;
        _redoSize = redoArray.size();
        redoArray.add(_redoSize,Bitmap.createBitmap(_mBitmap));
        // At 4 before adding, the list grows to 5 and index 1 is dropped.
        if (_redoSize > 3)  //Cap the redo history to save memory
    	{
        	redoArray.remove(_redoSize -3);
        }
    	_mBitmap = null;
		
	}
	
	 public Bitmap redo() {
		_redoSize = redoArray.size();
		if (_redoSize> 0) {
			// This must run before _mBitmap is set, because incrementArray clears _mBitmap.
			incrementArray(redoArray.get(_redoSize-1).copy(Bitmap.Config.ARGB_8888, true));

			_mBitmap = redoArray.get(_redoSize-1).copy(Bitmap.Config.ARGB_8888, true);  //Grab the last picture in the stack
			
			redoArray.remove(_redoSize-1);

			
		}

	    return _mBitmap;
	}
	
}
