// Stand-in for the spell-check library's dictionary: the client side of the dictionary server.
// Requests are one text line each: "CHECK max word..." answers a tab-separated entry per word,
// "+" when known, else "-" and its comma-separated suggestions; "LEARN word" and "PING" answer "OK".
package com.wallstreetwise.app.jspell.domain;

import java.util.ArrayList;
import java.util.List;

public abstract class JSpellDictionary
{
  private int m_batchSize = 100;
  private int m_maxSuggestions = 10;
  private boolean m_learnWords = true;

  /** At most that many words go to the server in one request. */
  public void setBatchSize(int batchSize)
  {
    m_batchSize = batchSize;
  }

  public void setMaxSuggestions(int maxSuggestions)
  {
    m_maxSuggestions = maxSuggestions;
  }

  /** Whether words may be added to the server's dictionary. */
  public void setLearnWords(boolean learnWords)
  {
    m_learnWords = learnWords;
  }

  public boolean getLearnWords()
  {
    return m_learnWords;
  }

  public abstract void open() throws JSpellException;

  /** Sends one request line and returns the server's answer line. */
  protected abstract String request(String line) throws JSpellException;

  /** For each word, null when the server knows it, else its suggestions. */
  public List<String[]> check(List<String> words) throws JSpellException
  {
    List<String[]> result = new ArrayList<String[]>();
    int batch = Math.max(1, m_batchSize);
    for (int i = 0; i < words.size(); i += batch)
    {
      List<String> part = words.subList(i, Math.min(words.size(), i + batch));
      String[] answers = request("CHECK " + m_maxSuggestions + " " + String.join(" ", part)).split("\t", -1);
      if (answers.length != part.size())
        throw new JSpellException("Unexpected answer from the dictionary server", null);
      for (String a : answers)
        result.add(a.startsWith("+") ? null : a.length() == 1 ? new String[0] : a.substring(1).split(","));
    }
    return result;
  }

  /** Adds the word to the server's dictionary, when learning is on. */
  public void learn(String word) throws JSpellException
  {
    if (m_learnWords)
      request("LEARN " + word);
  }
}
