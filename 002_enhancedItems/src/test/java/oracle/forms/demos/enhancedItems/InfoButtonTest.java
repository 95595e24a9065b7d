/*
 * Tests InfoButton. Parentheses at either end of the label cut the matching top corners away and
 * are removed from the stored label. On hover, the button copies its info text into the text item
 * found at a given position in the parent panel, and it puts the old text back on exit. Debug
 * properties turn logging of property changes on and off.
 */
package oracle.forms.demos.enhancedItems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Panel;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import oracle.forms.properties.ID;
import oracle.forms.ui.VTextField;

import org.junit.Test;

public class InfoButtonTest
{
  /** Paints a button with that label and tells which top corners are cut away, as "LR". */
  private static String roundedCorners(String label)
  {
    InfoButton button = new InfoButton();
    button.setProperty(ID.LABEL, label);
    button.setSize(100, 30);
    // A new ARGB image is fully transparent, so a pixel that is still 0 after painting was not
    // drawn. That marks a cut-away corner at the left edge (x 0) or near the right edge (x 98 of
    // 100).
    BufferedImage image = new BufferedImage(100, 30, BufferedImage.TYPE_INT_ARGB);
    button.paint(image.createGraphics());
    return button.getProperty(ID.LABEL) + ":" + (image.getRGB(0, 0) == 0 ? "L" : "")
           + (image.getRGB(98, 0) == 0 ? "R" : "");
  }

  @Test
  public void labelParenthesesRoundEdges()
  {
    // "(Save)" is stored as "Save" with both corners cut. A single parenthesis cuts only its own
    // side, and "Plain" cuts neither.
    assertEquals("Save:LR", roundedCorners("(Save)"));
    assertEquals("Left:L", roundedCorners("(Left"));
    assertEquals("Right:R", roundedCorners("Right)"));
    assertEquals("Plain:", roundedCorners("Plain"));
  }

  @Test
  public void hoverShowsInfoTextAndRestoresOldText()
  {
    Panel panel = new Panel(null);
    panel.setSize(300, 100);
    InfoButton button = new InfoButton();
    VTextField field = new VTextField();
    button.setBounds(10, 10, 100, 30);
    field.setBounds(10, 60, 200, 30);
    panel.add(button);
    panel.add(field);
    field.setProperty(ID.VALUE, "old text");
    button.setProperty(InfoButton.INFOBUTTON_TEXT, "Saves the record");
    // In panel coordinates, the point 20,70 falls inside the field's bounds (x 10 to 210, y 60 to
    // 90), so that field is the one found.
    button.setProperty(InfoButton.INFOBUTTON_FIELDPOS, "20,70");

    button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false));
    assertEquals("Saves the record", field.getProperty(ID.VALUE));
    // x 500 lies outside the 100-pixel-wide button, so this is a real exit.
    button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_EXITED, 0, 0, 500, 5, 0, false));
    assertEquals("old text", field.getProperty(ID.VALUE));
    // no text item at the button itself or outside the panel: nothing is found, the text stays
    assertTrue(button.setProperty(InfoButton.INFOBUTTON_FIELDPOS, "20,20"));
    assertTrue(button.setProperty(InfoButton.INFOBUTTON_FIELDPOS, "500,500"));
    button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false));
    assertEquals("old text", field.getProperty(ID.VALUE));
  }

  /** What setting the label prints after the debug property is set to that value. */
  private static String logOf(InfoButton button, String property, String value)
  {
    PrintStream out = System.out;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    // Captures System.out with auto-flush, and the finally block puts it back even if a setter
    // throws.
    System.setOut(new PrintStream(log, true));
    try
    {
      button.setProperty(ID.registerProperty(property), value);
      // The label is set after the debug flag so that the output shows whether the flag took
      // effect.
      button.setProperty(ID.LABEL, "(Save)");
    }
    finally
    {
      System.setOut(out);
    }
    return log.toString();
  }

  @Test
  public void debugMessagesSwitchLogOnAndOff()
  {
    InfoButton button = new InfoButton();
    // DEBUGMESSAGES true logs the edge rounding and false silences it. DEBUGMESSAGES_ALL also
    // accepts "TRUE" in capitals, which is tested on a new button so that the earlier flag has no
    // effect on the result.
    assertTrue(logOf(button, "DEBUGMESSAGES", "true").contains("InfoButton: Rounding left edge of (Save)"));
    assertEquals("", logOf(button, "DEBUGMESSAGES", "false"));
    assertTrue(logOf(new InfoButton(), "DEBUGMESSAGES_ALL", "TRUE").contains("Setting Label to (Save)"));
    assertEquals("", logOf(button, "DEBUGMESSAGES_ALL", "false"));
  }
}
