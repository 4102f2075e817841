/*
 * Collects a baby's details on a registration form, with an optional photo, stores them through
 * BabyCareDatabase and then moves on to Care_options. onCreate builds the screen, reads the shared
 * "MyPref" preferences, styles the form and sets gender from the stored "color" value, and jumps
 * straight to Care_options once the "status" flag is true. A photo comes back through
 * onActivityResult from the camera (request 100) or the gallery (request 2). Both paths read the
 * file's EXIF rotation, load an upright bitmap fitted to 230x210, show it and keep a Base64 JPEG
 * of it in encodedImage. Submitting writes the record, sets preference values that later launches
 * and other screens read, and finishes.
 */
package com.draroria.totalbabycare;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.draroria.totalbabycare.database.BabyCareDatabase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Handles clicks for the submit and add-photo buttons through onClick; the date, time and weight
 * fields use separate listener objects that receive this activity.
 */
public class Baby_Registration extends Activity implements View.OnClickListener 
{
	LinearLayout topLayout, headerLayout;		
	TextView headingText;	
	EditText childNameEdit, dobEdit, timeEdit, kgWeightEdit, poundWeightEdit, heightEdit, bloodGroupEdit, hospitalEdit;
	ImageButton submitButton, addPhotoButton;		
	ImageView photoView;	
	/**
	 * Location of the camera output; showCapturedImage decodes the file at its path, and a null
	 * here is caught there.
	 */
	Uri fileUri;
	/**
	 * Base64 JPEG of the current photo, passed to insertBabyDetails; it stays null when no photo
	 * was added, and submit does not require it.
	 */
	String encodedImage;
	BabyCareDatabase babyDb;
	LinearLayout photoLayout;
	
	DatePickerDialog datePicker;
	TimePickerDialog timePicker;
	SimpleDateFormat dateFormat;	
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	
	/**
	 * Set only by applyColorTheme, to "Female" or "Male"; the submit check calls equals on it.
	 */
	String gender;
	
	/**
	 * Latest decoded photo, replaced on each camera or gallery result.
	 */
	Bitmap photoBitmap=null;
	
	/**
	 * Returns the clockwise rotation (0, 90, 180 or 270) needed to show the image upright. If the
	 * EXIF data can't be read, degree keeps ORIENTATION_UNDEFINED and ends as 0. Flipped or
	 * transposed tags also fall to the default and give 0, so mirroring is ignored.
	 */
	public static int getExifDegree(File imageFile) 
	{
	    int degree = ExifInterface.ORIENTATION_UNDEFINED;        
	    try 
	    {
	        ExifInterface exif = new ExifInterface(imageFile.toString());
	        // A file without the tag reports ORIENTATION_NORMAL, which the switch sends through
	        // default to 0.
	        degree = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
	        Log.i("File name and Exif degree","Name:-" +imageFile+ "degree"+ degree);
	    }
	    catch (IOException e) 
	    {
	        e.printStackTrace();
	    }
	    
	    Log.i("ExifInterface", "degree" + degree);

	    // Maps the EXIF orientation tag to a rotation in degrees
	    switch (degree) {
	        case ExifInterface.ORIENTATION_UNDEFINED:	           
	        {
	        	degree = 0;
	            Log.i("ExifInterface", "0");
	            break;
	        }
	        case ExifInterface.ORIENTATION_ROTATE_90:
	        {
	        	degree = 90;
	            Log.i("ExifInterface", "90");
	            break;
	        }
	        case ExifInterface.ORIENTATION_ROTATE_180:
	        {
	        	degree = 180;
	        	Log.i("ExifInterface", "180");
	        	break;
	        }
	        case ExifInterface.ORIENTATION_ROTATE_270: 
	        {
	        	degree = 270;
	            Log.i("ExifInterface", "270");
	            break;
	        }
	        default:
	        	degree = 0;
	    }
	    return degree;
	}
	

	/**
	 * Decodes the file, rotates it by orientation degrees and scales it to fit inside width x
	 * height with its aspect ratio kept. Sizes are compared in the rotated frame, so a 90 or 270
	 * degree image is measured with its stored width and height swapped. Any exception is
	 * swallowed; the caller then gets null or the bitmap as far as it was built.
	 */
	public static Bitmap loadScaledBitmap(String filename, int orientation, int width, int height) {
		Bitmap bitmap = null;

		try {
			
			BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
			// Bounds-only pass: it fills outWidth and outHeight without allocating pixels, so a
			// large file can be sized before it is loaded.
			bitmapOptions.inJustDecodeBounds = true;         

			BitmapFactory.decodeFile(filename, bitmapOptions);

			int expectedWidth, expectedHeight, bitmapWidth, bitmapHeight;

			if(orientation == 90 || orientation == 270) 
			{
				Log.i("orientation","loadBitmap if");
				bitmapWidth = bitmapOptions.outHeight;
				bitmapHeight = bitmapOptions.outWidth;
			}
			else
			{
				Log.i("orientation","loadBitmap else");
				bitmapWidth = bitmapOptions.outWidth;
				bitmapHeight = bitmapOptions.outHeight;
			}

			if(bitmapWidth > width || bitmapHeight > height) 
			{
				float scaleWidth = (float) bitmapWidth / width;
				float scaleHeight = (float) bitmapHeight / height;
				float scale = Math.max(scaleWidth, scaleHeight);

				bitmapOptions.inJustDecodeBounds = false;
				// Subsampling shrinks a large image while decoding. Example: 3000x4000 (after the
				// swap) against 230x210 gives ratios 13.04 and 19.05, so inSampleSize is 19. A
				// ratio between 1 and 2 truncates to 1, so this step only roughly sizes the image
				// and the last step fits it exactly.
				bitmapOptions.inSampleSize = (int) scale;

				bitmap = BitmapFactory.decodeFile(filename, bitmapOptions);
				
				Log.i("orientation","loadBitmap if");
			}
			else
			{
				bitmap = BitmapFactory.decodeFile(filename);
				Log.i("orientation","loadBitmap else");
			}

			if(orientation > 0)
			{
				Log.i("orientation","loadBitmap Matrix");
				Matrix matrix = new Matrix();
				matrix.postRotate(orientation);
				// Rotation runs after subsampling, so the matrix works on the small bitmap; the
				// filter flag smooths the resampled pixels.
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			}

			bitmapWidth = bitmap.getWidth();
			bitmapHeight = bitmap.getHeight();

			// The final fit divides by the larger ratio so both sides end within bounds, and it
			// also enlarges a smaller image. Example: 187x250 against 230x210 gives ratios 0.81
			// and 1.19, so the result is 157x210; a 115x105 bitmap is scaled by 0.5 up to 230x210.
			if(bitmapWidth != width || bitmapHeight != height) 
			{
				Log.i("orientation","loadBitmap after Matrix in if");
				
				float scaleWidth = (float) bitmapWidth / width;
				float scaleHeight = (float) bitmapHeight / height;
				float scale = Math.max(scaleWidth, scaleHeight);
				expectedWidth = (int) (bitmapWidth / scale);
				expectedHeight = (int) (bitmapHeight / scale);
				
				bitmap = Bitmap.createScaledBitmap(bitmap, expectedWidth, expectedHeight, true);
			}

		} catch (Exception ignored) {
		}

		return bitmap;
	}
	
	/**
	 * Compresses at JPEG quality 100 and Base64-encodes the bytes; Base64.DEFAULT puts line breaks
	 * into the string. A null bitmap throws.
	 */
	public static String encodeImage(Bitmap bitmap)
	{

		ByteArrayOutputStream byteArrayImage = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayImage);

		byte[] bArray = byteArrayImage.toByteArray();
		String encodedImage = Base64.encodeToString(bArray, Base64.DEFAULT);
		
		Log.e("LOOK", encodedImage );

		return encodedImage;
	}
	
	/**
	 * Writes a 24-hour picker time to timeEdit in 12-hour form with a zero-padded minute.
	 * Examples: (0, 5) gives "12:05 AM", (12, 0) gives "12:00 PM", and (15, 30) gives "3:30 PM".
	 */
	final void setTimeText(int hour, int minute) 
	{
		String AM_PM ;
		if(hour > 12) 
		{
			hour=hour-12;
			AM_PM = "PM";
			
		} 
		else if(hour==0) 
		{
			hour=hour+12;
			AM_PM = "AM";
		} 
		else if(hour==12) 
		{
			AM_PM = "PM";
			
		} 
		else 
		{
			AM_PM = "AM";
		}
		
		
		String min = null;
		if(minute<10) 
		{
			min = "0"+minute;
		}
		else 
		{
			min = String.valueOf(minute);
		}

		String aTime = new StringBuilder().append(hour).append(':')
			   .append(min).append(" ").append(AM_PM).toString();
		timeEdit.setText(aTime);
	}
	
	
	static final int MEDIA_TYPE_IMAGE = 1;

	/**
	 * Builds, but does not create, a timestamped IMG_*.jpg path in a folder under the shared
	 * Pictures directory. Returns null when the folder can't be made or when type isn't
	 * MEDIA_TYPE_IMAGE. The name has one-second resolution, so two calls within the same second
	 * give the same path.
	 */
	private static File createOutputMediaFile(int type) 
	{
		// Directory for captured photos
		File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Hello Camera");

		// Create Hello Camera directory if it's not created
		if (!mediaStorageDir.exists()) 
		{
			if (!mediaStorageDir.mkdirs())
			{
				Log.d("Hello Camera", "Oops! Failed create "+ "Hello Camera" + " directory");
				return null;
			}
		}

		// Creating media file name 
		File photo;
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
		if (type == MEDIA_TYPE_IMAGE) 
		{
			photo = new File(mediaStorageDir.getPath() + File.separator + "IMG_"+ timeStamp + ".jpg");
		} 
		else 
		{
			return null;
		}
		return photo;
	}
	
	/**
	 * Shows a three-item chooser. PhotoChoiceListener gets this activity and the same item array,
	 * so the labels and the index it receives stay in step.
	 */
	private void showPhotoOptions()
	{
		final CharSequence[] dialogMenuItemsWithoutDelete = { "Take Photo", "Choose from Gallery","Cancel"};
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Add Photo!");
		builder.setItems(dialogMenuItemsWithoutDelete, new PhotoChoiceListener(this, dialogMenuItemsWithoutDelete));
		builder.show();
	}
		
	/*
	 * Displaying Captured image on ImageView
	 */
	private void showCapturedImage() 
	{
		try
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			
			    options.inSampleSize = 8;
			    BitmapFactory.decodeFile( fileUri.getPath(), options);			
			    
			    // Rotation is read from the file's EXIF data; the bitmap is then loaded upright
			    // and fitted to the 230x210 photo frame.
			    int orient=Baby_Registration.getExifDegree(new File(fileUri.getPath()));
			    
			    Log.v("orient", orient +"");

				try 
				{		
					Log.i("orientation", orient+"");
					if(orient == 90)
					{
					Log.i("orientation","if");
					Log.v("iff fileUri.getPath()", fileUri.getPath());
					photoBitmap = Baby_Registration.loadScaledBitmap(fileUri.getPath(), orient, 230, 210);
					photoView.setImageBitmap(photoBitmap);
					}
					else
					{
						Log.i("orientation","else");
						Log.v("else fileUri.getPath()", fileUri.getPath());
						photoBitmap = Baby_Registration.loadScaledBitmap(fileUri.getPath(), orient, 230, 210);
						photoView.setImageBitmap(photoBitmap);
						
					}
					
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}					
		}
			catch(NullPointerException e)
			{
				e.printStackTrace();
			}
	}
	
	/**
	 * Wraps the path from createOutputMediaFile in a file-scheme Uri.
	 */
	public Uri getOutputMediaFileUri(int type)
	{
		return Uri.fromFile(createOutputMediaFile(type));
	}
	
	/*
    * Initialising UI components
    */
    void initViews()
    {		
    	// All views must be looked up here before applyColorTheme or any listener touches them.
    	photoLayout = (LinearLayout)findViewById(R.id.photo_layout);
    	
    	topLayout = (LinearLayout)findViewById(R.id.top_layout);
		headerLayout = (LinearLayout)findViewById(R.id.header);
    	
    	headingText = (TextView)findViewById(R.id.heading);		
		
    	childNameEdit = (EditText)findViewById(R.id.edchild_name);
    	
    	dobEdit = (EditText)findViewById(R.id.dob);
    	
    	timeEdit = (EditText)findViewById(R.id.ed_time);
    	
    	kgWeightEdit = (EditText)findViewById(R.id.kg_weight);
    	poundWeightEdit = (EditText)findViewById(R.id.pound_weight);
    	
    	heightEdit = (EditText)findViewById(R.id.ed_height);
		
    	bloodGroupEdit = (EditText)findViewById(R.id.ed_bloodgrup);
		
    	hospitalEdit = (EditText)findViewById(R.id.hospital);

        submitButton = ((ImageButton)(findViewById(R.id.submit)));
        submitButton.setOnClickListener(this);
        
        addPhotoButton = ((ImageButton)(findViewById(R.id.add_pic)));
        addPhotoButton.setOnClickListener(this);

        photoView = (ImageView) findViewById(R.id.baby_photo);
        
        // Each weight field gets a watcher bound to this activity, so typing in either field runs
        // its listener on every change.
        kgWeightEdit.addTextChangedListener(new WeightToPoundsWatcher(this));
        poundWeightEdit.addTextChangedListener(new PoundsToWeightWatcher(this));        
    }
    
    double kgWeight = 0; 
    String[] unitLabels = {"pound", "kg"};
    double poundWeight = 0;
    
	/**
	 * Picks drawables and gender from the "color" preference: "pink" gives Female and "blue" gives
	 * Male. Any other value, including the empty default, keeps the layout's own styling and
	 * leaves gender unset. It needs prefs and all views assigned first.
	 */
	void applyColorTheme()
	{
		if(prefs.getString("color", "").equals("pink"))
		{
			gender = "Female";
			
			headingText.setTextColor(getResources().getColor(R.color.white));
	
			photoLayout.setBackgroundResource(R.drawable.pink_photo_frame);
			photoView.setBackgroundResource(R.drawable.girl_default_img);
			addPhotoButton.setBackgroundResource(R.drawable.pink_add_photo_btn);
				
			childNameEdit.setBackgroundResource(R.drawable.pink_fullwidth_input);			
			dobEdit.setBackgroundResource(R.drawable.pink_fullwidth_input);			
			timeEdit.setBackgroundResource(R.drawable.pink_fullwidth_input);			
			kgWeightEdit.setBackgroundResource(R.drawable.pink_fullwidth_input);
			poundWeightEdit.setBackgroundResource(R.drawable.pink_fullwidth_input);			
			heightEdit.setBackgroundResource(R.drawable.pink_fullwidth_input);			
			bloodGroupEdit.setBackgroundResource(R.drawable.pink_fullwidth_input);			
			hospitalEdit.setBackgroundResource(R.drawable.pink_fullwidth_input);			
			
			submitButton.setBackgroundResource(R.drawable.pink_submit_btn);
			
			topLayout.setBackgroundResource(R.drawable.pink_bg);
			headerLayout.setBackgroundResource(R.drawable.pink_header);			
		}
		if(prefs.getString("color", "").equals("blue"))
		{
			gender = "Male";
			
			headingText.setTextColor(getResources().getColor(R.color.white));
	
			photoLayout.setBackgroundResource(R.drawable.blue_photo_frame);
			photoView.setBackgroundResource(R.drawable.boy_default_img);
			addPhotoButton.setBackgroundResource(R.drawable.blue_add_photo_btn);
				
			childNameEdit.setBackgroundResource(R.drawable.blue_fullwidth_input);			
			dobEdit.setBackgroundResource(R.drawable.blue_fullwidth_input);			
			timeEdit.setBackgroundResource(R.drawable.blue_fullwidth_input);			
			kgWeightEdit.setBackgroundResource(R.drawable.blue_fullwidth_input);
			poundWeightEdit.setBackgroundResource(R.drawable.blue_fullwidth_input);			
			heightEdit.setBackgroundResource(R.drawable.blue_fullwidth_input);			
			bloodGroupEdit.setBackgroundResource(R.drawable.blue_fullwidth_input);			
			hospitalEdit.setBackgroundResource(R.drawable.blue_fullwidth_input);			
			
			submitButton.setBackgroundResource(R.drawable.blue_submit_btn);
			
			topLayout.setBackgroundResource(R.drawable.blue_bg);
			headerLayout.setBackgroundResource(R.drawable.blue_header);
		}
		
	}

	/**
	 * Handles camera results (100) and gallery results (2); any other request code is ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == 100)   //when image is capture
		{

			if (resultCode == Activity.RESULT_OK)   
			{
				showCapturedImage();
				// This must run after showCapturedImage, because that method sets photoBitmap. It
				// stays null when fileUri was lost with a recreated activity or the file won't decode.
				if (photoBitmap != null)
				{
					encodedImage = encodeImage(photoBitmap);
					Log.v("encodimage", encodedImage);
				}
			} 
			else if (resultCode == Activity.RESULT_CANCELED)   
			{
				// user cancelled Image capture
			Toast.makeText(getApplicationContext(), "User cancelled image capture", Toast.LENGTH_SHORT).show();
			} 
			else  
			{
				// failed to capture image
				Toast.makeText(getApplicationContext(), "Sorry! Failed to capture image", Toast.LENGTH_SHORT).show();
			} 
		}

		if(requestCode == 2)  //from Gallery 
		{
			
			try 
			{
			// The whole gallery branch sits in a try whose catch discards the exception, so a
			// missing intent, a null cursor or a bad path ends the branch with no message.
			Uri selectedImageUri = data.getData();		
			        
	        // Asks the media provider for the file path of the picked item, because getExifDegree
	        // and loadScaledBitmap read from a path, not a Uri.
	        String[] projection = { MediaStore.Images.Media.DATA };			       	
	        
	        Cursor cursor = getContentResolver().query(selectedImageUri, projection, null, null, null);
	        String selectedImagePath;
	        try
	        {
	        	int cursor_ColumnIndex = cursor.getColumnIndex(projection[0]);
	        	cursor.moveToFirst();
	        	selectedImagePath = cursor.getString(cursor_ColumnIndex);
	        }
	        finally
	        {
	        	// The cursor is closed whether or not the path was read.
	        	cursor.close();
	        }
	        
	        
	        BitmapFactory.decodeFile(selectedImagePath);        
	        
	        Log.w("path of image from gallery......******************.........", selectedImagePath+"");
	        
	      // Same steps as the camera branch: read the EXIF rotation, fit to 230x210, show the
	      // image, then encode it.
	      int orient = Baby_Registration.getExifDegree(new File(selectedImagePath));     	        
		    
		    Log.v("orient", orient +"");

			try 
			{		
				Log.i("orientation", orient+"");
				if(orient == 90)
				{
				Log.i("orientation","if");
				Log.v("iff fileUri.getPath()", selectedImagePath);
				photoBitmap = Baby_Registration.loadScaledBitmap(selectedImagePath, orient, 230, 210);
				photoView.setImageBitmap(photoBitmap);
				}
				else
				{
					Log.i("orientation","else");
					Log.v("else fileUri.getPath()", selectedImagePath);
					photoBitmap = Baby_Registration.loadScaledBitmap(selectedImagePath, orient, 230, 210);
					photoView.setImageBitmap(photoBitmap);
					
				}
				// If loading returned null, encoding throws inside the inner try, and encodedImage
				// keeps its previous value.
				encodedImage = encodeImage(photoBitmap);
				
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}					
	                        				
			}catch(Exception e)
			{}			
		}	
	}
	
	@Override
	public void onClick(View v) 
	{
		// Every text field and gender must be non-empty; the photo is not checked.
		if(v.getId() ==  R.id.submit)
		{
			if(!childNameEdit.getText().toString().equals("") && !dobEdit.getText().toString().equals("") && !timeEdit.getText().toString().equals("") && 
	    			!kgWeightEdit.getText().toString().equals("") &&  !poundWeightEdit.getText().toString().equals("") && !heightEdit.getText().toString().equals("")			
	    		  && !bloodGroupEdit.getText().toString().equals("") && !hospitalEdit.getText().toString().equals("") && !gender.equals(""))
			{
				// The database is opened and closed around the single insert.
				babyDb.open();
				
				babyDb.insertBabyDetails(childNameEdit.getText().toString(), dobEdit.getText().toString(), timeEdit.getText().toString(), heightEdit.getText().toString(),
										 kgWeightEdit.getText().toString(), poundWeightEdit.getText().toString(), bloodGroupEdit.getText().toString(), 
										 hospitalEdit.getText().toString(), gender, encodedImage);
				
				babyDb.close();
				
				// A "status" of true makes onCreate skip this screen on later launches. The name
				// and date of birth are also stored for other screens, such as the bottle screen's
				// title.
				prefsEditor.putBoolean("status", true);
				prefsEditor.commit();
				prefsEditor.putString("key", "true");
				prefsEditor.commit();
				
				prefsEditor.putString("baby_name", childNameEdit.getText().toString());
				prefsEditor.commit();
				
				prefsEditor.putString("dob", dobEdit.getText().toString());
				prefsEditor.commit();
				
				startActivity (new Intent(Baby_Registration.this,Care_options.class)); 
				// finish removes the form from the back stack, so Back from Care_options does not
				// return here.
				finish();
				
			} 
			else
			{
				Toast.makeText(this, "Please enter all fields", Toast.LENGTH_SHORT).show();
			}			
		}
		
		if(v.getId() == R.id.add_pic)
		{
			showPhotoOptions();
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.reg);
	
		LinearLayout banner= (LinearLayout)this.findViewById(R.id.banner);
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		banner.addView(adView, 0);
		adView.loadAd(new AdRequest.Builder().build());	 
		
        initViews();
        
    	// prefs is assigned after initViews but before applyColorTheme, which reads it.
    	prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
    	prefsEditor = prefs.edit();    	
    	     	
    	applyColorTheme();
        
		dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
			
		babyDb = new BabyCareDatabase(this);
		
		
		// Already registered, so this jumps to Care_options. finish() does not end onCreate, so
		// the pickers below are still set up on this pass.
		if(prefs.getBoolean("status", false))
		{
			startActivity (new Intent(Baby_Registration.this,Care_options.class)); 
			finish();
		}
		
		    // TYPE_NULL keeps the soft keyboard from editing the date, so the field is filled
		    // through its click listener.
		    dobEdit.setInputType(InputType.TYPE_NULL);
	        dobEdit.requestFocus();
	        dobEdit.setOnClickListener(new ShowFirstPickerListener(this));
	        Calendar calendar = Calendar.getInstance();
	        datePicker = new DatePickerDialog(this, new RegistrationDateSetListener(this),
	            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
	                  calendar.get(Calendar.DAY_OF_MONTH));
			
			timeEdit.setInputType(InputType.TYPE_NULL);
	        timeEdit.requestFocus();
	        timeEdit.setOnClickListener(new ShowSecondPickerListener (this));
	        Calendar calendar1 = Calendar.getInstance();
	        // Starts at the current hour and minute, in 12-hour display mode.
	        timePicker = new TimePickerDialog(this, new RegistrationTimeSetListener(this),
	      calendar1.get(Calendar.HOUR_OF_DAY), calendar1.get(Calendar.MINUTE), 
			false);	        		        
	}
}
