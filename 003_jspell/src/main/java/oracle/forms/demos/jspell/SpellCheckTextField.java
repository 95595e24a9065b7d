/*
 * Adds on-demand spell checking to a Forms single-line text field. setProperty keeps the
 * dictionary and checking settings sent from the Forms server in fields, and the SPELLCHECK
 * property runs doSpellCheck. That method opens a socket or servlet dictionary, applies the stored
 * settings and starts the JSpell error handler on a new parser bound to this field. init must run
 * first because it seeds the dictionary server from the applet code base, and DICTIONARY_TYPE must
 * name SOCKET or SERVLET before a check goes ahead.
 */
package oracle.forms.demos.jspell;

import com.wallstreetwise.app.jspell.domain.JSpellDictionary;
import com.wallstreetwise.app.jspell.domain.JSpellException;
import com.wallstreetwise.app.jspell.domain.JSpellParser;
import com.wallstreetwise.app.jspell.domain.net.JSpellDictionaryServlet;
import com.wallstreetwise.app.jspell.domain.net.JSpellDictionarySocket;
import com.wallstreetwise.app.jspell.gui.JSpellErrorHandler;
import com.wallstreetwise.core.gui.JSpellTextComponent;

import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Frame;
import java.awt.TextComponent;

import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;
import oracle.forms.ui.VTextField;

public class SpellCheckTextField extends VTextField implements JSpellTextComponent
{
	/**
	 * Setting SPELLCHECK stores no value and instead runs a check on the field's current text.
	 */
	public static final ID SPELLCHECK 		= ID.registerProperty("SPELLCHECK");
	public static final ID DICTIONARY_TYPE	= ID.registerProperty("DICTIONARY_TYPE");	   
	public static final ID DICTIONARY_SERVER = ID.registerProperty("DICTIONARY_SERVER");	   
	public static final ID DICTIONARY_PORT  = ID.registerProperty("DICTIONARY_PORT");	   
	public static final ID BATCH_SIZE		= ID.registerProperty("BATCH_SIZE");
	public static final ID MAX_SUGGESTIONS	= ID.registerProperty("MAX_SUGGESTIONS");		   
	public static final ID IGNORE_UPPER		= ID.registerProperty("IGNORE_UPPER");
	public static final ID IGNORE_IRREGULAR	= ID.registerProperty("IGNORE_IRREGULAR");	   
	public static final ID IGNORE_FIRST		= ID.registerProperty("IGNORE_FIRST");	   
	public static final ID LEARN_ENABLED	= ID.registerProperty("LEARN_ENABLED");

	private static final ID DEBUGMESSAGES = ID.registerProperty("DEBUGMESSAGES");
	
	/**
	 * Values for mDictionaryType; the starting USE_NONE blocks every check until a valid type is
	 * set.
	 */
	private static final int USE_NONE		 = 0;
	private static final int USE_SOCKETS	 = 1;
	private static final int USE_SERVLET	 = 2;

	IHandler mHandler;
	Frame mAppletFrame = null;
	  
	/**
	 * Left at zero when never set, in which case a check uses port 5317 for sockets or 80 for the
	 * servlet.
	 */
	int mDictionaryPort;	   
	String mDictionaryServer = null;
	int mDictionaryType = USE_NONE;
	boolean mDebug = false;
	  
	JSpellParser mJSpellParser = null;
	JSpellErrorHandler mJSpellHandler = null;
	/**
	 * Survives between checks so that a socket dictionary from an earlier check can be closed.
	 */
	JSpellDictionary mJSpellDictionary;


	int mDictionaryBatchSize = 100;
	int mDictionaryMaxSuggestions = 10;	   

	boolean mIgnoreUpper = true;	   
	boolean mIgnoreIrregular = false;
	boolean mIgnoreFirst = false;
	boolean mLearnEnabled = true;
		  
	public SpellCheckTextField()
	{
	  super();
	}
	  
   
	public void init(IHandler handler)
	{
		mHandler = handler;
		super.init(mHandler);
		// Requires the handler to implement AppletStub; its code-base host is the default server
		// until DICTIONARY_SERVER sets another.
		mDictionaryServer = ((AppletStub) mHandler).getCodeBase().getHost();
	}

	/**
	 * Custom IDs are consumed with a return value, and all others go to the superclass.
	 */
	public boolean setProperty(ID propertyID, Object propertyValue)
	{
	
		if (propertyID == SPELLCHECK) {
		   doSpellCheck();
		   return true;
		}
	  
		if (propertyID == DICTIONARY_SERVER) {
			log("SetProperty(" + "DICTIONARY_SERVER," + propertyValue + ")");
			
			// Null or non-String values keep the existing server.
			if ((propertyValue != null) && (propertyValue instanceof String)) {
				mDictionaryServer = (String)propertyValue;
			}
			return true;
		}

		if (propertyID == DICTIONARY_PORT) {
			log("SetProperty(" + "DICTIONARY_PORT," + propertyValue + ")");
			// Null keeps the previous number, and non-numeric text makes Integer.parseInt throw
			// NumberFormatException to the caller.
			if (propertyValue != null) 
				mDictionaryPort = Integer.parseInt(propertyValue.toString());
			return true;
		}
	  
		if (propertyID == BATCH_SIZE) {
			log("SetProperty(" + "BATCH_SIZE," + propertyValue + ")");
			if (propertyValue != null)
				mDictionaryBatchSize = Integer.parseInt(propertyValue.toString());
			return true;
		}

		if (propertyID == MAX_SUGGESTIONS) {
			log("SetProperty(" + "MAX_SUGGESTIONS," + propertyValue + ")");
			if (propertyValue != null)
				mDictionaryMaxSuggestions = Integer.parseInt(propertyValue.toString());
			return true;
		}

		if (propertyID == DICTIONARY_TYPE) {
			boolean success = true;
			log("SetProperty(" + "DICTIONARY_TYPE," + propertyValue + ")");
			// A null or non-String value changes nothing and reports success, while a string other
			// than SOCKET or SERVLET, in any case, sets USE_NONE and reports failure.
			if ((propertyValue != null) && (propertyValue instanceof String)) {
				if(propertyValue.toString().equalsIgnoreCase("SOCKET")) {
					mDictionaryType = USE_SOCKETS;
				} else if(propertyValue.toString().equalsIgnoreCase("SERVLET")) {
					mDictionaryType = USE_SERVLET;
				} else  {
					mDictionaryType = USE_NONE;
					System.out.println("Invalid Value for DICTIONARY_TYPE. SOCKET or SERVLET are value values");
					success = false;
				}
			}
			return success;
		}


		if (propertyID == IGNORE_UPPER) {
			log("SetProperty(" + "IGNORE_UPPER," + propertyValue.toString() + ")");
			// The flag is set only for a case-insensitive "true", so "True" sets it and "on"
			// clears it.
			if(propertyValue.toString().equalsIgnoreCase("true")) 
				mIgnoreUpper = true;
			else
				mIgnoreUpper = false;
			return true;
		}

		if (propertyID == IGNORE_IRREGULAR) {
			log("SetProperty(" + "IGNORE_IRREGULAR," + propertyValue.toString() + ")");
			if(propertyValue.toString().equalsIgnoreCase("true")) 
				mIgnoreIrregular = true;
			else
				mIgnoreIrregular = false;
			return true;
		}

		if (propertyID == IGNORE_FIRST) {
			log("SetProperty(" + "IGNORE_FIRST," + propertyValue.toString() + ")");
			if(propertyValue.toString().equalsIgnoreCase("true")) 
				mIgnoreFirst = true;
			else
				mIgnoreFirst = false;
			return true;
		}

		if (propertyID == LEARN_ENABLED) {
			log("SetProperty(" + "LEARN_ENABLED," + propertyValue.toString() + ")");
			if(propertyValue.toString().equalsIgnoreCase("true")) 
				mLearnEnabled= true;
			else
				mLearnEnabled = false;
			return true;
		}

		if (propertyID == DEBUGMESSAGES) {
			if(propertyValue.toString().equalsIgnoreCase("true"))
				mDebug = true;
			else
				mDebug = false;
			return true;
		}
		return super.setProperty(propertyID,propertyValue);  
	}

	
	/**
	 * Left empty, so a request to clear the selection has no effect on this field.
	 */
	public void deselect() 
	{
	}
	  
	public Frame getFrame()
	{
		// The first Frame found among the ancestors is cached; when none exists, null is returned
		// after a printed message and the search runs again on the next call.
		if(mAppletFrame == null) {
			Component thisComponent = this;
			while ((thisComponent != null) && (!(thisComponent instanceof Frame)))
			{
				thisComponent = thisComponent.getParent();
				if (thisComponent == null) 
				{
					System.out.println("Error Component has no parent");
				}
			}
			mAppletFrame = (Frame)thisComponent;
		}
		return mAppletFrame;
	}
	  
	public TextComponent getTextComponent()
	{
		// Child 0 is cast to java.awt.TextComponent for the library.
		return (TextComponent) this.getComponent(0);
	}

	  
	private void doSpellCheck()
	{

		log("Beginning SpellCheck");

		// Without a type other than USE_NONE and a server name, the check prints an error and
		// stops.
		if(mDictionaryType == USE_NONE || mDictionaryServer == null) {
			System.out.println("Error: No Dictionary Defined for SpellCheck");
			return;
		}
		
		if(mDictionaryType == USE_SOCKETS) {

			JSpellDictionarySocket jspellSocketDictionary;
			
			jspellSocketDictionary = (mJSpellDictionary instanceof JSpellDictionarySocket) ? (JSpellDictionarySocket) mJSpellDictionary : null;
			
			log("Spelling using Sockets: Server=" + mDictionaryServer + " Port=" + mDictionaryPort);

			// A socket dictionary left from the previous check is closed, then a fresh connection
			// is opened.
			if(jspellSocketDictionary != null) jspellSocketDictionary.close();
			
			jspellSocketDictionary = new JSpellDictionarySocket();
			int port = (mDictionaryPort == 0) ? 5317 : mDictionaryPort;
			
			jspellSocketDictionary.setHost(mDictionaryServer);
			jspellSocketDictionary.setPort(port);
			try {
				jspellSocketDictionary.open();
				log("Connection to Server established");
			} catch (JSpellException e) { 
				System.out.println("Error unable to establish Spelling Server Socket connection to " + mDictionaryServer + ":" + port);
				e.printStackTrace();	 
				return;
			};
			// A failed open is printed and ends the check.
			mJSpellDictionary = jspellSocketDictionary;
		} else {
			
			// A socket dictionary from an earlier check is closed before the servlet one replaces it.
			if(mJSpellDictionary instanceof JSpellDictionarySocket) ((JSpellDictionarySocket) mJSpellDictionary).close();
			JSpellDictionaryServlet jspellServletDictionary = new JSpellDictionaryServlet();
			String url =null;
			int port = (mDictionaryPort == 0) ? 80 : mDictionaryPort;
			if(port == 80) 
				url = "http://" + mDictionaryServer + "/servlet/jspell";
			else
				url = "http://" + mDictionaryServer + ":" + port + "/servlet/jspell";
			
			jspellServletDictionary.setURL(url);
			try {
				jspellServletDictionary.open();
				log("Connection to Server established");
			} catch (JSpellException e) { 
				System.out.println("Error unable to establish Spelling Server Socket connection to " + mDictionaryServer + ":" + port);
				e.printStackTrace();	 
				return;
			};
			mJSpellDictionary = jspellServletDictionary;
		}
		

		mJSpellDictionary.setBatchSize(mDictionaryBatchSize);
		mJSpellDictionary.setLearnWords(mLearnEnabled);
		mJSpellDictionary.setMaxSuggestions(mDictionaryMaxSuggestions);	 

	
		// Parser and handler are rebuilt each time so they pick up the dictionary and
		// capitalisation flags just applied.
		mJSpellParser = new JSpellParser(mJSpellDictionary);
		mJSpellParser.setIgnoreFirstCaps(mIgnoreFirst);
		mJSpellParser.setIgnoreIrregularCaps(mIgnoreIrregular);
		mJSpellParser.setIgnoreUpper(mIgnoreUpper);

		  
		mJSpellHandler = new JSpellErrorHandler(mJSpellParser, this);
		// The frame must be set before init, and init must complete before check.
		mJSpellHandler.setFrame(getFrame());
		mJSpellHandler.init();
		log("JSpell initialised");

		// A busy handler means no check runs; only a debug message records it.
		if(!mJSpellHandler.getBusy()) {
			log("Spellchecking now");
			mJSpellHandler.check();
		} else
			log("JSPELL is busy, can't spellcheck");
  }

  public void log(String s)
  {
	  // Prints only when debug messages are on, with the runtime class name first.
	  if(mDebug) System.out.println(this.getClass().getName() + ": " + s);
  } 
 
}
