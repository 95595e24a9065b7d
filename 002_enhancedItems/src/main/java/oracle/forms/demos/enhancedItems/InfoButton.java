/*
 * A Forms button that finds a text item in its parent at a configured point. While the pointer is
 * over the button, that item shows a message, and the item's text is restored when the pointer
 * leaves. Values arrive through setProperty. INFOBUTTON_TEXT stores the message, and
 * INFOBUTTON_FIELDPOS calls defineInfoField, which sets m_infoField and m_isFound and attaches the
 * mouse adapter. The adapter reads those fields on each enter and exit, so the message should be
 * set before the pointer first enters; otherwise m_text is still null.
 */
package oracle.forms.demos.enhancedItems;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.forms.properties.ID;
import oracle.forms.ui.VButton;

public class InfoButton extends VButton
{
  public final static ID INFOBUTTON_FIELDPOS = ID.registerProperty("INFOBUTTON_FIELDPOS");
  public final static ID INFOBUTTON_TEXT     = ID.registerProperty("INFOBUTTON_TEXT");
  
  private final static ID DEBUGMESSAGES = ID.registerProperty("DEBUGMESSAGES");
  private final static ID DEBUGMESSAGES_ALL = ID.registerProperty("DEBUGMESSAGES_ALL");

  private final String CLASSNAME = this.getDefaultName();
  private LWCommonText m_infoField;
  private boolean      m_isFound = false;
  private InfoButtonMouseAdapter m_mouseAdapter;
  private String m_text;
  private String m_savedText;
  private boolean m_debug = false;
  /**
   * Static, so one DEBUGMESSAGES_ALL setting turns logging on for every InfoButton at once.
   */
  private static boolean m_debugAll = false; 

  public InfoButton()
  {
    log("Debugging on: Creating Button Instance");
  }

  public boolean setProperty( ID propertyID, Object propertyValue )
  {
    // Parentheses at the ends of a label are shape markers, not text: "(Save)" rounds both edges
    // and passes "Save" to the superclass.
    if (propertyID == ID.LABEL)
    {
      log("Setting Label to " + propertyValue.toString());
      String val = propertyValue.toString().trim();
      if (val.startsWith("("))
      {
        log("Rounding left edge of " + val);
        setLeftmost(true);
        val = val.substring(1);
      }
      if (val.endsWith(")"))
      {
        log("Rounding right edge of " + val);
        setRightmost(true);
        val = val.substring(0, val.length()-1);
      }
      return super.setProperty(propertyID, val);
    }
    else
    if (propertyID == INFOBUTTON_TEXT)
    {
      m_text = propertyValue.toString();
      return true;
    }
    else
    if (propertyID == INFOBUTTON_FIELDPOS)
    {
      log("Setting FieldPos to " + propertyValue.toString());      
      // The value is "x,y" in the parent's coordinates, e.g. "10,20" gives Point(10,20). With no
      // comma or a leading comma it is ignored but still reported as handled. A part that is not a
      // plain integer, such as " 20", makes Integer.parseInt throw.
      int index = propertyValue.toString().indexOf(",");
      if (index > 0)
      {
        int x = Integer.parseInt(propertyValue.toString().substring(0, index));
        int y = Integer.parseInt(propertyValue.toString().substring(index+1));
        defineInfoField(new Point(x,y));
      }
      return true;
    }
    else
    if (propertyID == DEBUGMESSAGES)
    {
      if (propertyValue.toString().equalsIgnoreCase("true"))
        m_debug = true;
      else
        m_debug = false;

      log("Debugging " + m_debug);
      return true;
    }
    else
    if (propertyID == DEBUGMESSAGES_ALL)
    {
      if (propertyValue.toString().equalsIgnoreCase("true"))
        m_debugAll = true;
      else
        m_debugAll = false;

      log("Debugging " + m_debugAll);
      return true;
    }
    return super.setProperty(propertyID, propertyValue);
  }

  //
  // Private method to 'find' the text item that will be used to display
  // the help text.
  //
  private void defineInfoField(Point pos)
  {
    log("Searching for Info field at " + pos.toString());
    // A null result fails both instanceof tests below and so ends as not found.
    Component co = this.getParent().getComponentAt(pos);
    
    if (co instanceof LWCommonText)
    {
      log("Found TextField");
      m_infoField = (LWCommonText)co;
      m_isFound   = true; 
    }
    else
    {
      // If the hit component is not a text item, the text item may be the first child of a
      // Container; nothing there, or anything else, is not found.
      co = (co instanceof Container && ((Container)co).getComponentCount() > 0) ? ((Container)co).getComponent(0) : null;
      if (co instanceof LWCommonText)
      {
        log("Found TextArea");
        m_infoField = (LWCommonText)co;
        m_isFound   = true; 
      }
      else
      {
        log("Error: Unable to find suitable Text Item to write to");
        m_isFound   = false; 
      }
    }
    // The listener is added only once, so repeated FIELDPOS settings just retarget m_infoField
    // instead of stacking listeners.
    if (m_mouseAdapter == null)
    {
      log("Creating mouse adaptor");
      m_mouseAdapter = new InfoButtonMouseAdapter(this);
      this.addMouseListener(m_mouseAdapter);
    }
  }
  
  public void log(String logMsg)
  {
    if (m_debug || m_debugAll)
      System.out.println(CLASSNAME + ": " + logMsg);
  }

  static class InfoButtonMouseAdapter extends MouseAdapter
  {
    private final InfoButton infoButton;
    
    InfoButtonMouseAdapter(InfoButton obj)
    {
      infoButton = obj;
    }
  
    public void mouseEntered(MouseEvent e)
    {
      infoButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
      if (infoButton.m_isFound)
      {
        // The current text is saved on each entry so that mouseExited can put back whatever the
        // item held just before.
        infoButton.m_savedText = infoButton.m_infoField.getText();
        infoButton.m_infoField.setText(infoButton.m_text);
      }
    }
    
    public void mouseExited(MouseEvent e)
    {
      // If no item was found, nothing was swapped on entry, so nothing is restored.
      if (infoButton.m_isFound)
        infoButton.m_infoField.setText(infoButton.m_savedText);
    }
  }
}
