/*
 * Lists the vaccines stored for owner "1" in the app database. On request, it first seeds that
 * table from the vaccinationDoses.xml asset. onCreate sets up the themed layout and banner, runs
 * loadVaccinesFromXml only while the "key" preference reads "true", then turns each vaccine row
 * into a DoseHolder shown through a VaccineListAdapter. onResume repeats that read so rows added
 * on other screens appear on return. Because Android calls onResume right after onCreate, the
 * first listing is rebuilt at once from a cleared vaccineEntries. The back button, add button and
 * item taps are handled by separate listener classes that are given this activity.
 */
package com.draroria.totalbabycare;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.draroria.totalbabycare.database.BabyCareDatabase;
import com.dto.Dose;
import com.dto.DoseDetails;
import com.dto.DoseHolder;
import com.dto.Vaccine;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*This class lists the vaccines stored in the database; when the "key" preference is "true" it first loads
 *the vaccines and their doses from vaccinationDoses.xml*/ 
public class Domparser extends Activity 
{
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	
	TextView heading, childName;
	LinearLayout header,topLayout;
	ImageButton addButton, backButton;
	ListView vaccineList;
	
	BabyCareDatabase dbHelper;
	
	Vaccine vaccine;
	ArrayList vaccines;
	/**
	 * This backs the list adapter. onCreate fills it, and onResume clears and refills it in place.
	 */
	ArrayList <DoseHolder> vaccineEntries = new ArrayList <DoseHolder> ();
	VaccineListAdapter adapter; 
	
	//For storing the vaccines and their doses from vaccinationDoses.xml in the database
	void loadVaccinesFromXml()
	{
		// The flag is cleared and committed before parsing starts, so one "true" setting triggers
		// at most one import, even if parsing then throws.
		prefsEditor.putString("key", "false");
		prefsEditor.commit();
			
		try 
		{
			// The whole asset is parsed into a DOM tree. The finally block closes the asset stream
			// whether or not parse succeeds.
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			InputStream is = getAssets().open("vaccinationDoses.xml");
			Document document;
			try {
				document = builder.parse(is);
			} finally {
				is.close();
			}
			// normalize merges adjacent text nodes. getElementsByTagName then yields every Vaccine
			// element at any depth, in document order.
			document.getDocumentElement().normalize();
			NodeList nodeList = document.getElementsByTagName("Vaccine");
			Log.v("node 1 length",""+nodeList.getLength());
			// looping through entire tree and saving details		
			for (int index = 0; index < nodeList.getLength(); index++) 
			{
				DoseHolder doseHolder = new DoseHolder();
				Node node = nodeList.item(index);
				// The cast holds because getElementsByTagName returns only element nodes.
				Element element = (Element)node;
				
				element.getElementsByTagName("Vaccine");
			    element.getChildNodes();
			    // setting attributes to the object of vaccine
			    Vaccine vac = new Vaccine();
			    vac.setName(element.getAttribute("nameOfVaccine"));
			    vac.setDate(element.getAttribute("noOfDoses"));
			    vac.setInterval(element.getAttribute("sgstFirstDose"));
			    
			    // Every imported vaccine is stored under owner "1", the id that both listing reads
			    // query. Each insert opens and closes the database itself, so rows written before
			    // a later exception stay stored.
			    dbHelper.open();
			    // Inserting vaccine details in the database
				dbHelper.insertVaccine("1", element.getAttribute("nameOfVaccine"), element.getAttribute("noOfDoses"), element.getAttribute("sgstFirstDose"));
				dbHelper.close();
			    
			    // The search runs only inside this Vaccine element, so each vaccine gets only its
			    // own dose elements.
			    NodeList nodeList2 = element.getElementsByTagName("dose");  // making list of doses for each vaccine
			    Log.v("node 2 length",""+nodeList2.getLength());
			    ArrayList doseList = new ArrayList();
				
				for(int j=0;j<nodeList2.getLength();++j)
				{
					Dose dose = new Dose();
					Node node2 = nodeList2.item(j);
					Element element2 = (Element)node2;
					Log.v("element1.getAttribute()", element2.getAttribute("doseName"));
					dose.setDoseName(element2.getAttribute("doseName"));
					dose.setSgstAge(element2.getAttribute("sgstAge"));
					dose.setCalday(element2.getAttribute("calday"));
					dose.setDueDate(element2.getAttribute("dueDate"));
					dose.setActualDate(element2.getAttribute("actualDate"));
					
					// The dose's vaccine key is the 1-based position of its Vaccine element in the
					// file. The first vaccine's doses are stored under "1", the second's under
					// "2", and so on. The three trailing fields start empty.
					dbHelper.open();
					// Inserting dose details in the database
					dbHelper.insertDose(""+(index+1), element2.getAttribute("doseName"), element2.getAttribute("sgstAge"), element2.getAttribute("calday"), element2.getAttribute("dueDate"), element2.getAttribute("actualDate"), "", "", "");
					dbHelper.close();
					
					doseList.add(dose);
					// The same doseList object is set on every pass, so after the loop vac holds
					// all of this vaccine's doses.
					vac.setDoses(doseList);
					Log.v("vac.setDose(dose)...........", ""+vac.getDoses().size());
				}
				doseHolder.setDose(vac);
				// vaccines must already exist when the import runs. onCreate ensures this by
				// creating the list before the call.
				vaccines.add(vac); 
			}
			for(int index=0;index<vaccineEntries.size();++index)
			{
				Log.v("list...........", ""+vaccineEntries.get(index).getDose().getDoses().size());
			}
		}catch (Exception e) 
		{	
			// Any parse or database failure is only printed. onCreate still goes on to list
			// whatever rows the database already holds.
			System.out.println("Pasing Excpetion = " + e);e.printStackTrace();
		}
	}
	
	/**
	 * This is the same pink/blue switch as on the other screens. It also gives the back and add
	 * buttons their selector backgrounds, which are the same for both themes.
	 */
	void applyColorTheme()
	{
		if(prefs.getString("color", "").equals("pink"))
		{
			heading.setTextColor(getResources().getColor(R.color.white));
			backButton.setBackgroundResource(R.drawable.backbtn_selector);
			addButton.setBackgroundResource(R.drawable.plusbtn_selector);
			topLayout.setBackgroundResource(R.drawable.pink_bg);
			header.setBackgroundResource(R.drawable.pink_header);
		}
		if(prefs.getString("color", "").equals("blue"))
		{
			heading.setTextColor(getResources().getColor(R.color.white));
			backButton.setBackgroundResource(R.drawable.backbtn_selector);
			addButton.setBackgroundResource(R.drawable.plusbtn_selector);
			topLayout.setBackgroundResource(R.drawable.blue_bg);
			header.setBackgroundResource(R.drawable.blue_header);
		}
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.static_list);
        
        LinearLayout bannerContainer = (LinearLayout)findViewById(R.id.banner);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        bannerContainer.addView(adView, 0); // banner at top
        adView.loadAd(new AdRequest.Builder().build());
		
		dbHelper = new BabyCareDatabase(this);
		prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		
		
		topLayout = (LinearLayout) findViewById(R.id.top_lay);
		header = (LinearLayout) findViewById(R.id.header_layout);
		childName = (TextView) findViewById(R.id.child_name);
		childName.setText(prefs.getString("baby_name", ""));
		
		heading = (TextView) findViewById(R.id.heading);
		
		vaccineList = (ListView) findViewById(R.id.vaccine_list); 
		
		backButton = (ImageButton) findViewById(R.id.backbtn);
		backButton.setOnClickListener(new CloseDomparserListener(this));
		
		addButton	 = (ImageButton) findViewById(R.id.add_vacc);
		addButton.setOnClickListener(new OpenAddVaccineListener(this));
			
		vaccine = new Vaccine();
		vaccines = new ArrayList();
		
		// function call for loading the vaccines details from xml file
		if(prefs.getString("key", "").equals("true"))
		{
			// The import runs before the database read below, so freshly imported vaccines appear
			// in the first listing.
			loadVaccinesFromXml();
		}
		
		// Following is applied for retrieving details from database
			
			dbHelper.open();
			// Reads the vaccines stored under owner "1", the id the XML import writes with. Each row
			// holds the dose count as interval and the first dose as date; the Vaccine takes name,
			// dose count and first dose in the name/date/interval order of loadVaccinesFromXml.
			ArrayList <DoseDetails> vaccineDet = new ArrayList <DoseDetails> ();
			// vaccineDet holds the rows read here. The loop below asks for the same row count and
			// makes one DoseHolder per stored vaccine.
			vaccineDet=dbHelper.getVaccines("1");
			
			for(int index=0; index <dbHelper.getVaccines("1").size(); ++index)
			{
				Vaccine vac = new Vaccine();
				DoseHolder dh = new DoseHolder();
				
				vac.setName(vaccineDet.get(index).getName());
				vac.setDate(vaccineDet.get(index).getInterval());
				vac.setInterval(vaccineDet.get(index).getDate());
				
				dh.setDose(vac);
				vaccineEntries.add(dh);
			}
			
			dbHelper.close();
		    
		adapter = new VaccineListAdapter(this, this, vaccineEntries);
		vaccineList.setAdapter(adapter);

		vaccineList.setOnItemClickListener(new VaccineItemClickListener(this));
		
		applyColorTheme();
	}
	
	@Override
	protected void onResume() 
	{
	    super.onResume();
		// Following is applied for retrieving details from database
	    vaccineEntries.clear();
	    
		// The clear above keeps entries from doubling, since onCreate has already filled the list
		// by the time onResume first runs.
		dbHelper.open();
		ArrayList <DoseDetails> vaccineDet = new ArrayList <DoseDetails> ();
		vaccineDet=dbHelper.getVaccines("1");
			for(int index=0; index <dbHelper.getVaccines("1").size(); ++index)
			{
				Vaccine vac = new Vaccine();
				DoseHolder dh = new DoseHolder();
				
				vac.setName(vaccineDet.get(index).getName());
				vac.setDate(vaccineDet.get(index).getInterval());
				vac.setInterval(vaccineDet.get(index).getDate());
				
				dh.setDose(vac);
				vaccineEntries.add(dh);
			}
		
		dbHelper.close();
		    
		// A fresh adapter over the refilled list replaces the old one, so the ListView shows the
		// current rows.
		adapter = new VaccineListAdapter(this, this, vaccineEntries);
		vaccineList.setAdapter(adapter);
   }
}
