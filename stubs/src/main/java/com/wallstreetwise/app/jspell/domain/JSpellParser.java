// Stand-in for the spell-check library's parser: finds the misspelled words of a text, with their
// positions and the dictionary server's suggestions.
package com.wallstreetwise.app.jspell.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JSpellParser
{
  private static final Pattern WORD = Pattern.compile("\\p{L}+(?:'\\p{L}+)*");

  /** One misspelled word of the text, at its position. */
  public static class Misspelling
  {
    public final String word;
    public final int start;
    public final String[] suggestions;

    Misspelling(String word, int start, String[] suggestions)
    {
      this.word = word;
      this.start = start;
      this.suggestions = suggestions;
    }
  }

  private final JSpellDictionary m_dictionary;
  private boolean m_ignoreUpper;
  private boolean m_ignoreIrregularCaps;
  private boolean m_ignoreFirstCaps;

  public JSpellParser(JSpellDictionary dictionary)
  {
    m_dictionary = dictionary;
  }

  public JSpellDictionary getDictionary()
  {
    return m_dictionary;
  }

  /** Skips all-capital words. */
  public void setIgnoreUpper(boolean ignore)
  {
    m_ignoreUpper = ignore;
  }

  /** Skips words with a capital after the first letter. */
  public void setIgnoreIrregularCaps(boolean ignore)
  {
    m_ignoreIrregularCaps = ignore;
  }

  /** Skips words that start with a capital. */
  public void setIgnoreFirstCaps(boolean ignore)
  {
    m_ignoreFirstCaps = ignore;
  }

  private boolean ignored(String word)
  {
    return (m_ignoreUpper && word.equals(word.toUpperCase()))
           || (m_ignoreIrregularCaps && !word.substring(1).equals(word.substring(1).toLowerCase()))
           || (m_ignoreFirstCaps && Character.isUpperCase(word.charAt(0)));
  }

  public List<Misspelling> parse(String text) throws JSpellException
  {
    List<String> words = new ArrayList<String>();
    List<Integer> starts = new ArrayList<Integer>();
    for (Matcher m = WORD.matcher(text == null ? "" : text); m.find(); )
    {
      if (!ignored(m.group()))
      {
        words.add(m.group());
        starts.add(m.start());
      }
    }
    List<Misspelling> result = new ArrayList<Misspelling>();
    List<String[]> answers = m_dictionary.check(words);
    for (int i = 0; i < words.size(); i++)
      if (answers.get(i) != null)
        result.add(new Misspelling(words.get(i), starts.get(i), answers.get(i)));
    return result;
  }
}
