/*
 * Holds UI helpers for the game activity and reads the channel ID from a bundled XML file. init
 * stores the activity used by alert and openUrl; LoadChannelID reads the file through
 * getResFileContent, parses it and caches the result in a static field.
 */
package com.cylara.MyNoJiecaoOL;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class MyNoJiecaoOLHelper {
	static final String TAG = "PopingStarsManiaHelper";
	static Handler mHandler = new Handler();
	static final String CHANNEL_FILE = "mmiap.xml";
	private static Activity m_activity;

	public static void init(Activity act) {
		m_activity = act;
	}

	public static boolean activityResult(int requestCode, int responseCode,
			Intent data) {
		return false;
	}

	public static void pause() {
	}

	public static void resume() {
	}

	/**
	 * Posts the toast to the handler's thread so callers on other threads can use it; init must
	 * have run first.
	 */
	static void alert(final String str) {
		mHandler.post(new Runnable() {
			public void run() {
				Toast.makeText(m_activity, str, Toast.LENGTH_LONG).show();
			}
		});
	}

	public static void openUrl(String strURL) {
		// Any failure, such as no app able to open the address, is swallowed and nothing happens.
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strURL));
			m_activity.startActivity(intent);
		} catch (Exception e) {
		}
	}

	public static void showFullAd() {

	}

	/**
	 * Reads a class-path resource as one string with the line breaks dropped, so lines a and b
	 * give ab; returns null when the resource is missing or a read fails.
	 */
	public static String getResFileContent(String resFileName, Context context) {
	    /**
	     * 此方法用来获取指定文件对应的输入流，以便对其进行读取
	     */

	    InputStream inputStream = context.getClass().
	            getClassLoader().getResourceAsStream(resFileName);
	    if (inputStream != null)
	    {
	        StringBuilder readString = new StringBuilder();
	        BufferedReader reader = new BufferedReader(new
	                                                           InputStreamReader(inputStream));
	        try {
	            String readLine;
	            while ((readLine = reader.readLine()) != null) {
	                readString.append(readLine);
	            }

	            reader.close();
	        } catch (IOException e) {
	            return null;
	        }

	        return readString.toString();
	    }
	    return null;
	}
	
	static String ChannelID = "";
	public static String LoadChannelID(Context context){
		if(ChannelID != ""){
			return ChannelID;
		}
		String paysTxt = getResFileContent(CHANNEL_FILE, context);
		if (paysTxt == null || paysTxt.length() == 0) {
			return "MM_No_Net";
		}


		try {

			XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser myParser = parserFactory.newPullParser();
			byte[] bytes = paysTxt.getBytes();

			ByteArrayInputStream input = new ByteArrayInputStream(bytes);

			myParser.setInput(input, "utf-8");

			int event = myParser.getEventType();

			String tag = "";

			// Walks every event; each channel start tag overwrites ChannelID with its text, so the
			// last one wins, e.g. a channel element holding abc gives abc.
			while (event != XmlPullParser.END_DOCUMENT) {
				switch (event) {
				case XmlPullParser.START_TAG:
					tag = myParser.getName();
					if ("channel".equals(tag)) {
						ChannelID = myParser.nextText();
					}
					break;
				}

				event = myParser.next();
			}
		} catch (XmlPullParserException e) {
			// A parse error clears any partial value so the next call reads the file again.
			ChannelID = "";
			return "MM_No_Net";
		} catch (IOException e) {
			ChannelID = "";
			return "MM_No_Net";
		}
		catch (Exception e) {
			ChannelID = "";
			return "MM_No_Net";
		}

		// With no channel element this is still empty, and the next call rereads the file.
		return ChannelID;
	}

}
