// Stand-in for the spell-check library's error handler: walks the misspelled words of a text item,
// selects each one and asks in a modal dialog what to do with it.
package com.wallstreetwise.app.jspell.gui;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashSet;
import java.util.Set;

import com.wallstreetwise.app.jspell.domain.JSpellException;
import com.wallstreetwise.app.jspell.domain.JSpellParser;
import com.wallstreetwise.core.gui.JSpellTextComponent;

public class JSpellErrorHandler
{
  private final JSpellParser m_parser;
  private final JSpellTextComponent m_text;
  private Frame m_frame;
  private boolean m_busy;

  public JSpellErrorHandler(JSpellParser parser, JSpellTextComponent text)
  {
    m_parser = parser;
    m_text = text;
  }

  public void setFrame(Frame frame)
  {
    m_frame = frame;
  }

  public void init()
  {
    m_busy = false;
  }

  /** True while a check runs. */
  public boolean getBusy()
  {
    return m_busy;
  }

  public void check()
  {
    m_busy = true;
    try
    {
      int shift = 0;
      Set<String> learned = new HashSet<String>();
      for (JSpellParser.Misspelling m : m_parser.parse(m_text.getText()))
      {
        if (learned.contains(m.word))
          continue;
        int start = m.start + shift;
        m_text.select(start, start + m.word.length());
        String[] answer = ask(m);
        if ("Cancel".equals(answer[0]))
          break;
        if ("Change".equals(answer[0]) && answer[1] != null)
        {
          String text = m_text.getText();
          m_text.setText(text.substring(0, start) + answer[1] + text.substring(start + m.word.length()));
          shift += answer[1].length() - m.word.length();
        }
        if ("Learn".equals(answer[0]))
        {
          m_parser.getDictionary().learn(m.word);
          learned.add(m.word);
        }
      }
    }
    catch (JSpellException e)
    {
      System.out.println("Spell check failed: " + e.getMessage()
                         + (e.getCause() == null ? "" : " (" + e.getCause() + ")"));
    }
    finally
    {
      m_text.deselect();
      m_busy = false;
    }
  }

  /** Shows the word and its suggestions; answers the button pressed and the chosen suggestion. */
  private String[] ask(JSpellParser.Misspelling m)
  {
    Dialog dialog = new Dialog(m_frame, "Spelling", true);
    List list = new List(6);
    for (String s : m.suggestions)
      list.add(s);
    if (m.suggestions.length > 0)
      list.select(0);
    String[] answer = { "Cancel", null };
    Panel buttons = new Panel();
    for (String name : new String[] { "Change", "Ignore", "Learn", "Cancel" })
    {
      Button b = new Button(name);
      b.setEnabled(name.equals("Change") ? m.suggestions.length > 0
                   : !name.equals("Learn") || m_parser.getDictionary().getLearnWords());
      b.addActionListener(e -> {
        answer[0] = name;
        answer[1] = list.getSelectedItem();
        dialog.dispose();
      });
      buttons.add(b);
    }
    dialog.add(new Label("Not in dictionary: " + m.word), BorderLayout.NORTH);
    dialog.add(list, BorderLayout.CENTER);
    dialog.add(buttons, BorderLayout.SOUTH);
    dialog.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e)
      {
        dialog.dispose();
      }
    });
    dialog.pack();
    dialog.setVisible(true);
    return answer;
  }
}
