/*
 * Starts one dictionary server that knows seven words and is reachable over a socket and over
 * HTTP. It builds spell-check text items inside frames, starts each check through the SPELLCHECK
 * property on the event thread, and finds the dialog that appears. The tests read the offered word
 * and suggestions from that dialog, press its buttons, and wait for the item's text to change.
 * They cover both dictionary types, the ignore flags, the suggestion limit, and dictionaries that
 * are unknown or cannot be reached.
 */
package oracle.forms.demos.jspell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.wallstreetwise.app.jspell.domain.JSpellDictionary;
import com.wallstreetwise.app.jspell.domain.JSpellException;
import com.wallstreetwise.app.jspell.server.DictionaryServer;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import oracle.forms.engine.Runner;
import oracle.forms.properties.ID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class SpellCheckTest
{
  /**
   * Shared by every test; started once before the class and stopped after it.
   */
  private static DictionaryServer server;

  @BeforeClass
  public static void startServer() throws Exception
  {
    // The tests never use fixed ports; they read the real ones back through getTcpPort and
    // getHttpPort.
    server = new DictionaryServer(Arrays.asList("the", "quick", "brown", "fox", "for", "of", "to"), 0, 0);
  }

  @AfterClass
  public static void stopServer() throws Exception
  {
    server.stop();
  }

  /** A text area in a frame, initialised as the runtime does, holding the text, with the properties set. */
  private static SpellCheckTextArea area(String text, String... properties)
  {
    SpellCheckTextArea area = new SpellCheckTextArea();
    new Frame().add(area);
    area.init(new Runner.Handler());
    area.setText(text);
    area.setProperty(SpellCheckTextArea.DICTIONARY_TYPE, "SOCKET");
    area.setProperty(SpellCheckTextArea.DICTIONARY_PORT, "" + server.getTcpPort());
    // Extra properties come as name/value pairs. An odd count makes properties[i + 1] throw
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < properties.length; i += 2)
      area.setProperty(ID.registerProperty(properties[i]), properties[i + 1]);
    return area;
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException
  {
    // Polls up to 200 times, 50 ms apart, which is about 10 seconds. The final assert fails the
    // test if the condition never comes true.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
      Thread.sleep(50);
    assertTrue(condition.getAsBoolean());
  }

  /** Runs the check on the event thread, as the runtime does, and returns the dialog it shows. */
  private static Dialog startCheck(Runnable check) throws InterruptedException
  {
    // The check runs later on the event thread, so the test thread goes on at once and can look
    // for the dialog the check opens.
    EventQueue.invokeLater(check);
    Dialog[] dialog = new Dialog[1];
    waitFor(() -> {
      // Keeps the last showing Dialog among all open windows.
      for (Window w : Window.getWindows())
        if (w instanceof Dialog && w.isShowing())
          dialog[0] = (Dialog)w;
      return dialog[0] != null;
    });
    return dialog[0];
  }

  /** The word the dialog offers and its suggestions, as "word: s1 s2". */
  private static String offered(Dialog dialog)
  {
    // Relies on the dialog's layout: component 0 is the label, 1 the suggestion list, 2 the button
    // panel. The label "Not in dictionary: quikc" with the item "quick" gives "quikc: quick". With
    // no suggestions, trim removes the trailing space, giving "NASA:".
    String word = ((Label)dialog.getComponent(0)).getText().replace("Not in dictionary: ", "");
    return (word + ": " + String.join(" ", ((List)dialog.getComponent(1)).getItems())).trim();
  }

  private static void press(Dialog dialog, String name) throws InterruptedException
  {
    for (Component c : ((Container)dialog.getComponent(2)).getComponents())
      if (((Button)c).getLabel().equals(name))
        EventQueue.invokeLater(() -> c.dispatchEvent(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, name)));
    waitFor(() -> !dialog.isShowing());
  }

  @Test
  public void socketCheckChangesWordInTextArea() throws Exception
  {
    SpellCheckTextArea area = area("the quikc brown fox");
    Dialog dialog = startCheck(() -> area.setProperty(SpellCheckTextArea.SPELLCHECK, "true"));
    assertEquals("quikc: quick", offered(dialog));
    press(dialog, "Change");
    // The text is replaced on the event thread, after the dialog closes, so the test polls for it.
    waitFor(() -> "the quick brown fox".equals(area.getText()));
    // a servlet check after it closes the socket dictionary; nothing is left to offer
    JSpellDictionary socket = area.mJSpellDictionary;
    area.setProperty(SpellCheckTextArea.DICTIONARY_TYPE, "SERVLET");
    area.setProperty(SpellCheckTextArea.DICTIONARY_PORT, "" + server.getHttpPort());
    area.setProperty(SpellCheckTextArea.SPELLCHECK, "true");
    assertThrows(JSpellException.class, () -> socket.check(Arrays.asList("the")));
  }

  @Test
  public void servletCheckChangesWordInTextField() throws Exception
  {
    SpellCheckTextField field = new SpellCheckTextField();
    new Frame().add(field);
    field.init(new Runner.Handler());
    field.setText("the quikc brown fox");
    field.setProperty(SpellCheckTextField.DICTIONARY_TYPE, "servlet");
    field.setProperty(SpellCheckTextField.DICTIONARY_PORT, "" + server.getHttpPort());
    Dialog dialog = startCheck(() -> field.setProperty(SpellCheckTextField.SPELLCHECK, "true"));
    assertEquals("quikc: quick", offered(dialog));
    press(dialog, "Change");
    waitFor(() -> "the quick brown fox".equals(field.getText()));
    // a socket check after a servlet check on the same item; nothing is left to offer
    field.setProperty(SpellCheckTextField.DICTIONARY_TYPE, "SOCKET");
    field.setProperty(SpellCheckTextField.DICTIONARY_PORT, "" + server.getTcpPort());
    field.setProperty(SpellCheckTextField.SPELLCHECK, "true");
  }

  /** The first word a check of the text offers, with these properties; the check is cancelled. */
  private static String firstOffered(String text, String... properties) throws Exception
  {
    SpellCheckTextArea area = area(text, properties);
    Dialog dialog = startCheck(() -> area.setProperty(SpellCheckTextArea.SPELLCHECK, "true"));
    String offered = offered(dialog);
    // Cancel closes the dialog, and press waits for that, so a later search for a showing dialog
    // cannot find this one.
    press(dialog, "Cancel");
    return offered;
  }

  @Test
  public void ignoreFlagsAndMaxSuggestions() throws Exception
  {
    String text = "NASA iPhone Brwn fo";
    // With IGNORE_UPPER false, "NASA" is checked and offered with no suggestions. By default it is
    // skipped, and "iPhone" is offered first because of its capital after the first letter.
    // IGNORE_IRREGULAR skips it, leaving "Brwn" with "brown". Adding IGNORE_FIRST also skips
    // "Brwn", leaving "fo" with four suggestions. MAX_SUGGESTIONS 2 keeps only the first two.
    assertEquals("NASA:", firstOffered(text, "IGNORE_UPPER", "false"));
    assertEquals("iPhone:", firstOffered(text));
    assertEquals("Brwn: brown", firstOffered(text, "IGNORE_IRREGULAR", "true"));
    assertEquals("fo: of to for fox", firstOffered(text, "IGNORE_IRREGULAR", "true", "IGNORE_FIRST", "true"));
    assertEquals("fo: of to", firstOffered("fo", "MAX_SUGGESTIONS", "2"));
  }

  @Test
  public void unknownTypeAndUnreachableServerCheckNothing() throws Exception
  {
    int closedPort;
    // Opens a socket on a free port and closes it again, so nothing listens on that port
    // afterwards.
    try (ServerSocket s = new ServerSocket(0))
    {
      closedPort = s.getLocalPort();
    }
    SpellCheckTextArea unknown = area("the quikc fox");
    // An unknown dictionary type is refused with false.
    assertFalse(unknown.setProperty(SpellCheckTextArea.DICTIONARY_TYPE, "FOO"));
    SpellCheckTextArea unreachable = area("the quikc fox", "DICTIONARY_PORT", "" + closedPort);
    // The later message still names closedPort, so the test relies on a null port leaving the
    // earlier port in place.
    assertTrue(unreachable.setProperty(SpellCheckTextArea.DICTIONARY_PORT, null));
    PrintStream out = System.out;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    System.setOut(new PrintStream(log, true));
    try
    {
      // Called directly on the test thread: neither check opens a dialog, so both calls return.
      unknown.setProperty(SpellCheckTextArea.SPELLCHECK, "true");
      unreachable.setProperty(SpellCheckTextArea.SPELLCHECK, "true");
    }
    finally
    {
      System.setOut(out);
    }
    // The missing-dictionary error is logged first, then the connection error naming localhost and
    // the closed port. No general failure line is logged, and the text is left as it was.
    assertTrue(log.toString().startsWith("Error: No Dictionary Defined for SpellCheck"));
    assertTrue(log.toString().contains("Error unable to establish Spelling Server Socket connection to localhost:" + closedPort));
    assertFalse(log.toString().contains("Spell check failed"));
    assertEquals("the quikc fox", unknown.getText());
  }
}
